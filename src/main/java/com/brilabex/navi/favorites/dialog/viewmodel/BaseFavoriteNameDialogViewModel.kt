/*
 * Shared base for the favorite naming view models. It passes the starting text and saved state to
 * the text input dialog, holds the FavoritesManager that subclasses save through, and fixes the
 * title and a single line.
 */
package com.brilabex.navi.favorites.dialog.viewmodel

import android.os.Bundle
import androidx.annotation.StringRes
import com.brilabex.navi.alertdialog.BaseTextInputAlertDialogViewModel
import com.brilabex.navi.managers.persistence.FavoritesManager

abstract class BaseFavoriteNameDialogViewModel(
    protected val favoritesManager: FavoritesManager,
    defaultName: String,
    @StringRes private val dialogTitle: Int,
    savedInstanceState: Bundle?
) : BaseTextInputAlertDialogViewModel(defaultName, savedInstanceState) {

    override val maxLines: Int
        get() = 1

    @get:StringRes
    override val title: Int
        get() = dialogTitle

}
