package com.brilabex.navi.quickmenu.items.cancelroute

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import com.brilabex.kit.actionmenuview.R
import com.brilabex.navi.quickmenu.items.QuickMenuItem
import com.brilabex.navi.viewmodel.QuickMenuViewModel

/**
 * Shown with an active route: cancels it.
 */
class CancelRouteQuickMenuItemWithRoute : QuickMenuItem() {
    @get:StringRes
    override val titleResId: Int = R.string.cancel_route
    @get:DrawableRes
    override var iconResId: Int = R.drawable.ic_cancel_route

    override fun onAction(viewModel: QuickMenuViewModel) {
        viewModel.onCancelRouteClick()
    }
}
