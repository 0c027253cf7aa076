/*
 * Exposes one action menu item to data binding, with each bindable getter reading straight from
 * the wrapped item. update swaps in a new item and calls notifyChange so every bound property is
 * re-read. update must run before any getter is read, because the backing item is lateinit and
 * reading it unset throws.
 */
package com.brilabex.navi.viewmodel.item

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

import com.brilabex.navi.quickmenu.items.ActionMenuItem

class ActionMenuItemViewModel : BaseObservable() {

    private lateinit var actionMenuItem: ActionMenuItem<*, *>

    @get:Bindable
    @get:StringRes
    val title
        get() = actionMenuItem.titleResId

    @get:Bindable
    @get:DrawableRes
    val icon
        get() = actionMenuItem.iconResId

    @get:Bindable
    @get:ColorRes
    val tintColor
        get() = actionMenuItem.tint

    @get:Bindable
    val childIndex
        get() = actionMenuItem.childIndex

    @get:Bindable
    val isEnabled
        get() = actionMenuItem.isEnabled

    @get:Bindable
    val isSelected
        get() = actionMenuItem.isSelected


    @get:Bindable
    val isLicenseExpired
        get() = actionMenuItem.isLicenseExpired

    @get:Bindable
    val isAddonLocked
        get() = actionMenuItem.isAddonLocked

    /**
     * Replacing the item and notifying all properties at once lets one view model instance be
     * reused for a different item.
     */
    fun update(quickMenuItem: ActionMenuItem<*, *>) {
        actionMenuItem = quickMenuItem
        notifyChange()
    }

}
