/*
 * A quick menu entry that, when triggered, asks the quick menu view model to open the free drive
 * fragment, labelled with the driving title and car icon.
 */
package com.brilabex.navi.quickmenu.items.switchto

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import com.brilabex.kit.actionmenuview.R
import com.brilabex.navi.quickmenu.items.QuickMenuItem
import com.brilabex.navi.viewmodel.QuickMenuViewModel

class SwitchToFreeDriveQuickMenuItem : QuickMenuItem() {

    @StringRes
    override val titleResId: Int = R.string.switch_to_driving

    @DrawableRes
    override var iconResId: Int = R.drawable.ic_car

    /**
     * Switches screens at once, with no route recompute and no busy guard.
     */
    override fun onAction(viewModel: QuickMenuViewModel) {
        viewModel.switchToFreeDriveFragment()
    }
}
