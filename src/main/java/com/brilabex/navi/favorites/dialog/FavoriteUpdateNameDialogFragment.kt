/*
 * Shows the rename dialog for a saved favorite place. After injection, the fragment hands its id,
 * current name and title arguments to a FavoriteUpdateNameDialogViewModel, which saves the
 * confirmed name through FavoritesManager.
 */
package com.brilabex.navi.favorites.dialog

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.brilabex.navi.alertdialog.BaseTextInputAlertDialogViewModel
import com.brilabex.navi.favorites.dialog.viewmodel.FavoriteUpdateNameDialogViewModel
import com.brilabex.navi.managers.persistence.FavoritesManager
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class FavoriteUpdateNameDialogFragment : BaseFavoriteNameDialogFragment() {

    @Inject
    lateinit var favoritesManager: FavoritesManager

    override fun onAttach(context: Context) {
        // favoritesManager must be injected before the factory below captures it, so injection
        // comes before super.onAttach.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun createViewModel(savedInstanceState: Bundle?): BaseTextInputAlertDialogViewModel {
        return ViewModelProviders.of(this, object : ViewModelProvider.Factory {

            // The factory is used only when no view model is held for this fragment yet, so after
            // a configuration change the existing one is returned and savedInstanceState is
            // ignored. A null arguments bundle or name fails with a NullPointerException.
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                @Suppress("UNCHECKED_CAST")
                return FavoriteUpdateNameDialogViewModel(
                    favoritesManager,
                    arguments!!.getLong(ARG_FAVORITE_ID),
                    arguments!!.getString(ARG_FAVORITE_NAME)!!,
                    arguments!!.getInt(ARG_DIALOG_TITLE),
                    savedInstanceState
                ) as T
            }
        }).get(FavoriteUpdateNameDialogViewModel::class.java)
    }

}
