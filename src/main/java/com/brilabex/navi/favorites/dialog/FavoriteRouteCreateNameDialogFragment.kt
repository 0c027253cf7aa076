/*
 * Dialog that names a new favorite route built from a RouteInfo. onAttach injects a country-name
 * formatter, the favorites manager and a Gson instance. createViewModel passes all three to
 * FavoriteRouteCreateNameDialogViewModel, together with the route, the title resource and the
 * saved state.
 */
package com.brilabex.navi.favorites.dialog

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.google.gson.Gson
import com.brilabex.navi.alertdialog.BaseTextInputAlertDialogViewModel
import com.brilabex.navi.favorites.dialog.viewmodel.FavoriteRouteCreateNameDialogViewModel
import com.brilabex.navi.managers.persistence.FavoritesManager
import com.brilabex.navi.utils.CountryNameFormatter
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class FavoriteRouteCreateNameDialogFragment : BaseFavoriteNameDialogFragment() {

    @Inject
    lateinit var countryNameFormatter: CountryNameFormatter

    @Inject
    lateinit var favoritesManager: FavoritesManager

    @Inject
    lateinit var gson: Gson

    override fun onAttach(context: Context) {
        // The fields must be injected before super.onAttach, or a lateinit field read during
        // base-class setup would throw.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun createViewModel(savedInstanceState: Bundle?): BaseTextInputAlertDialogViewModel {
        // ViewModelProviders caches the model per fragment, so on recreation the factory is
        // skipped and the existing model keeps its state.
        return ViewModelProviders.of(this, object : ViewModelProvider.Factory {
            // The arguments must come from the RouteInfo newInstance. Otherwise getParcelable
            // returns null and !! throws, while a missing title reads as 0.
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                    FavoriteRouteCreateNameDialogViewModel(
                            favoritesManager,
                            arguments!!.getParcelable(ARG_FAVORITE_ROUTE_INFO)!!,
                            arguments!!.getInt(ARG_DIALOG_TITLE),
                            savedInstanceState,
                            countryNameFormatter,
                            gson
                    ) as T
        }).get(FavoriteRouteCreateNameDialogViewModel::class.java)
    }

}
