/*
 * Converts PoiData into a WaypointPayload, replacing null city, street, house number or iso with
 * empty strings.
 */
package com.brilabex.navi.utils

import com.brilabex.navi.poidetail.PoiData
import com.brilabex.navi.waypoint.WaypointPayload

fun PoiData.toWaypointPayload() = WaypointPayload(
        poiName,
        city ?: "",
        street ?: "",
        houseNumber ?: "",
        iso ?: "",
        poiCategory
)
