package com.brilabex.enginestandin;

import static com.brilabex.enginestandin.Engine.arg;

import com.brilabex.sdk.navigation.NavigationManager;
import com.brilabex.sdk.navigation.WarningsManager;
import com.brilabex.sdk.navigation.warnings.DirectionInfo;
import com.brilabex.sdk.position.GeoPosition;
import com.brilabex.sdk.position.PositionManager;
import com.brilabex.sdk.route.RouteInfo;
import com.brilabex.sdk.route.RouteManeuver;
import com.brilabex.sdk.route.Waypoint;

import java.util.List;

/**
 * Positioning and navigation of the engine stand-in (see {@link Engine}): each position given to
 * the engine goes to the PositionManager's listeners and moves the navigation along the route
 * set for it. The route is followed waypoint by waypoint: one is passed when the position comes
 * within {@link #REACHED} metres of it, and what remains is the straight way to the next
 * waypoint plus the legs after it. The direction ahead is the route's maneuver at that waypoint:
 * the turn its legs make there (see {@link Routes#turn}), or the arrival at the destination.
 */
final class Navigation {
    static final double REACHED = 30;
    /** WarningsManager.NotifType.OnRouteInfo */
    static final int ROUTE_INFO = 13;
    /** WarningsManager.NotifType.Directions */
    static final int DIRECTIONS = 7;

    static GeoPosition position;
    /** A custom positioner replaces the built-in (GPS) one. */
    static boolean customPositioner;
    static RouteInfo route;
    /** Index of the next waypoint to reach. */
    private static int next;
    private static int[] stats;
    private static DirectionInfo direction;

    private Navigation() {
    }

    static void reset() {
        position = null;
        customPositioner = false;
        route = null;
        stats = null;
        direction = null;
    }

    static void setRoute(RouteInfo routeInfo) {
        route = routeInfo;
        next = 1;
        stats = null;
        direction = null;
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
            direction = null;
        } else {
            double toWaypoint = ShadowGeoCoordinates.distance(geoPosition.getCoordinates(), points.get(next).getNavigablePosition());
            double toDestination = toWaypoint + Routes.length(points.subList(next, points.size()));
            double metresPerSecond = Routes.speed(route.getRoutingOptions().getTransportMode());
            stats = new int[]{(int) Math.round(toDestination), (int) Math.round(toDestination / metresPerSecond),
                    (int) Math.round(toWaypoint), (int) Math.round(toWaypoint / metresPerSecond), speed(geoPosition)};
            direction = direction(points, (int) Math.round(toWaypoint));
        }
        notifyStats(warnings);
        notifyDirection(warnings);
    }

    /** The maneuver at the next waypoint, the given metres ahead (no second maneuver). */
    private static DirectionInfo direction(List<Waypoint> points, int distance) {
        RouteManeuver at = route.getManeuvers().get(next);
        int type = next == points.size() - 1 ? RouteManeuver.Type.End : Routes.turn(points, next);
        RouteManeuver maneuver = new RouteManeuver(at.getPosition(), type, at.isValid(), at.getDistanceFromStart(), at.getRoundaboutExit(),
                at.getExitNumber(), at.getRoadName(), at.getNextRoadName(), at.getRoadNumber(), at.getNextRoadNumber());
        return Engine.create(DirectionInfo.class, arg(int.class, distance), arg(int.class, 0), arg(boolean.class, false), arg(int.class, 0),
                arg(RouteManeuver.class, maneuver), arg(RouteManeuver.class, null));
    }

    /** km/h of a position (the engine's positions carry km/h) */
    private static int speed(GeoPosition geoPosition) {
        return (int) Math.round(geoPosition.getSpeed());
    }

    static void notifyDirection(WarningsManager warnings) {
        if (warnings != null && direction != null) {
            Engine.callBack(warnings, "onDirectionChanged", arg(DirectionInfo.class, direction));
        }
    }

    static void notifyStats(WarningsManager warnings) {
        if (warnings != null && stats != null) {
            Engine.callBack(warnings, "onRouteInfoChanged", arg(int.class, stats[0]), arg(int.class, stats[1]),
                    arg(int.class, stats[2]), arg(int.class, stats[3]), arg(int.class, stats[4]));
        }
    }
}
