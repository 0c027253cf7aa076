/*
 * Names and saves a new favorite place built from POI data. The dialog opens with an address-based
 * default name, and on confirm the favorite is created with the typed name and an order one below
 * the current minimum.
 */
package com.brilabex.navi.favorites.dialog.viewmodel

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.annotation.StringRes
import com.brilabex.navi.managers.persistence.FavoritesManager
import com.brilabex.navi.managers.persistence.model.Favorite
import com.brilabex.navi.managers.settings.SettingsManager
import com.brilabex.navi.poidetail.PoiData
import com.brilabex.navi.utils.AddressFormatUtils

class FavoriteCreateNameDialogViewModel(
    favoritesManager: FavoritesManager,
    private val poiData: PoiData,
    @StringRes dialogTitle: Int,
    settingsManager: SettingsManager,
    savedInstanceState: Bundle?
) : BaseFavoriteNameDialogViewModel(
    favoritesManager,
    createDefaultTitle(poiData, settingsManager),
    dialogTitle, savedInstanceState
) {

    @SuppressLint("RxLeakedSubscription")
    override fun onTextConfirmed(text: String) {
        // The new favorite gets minOrder - 1, below every stored order; a minimum of 3 gives order
        // 2. Nothing is saved unless the lookup emits a value.
        favoritesManager.getMinFavoriteOrder()
            .flatMap { minOrder ->
                val favoritePlace = Favorite.createFromPoiData(poiData, minOrder - 1)
                favoritePlace.title = text
                favoritesManager.saveFavoritePlace(favoritePlace)
            }
            .subscribe()
    }

}

/**
 * This is a top-level function because it runs in the superclass constructor arguments, where no
 * instance members exist yet.
 */
private fun createDefaultTitle(data: PoiData, manager: SettingsManager): String {
    return AddressFormatUtils.generateAddressTitle(
        manager, data.poiName, data.city, data.postal, data.street, data.houseNumber, data.iso,
        data.coordinates
    )
}
