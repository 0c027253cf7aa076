/*
 * Base for hide-confirmation dialogs: the positive button reads hide and the negative reads
 * cancel, and subclasses use the exposed settings manager to record the choice on confirm.
 */
package com.brilabex.navi.search.fts.viewmodels

import androidx.annotation.StringRes
import com.brilabex.navi.R
import com.brilabex.navi.alertdialog.BaseAlertDialogViewModel
import com.brilabex.navi.managers.settings.SettingsManager

abstract class BaseHomeWorkHideDialogViewModel(val settingsManager: SettingsManager) :
    BaseAlertDialogViewModel() {

    @get:StringRes
    override val positiveButtonName: Int
        get() = R.string.hide

    @get:StringRes
    override val negativeButtonName: Int
        get() = R.string.cancel
}
