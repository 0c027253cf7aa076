/*
 * Binds one POI group, known only by its integer id, to a list item: label, icon and tint are each
 * mapped from that id whenever read.
 */
package com.brilabex.navi.search.category.viewmodel

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.brilabex.navi.utils.toColorRes
import com.brilabex.navi.utils.toGroupIconDrawableRes
import com.brilabex.navi.utils.toStringRes

class PoiGroupItemViewModel(private val listener: OnPoiGroupCategoryClickListener,
                            private val groupId: Int) : BaseObservable() {

    interface OnPoiGroupCategoryClickListener {

        fun onPoiGroupClicked(groupId: Int)
    }

    @get:StringRes
    val text
        @Bindable get() = groupId.toStringRes()

    @get:DrawableRes
    val icon
        @Bindable get() = groupId.toGroupIconDrawableRes()

    @get:ColorRes
    val tint
        @Bindable get() = groupId.toColorRes()


    /**
     * Reports the same id held since construction; the listener decides what selecting the group
     * does.
     */
    fun onPoiGroupClicked() {
        listener.onPoiGroupClicked(groupId)
    }
}
