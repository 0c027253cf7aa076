package com.brilabex.navi.quickmenu.items

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import com.brilabex.kit.actionmenuview.R
import com.brilabex.navi.viewmodel.QuickMenuViewModel

/**
 * Skips the next via point of the route being driven (the place of the older
 * RemoveNextWaypointQuickMenuItem). The route change that follows rebuilds the menu.
 */
class SkipWaypointQuickMenuItem : QuickMenuItem() {
    @get:StringRes
    override val titleResId: Int = R.string.skip_waypoint
    @get:DrawableRes
    override var iconResId: Int = R.drawable.ic_waypoint_remove

    override fun onAction(viewModel: QuickMenuViewModel) {
        viewModel.onSkipWaypointClick()
    }
}
