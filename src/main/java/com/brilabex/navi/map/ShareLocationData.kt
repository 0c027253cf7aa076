package com.brilabex.navi.map

import com.brilabex.sdk.position.GeoCoordinates

/**
 * brilabexTravelUrl is optional and defaults to null.
 */
data class ShareLocationData(val label: String,
                             val coordinates: GeoCoordinates,
                             val brilabexTravelUrl: String? = null)
