/*
 * Bindable row model for one Avoid option under a country. countryAvoided drives the icon and text
 * colours, and a click toggles avoided, copies it into the Avoid's newValue and reports it to the
 * listener.
 */
package com.brilabex.navi.routescreen

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

import com.brilabex.kit.routescreen.BR
import com.brilabex.kit.routescreen.R

open class AvoidItemViewModel(
        private val onClickListener: OnClickListener,
        val countryCode: String,
        countryAvoided: Boolean,
        val avoid: Avoid
) : BaseObservable() {
    val title = avoid.title

    @get:DrawableRes
    val icon = avoid.icon

    @get:Bindable
    var countryAvoided = countryAvoided
        set(value) {
            field = value
            // iconColor and textColor are computed from countryAvoided, so they are notified too,
            // or the row would keep its old colours.
            notifyPropertyChanged(BR.countryAvoided)
            notifyPropertyChanged(BR.iconColor)
            notifyPropertyChanged(BR.textColor)
        }

    /**
     * Starts from avoid.avoidedInCountry, and onClick later flips it without touching
     * avoidedInCountry.
     */
    @get:Bindable
    var avoided = avoid.avoidedInCountry

    /**
     * Example: when countryAvoided is true, both icon and text use textBody; when false, the icon
     * uses colorAccent and the text uses textTitle.
     */
    @get:Bindable
    open val iconColor
        @ColorRes
        get() = if (countryAvoided) R.color.textBody else R.color.colorAccent

    @get:Bindable
    open val textColor
        @ColorRes
        get() = if (countryAvoided) R.color.textBody else R.color.textTitle

    fun onClick() {
        avoided = !avoided
        notifyPropertyChanged(BR.avoided)
        // newValue is written before the listener runs, so onAvoidClick already sees the new value
        // on the Avoid it receives.
        avoid.newValue = avoided
        onClickListener.onAvoidClick(avoid, countryCode)
    }

    interface OnClickListener {
        fun onAvoidClick(avoid: Avoid, countryCode: String)
    }
}
