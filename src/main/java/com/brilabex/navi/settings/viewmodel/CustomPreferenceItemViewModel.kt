package com.brilabex.navi.settings.viewmodel

import androidx.annotation.DrawableRes
import androidx.databinding.Bindable
import com.brilabex.bindableviewmodel.BindableViewModel
import kotlin.jvm.JvmOverloads

data class CustomPreferenceItemViewModel @JvmOverloads constructor(
    @get:Bindable var title: String = "",
    @get:Bindable var subtitle: String = "",
    @get:Bindable @DrawableRes var icon: Int = 0
) : BindableViewModel() {

    /**
     * Updates preference item data set. [subtitle] and [icon] are reset to empty values if not passed.
     */
    fun update(
        title: String,
        subtitle: String = "",
        @DrawableRes icon: Int = 0
    ) {
        // All three fields are set before one notifyChange, so bound views refresh once for the
        // whole update.
        this.title = title
        this.subtitle = subtitle
        this.icon = icon
        notifyChange()
    }
}
