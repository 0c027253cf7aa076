package com.brilabex.enginestandin;

import com.brilabex.sdk.navigation.NavigationManager;
import com.brilabex.sdk.route.RouteInfo;
import com.brilabex.sdk.route.Waypoint;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Engine stand-in (see {@link Engine}, {@link Navigation}) for the natives of
 * sdk/navigation/NavigationManager: the route to navigate and what remains of it.
 */
@Implements(NavigationManager.class)
public class ShadowNavigationManager {
    @RealObject
    private NavigationManager navigationManager;

    @Implementation
    protected void Initialize() {
        Engine.hold(navigationManager);
    }

    @Implementation
    protected void Destroy() {
        Engine.release(navigationManager);
    }

    @Implementation
    protected boolean SetRouteForNavigation(RouteInfo routeInfo) {
        if (routeInfo == null || Engine.rootPath == null) {
            return false;
        }
        Navigation.setRoute(routeInfo);
        return true;
    }

    @Implementation
    protected RouteInfo GetCurrentRoute() {
        return Navigation.route;
    }

    @Implementation
    protected List<Waypoint> GetCurrentRouteWaypoints() {
        return Navigation.route != null ? Navigation.route.getWaypoints() : new ArrayList<>();
    }

    @Implementation
    protected int GetRouteDistanceToDestination() {
        return Navigation.remainingDistance();
    }

    @Implementation
    protected int GetRouteTimeToDestination() {
        return Navigation.remainingTime();
    }

    @Implementation
    protected void StopNavigation() {
        if (Navigation.route != null) {
            Navigation.setRoute(null);
        }
    }
}
