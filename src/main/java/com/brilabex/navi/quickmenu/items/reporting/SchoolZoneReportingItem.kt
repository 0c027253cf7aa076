/*
 * Quick-menu entry for reporting a school zone: it sets the incident type, the confirmation
 * string, the title and the icon used by the shared ReportingItem tap handling.
 */
package com.brilabex.navi.quickmenu.items.reporting

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import com.brilabex.kit.actionmenuview.R
import com.brilabex.navi.managers.reporting.IncidentReportingManager

class SchoolZoneReportingItem : ReportingItem() {
    override val incidentType = IncidentReportingManager.IncidentType.SCHOOL_ZONE
    @get:StringRes
    override val reportMessage: Int = R.string.school_zone_reported
    @get:StringRes
    override val titleResId: Int = R.string.school_zone
    @get:DrawableRes
    override var iconResId: Int = R.drawable.ic_report_school
}
