/*
 * Base for sounds sub-menu entries. Each one maps to an integer sounds state and is selected when
 * that code matches the view model's state. On click it reports itself to the view model and then
 * asks its parent to refresh all its siblings.
 */
package com.brilabex.navi.quickmenu.items.sounds

import androidx.annotation.CallSuper
import androidx.annotation.ColorRes

import com.brilabex.kit.R
import com.brilabex.navi.quickmenu.items.QuickMenuItem
import com.brilabex.navi.viewmodel.QuickMenuViewModel

abstract class SoundsSubQuickMenuItem(
    private val parent: SoundsQuickMenuItem,
    viewModel: QuickMenuViewModel
) :
    QuickMenuItem() {

    override val clickState
        get() = 0

    init {
        // Runs in the base constructor, so soundsStateType must not depend on subclass fields; the
        // overrides shown return constants.
        isSelected = soundsStateType() == viewModel.getCurrentSoundsState()
    }

    abstract fun soundsStateType(): Int

    override val tint: Int
        @ColorRes get() {
            val keepColor = finalColor.first!!
            // Both parts of finalColor must be non-null here. When the color is kept or the entry
            // is disabled, the second part is used; otherwise a selected entry gets border and an
            // unselected one gets colorAccent.
            return if (keepColor || !isEnabled) {
                finalColor.second!!
            } else {
                if (isSelected) R.color.border else R.color.colorAccent
            }
        }

    @CallSuper
    override fun onAction(viewModel: QuickMenuViewModel) {
        viewModel.onSoundsSubQuickMenuItemClick(this)
        // Comes after the view-model call, so the refresh reads the state after this click has
        // been handled.
        parent.updateStateAndItems(viewModel)
    }
}
