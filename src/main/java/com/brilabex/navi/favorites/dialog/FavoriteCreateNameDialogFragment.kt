/*
 * Dialog that names a new favorite created from a POI. Dagger fills the injected managers in
 * onAttach. createViewModel then builds a FavoriteCreateNameDialogViewModel from the POI data,
 * title resource and saved state in the fragment's arguments.
 */
package com.brilabex.navi.favorites.dialog

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.brilabex.navi.alertdialog.BaseTextInputAlertDialogViewModel
import com.brilabex.navi.favorites.dialog.viewmodel.FavoriteCreateNameDialogViewModel
import com.brilabex.navi.managers.persistence.FavoritesManager
import com.brilabex.navi.managers.settings.SettingsManager
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class FavoriteCreateNameDialogFragment : BaseFavoriteNameDialogFragment() {

    @Inject
    lateinit var favoritesManager: FavoritesManager

    @Inject
    lateinit var settingsManager: SettingsManager

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so the lateinit managers are already set when
        // base-class callbacks might use them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun createViewModel(savedInstanceState: Bundle?): BaseTextInputAlertDialogViewModel {
        // The factory runs only when this fragment has no stored view model. After a configuration
        // change the existing model is returned, and this savedInstanceState is not passed again.
        return ViewModelProviders.of(this, object : ViewModelProvider.Factory {
            // The factory ignores modelClass and always builds this type. The !! calls throw if
            // the fragment was not created through the PoiData newInstance.
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                    FavoriteCreateNameDialogViewModel(
                            favoritesManager,
                            arguments!!.getParcelable(ARG_FAVORITE_POI_DATA)!!,
                            arguments!!.getInt(ARG_DIALOG_TITLE),
                            settingsManager,
                            savedInstanceState
                    ) as T
        }).get(FavoriteCreateNameDialogViewModel::class.java)
    }

}
