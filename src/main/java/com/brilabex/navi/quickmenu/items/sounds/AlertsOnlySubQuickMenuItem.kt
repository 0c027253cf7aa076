/*
 * Sounds sub-menu entry for state code 1, alerts only. It starts selected when the view model's
 * current sounds state equals that code.
 */
package com.brilabex.navi.quickmenu.items.sounds

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import com.brilabex.kit.actionmenuview.R
import com.brilabex.navi.viewmodel.QuickMenuViewModel

class AlertsOnlySubQuickMenuItem(parent: SoundsQuickMenuItem, viewModel: QuickMenuViewModel) :
        SoundsSubQuickMenuItem(parent, viewModel) {

    // sounds state: alerts only
    override fun soundsStateType() = 1
    @get:StringRes
    override val titleResId = R.string.alerts_only
    @get:DrawableRes
    override var iconResId = R.drawable.ic_sounds_alerts
}
