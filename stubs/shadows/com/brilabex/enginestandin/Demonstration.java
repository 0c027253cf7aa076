package com.brilabex.enginestandin;

import static com.brilabex.enginestandin.Engine.arg;

import android.os.Handler;
import android.os.Looper;

import com.brilabex.sdk.position.GeoCoordinates;
import com.brilabex.sdk.position.GeoPosition;
import com.brilabex.sdk.route.RouteInfo;
import com.brilabex.sdk.route.Waypoint;
import com.brilabex.sdk.route.simulator.PositionSimulator;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Route demonstration of the engine stand-in (see {@link Engine}): a simulated drive along the
 * straight route (see {@link Routes}) at the speed of its transport mode times the speed
 * multiplier, one position a second. Each position is the engine's position, so navigation
 * follows it (see {@link Navigation}).
 */
final class Demonstration implements Runnable {
    private static final long TICK = 1000;
    private static final Map<Long, Demonstration> sDemonstrations = new HashMap<>();

    private final PositionSimulator simulator;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private RouteInfo route;
    private double travelled;
    private float multiplier = 1;
    private boolean repeat;
    private int state = PositionSimulator.SimulatorState.Stopped;

    private Demonstration(PositionSimulator simulator) {
        this.simulator = simulator;
    }

    static void reset() {
        for (Demonstration demonstration : sDemonstrations.values()) {
            demonstration.handler.removeCallbacks(demonstration);
        }
        sDemonstrations.clear();
    }

    static long create(PositionSimulator simulator) {
        long ref = Engine.nextId();
        sDemonstrations.put(ref, new Demonstration(simulator));
        return ref;
    }

    static Demonstration of(long ref) {
        Demonstration demonstration = sDemonstrations.get(ref);
        return demonstration != null ? demonstration : new Demonstration(null);
    }

    static void destroy(long ref) {
        Demonstration demonstration = sDemonstrations.remove(ref);
        if (demonstration != null) {
            demonstration.handler.removeCallbacks(demonstration);
        }
    }

    /** Starts the drive from the beginning, or goes on with a paused drive of the same route. */
    void start(RouteInfo routeInfo) {
        if (simulator == null || routeInfo == null) {
            return;
        }
        if (state != PositionSimulator.SimulatorState.Paused || route != routeInfo) {
            travelled = 0;
        }
        route = routeInfo;
        setState(PositionSimulator.SimulatorState.Playing);
        handler.removeCallbacks(this);
        handler.post(this);
    }

    void pause() {
        if (state == PositionSimulator.SimulatorState.Playing) {
            handler.removeCallbacks(this);
            setState(PositionSimulator.SimulatorState.Paused);
        }
    }

    void stop() {
        handler.removeCallbacks(this);
        travelled = 0;
        if (simulator != null && state != PositionSimulator.SimulatorState.Stopped) {
            setState(PositionSimulator.SimulatorState.Stopped);
        }
    }

    void setMultiplier(float speed) {
        multiplier = speed;
    }

    void setRepeat(boolean repeat) {
        this.repeat = repeat;
    }

    @Override
    public void run() {
        List<Waypoint> points = route.getWaypoints();
        double length = Routes.length(points);
        double speed = Routes.speed(route.getRoutingOptions().getTransportMode()) * multiplier;
        // speed is in m/s; the position carries km/h, as the engine reports it
        GeoPosition position = positionAt(points, Math.min(travelled, length), speed * 3.6);
        Engine.callBack(simulator, "onSimulatedPositionChanged", arg(GeoPosition.class, position),
                arg(float.class, length == 0 ? 1f : (float) (Math.min(travelled, length) / length)));
        Navigation.onPosition(position);
        if (travelled >= length) {
            if (repeat) {
                travelled = 0;
                handler.postDelayed(this, TICK);
            } else {
                setState(PositionSimulator.SimulatorState.End);
            }
            return;
        }
        travelled += speed * TICK / 1000;
        handler.postDelayed(this, TICK);
    }

    private void setState(int newState) {
        state = newState;
        Engine.callBack(simulator, "onSimulatedStateChanged", arg(int.class, newState));
    }

    /** The point that far along the legs, heading along its leg. */
    private static GeoPosition positionAt(List<Waypoint> points, double distance, double speed) {
        for (int i = 1; i < points.size(); i++) {
            GeoCoordinates from = points.get(i - 1).getNavigablePosition();
            GeoCoordinates to = points.get(i).getNavigablePosition();
            double leg = ShadowGeoCoordinates.distance(from, to);
            if (distance <= leg || i == points.size() - 1) {
                double part = leg == 0 ? 1 : Math.min(1, distance / leg);
                GeoCoordinates at = new GeoCoordinates(from.getLatitude() + (to.getLatitude() - from.getLatitude()) * part,
                        from.getLongitude() + (to.getLongitude() - from.getLongitude()) * part);
                return new GeoPosition(at, speed, heading(from, to));
            }
            distance -= leg;
        }
        return new GeoPosition(points.get(0).getNavigablePosition(), speed, 0);
    }

    private static double heading(GeoCoordinates from, GeoCoordinates to) {
        double lat1 = Math.toRadians(from.getLatitude());
        double lat2 = Math.toRadians(to.getLatitude());
        double dLon = Math.toRadians(to.getLongitude() - from.getLongitude());
        double y = Math.sin(dLon) * Math.cos(lat2);
        double x = Math.cos(lat1) * Math.sin(lat2) - Math.sin(lat1) * Math.cos(lat2) * Math.cos(dLon);
        return (Math.toDegrees(Math.atan2(y, x)) + 360) % 360;
    }
}
