/*
 * Supplies default bindable state for a home/work search row: cancel hidden, zero route duration,
 * no duration text resource, body text color and the address subtitle. Subclasses override these
 * getters and react to place changes.
 */
package com.brilabex.navi.search.fts.viewmodels.delegate

import android.view.View

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.databinding.Bindable

import com.brilabex.bindableviewmodel.BindableViewModel
import com.brilabex.navi.R
import com.brilabex.navi.managers.persistence.model.Place

open class BaseHomeWorkDelegate : BindableViewModel() {

    @Bindable
    open fun getCancelVisibility() = View.GONE

    @Bindable
    open fun getRouteDuration() = 0

    @Bindable
    @StringRes
    open fun getRouteDurationText() = 0

    @Bindable
    @ColorRes
    open fun getRouteDurationColor() = R.color.textBody

    @Bindable
    open fun getDisplayedSubtitleViewIndex() = SUBTITLE_VIEW_INDEX_ADDRESS

    open fun onPlaceChanged(place: Place?) {}

    protected companion object {
        /**
         * Index values returned by getDisplayedSubtitleViewIndex to pick which subtitle view is
         * shown.
         */
        const val SUBTITLE_VIEW_INDEX_ADDRESS = 0
        const val SUBTITLE_VIEW_INDEX_ROUTE_DURATION = 1
    }
}
