package com.brilabex.enginestandin;

import com.brilabex.sdk.route.simulator.NmeaLogSimulator;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

/**
 * Engine stand-in (see {@link Engine}, {@link NmeaLog}) for the natives of
 * sdk/route/simulator/NmeaLogSimulator: replays an NMEA log as the engine's positions.
 */
@Implements(NmeaLogSimulator.class)
public class ShadowNmeaLogSimulator extends ShadowPositionSimulator {
    @RealObject
    private NmeaLogSimulator simulator;

    @Implementation
    protected void StartSimulation(long simulationNativeRef, String fileName) {
        NmeaLog.startReplay(simulator, fileName);
    }

    @Implementation
    protected void StopSimulation(long simulationNativeRef) {
        NmeaLog.stopReplay(simulator);
    }
}
