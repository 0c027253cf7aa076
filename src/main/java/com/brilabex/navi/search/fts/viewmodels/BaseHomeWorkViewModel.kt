/*
 * Bindable state for a saved-place row, where every displayed value (title, colours, subtitle) is
 * derived on each read from one stored place. Because of that, the row switches between a set and
 * an unset look whenever place is assigned. Assigning place notifies data binding first and then
 * the delegate. Clicks forward the place and the subclass's type code to a listener, which must be
 * assigned before any click arrives.
 */
package com.brilabex.navi.search.fts.viewmodels

import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.databinding.Bindable
import com.brilabex.bindableviewmodel.BindableViewModel
import com.brilabex.navi.R
import com.brilabex.navi.managers.persistence.model.Place
import com.brilabex.navi.search.fts.viewmodels.delegate.BaseHomeWorkDelegate
import com.brilabex.navi.search.holders.HomeWorkViewHolder
import com.brilabex.navi.utils.AddressFormatUtils
import com.brilabex.navi.utils.FormattedString
import com.brilabex.navi.utils.TextUtils

abstract class BaseHomeWorkViewModel(@field:Bindable val homeWorkDelegate: BaseHomeWorkDelegate) : BindableViewModel() {

    /**
     * Backing field read by every derived getter; null selects the unset state.
     */
    private var mPlace: Place? = null

    var place: Place?
        get() = mPlace
        set(value) {
            // Stored before the notifications so that bindings re-reading the getters see the new
            // place.
            mPlace = value
            // Data binding ids of the properties that depend on the place
            notifyPropertyChanged(28)
            notifyPropertyChanged(49)
            notifyPropertyChanged(147)
            notifyPropertyChanged(312)
            notifyPropertyChanged(56)
            // The delegate is told after the bindings, with the same value, null included.
            homeWorkDelegate.onPlaceChanged(value)
        }

    /**
     * Code passed to every click callback so that one listener can tell the rows apart.
     */
    protected abstract val placeType: Int

    @get:StringRes
    protected abstract val titleForUnsetState: Int

    @get:StringRes
    protected abstract val titleForSetState: Int

    @get:StringRes
    protected abstract val subtitleForUnsetState: Int

    /**
     * A null place yields titleForUnsetState and any non-null place yields titleForSetState; the
     * three colours below switch on the same null test.
     */
    @get:Bindable
    @get:StringRes
    val title: Int
        get() = if (mPlace != null) {
            titleForSetState
        } else {
            titleForUnsetState
        }

    @get:Bindable
    @get:ColorRes
    val iconColor: Int
        get() = if (mPlace != null) {
            R.color.white
        } else {
            R.color.colorAccent
        }

    @get:Bindable
    @get:ColorRes
    val iconBackgroundColor: Int
        get() = if (mPlace != null) {
            R.color.colorAccent
        } else {
            R.color.iconBackground
        }

    @get:Bindable
    @get:ColorRes
    val backgroundColor: Int
        get() = if (mPlace != null) {
            R.color.invert
        } else {
            R.color.colorPrimary
        }

    @get:Bindable
    @get:DrawableRes
    abstract val icon: Int

    /**
     * Must be set before any click handler runs, or the lateinit access throws.
     */
    lateinit var clickListener: HomeWorkViewHolder.OnClickListener

    @get:Bindable
    val subtitle: FormattedString
        get() {
            // All four address parts come from the place, and each is null when the place or its
            // address is null.
            val subtitle = AddressFormatUtils.createStreetWithHouseNumberAndCity(
                mPlace?.address?.city,
                mPlace?.address?.street,
                mPlace?.address?.number,
                mPlace?.address?.iso
            )
            // If the formatted address is empty, the subclass's unset subtitle resource is shown
            // instead.
            return if (TextUtils.isEmpty(subtitle)) {
                FormattedString.from(subtitleForUnsetState)
            } else {
                FormattedString.from(subtitle as CharSequence)
            }
        }

    /**
     * Passes the place even when it is null, so the listener also handles clicks on an unset row.
     */
    fun onItemClick(view: View) {
        clickListener.onPlaceClick(mPlace, placeType, view.context)
    }

    fun onItemLongClick(view: View): Boolean {
        return clickListener.onPlaceLongClick(mPlace, placeType, view)
    }

    fun onCloseClick() {
        clickListener.onCloseClick(placeType)
    }
}
