package com.brilabex.enginestandin;

import com.brilabex.sdk.route.RouteInfo;
import com.brilabex.sdk.route.simulator.RouteDemonstrateSimulator;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Engine stand-in (see {@link Engine}, {@link Demonstration}) for the natives of
 * sdk/route/simulator/RouteDemonstrateSimulator: starting and stopping the drive along a route.
 */
@Implements(RouteDemonstrateSimulator.class)
public class ShadowRouteDemonstrateSimulator extends ShadowPositionSimulator {
    @Implementation
    protected void StartDemonstration(long simulationNativeRef, RouteInfo routeInfo) {
        Demonstration.of(simulationNativeRef).start(routeInfo);
    }

    @Implementation
    protected void StopDemonstration(long simulationNativeRef) {
        Demonstration.of(simulationNativeRef).stop();
    }
}
