/*
 * Supplies the dashcam entry of the quick menu: its title and icon resources, a lock flag given by
 * the caller, and an action that asks QuickMenuViewModel to open the dashcam.
 */
package com.brilabex.kit.dashcam.quickmenu

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import com.brilabex.kit.dashcam.R
import com.brilabex.navi.quickmenu.items.QuickMenuItem
import com.brilabex.navi.viewmodel.QuickMenuViewModel

internal class DashcamQuickMenuItem(override var isAddonLocked: Boolean) : QuickMenuItem() {

    @get:StringRes
    override val titleResId: Int = R.string.dashcam

    /**
     * A var, unlike titleResId, so the icon can be replaced after construction.
     */
    @get:DrawableRes
    override var iconResId: Int = R.drawable.ic_dashcam

    override fun onAction(viewModel: QuickMenuViewModel) {
        viewModel.openDashcam(this)
    }
}
