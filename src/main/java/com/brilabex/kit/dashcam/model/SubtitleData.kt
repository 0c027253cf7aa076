/*
 * Holds one subtitle entry: a date and time, a geo position and street info, plus a mutable
 * subtitle position that defaults to 0.
 */
package com.brilabex.kit.dashcam.model

import com.brilabex.sdk.navigation.warnings.StreetInfo
import com.brilabex.sdk.position.GeoPosition

import java.util.Date

internal data class SubtitleData(
    val dateTime: Date,
    val currentPosition: GeoPosition,
    val currentStreet: StreetInfo,
    var subtitlePosition: Int = 0
)
