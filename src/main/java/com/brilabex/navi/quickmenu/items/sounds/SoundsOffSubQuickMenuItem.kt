/*
 * Sounds sub-menu entry for state code 2, sounds off, with its own title and icon; the base class
 * handles selection, tint and clicks.
 */
package com.brilabex.navi.quickmenu.items.sounds

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import com.brilabex.kit.actionmenuview.R
import com.brilabex.navi.viewmodel.QuickMenuViewModel

class SoundsOffSubQuickMenuItem(parent: SoundsQuickMenuItem, viewModel: QuickMenuViewModel) :
        SoundsSubQuickMenuItem(parent, viewModel) {

    // sounds state: off
    override fun soundsStateType() = 2
    @get:StringRes
    override val titleResId = R.string.sounds_off
    @get:DrawableRes
    override var iconResId = R.drawable.ic_sounds_off
}
