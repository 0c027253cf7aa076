/*
 * Renames a stored favorite place. On confirm, the place is fetched by id, its title is set to the
 * typed text, and the same object is passed back to saveFavoritePlace.
 */
package com.brilabex.navi.favorites.dialog.viewmodel

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.annotation.StringRes
import com.brilabex.navi.managers.persistence.FavoritesManager

class FavoriteUpdateNameDialogViewModel(
    favoritesManager: FavoritesManager,
    private val favoriteId: Long,
    favoriteName: String,
    @StringRes dialogTitle: Int,
    savedInstanceState: Bundle?
) : BaseFavoriteNameDialogViewModel(
    favoritesManager,
    favoriteName,
    dialogTitle,
    savedInstanceState
) {

    @SuppressLint("RxLeakedSubscription")
    override fun onTextConfirmed(text: String) {
        // Saving is chained after the lookup, so a lookup that emits nothing leaves the stored
        // place untouched.
        favoritesManager.getFavoritePlaceById(favoriteId)
            .flatMap { favorite ->
                favorite.title = text
                favoritesManager.saveFavoritePlace(favorite)
            }
            .subscribe()
    }

}
