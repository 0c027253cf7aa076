package com.brilabex.enginestandin;

import static com.brilabex.enginestandin.Engine.arg;

import com.brilabex.sdk.position.GeoBoundingBox;
import com.brilabex.sdk.position.GeoCoordinates;
import com.brilabex.sdk.route.RoadElement;
import com.brilabex.sdk.route.RouteInfo;
import com.brilabex.sdk.route.RouteManeuver;
import com.brilabex.sdk.route.RouteStats;
import com.brilabex.sdk.route.RoutingOptions;
import com.brilabex.sdk.route.Waypoint;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Routing of the engine stand-in (see {@link Engine}): a route is the straight line through its
 * waypoints, its length the sum of the legs and its time that length at the speed of the
 * transport mode; its options name the countries it crosses. Brief JSON holds the waypoints and
 * the transport mode.
 */
final class Routes {
    /** Router.RouteComputeError values. */
    static final int WRONG_FROM_POINT = 0x03;
    static final int UNREACHABLE_TARGET = 0x04;
    static final int NO_COMPUTE_CAN_BE_CALLED = 0x05;
    static final int USER_CANCELED = 0x02;
    static final int PATH_NOT_FOUND = 0x0B;
    /** Metres between two places of a leg whose country is looked up. */
    private static final double COUNTRY_STEP = 1000;

    private Routes() {
    }

    static List<Waypoint> plan(Waypoint start, Waypoint[] viaPoints, Waypoint destination) {
        List<Waypoint> points = new ArrayList<>();
        points.add(start);
        for (Waypoint via : viaPoints) {
            points.add(via);
        }
        points.add(destination);
        return points;
    }

    /** @return 0 if a route can be made through the points, else the compute error */
    static int error(List<Waypoint> points) {
        for (int i = 0; i < points.size(); i++) {
            if (!points.get(i).getNavigablePosition().isValid()) {
                return i == 0 ? WRONG_FROM_POINT : UNREACHABLE_TARGET;
            }
        }
        return 0;
    }

    /** Metres per second for RoutingOptions.TransportMode: walking, a lorry, else a car in town. */
    static double speed(int transportMode) {
        switch (transportMode) {
            case RoutingOptions.TransportMode.Pedestrian:
                return 5 / 3.6;
            case RoutingOptions.TransportMode.TransportTruck:
                return 40 / 3.6;
            default:
                return 50 / 3.6;
        }
    }

    static double length(List<Waypoint> points) {
        double length = 0;
        for (int i = 1; i < points.size(); i++) {
            length += leg(points, i);
        }
        return length;
    }

    private static double leg(List<Waypoint> points, int to) {
        return ShadowGeoCoordinates.distance(points.get(to - 1).getNavigablePosition(), points.get(to).getNavigablePosition());
    }

    /**
     * RouteManeuver.Type of the turn at a via point, by how far the leg after it turns from the
     * leg before it: straight on up to 20 degrees, bear up to 60, turn up to 120, sharp up to
     * 165, else a U-turn.
     */
    static int turn(List<Waypoint> points, int at) {
        GeoCoordinates point = points.get(at).getNavigablePosition();
        double change = bearing(point, points.get(at + 1).getNavigablePosition()) - bearing(point, points.get(at - 1).getNavigablePosition()) - 180;
        change = ((change % 360) + 540) % 360 - 180;
        double angle = Math.abs(change);
        boolean right = change > 0;
        if (angle <= 20) {
            return RouteManeuver.Type.Straight;
        } else if (angle <= 60) {
            return right ? RouteManeuver.Type.EasyRight : RouteManeuver.Type.EasyLeft;
        } else if (angle <= 120) {
            return right ? RouteManeuver.Type.Right : RouteManeuver.Type.Left;
        } else if (angle <= 165) {
            return right ? RouteManeuver.Type.SharpRight : RouteManeuver.Type.SharpLeft;
        }
        return right ? RouteManeuver.Type.UTurnRight : RouteManeuver.Type.UTurnLeft;
    }

    /** Initial great-circle bearing from a to b, degrees clockwise from north. */
    private static double bearing(GeoCoordinates a, GeoCoordinates b) {
        double lat1 = Math.toRadians(a.getLatitude());
        double lat2 = Math.toRadians(b.getLatitude());
        double lon = Math.toRadians(b.getLongitude() - a.getLongitude());
        return Math.toDegrees(Math.atan2(Math.sin(lon) * Math.cos(lat2),
                Math.cos(lat1) * Math.sin(lat2) - Math.sin(lat1) * Math.cos(lat2) * Math.cos(lon)));
    }

    private static GeoBoundingBox boundingBox(List<Waypoint> points) {
        GeoCoordinates first = points.get(0).getNavigablePosition();
        GeoBoundingBox box = new GeoBoundingBox(first, first);
        for (Waypoint point : points) {
            box.union(point.getNavigablePosition());
        }
        return box;
    }

    static RouteStats stats(List<Waypoint> points, RoutingOptions options) {
        int length = (int) Math.round(length(points));
        int duration = (int) Math.round(length / speed(options.getTransportMode()));
        return Engine.create(RouteStats.class, arg(int.class, length), arg(int.class, duration), arg(int.class, duration),
                arg(GeoBoundingBox.class, boundingBox(points)), arg(List.class, points), arg(RoutingOptions.class, options));
    }

