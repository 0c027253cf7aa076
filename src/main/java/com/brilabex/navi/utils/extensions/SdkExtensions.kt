/*
 * Returns null when locationData or that type's list is missing or empty.
 */
package com.brilabex.navi.utils.extensions

import com.brilabex.sdk.places.LocationInfo

fun LocationInfo.getFirstLocationData(@LocationInfo.LocationType locationType: Int) =
    locationData?.get(locationType)?.firstOrNull()
