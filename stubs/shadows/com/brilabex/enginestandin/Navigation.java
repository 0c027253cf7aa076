package com.brilabex.enginestandin;

import static com.brilabex.enginestandin.Engine.arg;

import com.brilabex.sdk.navigation.NavigationManager;
import com.brilabex.sdk.navigation.WarningsManager;
import com.brilabex.sdk.position.GeoPosition;
import com.brilabex.sdk.position.PositionManager;
import com.brilabex.sdk.route.RouteInfo;
import com.brilabex.sdk.route.Waypoint;

import java.util.List;

/**
 * Positioning and navigation of the engine stand-in (see {@link Engine}): each position given to
 * the engine goes to the PositionManager's listeners and moves the navigation along the route
 * set for it. The route is followed waypoint by waypoint: one is passed when the position comes
 * within {@link #REACHED} metres of it, and what remains is the straight way to the next
 * waypoint plus the legs after it.
 */
final class Navigation {
    static final double REACHED = 30;
    /** WarningsManager.NotifType.OnRouteInfo */
    static final int ROUTE_INFO = 13;

    static GeoPosition position;
    /** A custom positioner replaces the built-in (GPS) one. */
    static boolean customPositioner;
    static RouteInfo route;
    /** Index of the next waypoint to reach. */
    private static int next;
    private static int[] stats;

    private Navigation() {
    }

    static void reset() {
        position = null;
        customPositioner = false;
        route = null;
        stats = null;
    }

    static void setRoute(RouteInfo routeInfo) {
        route = routeInfo;
        next = 1;
        stats = null;
        Engine.post(() -> {
            NavigationManager manager = Engine.manager(NavigationManager.class);
            if (manager != null) {
                Engine.callBack(manager, "onRouteChanged", arg(RouteInfo.class, routeInfo));
            }
            if (routeInfo != null && position != null) {
                follow(position);
            }
        });
    }

    static void onPosition(GeoPosition geoPosition) {
        position = geoPosition;
        NmeaLog.record(geoPosition);
        Travelbook.onPosition(geoPosition);
        Engine.post(() -> {
            PositionManager manager = Engine.manager(PositionManager.class);
            if (manager != null) {
                Engine.callBack(manager, "onPositionChanged", arg(GeoPosition.class, geoPosition));
            }
            Renderer.onPosition(geoPosition);
            if (route != null && geoPosition.isValid()) {
                follow(geoPosition);
            }
        });
    }

    /** Remaining metres to the destination, the whole route before any position came. */
    static int remainingDistance() {
        return stats != null ? stats[0] : route != null ? route.getLength() : 0;
    }

    static int remainingTime() {
        return stats != null ? stats[1] : route != null ? route.getDuration() : 0;
    }

    private static void follow(GeoPosition geoPosition) {
        RouteInfo followed = route;
        List<Waypoint> points = route.getWaypoints();
        WarningsManager warnings = Engine.manager(WarningsManager.class);
        while (next < points.size() && ShadowGeoCoordinates.distance(geoPosition.getCoordinates(), points.get(next).getNavigablePosition()) <= REACHED) {
            if (next == points.size() - 1) {
                if (warnings != null) {
                    Engine.callBack(warnings, "onFinishReached");
                }
            } else if (warnings != null) {
                Engine.callBack(warnings, "onWaypointPassed", arg(int.class, next));
            }
            if (route != followed) {
                // the app stopped or replaced the route when it heard of it
                return;
            }
            next++;
        }
        if (next == points.size()) {
            stats = new int[]{0, 0, 0, 0, speed(geoPosition)};
        } else {
            double toWaypoint = ShadowGeoCoordinates.distance(geoPosition.getCoordinates(), points.get(next).getNavigablePosition());
            double toDestination = toWaypoint + Routes.length(points.subList(next, points.size()));
            double metresPerSecond = Routes.speed(route.getRoutingOptions().getTransportMode());
            stats = new int[]{(int) Math.round(toDestination), (int) Math.round(toDestination / metresPerSecond),
                    (int) Math.round(toWaypoint), (int) Math.round(toWaypoint / metresPerSecond), speed(geoPosition)};
        }
        notifyStats(warnings);
    }

    /** km/h of a position (the engine's positions carry km/h) */
    private static int speed(GeoPosition geoPosition) {
        return (int) Math.round(geoPosition.getSpeed());
    }

    static void notifyStats(WarningsManager warnings) {
        if (warnings != null && stats != null) {
            Engine.callBack(warnings, "onRouteInfoChanged", arg(int.class, stats[0]), arg(int.class, stats[1]),
                    arg(int.class, stats[2]), arg(int.class, stats[3]), arg(int.class, stats[4]));
        }
    }
}
