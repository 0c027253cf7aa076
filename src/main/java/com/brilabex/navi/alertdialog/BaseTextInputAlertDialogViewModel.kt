package com.brilabex.navi.alertdialog

import android.os.Bundle
import com.brilabex.navi.viewmodel.StatefulViewModel

private const val SAVED_STATE_TEXT = "SAVED_STATE_TEXT"

/**
 * Common base class for view models of dialog fragments. Supplies necessary resources and handles click interaction.
 *
 * @see BaseTextInputAlertDialogFragment
 */
abstract class BaseTextInputAlertDialogViewModel(defaultText: String, savedInstanceState: Bundle?) : BaseAlertDialogViewModel(), StatefulViewModel {

    /**
     * -1 disables the input length filter in the fragment; any value of zero or more is applied as
     * a character limit.
     */
    open val maxLength: Int = -1

    /**
     * Maximum visible lines of [EditText] view.
     */
    abstract val maxLines: Int

    /**
     * Resource id of optional message to show in dialog. Set to 0 to not show.
     */
    override val message: Int = 0

    /**
     * Text value to show in [EditText] by default.
     */
    var text = savedInstanceState?.getString(SAVED_STATE_TEXT) ?: defaultText

    /**
     * Only the current text is persisted; it is restored under the same key by the text
     * initializer.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putString(SAVED_STATE_TEXT, text)
    }

    /**
     * Signature matches a text-changed binding; only the full text is kept, so start, before and
     * count are ignored.
     */
    fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {
        this.text = text.toString()
    }

    /**
     * Callback method called when positive button clicked.
     * Passes the current text to be handled.
     */
    final override fun onPositiveButtonClick() = onTextConfirmed(text)

    /**
     * Method which is triggered when OK button is clicked. Optional operations on user provided values are done here.
     *
     * @param text current text in the view
     *
     * @see onPositiveButtonClick
     */
    protected abstract fun onTextConfirmed(text: String)
}
