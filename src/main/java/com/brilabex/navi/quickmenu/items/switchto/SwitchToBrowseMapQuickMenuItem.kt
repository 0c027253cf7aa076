/*
 * A quick menu entry that, when triggered, asks the quick menu view model to open the browse
 * fragment, shown with the walking title and pedestrian icon.
 */
package com.brilabex.navi.quickmenu.items.switchto

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import com.brilabex.kit.actionmenuview.R
import com.brilabex.navi.quickmenu.items.QuickMenuItem
import com.brilabex.navi.viewmodel.QuickMenuViewModel

class SwitchToBrowseMapQuickMenuItem : QuickMenuItem() {

    @StringRes
    override val titleResId: Int = R.string.switch_to_walking

    @DrawableRes
    override var iconResId: Int = R.drawable.ic_pedestrian

    /**
     * Switches screens directly, with no busy state or recompute check.
     */
    override fun onAction(viewModel: QuickMenuViewModel) {
        viewModel.switchToBrowseFragment()
    }
}
