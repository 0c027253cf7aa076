package com.brilabex.enginestandin;

import static com.brilabex.enginestandin.Engine.arg;

import com.brilabex.sdk.route.RouteInfo;
import com.brilabex.sdk.route.RouteStats;
import com.brilabex.sdk.route.Router;
import com.brilabex.sdk.route.RoutingOptions;
import com.brilabex.sdk.route.Waypoint;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

import java.util.List;

/**
 * Engine stand-in (see {@link Engine}) for the natives of sdk/route/Router: each compute is
 * answered later through the Router's on* callbacks with the straight route of {@link Routes}; a
 * route through a country the options avoid is not found.
 */
@Implements(Router.class)
public class ShadowRouter {
    @RealObject
    private Router router;
    private long lastCompute;
    /** Computes up to this id were cancelled before they finished. */
    private long cancelledUpTo;

    @Implementation
    protected long Initialize() {
        return Engine.nextId();
    }

    @Implementation
    protected long ComputeRoute(long nativeRef, Waypoint start, Waypoint[] viaPoints, Waypoint destination, RoutingOptions routingOptions) {
        return compute(nativeRef, Routes.plan(start, viaPoints, destination), routingOptions);
    }

    @Implementation
    protected long ComputeRouteFromJSONString(long nativeRef, String jsonString) {
        List<Waypoint> points = Routes.waypoints(jsonString);
        if (points == null || points.size() < 2) {
            return answerError(Routes.WRONG_FROM_POINT);
        }
        return compute(nativeRef, points, Routes.options(jsonString));
    }

    @Implementation
    protected List<Waypoint> CreateRoutePlanFromJSONString(long nativeRef, String jsonString) {
        return Routes.waypoints(jsonString);
    }

    @Implementation
    protected long ComputeRouteStats(long nativeRef, Waypoint start, Waypoint[] viaPoints, Waypoint destination, RoutingOptions routingOptions) {
        List<Waypoint> points = Routes.plan(start, viaPoints, destination);
        int error = nativeRef == 0 ? Routes.NO_COMPUTE_CAN_BE_CALLED : Routes.error(points);
        RoutingOptions routed = error == 0 ? Routes.routed(points, routingOptions) : null;
        if (error != 0 || routed == null) {
            return answerError(error != 0 ? error : Routes.PATH_NOT_FOUND);
        }
        long id = Engine.nextId();
        Engine.post(() -> Engine.callBack(router, "onRouteStats", arg(RouteStats.class, Routes.stats(points, routed)), arg(long.class, id)));
        return id;
    }

    @Implementation
    protected void CancelCompute(long nativeRef) {
        cancelledUpTo = lastCompute;
    }

    private long compute(long nativeRef, List<Waypoint> points, RoutingOptions options) {
        int error = nativeRef == 0 ? Routes.NO_COMPUTE_CAN_BE_CALLED : Routes.error(points);
        RoutingOptions routed = error == 0 ? Routes.routed(points, options) : null;
        if (error != 0 || routed == null) {
            return answerError(error != 0 ? error : Routes.PATH_NOT_FOUND);
        }
        long id = Engine.nextId();
        lastCompute = id;
        Engine.post(() -> {
            if (id <= cancelledUpTo) {
                Engine.callBack(router, "onComputeError", arg(int.class, Routes.USER_CANCELED), arg(long.class, id));
                return;
            }
            Engine.callBack(router, "onComputeStarted", arg(long.class, id));
            RouteInfo route = Routes.route(points, routed);
            Engine.callBack(router, "onPrimaryComputeFinished", arg(RouteInfo.class, route), arg(long.class, id));
            Engine.callBack(router, "onComputeFinished", arg(long.class, id));
        });
        return id;
    }

    private long answerError(int error) {
        long id = Engine.nextId();
        Engine.post(() -> Engine.callBack(router, "onComputeError", arg(int.class, error), arg(long.class, id)));
        return id;
    }
}
