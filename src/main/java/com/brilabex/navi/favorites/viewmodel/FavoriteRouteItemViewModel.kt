/*
 * Binds a saved FavoriteRoute to a list row with its stored title and subtitle, a fixed route icon
 * and fixed colours. Taps are forwarded to the FavoriteRouteOnClickListener. A null result gives
 * empty texts and makes clicks do nothing.
 */
package com.brilabex.navi.favorites.viewmodel

import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.databinding.Bindable
import com.brilabex.navi.R
import com.brilabex.navi.favorites.FavoriteRouteOnClickListener
import com.brilabex.navi.managers.persistence.model.FavoriteRoute
import com.brilabex.navi.search.NonHighlightedText
import com.brilabex.navi.utils.FormattedString
import com.brilabex.sdk.search.HighlightedText

class FavoriteRouteItemViewModel(
    private val onClickListener: FavoriteRouteOnClickListener
) : BaseFavoriteItemViewModel<FavoriteRoute>() {

    @Bindable
    override fun getTitle(): HighlightedText = NonHighlightedText(result?.title ?: "")

    @Bindable
    override fun getSubtitle(): FormattedString = FormattedString.from(result?.subtitle ?: "")

    @DrawableRes
    @Bindable
    override fun getIcon() = R.drawable.ic_route

    @ColorRes
    @Bindable
    override fun getIconColor() = R.color.colorAccent

    @ColorRes
    @Bindable
    override fun getIconBackgroundColor() = R.color.iconBackground

    override fun onItemClick(view: View?) {
        result?.let { result -> onClickListener.onFavoriteRouteClick(result) }
    }

    override fun onItemLongClick(view: View): Boolean {
        result?.let { result -> onClickListener.onFavoriteRouteLongClick(view, result) }
        // The long click counts as consumed even when no result is bound and the listener is not
        // called.
        return true
    }
}
