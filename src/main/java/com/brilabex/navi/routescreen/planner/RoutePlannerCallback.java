/*
 * Events the route planner list reports upward: an add was requested, a waypoint's removal was
 * requested, or the waypoints were reordered.
 */
package com.brilabex.navi.routescreen.planner;

import androidx.annotation.NonNull;

import com.brilabex.sdk.route.Waypoint;

import java.util.List;

public interface RoutePlannerCallback {

	void addWaypointClicked();

	void removeWaypointClicked(@NonNull Waypoint data);

	void waypointsReordered(@NonNull List<Waypoint> waypoints);
}
