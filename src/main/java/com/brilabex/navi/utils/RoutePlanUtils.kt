/*
 * Helpers that rebuild and edit the RoutePlan of the route held by a NavigationManagerClient, plus
 * marker and bounding-box helpers for a plan. getCurrentRoutePlan copies the live route's
 * waypoints into a new plan. The add and remove functions edit that plan and return it, or return
 * null when there is no current route. Positional insertion goes through a flat list: toWaypoints
 * flattens start, via points and destination in order, and addWaypoint inserts into a copy.
 * List.toRoutePlan then splits the list again by position and keeps the routing options.
 */
package com.brilabex.navi.utils

import com.google.gson.Gson
import com.brilabex.navi.navigation.NavigationManagerClient
import com.brilabex.navi.waypoint.WaypointPayload
import com.brilabex.sdk.map.`object`.MapMarker
import com.brilabex.sdk.position.GeoBoundingBox
import com.brilabex.sdk.position.GeoCoordinates
import com.brilabex.sdk.route.RoutePlan
import com.brilabex.sdk.route.RoutingOptions
import com.brilabex.sdk.route.Waypoint

fun RoutePlan.toWaypoints(): List<Waypoint> {
    val waypoints = mutableListOf<Waypoint>()

    //Add start
    start?.let { waypoints.add(it) }

    //Add via points
    waypoints.addAll(viaPoints)

    //Add destination
    destination?.let { waypoints.add(it) }

    return waypoints
}

/**
 * The first entry becomes start and, when there are two or more, the last becomes destination,
 * with everything between as via points. For example, [A, B, C, D] gives start A, vias B and C,
 * and destination D. A single entry gives only a start, and an empty list gives only options.
 */
fun List<Waypoint>.toRoutePlan(routingOptions: RoutingOptions): RoutePlan {
    val routePlan = RoutePlan()
    routePlan.routingOptions = routingOptions

    val size = size
    if (size > 0) {
        routePlan.start = this[0]
        if (size > 1) {
            routePlan.destination = this[size - 1]
            for (i in 1 until size - 1) {
                routePlan.addViaPoint(this[i])
            }
        }
    }

    return routePlan
}

fun List<Waypoint>.addWaypoint(waypointCoords: GeoCoordinates, waypointPosition: Int, waypointPayload: WaypointPayload, gson: Gson): List<Waypoint> {
    // Copies the list so the receiver is left unchanged.
    val mutableWaypoints = ArrayList(this)
    // A throwaway plan turns the coordinates and JSON payload into a Waypoint, which is then read
    // back as its only via point.
    val routePlan = RoutePlan().apply { addViaPoint(waypointCoords, waypointPayload.getJsonString(gson)) }
    // waypointPosition must lie in 0..size, otherwise ArrayList.add throws
    // IndexOutOfBoundsException.
    mutableWaypoints.add(waypointPosition, routePlan.viaPoints[0])
    return mutableWaypoints
}

fun addWaypointToRoute(navigationManagerClient: NavigationManagerClient, waypointCoordinates: GeoCoordinates, waypointPayload: WaypointPayload, gson: Gson): RoutePlan? {
    return getCurrentRoutePlan(navigationManagerClient)?.apply {
        addViaPoint(waypointCoordinates, waypointPayload.getJsonString(gson))
    }
}

fun addWaypointToRouteAtDistance(navigationManagerClient: NavigationManagerClient, waypointCoordinates: GeoCoordinates, waypointDistanceFromStart: Int, waypointPayload: WaypointPayload, gson: Gson): RoutePlan? {
    // Index 1 places the new waypoint just after the start, and each via maneuver reached before
    // the target distance pushes it one slot further. The break gives the right count only when
    // maneuvers come in route order.
    return getCurrentRoutePlan(navigationManagerClient)?.let { routePlan ->
        var insertIndex = 1
        // maneuver type 5 marks reaching a via point
        for (maneuver in navigationManagerClient.currentRoute.maneuvers
            .filter { maneuver -> maneuver.type == 5 }) {
            // Each maneuver's distance is measured from the route start. With via maneuvers at 1000
            // and 1500 and a target of 1200, 1000 is passed, then 1500 goes over, so the index stops at 2.
            if (maneuver.distanceFromStart > waypointDistanceFromStart) {
                break
            }

            insertIndex += 1
        }

        // Rebuilding through the flat list takes start and destination from the list ends again,
        // so insertIndex counts positions across start, vias and destination together.
        routePlan.toWaypoints()
            .addWaypoint(waypointCoordinates, insertIndex, waypointPayload, gson)
            .toRoutePlan(routePlan.routingOptions)
    }
}

/**
 * Only via points are searched, matched on either original or navigable position. The return
 * leaves the function at the first match, so a second via point at the same spot stays. With no
 * match, the unchanged plan is still returned.
 */
fun removeWaypointFromRoute(navigationManagerClient: NavigationManagerClient, waypointCoordinates: GeoCoordinates): RoutePlan? {
    return getCurrentRoutePlan(navigationManagerClient)?.apply {
        val iterator = viaPoints.iterator()
        while (iterator.hasNext()) {
            val waypoint = iterator.next()
            if (waypoint.originalPosition == waypointCoordinates
                || waypoint.navigablePosition == waypointCoordinates) {
                iterator.remove()
                return this
            }
        }
    }
}

/**
 * Uses the same type mapping as RouteInfo.toRoutePlan, and makes a new plan on each call.
 */
fun getCurrentRoutePlan(navigationManagerClient: NavigationManagerClient): RoutePlan? {
    return navigationManagerClient.currentRoute?.let { routeInfo ->
        RoutePlan().apply {
            routeInfo.waypoints.forEach { waypoint ->
                when (waypoint.type) {
                    0 -> start = waypoint
                    1 -> destination = waypoint
                    2 -> addViaPoint(waypoint)
                }
            }

            routingOptions = routeInfo.routingOptions
        }
    }
}

fun RoutePlan.getRouteMarkers(): List<MapMarker> {
    val markers = mutableListOf<MapMarker>()

    start?.let {
        val waypointMarker = GuiUtils.createStartMarker(it.originalPosition)
        markers.add(waypointMarker)
    }

    // Via labels start at 1, matching the numbering in createRouteMarkers.
    viaPoints?.forEachIndexed { index, waypoint ->
        val waypointMarker = GuiUtils.createWaypointMarker(waypoint.navigablePosition, index + 1)
        markers.add(waypointMarker)
    }

    destination?.let {
        // The label is the count of markers so far. A start plus two vias gives 3, but without a
        // start the same vias would give 2.
        val waypointMarker = GuiUtils.createFinishMarker(it.originalPosition, markers.size)
        markers.add(waypointMarker)
    }

    return markers
}

fun RoutePlan.getBoundingBox(): GeoBoundingBox? {
    val allCoordinates = mutableListOf<GeoCoordinates>()
    if (start != null) allCoordinates.add(start.originalPosition)
    if (destination != null) allCoordinates.add(destination.originalPosition)
    // toWaypoints includes start and destination again, so each of those adds both its original
    // and its navigable position.
    toWaypoints().forEach { wp -> allCoordinates.add(wp.navigablePosition) }
    return computeBoundingBox(allCoordinates)
}
