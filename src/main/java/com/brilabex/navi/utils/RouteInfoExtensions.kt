/*
 * Extensions on RouteInfo that turn a computed route back into map markers, a RoutePlan, or a set
 * of avoid-rule errors. Markers and the plan are built synchronously from the waypoint list. Each
 * waypoint's role comes from its position in the list for markers and from its type code for the
 * plan. The error check is wrapped in an Rx Single because road elements arrive through a
 * callback. The set is emitted from inside that callback, so nothing is produced until
 * getRoadElements answers.
 */
package com.brilabex.navi.utils

import com.brilabex.navi.utils.rx.RxUtils
import com.brilabex.sdk.map.`object`.MapMarker
import com.brilabex.sdk.route.RoadElement
import com.brilabex.sdk.route.RouteInfo
import com.brilabex.sdk.route.RoutePlan
import io.reactivex.Single

/**
 * Start and finish markers use the original position, and intermediate markers use the navigable
 * one. With four waypoints this gives start, waypoint 1, waypoint 2 and a finish labelled 3. One
 * waypoint gives only the start marker, and an empty list gives none.
 */
fun RouteInfo.createRouteMarkers(): List<MapMarker> {
    val markers = mutableListOf<MapMarker>()

    waypoints.firstOrNull()?.let {
        val startMarker = GuiUtils.createStartMarker(it.originalPosition)
        markers.add(startMarker)
    }

    for (i in 1 until waypoints.lastIndex) {
        val waypoint = waypoints[i]
        val waypointMarker = GuiUtils.createWaypointMarker(waypoint.navigablePosition, i)
        markers.add(waypointMarker)
    }

    // Keeps a single waypoint from being marked as both start and finish.
    if (waypoints.lastIndex > 0) {
        val waypoint = waypoints[waypoints.lastIndex]
        val finishMarker = GuiUtils.createFinishMarker(waypoint.originalPosition, waypoints.lastIndex)
        markers.add(finishMarker)
    }

    return markers
}

/**
 * Type 0 becomes start, 1 becomes destination and 2 becomes a via point, in list order. Other
 * codes are dropped, and a repeated start or destination keeps the last one.
 */
fun RouteInfo.toRoutePlan(): RoutePlan {
    val routePlan = RoutePlan()
    for (waypoint in waypoints) {
        when (waypoint.type) {
            0 -> routePlan.start = waypoint
            2 -> routePlan.addViaPoint(waypoint)
            1 -> routePlan.destination = waypoint
        }
    }
    routePlan.routingOptions = routingOptions

    return routePlan
}

/**
 * An option counts as avoided either for the element's own iso or globally, and an error is
 * recorded when the element still uses that road kind. The set removes duplicates, so each kind
 * appears once however many elements hit it.
 */
fun RouteInfo.getRouteErrors() = Single.create<Set<RouteErrorType>> { emitter ->
    getRoadElements(object : RouteInfo.RoadElementsCallback {
        override fun onElementsLoaded(elements: MutableList<RoadElement>) {
            val routeErrors = HashSet<RouteErrorType>()

            for (element in elements) {
                val elementIso = element.iso
                if ((routingOptions.isBoatFerryAvoided(elementIso) || routingOptions.isBoatFerryAvoided())
                    && element.leadsOnBoatFerry()
                ) {
                    routeErrors.add(RouteErrorType.BoatFerryAvoidKeepError)
                }
                if ((routingOptions.isHighwayAvoided(elementIso) || routingOptions.isHighwayAvoided())
                    && element.leadsOnHighway()
                ) {
                    routeErrors.add(RouteErrorType.HighwayAvoidKeepError)
                }
                if ((routingOptions.isTollRoadAvoided(elementIso) || routingOptions.isTollRoadAvoided())
                    && element.leadsOnTollRoad()
                ) {
                    routeErrors.add(RouteErrorType.TollRoadAvoidKeepError)
                }
                if ((routingOptions.isUnpavedRoadAvoided(elementIso) || routingOptions.isUnpavedRoadAvoided())
                    && element.leadsOnUnpavedRoad()
                ) {
                    routeErrors.add(RouteErrorType.UnpavedRoadAvoidKeepError)
                }
                if ((routingOptions.isSpecialAreaAvoided(elementIso) || routingOptions.isSpecialAreaAvoided())
                    && element.leadsOnSpecialArea()
                ) {
                    routeErrors.add(RouteErrorType.SpecialAreaAvoidKeepError)
                }

                // Five is every avoid-keep kind checked above, so once all are found the remaining
                // elements cannot add anything.
                if (routeErrors.size == 5) break
            }

            RxUtils.emitOnSuccessSafe(emitter, routeErrors)
        }
    })
}
