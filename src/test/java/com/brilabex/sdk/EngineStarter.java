package com.brilabex.sdk;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

/**
 * Starts the engine (its stand-in under Robolectric) the way the app does, and lets the main
 * looper run its answers.
 */
public final class EngineStarter {
    private EngineStarter() {
    }

    public static void start() {
        // The stand-in can't check an app key with its issuer; the test gives its own pair.
        new BrilabexEngine.Builder(RuntimeEnvironment.getApplication()).setKeyAndSecret("test-key", "test-secret").init();
        idle();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
