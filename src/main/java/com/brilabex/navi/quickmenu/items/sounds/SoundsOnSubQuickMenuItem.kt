/*
 * Sounds sub-menu entry for state code 0, titled as voice instructions. Unlike its siblings, it
 * takes isLicenseExpired as a constructor property that overrides the base member.
 */
package com.brilabex.navi.quickmenu.items.sounds

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import com.brilabex.kit.actionmenuview.R
import com.brilabex.navi.viewmodel.QuickMenuViewModel

class SoundsOnSubQuickMenuItem(parent: SoundsQuickMenuItem, viewModel: QuickMenuViewModel, override var isLicenseExpired: Boolean) :
        SoundsSubQuickMenuItem(parent, viewModel) {

    // sounds state: on
    override fun soundsStateType() = 0
    @get:StringRes
    override val titleResId = R.string.voice_instructions
    @get:DrawableRes
    override var iconResId = R.drawable.ic_sounds_on
}
