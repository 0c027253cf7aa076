package com.brilabex.enginestandin;

import com.brilabex.sdk.route.RoadElement;
import com.brilabex.sdk.route.RouteInfo;
import com.brilabex.sdk.route.Waypoint;
import com.brilabex.sdk.utils.GenericListenerWrapper;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

import java.util.List;

/**
 * Engine stand-in (see {@link Engine}) for the natives of sdk/route/RouteInfo: its JSON form and
 * its road elements, both from its waypoints (see {@link Routes}).
 */
@Implements(RouteInfo.class)
public class ShadowRouteInfo {
    @RealObject
    private RouteInfo routeInfo;

    @Implementation
    protected String SerializeToJSONString(boolean forFutureUsage) {
        return Routes.toJson(routeInfo.getWaypoints(), routeInfo.getRoutingOptions().getTransportMode());
    }

    @Implementation
    protected static RouteInfo DeserializeFull(String routeJson) {
        List<Waypoint> points = Routes.waypoints(routeJson);
        return points == null || points.size() < 2 || Routes.error(points) != 0 ? null : Routes.route(points, Routes.options(routeJson));
    }

    @Implementation
    protected void GetElements(GenericListenerWrapper<List<RoadElement>> callback) {
        List<RoadElement> elements = Routes.elements(routeInfo);
        Engine.post(() -> callback.accept(elements));
    }
}
