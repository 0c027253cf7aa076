package com.brilabex.navi.quickmenu.items

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import com.brilabex.kit.actionmenuview.R
import com.brilabex.navi.viewmodel.quickmenu.ActionMenuViewModel

/**
 * One entry of an action menu (quick menu, reporting menu): its title, icon and state as the menu
 * shows them, and the action its view model runs on a click.
 */
abstract class ActionMenuItem<M : ActionMenuViewModel<M, I>, I : ActionMenuItem<M, I>> {

    @get:StringRes
    abstract val titleResId: Int

    @get:DrawableRes
    abstract var iconResId: Int

    /**
     * What a click does with the menu: 0 closes it and runs the action once it is closed, 1 runs
     * the action at once, 2 runs it and keeps the menu open, 3 also removes the item.
     */
    open val clickState: Int = 0

    /** Child shown by the item's view switcher: 0 the icon, 1 a progress indicator. */
    open var childIndex: Int = 0

    open var isEnabled: Boolean = true

    open var isSelected: Boolean = false

    open var isLicenseExpired: Boolean = false

    open var isAddonLocked: Boolean = false

    /**
     * First: the item keeps this colour whatever its state; second: the colour of the icon in the
     * item's current state.
     */
    protected val finalColor: Pair<Boolean?, Int?>
        get() = Pair(false, if (isEnabled) R.color.colorAccent else R.color.textDisabled)

    @get:ColorRes
    open val tint: Int
        get() = finalColor.second!!

    abstract fun onAction(viewModel: M)

    @Suppress("UNCHECKED_CAST")
    fun getActionRunnable(viewModel: ActionMenuViewModel<*, *>): Runnable =
        Runnable { onAction(viewModel as M) }
}
