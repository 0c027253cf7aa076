package com.brilabex.navi.alertdialog

import androidx.annotation.StringRes
import androidx.lifecycle.ViewModel
import com.brilabex.kit.R

/**
 * Common base class for view models of dialog fragments. Supplies necessary resources and handles click interaction.
 *
 * @see BaseAlertDialogFragment
 */
abstract class BaseAlertDialogViewModel : ViewModel() {

    /**
     * Title and message are string resource ids passed straight to the dialog builder.
     */
    @get:StringRes
    abstract val title: Int

    /**
     * Subclasses must supply a valid resource id here, since the base fragment always sets a
     * message.
     */
    @get:StringRes
    abstract val message: Int

    /**
     * Resource id for text to be used for positive button.
     */
    @get:StringRes
    open val positiveButtonName = R.string.ok

    /**
     * Resource id for text to be used for negative button.
     */
    @get:StringRes
    open val negativeButtonName = R.string.cancel

    /**
     * Callback method called when positive button clicked.
     */
    open fun onPositiveButtonClick() {
    }

    /**
     * Callback method called when negative button clicked.
     */
    open fun onNegativeButtonClick() {
    }
}
