/*
 * Binds a stored Favorite to a list row. The title and the address subtitle are read from the
 * current result on every call, so a null result gives an empty title and a subtitle built from
 * null address parts. Clicks, long clicks and selection changes are passed to the
 * FavoriteOnClickListener given at construction.
 */
package com.brilabex.navi.favorites.viewmodel

import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.databinding.Bindable
import com.brilabex.navi.R
import com.brilabex.navi.favorites.FavoriteOnClickListener
import com.brilabex.navi.managers.persistence.model.Favorite
import com.brilabex.navi.search.NonHighlightedText
import com.brilabex.navi.utils.AddressFormatUtils
import com.brilabex.navi.utils.CountryNameFormatter
import com.brilabex.navi.utils.FormattedString
import com.brilabex.sdk.search.HighlightedText

class FavoriteItemViewModel(
    private val favoriteOnClickListener: FavoriteOnClickListener,
    private val countryNameFormatter: CountryNameFormatter
) : BaseFavoriteItemViewModel<Favorite>() {

    @Bindable
    override fun getTitle(): HighlightedText = NonHighlightedText(result?.title ?: "")

    @Bindable
    override fun getSubtitle(): FormattedString {
            // A missing poiCategory is passed as 0. Every address part may be null, and
            // AddressFormatUtils formats them using the injected country formatter.
            val subtitle = AddressFormatUtils.generateAddressSubtitle(
                    countryNameFormatter, result?.poiCategory
                    ?: 0, result?.address?.city, result?.address?.street, result?.address?.number, result?.address?.iso)

            return FormattedString.from(subtitle)
        }

    override var isSelected = false
        @Bindable get
        set(value) {
            field = value
            // Assigning the flag needs a bound result. The listener hears about every assignment,
            // even a repeat of the same value, before the binding is notified.
            favoriteOnClickListener.onFavoriteSelected(result!!, value)
            // data binding id of the selected property
            notifyPropertyChanged(7)
        }

    @DrawableRes
    @Bindable
    override fun getIcon() = R.drawable.ic_favorite

    @ColorRes
    @Bindable
    override fun getIconColor() = R.color.colorAccent

    @ColorRes
    @Bindable
    override fun getIconBackgroundColor() = R.color.iconBackground

    override fun onItemClick(view: View?) {
        result?.let { result -> favoriteOnClickListener.onFavoriteClick(result) }
    }

    override fun onItemLongClick(view: View): Boolean {
        // With no result bound, the long click is reported as not consumed.
        return result?.let { result -> favoriteOnClickListener.onFavoriteLongClick(view, result) }
                ?: false
    }
}
