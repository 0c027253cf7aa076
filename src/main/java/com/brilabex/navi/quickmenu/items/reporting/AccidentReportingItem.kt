/*
 * Quick-menu entry for reporting an accident: it sets the incident type, the confirmation string,
 * the title and the icon that the shared ReportingItem behaviour uses when the entry is tapped.
 */
package com.brilabex.navi.quickmenu.items.reporting

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import com.brilabex.kit.actionmenuview.R
import com.brilabex.navi.managers.reporting.IncidentReportingManager

class AccidentReportingItem : ReportingItem() {
    override val incidentType = IncidentReportingManager.IncidentType.ACCIDENT
    @get:StringRes
    override val reportMessage: Int = R.string.accident_reported
    @get:StringRes
    override val titleResId: Int = R.string.accident
    @get:DrawableRes
    override var iconResId: Int = R.drawable.ic_report_accident
}
