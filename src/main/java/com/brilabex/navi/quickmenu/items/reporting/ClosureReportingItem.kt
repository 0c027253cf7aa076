/*
 * Quick-menu entry for reporting a road closure, with its incident type, confirmation message,
 * title and icon; a tap goes through ReportingItem.onAction to the view model.
 */
package com.brilabex.navi.quickmenu.items.reporting

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import com.brilabex.kit.actionmenuview.R
import com.brilabex.navi.managers.reporting.IncidentReportingManager

class ClosureReportingItem : ReportingItem() {
    override val incidentType = IncidentReportingManager.IncidentType.CLOSURE
    @get:StringRes
    override val reportMessage: Int = R.string.closure_reported
    @get:StringRes
    override val titleResId: Int = R.string.closure
    @get:DrawableRes
    override var iconResId: Int = R.drawable.ic_report_closure
}
