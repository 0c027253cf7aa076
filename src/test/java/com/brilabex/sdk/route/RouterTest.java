package com.brilabex.sdk.route;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.brilabex.sdk.EngineStarter;
import com.brilabex.sdk.position.GeoCoordinates;
import com.brilabex.sdk.rx.route.RouteComputeException;
import com.brilabex.sdk.rx.route.RxRouter;

import io.reactivex.observers.TestObserver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RouterTest {
    private static final GeoCoordinates PRAGUE = new GeoCoordinates(50.0875, 14.4214);
    private static final GeoCoordinates KOLIN = new GeoCoordinates(50.0281, 15.2006);
    private static final GeoCoordinates BRNO = new GeoCoordinates(49.1951, 16.6068);

    @Test
    public void computesTheRouteThroughTheWaypointsOfThePlan() {
        EngineStarter.start();
        RoutePlan plan = new RoutePlan();
        plan.setStart(PRAGUE);
        plan.addViaPoint(KOLIN);
        plan.setDestination(BRNO);
        List<RouteInfo> routes = new ArrayList<>();
        new Router().computeRoute(plan, new Router.RouteComputeAdapter() {
            @Override
            public void onPrimaryComputeFinished(Router router, RouteInfo routeInfo) {
                routes.add(routeInfo);
            }
        });
        EngineStarter.idle();

        RouteInfo route = routes.get(0);
        double length = PRAGUE.distanceTo(KOLIN) + KOLIN.distanceTo(BRNO);
        assertEquals(length, route.getLength(), 1);
        assertEquals(length / (50 / 3.6), route.getDuration(), 1);
        assertEquals(3, route.getWaypoints().size());
        assertEquals(BRNO, route.getDestination().getOriginalPosition());

        TestObserver<RouteStats> stats = new RxRouter().computeRouteStats(plan).test();
        EngineStarter.idle();
        stats.assertValue(routeStats -> routeStats.getLength() == route.getLength());
    }

    @Test
    public void reportsAPlanWithoutStartOrWithAnInvalidDestination() {
        EngineStarter.start();
        RoutePlan noStart = new RoutePlan();
        noStart.setDestination(BRNO);
        TestObserver<RouteStats> missing = new RxRouter().computeRouteStats(noStart).test();
        missing.assertError(error -> ((RouteComputeException) error).getError() == Router.RouteComputeError.WrongFromPoint);

        RoutePlan invalid = new RoutePlan();
        invalid.setStart(PRAGUE);
        invalid.setDestination(new GeoCoordinates(91, 14));
        TestObserver<RouteStats> unreachable = new RxRouter().computeRouteStats(invalid).test();
        EngineStarter.idle();
        unreachable.assertError(error -> ((RouteComputeException) error).getError() == Router.RouteComputeError.UnreachableTarget);
    }

    @Test
    public void aRouteSavedAsBriefJsonIsComputedAgainFromIt() {
        EngineStarter.start();
        RoutePlan plan = new RoutePlan();
        plan.setStart(PRAGUE, "home");
        plan.setDestination(BRNO);
        plan.getRoutingOptions().setTransportMode(RoutingOptions.TransportMode.Pedestrian);
        List<RouteInfo> routes = new ArrayList<>();
        Router router = new Router();
        Router.RouteComputeAdapter listener = new Router.RouteComputeAdapter() {
            @Override
            public void onPrimaryComputeFinished(Router router, RouteInfo routeInfo) {
                routes.add(routeInfo);
            }
        };
        router.computeRoute(plan, listener);
        EngineStarter.idle();

        String json = routes.get(0).serializeToBriefJSON();
        assertEquals("home", router.createRoutePlanFronJSONString(json).get(0).getPayload());
        assertNull(router.createRoutePlanFronJSONString(json).get(1).getPayload());
        router.computeRouteFromJSONString(json, listener);
        EngineStarter.idle();
        assertEquals(routes.get(0).getDuration(), routes.get(1).getDuration());
    }
}
