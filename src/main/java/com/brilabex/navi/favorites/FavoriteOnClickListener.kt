/*
 * Callback contract for a favorite item: a plain click, a long click given the clicked View and
 * returning a Boolean, and selection changes.
 */
package com.brilabex.navi.favorites

import android.view.View
import com.brilabex.navi.managers.persistence.model.Favorite

interface FavoriteOnClickListener {
    fun onFavoriteClick(favorite: Favorite)
    fun onFavoriteLongClick(view: View, favorite: Favorite): Boolean
    fun onFavoriteSelected(favorite: Favorite, selected: Boolean)
}
