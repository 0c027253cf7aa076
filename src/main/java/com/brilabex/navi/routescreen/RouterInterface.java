/*
 * Declares the routing operations the route screens use: computing a route from a RoutePlan or
 * from brief route JSON, cancelling a running compute, and converting brief JSON to waypoints or
 * navigation JSON to brief JSON.
 */
package com.brilabex.navi.routescreen;

import com.brilabex.sdk.route.RoutePlan;
import com.brilabex.sdk.route.Router;
import com.brilabex.sdk.route.Waypoint;

import java.util.List;

public interface RouterInterface {

	// route compute

	void computeRoute(RoutePlan plan, Router.RouteComputeListener listener);

	void computeRoute(String briefRouteJson, Router.RouteComputeListener listener);

	void cancelCompute();

	// route support methods

	List<Waypoint> createRoutePlanFromJSON(String briefRouteJson);

	String createBriefJSONFromITF(String navigationJson);

}
