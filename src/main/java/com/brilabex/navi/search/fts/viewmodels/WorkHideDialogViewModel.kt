/*
 * Confirmation dialog for hiding the work entry. It supplies its own title and message, and its
 * positive button switches off the work recent-list item setting.
 */
package com.brilabex.navi.search.fts.viewmodels

import androidx.annotation.StringRes
import com.brilabex.navi.R
import com.brilabex.navi.managers.settings.SettingsManager

class WorkHideDialogViewModel(settingsManager: SettingsManager) :
    BaseHomeWorkHideDialogViewModel(settingsManager) {

    override fun onPositiveButtonClick() {
        settingsManager.setWorkRecentListItemEnabled(false)
    }

    @get:StringRes
    override val title: Int
        get() = R.string.hide_work

    @get:StringRes
    override val message: Int
        get() = R.string.hide_work_dialog_message
}
