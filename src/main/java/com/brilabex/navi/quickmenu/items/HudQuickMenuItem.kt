package com.brilabex.navi.quickmenu.items

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import com.brilabex.kit.actionmenuview.R
import com.brilabex.navi.viewmodel.QuickMenuViewModel

/**
 * Starts the head-up display, or offers the add-on in the store while it is locked.
 */
class HudQuickMenuItem(override var isAddonLocked: Boolean) : QuickMenuItem() {
    @get:StringRes
    override val titleResId: Int = R.string.hud
    @get:DrawableRes
    override var iconResId: Int = R.drawable.ic_hud

    override fun onAction(viewModel: QuickMenuViewModel) {
        viewModel.onHUDStart(this)
    }
}
