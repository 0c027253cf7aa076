package com.brilabex.enginestandin;

import com.brilabex.sdk.route.simulator.PositionSimulator;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

/**
 * Engine stand-in (see {@link Engine}, {@link Demonstration}) for the natives of
 * sdk/route/simulator/PositionSimulator: creating, pausing and speeding up a simulated drive.
 */
@Implements(PositionSimulator.class)
public class ShadowPositionSimulator {
    @RealObject
    private PositionSimulator simulator;

    @Implementation
    protected long Initialize() {
        return Demonstration.create(simulator);
    }

    @Implementation
    protected void Destroy(long nativeRef) {
        Demonstration.destroy(nativeRef);
    }

    @Implementation
    protected void SetSpeed(long nativeRef, float speed) {
        Demonstration.of(nativeRef).setMultiplier(speed);
    }

    @Implementation
    protected void Repeat(long nativeRef, boolean repeat) {
        Demonstration.of(nativeRef).setRepeat(repeat);
    }

    @Implementation
    protected void Pause(long nativeRef) {
        Demonstration.of(nativeRef).pause();
    }
}
