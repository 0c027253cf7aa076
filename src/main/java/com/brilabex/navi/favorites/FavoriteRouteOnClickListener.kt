/*
 * Callback contract for favorite route items: a plain click, and a long click that also receives
 * the View.
 */
package com.brilabex.navi.favorites

import android.view.View
import com.brilabex.navi.managers.persistence.model.FavoriteRoute

interface FavoriteRouteOnClickListener {
    fun onFavoriteRouteClick(favoriteRoute: FavoriteRoute)
    fun onFavoriteRouteLongClick(view: View, favoriteRoute: FavoriteRoute)
}
