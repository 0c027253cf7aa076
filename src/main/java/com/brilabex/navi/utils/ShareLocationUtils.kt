/*
 * Builds share text for a location and passes it to share with the GPS-coordinates title.
 * Coordinates are formatted according to settings. The travel-URL template is used only for a
 * non-blank URL, otherwise the no-URL template. Both templates add the app name and googlePlayUrl.
 */
package com.brilabex.navi.utils

import android.content.Context
import com.brilabex.navi.R
import com.brilabex.navi.managers.settings.SettingsManager
import com.brilabex.navi.map.ShareLocationData
import com.brilabex.navi.utils.extensions.googlePlayUrl
import com.brilabex.navi.utils.extensions.share

fun Context.shareLocation(data: ShareLocationData, settingsManager: SettingsManager) {
    val gpsCoordinates = AddressFormatUtils.getGeoCoordinatesAsString(settingsManager, data.coordinates)
    val appName = FormattedString.from(R.string.shared_from_x, getString(R.string.app_name))
    val content = data.brilabexTravelUrl?.takeIf { it.isNotBlank() }?.let { url ->
        FormattedString.from(R.string.share_location_content, data.label, url, gpsCoordinates, appName, googlePlayUrl)
    } ?: FormattedString.from(R.string.share_location_content_no_travel_url, data.label, gpsCoordinates, appName, googlePlayUrl)

    share(content.getFormattedString(this), R.string.share_gps_coordinates)
}
