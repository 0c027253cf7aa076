package com.brilabex.navi.waypoint

import com.google.gson.Gson

/**
 * What a route waypoint shows of its place; stored in the waypoint as JSON.
 */
data class WaypointPayload(
    val poiName: String? = null,
    val city: String = "",
    val street: String = "",
    val houseNumber: String = "",
    val iso: String = "",
    val poiCategory: Int = 0
) {
    /**
     * Quotes are written as "#@@#", the marker that Waypoint.getPayload turns back into quotes.
     */
    fun getJsonString(gson: Gson): String = gson.toJson(this).replace("\"", "#@@#")
}
