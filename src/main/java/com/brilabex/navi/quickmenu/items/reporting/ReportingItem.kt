/*
 * Base class for incident-report menu entries. Subclasses supply the incident type and message
 * resources. A tap passes the item itself to ReportingMenuViewModel.reportIncident, and setEnabled
 * changes the enabled flag only when the new value differs.
 */
package com.brilabex.navi.quickmenu.items.reporting

import androidx.annotation.StringRes

import com.brilabex.navi.managers.reporting.IncidentReportingManager
import com.brilabex.navi.quickmenu.items.ActionMenuItem
import com.brilabex.navi.viewmodel.ReportingMenuViewModel

abstract class ReportingItem : ActionMenuItem<ReportingMenuViewModel, ReportingItem>() {
    abstract val incidentType: IncidentReportingManager.IncidentType
    @get:StringRes
    abstract val reportMessage: Int
    /**
     * Empty by default, so a subclass lists country codes only when it overrides this.
     */
    open val forbiddenCountries: List<String> = emptyList()

    override fun onAction(viewModel: ReportingMenuViewModel) {
        viewModel.reportIncident(this)
    }

    /** Returns true when the enabled state actually changed. */
    fun setEnabled(enabled: Boolean): Boolean {
        // Checking first lets callers tell a real change from a no-op; for example,
        // setEnabled(true) on an item that is already enabled returns false.
        if (isEnabled != enabled) {
            isEnabled = enabled
            return true
        }
        return false
    }

}
