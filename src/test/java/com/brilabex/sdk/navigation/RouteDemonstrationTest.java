package com.brilabex.sdk.navigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.brilabex.sdk.EngineStarter;
import com.brilabex.sdk.position.GeoCoordinates;
import com.brilabex.sdk.position.GeoPosition;
import com.brilabex.sdk.route.RouteInfo;
import com.brilabex.sdk.route.RoutePlan;
import com.brilabex.sdk.route.Router;
import com.brilabex.sdk.route.RoutingOptions;
import com.brilabex.sdk.route.simulator.PositionSimulator;
import com.brilabex.sdk.rx.navigation.RxRouteDemonstrateSimulator;

import io.reactivex.Observable;
import io.reactivex.observers.TestObserver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RouteDemonstrationTest {
    private static final GeoCoordinates FROM = new GeoCoordinates(50.0875, 14.4214);
    private static final GeoCoordinates TO = new GeoCoordinates(50.0884, 14.4214);

    @Test
    public void drivesAlongTheRouteAtTheChosenSpeedToItsEnd() {
        EngineStarter.start();
        RoutePlan plan = new RoutePlan();
        plan.setStart(FROM);
        plan.setDestination(TO);
        plan.getRoutingOptions().setTransportMode(RoutingOptions.TransportMode.Pedestrian);
        List<RouteInfo> routes = new ArrayList<>();
        new Router().computeRoute(plan, new Router.RouteComputeAdapter() {
            @Override
            public void onPrimaryComputeFinished(Router router, RouteInfo routeInfo) {
                routes.add(routeInfo);
            }
        });
        EngineStarter.idle();
        RxRouteDemonstrateSimulator simulator = new RxRouteDemonstrateSimulator(Observable.just(routes.get(0)));
        EngineStarter.idle();
        TestObserver<Integer> states = simulator.getState().test();
        TestObserver<GeoPosition> positions = simulator.getSimulatedPosition().test();

        simulator.setSpeedMultiplier(10);
        simulator.start();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        simulator.pause();
        int paused = positions.valueCount();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals(paused, positions.valueCount());
        simulator.start();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));

        // 100 m at ten times walking speed (about 13.9 m/s): a position a second for 8 seconds
        assertEquals(9, positions.valueCount());
        assertEquals(TO, positions.values().get(8).getCoordinates());
        assertTrue(states.values().contains(PositionSimulator.SimulatorState.Paused));
        assertEquals(PositionSimulator.SimulatorState.End, (int) states.values().get(states.valueCount() - 1));
    }
}
