/*
 * Confirmation dialog for hiding the home entry. It supplies its own title and message, and its
 * positive button switches off the home recent-list item setting.
 */
package com.brilabex.navi.search.fts.viewmodels

import androidx.annotation.StringRes
import com.brilabex.navi.R
import com.brilabex.navi.managers.settings.SettingsManager

class HomeHideDialogViewModel(settingsManager: SettingsManager) :
    BaseHomeWorkHideDialogViewModel(settingsManager) {

    override fun onPositiveButtonClick() {
        settingsManager.setHomeRecentListItemEnabled(false)
    }

    @get:StringRes
    override val title: Int
        get() = R.string.hide_home

    @get:StringRes
    override val message: Int
        get() = R.string.hide_home_dialog_message
}
