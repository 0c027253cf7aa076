package com.brilabex.sdk.navigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.brilabex.sdk.EngineStarter;
import com.brilabex.sdk.position.GeoCoordinates;
import com.brilabex.sdk.position.PositionManager;
import com.brilabex.sdk.route.RouteInfo;
import com.brilabex.sdk.route.RoutePlan;
import com.brilabex.sdk.route.Router;
import com.brilabex.sdk.route.Waypoint;
import com.brilabex.sdk.rx.navigation.NaviStats;
import com.brilabex.sdk.rx.navigation.RxNavigationManager;

import io.reactivex.observers.TestObserver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NavigationManagerTest {
    private static final GeoCoordinates PRAGUE = new GeoCoordinates(50.0875, 14.4214);
    private static final GeoCoordinates KOLIN = new GeoCoordinates(50.0281, 15.2006);
    private static final GeoCoordinates BRNO = new GeoCoordinates(49.1951, 16.6068);

    @Test
    public void followsTheRouteSetForNavigationAsTheDeviceMoves() {
        EngineStarter.start();
        RouteInfo route = computeRoute();
        NavigationManager navigationManager = NavigationManager.getInstance();
        RxNavigationManager rxNavigationManager = new RxNavigationManager();
        TestObserver<RouteInfo> routeChanges = rxNavigationManager.getRouteChanges().test();
        TestObserver<NaviStats> stats = rxNavigationManager.getNaviStats().test();
        List<Object> passed = new ArrayList<>();
        navigationManager.addOnWaypointPassedListener(new NavigationManager.OnWaypointPassedListener() {
            @Override
            public void onFinishReached() {
                passed.add("finish");
            }

            @Override
            public void onWaypointPassed(Waypoint passedWaypoint) {
                passed.add(passedWaypoint.getOriginalPosition());
            }
        });
        EngineStarter.openGps();
        PositionManager.getInstance().startPositionUpdating();

        assertTrue(navigationManager.setRouteForNavigation(route));
        EngineStarter.idle();
        routeChanges.assertValue(route);
        assertEquals(route.getLength(), navigationManager.getRouteDistanceToDestination());

        EngineStarter.moveTo(KOLIN, 20);
        int left = (int) Math.round(KOLIN.distanceTo(BRNO));
        stats.assertValueAt(0, sample -> sample.getRemainingDistanceToDestination() == left && sample.getSpeed() == 72);
        assertEquals(left, navigationManager.getRouteDistanceToDestination());
        EngineStarter.moveTo(BRNO, 0);
        assertEquals(2, passed.size());
        assertEquals(KOLIN, passed.get(0));
        assertEquals("finish", passed.get(1));

        navigationManager.stopNavigation();
        EngineStarter.idle();
        assertFalse(navigationManager.getCurrentRoute() != null);
    }

    private static RouteInfo computeRoute() {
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
        return routes.get(0);
    }
}
