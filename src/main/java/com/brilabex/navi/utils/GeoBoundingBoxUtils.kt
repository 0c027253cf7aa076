/*
 * Builds the smallest bounding box around the valid coordinates in a list, starting from the first
 * valid point and widening it by union with each later valid one.
 */
package com.brilabex.navi.utils

import com.brilabex.sdk.position.GeoBoundingBox
import com.brilabex.sdk.position.GeoCoordinates

fun computeBoundingBox(positions: List<GeoCoordinates>): GeoBoundingBox? {
    val first = positions.indexOfFirst { it.isValid }
    // An empty list, or one with no valid coordinates, gives null rather than a box.
    if (first == -1) return null

    val box = GeoBoundingBox(positions[first], positions[first])

    for (i in (first + 1) until positions.size) {
        val geoCoordinates = positions[i]
        if (geoCoordinates.isValid) {
            box.union(geoCoordinates)
        }
    }

    return box
}
