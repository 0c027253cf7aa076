/*
 * Reads a waypoint's JSON payload into a WaypointPayload and uses it to build the route planner
 * title. When the payload JSON is malformed, the title falls back to the waypoint's coordinates.
 */
package com.brilabex.navi.utils

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.brilabex.navi.managers.settings.SettingsManager
import com.brilabex.navi.waypoint.WaypointPayload
import com.brilabex.sdk.route.Waypoint

fun Waypoint.getPayload(gson: Gson): WaypointPayload {
    // Quotes are stored as the #@@# marker and restored before parsing. A null payload makes Gson
    // return null, which yields an empty WaypointPayload.
    val result: WaypointPayload? = gson.fromJson(payload?.replace("#@@#", "\""), WaypointPayload::class.java)

    return result ?: WaypointPayload()
}

fun Waypoint.getRoutePlannerTitle(settingsManager: SettingsManager, gson: Gson): String {
    return try {
        val payload = getPayload(gson)
        AddressFormatUtils.createPoiNameWithFullAddress(
                settingsManager,
                payload.poiName,
                payload.city,
                payload.street,
                payload.houseNumber,
                payload.iso,
                navigablePosition
        )
    } catch (ignored: JsonSyntaxException) {
        AddressFormatUtils.getGeoCoordinatesAsString(settingsManager, navigablePosition)
    }
}
