/*
 * Holds one list mode shared by the item rows and derives which row control is shown. Drag handles
 * appear only in REORDER, checkboxes only in MULTIPLE_DELETE, and neither appears otherwise.
 */
package com.brilabex.navi.favorites.viewmodel

import android.view.View
import androidx.databinding.Bindable
import com.brilabex.bindableviewmodel.BindableViewModel
import com.brilabex.navi.favorites.FavoriteListMode

/**
 * Helper ViewModel to control visibility of controls shared between several list item view models
 */
class FavoriteListControlsViewModel : BindableViewModel() {

    var mode: FavoriteListMode = FavoriteListMode.NORMAL
        set(value) {
            field = value
            // notifyChange refreshes every bound property, so both visibilities recompute after a
            // single mode change.
            notifyChange()
        }

    @get:Bindable
    val dragHandleVisibility
        get() = when (mode) {
            FavoriteListMode.REORDER -> View.VISIBLE
            else -> View.GONE
        }

    @get:Bindable
    val checkBoxVisibility
        get() = when (mode) {
            FavoriteListMode.MULTIPLE_DELETE -> View.VISIBLE
            else -> View.GONE
        }
}
