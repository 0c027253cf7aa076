/*
 * Quick-menu entry for reporting a speed camera, with its incident type, confirmation text, title
 * and icon.
 */
package com.brilabex.navi.quickmenu.items.reporting

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import com.brilabex.kit.actionmenuview.R
import com.brilabex.navi.managers.reporting.IncidentReportingManager

class SpeedCameraReportingItem : ReportingItem() {
    override val incidentType = IncidentReportingManager.IncidentType.SPEEDCAMERA
    /**
     * Like the police item, this replaces the empty default with a list of country codes.
     */
    override val forbiddenCountries = listOf("che", "lie")
    @get:StringRes
    override val reportMessage: Int = R.string.camera_reported
    @get:StringRes
    override val titleResId: Int = R.string.camera
    @get:DrawableRes
    override var iconResId: Int = R.drawable.ic_speedcam
}
