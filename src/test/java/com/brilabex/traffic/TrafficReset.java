package com.brilabex.traffic;

import org.robolectric.internal.ClassTracker;
import org.robolectric.internal.ShadowProvider;
import org.robolectric.util.ReflectionHelpers;

import java.util.Collection;
import java.util.Collections;
import java.util.Map;

/**
 * After each test Robolectric asks every shadow provider to reset; this one drops the traffic
 * SDK's singleton, which holds the test's application, so the next test starts it as a new process
 * would. Registered in META-INF/services.
 */
public class TrafficReset implements ShadowProvider {
    @Override
    public void reset(ClassTracker classTracker) {
        ReflectionHelpers.setStaticField(TrafficDataSDK.class, "sSdk", null);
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