    /**
     * A route with a maneuver at its start, at each via point and at its end, each naming the
     * street there as reverse geocoding does (see {@link SearchData#street}).
     */
    static RouteInfo route(List<Waypoint> points, RoutingOptions options) {
        List<RouteManeuver> maneuvers = new ArrayList<>();
        double fromStart = 0;
        for (int i = 0; i < points.size(); i++) {
            fromStart += i == 0 ? 0 : leg(points, i);
            int type = i == 0 ? RouteManeuver.Type.Start : i == points.size() - 1 ? RouteManeuver.Type.End : RouteManeuver.Type.Via;
            GeoCoordinates at = points.get(i).getNavigablePosition();
            maneuvers.add(new RouteManeuver(at, type, true, (int) Math.round(fromStart), 0, "", "", SearchData.street(at), "", ""));
        }
        RouteStats stats = stats(points, options);
        return Engine.create(RouteInfo.class, arg(int.class, (int) Engine.nextId()), arg(int.class, stats.getLength()),
                arg(int.class, stats.getDuration()), arg(int.class, stats.getDurationIdeal()), arg(GeoBoundingBox.class, stats.getBoundingBox()),
                arg(RoutingOptions.class, options), arg(List.class, points), arg(List.class, maneuvers));
    }

    /** One road element for each straight leg of the route. */
    static List<RoadElement> elements(RouteInfo route) {
        List<Waypoint> points = route.getWaypoints();
        List<RoadElement> elements = new ArrayList<>();
        for (int i = 1; i < points.size(); i++) {
            int length = (int) Math.round(leg(points, i));
            int duration = (int) Math.round(length / speed(route.getRoutingOptions().getTransportMode()));
            elements.add(Engine.create(RoadElement.class, arg(HashSet.class, new HashSet<Integer>()), arg(int.class, 0),
                    arg(String.class, route.getRouteId() + "-" + i), arg(String.class, ""), arg(String.class, ""), arg(int.class, 0),
                    arg(int.class, length), arg(int.class, duration), arg(int.class, length),
                    arg(GeoCoordinates.class, points.get(i - 1).getNavigablePosition()), arg(GeoCoordinates.class, points.get(i).getNavigablePosition())));
        }
        return elements;
    }

    /**
     * The options of a route through the points, as the engine gives them back: those the app
     * gave, now naming the countries the route crosses (the installed maps' areas its straight legs
     * pass, in the order they pass them). The straight line can't go round a country: a route
     * through one the options avoid (DynamicPenalty's country avoids) is none, null.
     */
    static RoutingOptions routed(List<Waypoint> points, RoutingOptions options) {
        List<MapStore.Area> areas = MapStore.installedAreas();
        LinkedHashMap<String, HashSet<Integer>> countries = new LinkedHashMap<>();
        for (int i = 1; i < points.size(); i++) {
            GeoCoordinates from = points.get(i - 1).getNavigablePosition();
            GeoCoordinates to = points.get(i).getNavigablePosition();
            int steps = (int) Math.max(1, Math.ceil(leg(points, i) / COUNTRY_STEP));
            for (int k = 0; k <= steps; k++) {
                double f = (double) k / steps;
                String iso = MapStore.countryAt(areas, from.getLatitude() + f * (to.getLatitude() - from.getLatitude()),
                        from.getLongitude() + f * (to.getLongitude() - from.getLongitude()));
                if (iso != null) {
                    countries.putIfAbsent(iso, new HashSet<>());
                }
            }
        }
        if (!Collections.disjoint(countries.keySet(), options.getDynamicPenalty().getCountryAvoids())) {
            return null;
        }
        ReflectionHelpers.setField(options, "mCountryRouteAvoidables", countries);
        return options;
    }

    static String toJson(List<Waypoint> points, int transportMode) {
        try {
            JSONArray array = new JSONArray();
            for (Waypoint point : points) {
                array.put(new JSONObject().put("lat", point.getOriginalPosition().getLatitude())
                        .put("lon", point.getOriginalPosition().getLongitude()).put("type", point.getType())
                        .put("payload", point.getPayload() == null ? JSONObject.NULL : point.getPayload()));
            }
            return new JSONObject().put("waypoints", array).put("transport_mode", transportMode).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** @return the waypoints of brief JSON, or null if it is none */
    static List<Waypoint> waypoints(String json) {
        try {
            JSONArray array = new JSONObject(json).getJSONArray("waypoints");
            List<Waypoint> points = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                JSONObject point = array.getJSONObject(i);
                points.add(Engine.create(Waypoint.class, arg(GeoCoordinates.class, new GeoCoordinates(point.getDouble("lat"), point.getDouble("lon"))),
                        arg(int.class, point.getInt("type")), arg(String.class, point.isNull("payload") ? null : point.getString("payload"))));
            }
            return points;
        } catch (JSONException | NullPointerException e) {
            return null;
        }
    }

    static RoutingOptions options(String json) {
        RoutingOptions options = new RoutingOptions();
        try {
            options.setTransportMode(new JSONObject(json).getInt("transport_mode"));
        } catch (JSONException | NullPointerException ignored) {
        }
        return options;
    }
}
