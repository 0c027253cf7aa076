/*
 * Top-level sounds quick-menu entry that owns three sub-entries and opens them as a sub menu when
 * clicked. Its icon follows the view model's current sounds state. updateStateAndItems, which a
 * sub-entry calls after its click, refreshes that icon and marks only the matching sub-entry as
 * selected.
 */
package com.brilabex.navi.quickmenu.items.sounds

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import com.brilabex.kit.actionmenuview.R
import com.brilabex.navi.quickmenu.items.QuickMenuItem
import com.brilabex.navi.viewmodel.QuickMenuViewModel

class SoundsQuickMenuItem(viewModel: QuickMenuViewModel, isLicenseExpired: Boolean) :
    QuickMenuItem() {

    /**
     * Built once at construction, with this entry passed as the parent. Each sub-entry's init
     * reads the current state, so the sub-entries start with the correct selection.
     */
    private val subItems = listOf<SoundsSubQuickMenuItem>(
        SoundsOnSubQuickMenuItem(this, viewModel, isLicenseExpired),
        AlertsOnlySubQuickMenuItem(this, viewModel),
        SoundsOffSubQuickMenuItem(this, viewModel)
    )

    @get:StringRes
    override val titleResId: Int = R.string.sounds
    @get:DrawableRes
    override var iconResId = viewModel.getSoundsStateIcon(viewModel.getCurrentSoundsState())

    // click opens the sounds sub menu
    override val clickState
        get() = 2

    override fun onAction(viewModel: QuickMenuViewModel) = viewModel.addSubMenuItems(subItems)

    fun updateStateAndItems(viewModel: QuickMenuViewModel) {
        val currSoundsState = viewModel.getCurrentSoundsState()
        iconResId = viewModel.getSoundsStateIcon(currSoundsState)
        // For example, state 1 selects the alerts-only entry and clears the on and off entries.
        subItems.forEach { it.isSelected = it.soundsStateType() == currSoundsState }
    }
}
