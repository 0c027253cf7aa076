package com.brilabex.navi.routescreen;

import static org.junit.Assert.assertTrue;

import com.brilabex.sdk.EngineStarter;
import com.brilabex.sdk.position.GeoCoordinates;
import com.brilabex.sdk.route.RouteInfo;
import com.brilabex.sdk.route.RoutePlan;
import com.brilabex.sdk.route.Router;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RouterWrapperTest {
    private static final GeoCoordinates PRAGUE = new GeoCoordinates(50.0875, 14.4214);
    private static final GeoCoordinates KOLIN = new GeoCoordinates(50.0281, 15.2006);
    private static final GeoCoordinates BRNO = new GeoCoordinates(49.1951, 16.6068);

    private static RoutePlan plan(GeoCoordinates destination) {
        RoutePlan plan = new RoutePlan();
        plan.setStart(PRAGUE);
        plan.setDestination(destination);
        return plan;
    }

    private static Router.RouteComputeAdapter collect(List<RouteInfo> routes) {
        return new Router.RouteComputeAdapter() {
            @Override
            public void onPrimaryComputeFinished(Router router, RouteInfo routeInfo) {
                routes.add(routeInfo);
            }
        };
    }

    @Test
    public void onlyTheLatestComputeReachesItsListenerAndACancelledOneNone() {
        EngineStarter.start();
        RouterWrapper router = new RouterWrapper();
        List<RouteInfo> toKolin = new ArrayList<>();
        List<RouteInfo> toBrno = new ArrayList<>();

        // The route screen computes again when the plan changes: the first answer is stale.
        router.computeRoute(plan(KOLIN), collect(toKolin));
        router.computeRoute(plan(BRNO), collect(toBrno));
        EngineStarter.idle();

        assertTrue(toKolin.isEmpty());
        boolean brnoReached = false;
        for (RouteInfo route : toBrno) {
            brnoReached |= BRNO.equals(route.getDestination().getOriginalPosition());
        }
        assertTrue(brnoReached);

        List<RouteInfo> cancelled = new ArrayList<>();
        router.computeRoute(plan(KOLIN), collect(cancelled));
        router.cancelCompute();
        EngineStarter.idle();
        assertTrue(cancelled.isEmpty());
    }
}
