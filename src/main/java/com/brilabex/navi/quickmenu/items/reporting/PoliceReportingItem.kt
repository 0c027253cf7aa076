/*
 * Quick-menu entry for reporting police, with its incident type, confirmation text, title and
 * icon.
 */
package com.brilabex.navi.quickmenu.items.reporting

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import com.brilabex.kit.actionmenuview.R
import com.brilabex.navi.managers.reporting.IncidentReportingManager

class PoliceReportingItem : ReportingItem() {
    override val incidentType = IncidentReportingManager.IncidentType.POLICE
    /**
     * Replaces the empty default from ReportingItem, so this report type carries a list of country
     * codes.
     */
    override val forbiddenCountries = listOf("che", "lie")
    @get:StringRes
    override val reportMessage: Int = R.string.police_reported
    @get:StringRes
    override val titleResId: Int = R.string.police
    @get:DrawableRes
    override var iconResId: Int = R.drawable.ic_report_police
}
