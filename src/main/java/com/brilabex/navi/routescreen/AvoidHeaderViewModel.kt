/*
 * Bindable row model for a country header in the avoid list, letting the user toggle avoiding the
 * whole country.
 */
package com.brilabex.navi.routescreen

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

import com.brilabex.kit.BR

class AvoidHeaderViewModel(
        private val onClickListener: OnClickListener,
        @get:Bindable val title: String,
        private val countryCode: String,
        @get:Bindable var avoided: Boolean,
        @get:Bindable val isStartOrDestination: Boolean
) : BaseObservable() {

    /**
     * The listener is called with the already flipped value, and the binding notification comes
     * after it.
     */
    fun onClick() {
        avoided = !avoided
        onClickListener.onAvoidCountryClick(countryCode, avoided)
        notifyPropertyChanged(BR.avoided)
    }

    interface OnClickListener {
        fun onAvoidCountryClick(countryCode: String, avoid: Boolean)
    }
}
