package com.brilabex.enginestandin;

import org.robolectric.internal.ClassTracker;
import org.robolectric.internal.ShadowProvider;

import java.util.Collection;
import java.util.Collections;
import java.util.Map;

/**
 * Part of the engine stand-in (see {@link Engine}): after each test Robolectric asks every
 * shadow provider to reset; this one stops the engine and drops the SDK's singletons, so the next
 * test starts as a new process would. Registered in META-INF/services.
 */
public class EngineReset implements ShadowProvider {
    @Override
    public void reset(ClassTracker classTracker) {
        Engine.reset();
    }

    @Override
    public String[] getProvidedPackageNames() {
        return new String[0];
    }

    @Override
    public Collection<Map.Entry<String, String>> getShadows() {
        return Collections.emptyList();
    }
}
