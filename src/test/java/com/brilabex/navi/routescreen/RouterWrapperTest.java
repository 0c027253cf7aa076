package com.brilabex.navi.routescreen;

import static org.junit.Assert.assertEquals;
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

    /** Records every answer a listener gets: the routes, and the error codes as strings. */
    private static Router.RouteComputeAdapter collect(List<Object> answers) {
        return new Router.RouteComputeAdapter() {
            @Override
            public void onPrimaryComputeFinished(Router router, RouteInfo routeInfo) {
                answers.add(routeInfo);
            }

            @Override
            public void onComputeError(Router router, int errorCode) {
                answers.add("error " + errorCode);
            }
        };
    }

    @Test
    public void aCancelledComputeTellsItsListenerNothingAndTheNextOneAnswers() {
        EngineStarter.start();
        RouterWrapper router = new RouterWrapper();
        List<Object> cancelled = new ArrayList<>();
        List<Object> next = new ArrayList<>();

        router.computeRoute(plan(KOLIN), collect(cancelled));
        router.cancelCompute();
        EngineStarter.idle();
        router.computeRoute(plan(BRNO), collect(next));
        EngineStarter.idle();

        assertTrue(cancelled.isEmpty());
        assertEquals(1, next.size());
        assertEquals(BRNO, ((RouteInfo) next.get(0)).getDestination().getOriginalPosition());
    }
}
