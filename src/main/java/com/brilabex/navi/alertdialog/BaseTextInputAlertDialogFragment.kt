package com.brilabex.navi.alertdialog

import android.app.Dialog
import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.brilabex.kit.databinding.LayoutTextInputAlertBinding

/**
 * Common abstract class for dialog fragments. This provides standardized yet minimalist dialog layout and buttons
 * combined with input [EditText] field.
 */
abstract class BaseTextInputAlertDialogFragment : DialogFragment() {

    private lateinit var viewModel: BaseTextInputAlertDialogViewModel


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The saved state is passed to the view model so typed text survives recreation instead of
        // resetting to the default.
        viewModel = createViewModel(savedInstanceState)
    }

    /**
     * Creates a new instance of a view model to be used.
     *
     * @return new instance of [BaseTextInputAlertDialogViewModel]
     */
    abstract fun createViewModel(savedInstanceState: Bundle?): BaseTextInputAlertDialogViewModel

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dataBinding = LayoutTextInputAlertBinding.inflate(LayoutInflater.from(context!!), null, false)
        dataBinding.viewModel = viewModel
        // A negative maxLength means no length filter; zero is allowed and blocks all input.
        viewModel.maxLength.takeIf { maxLength -> maxLength >= 0 }?.let { maxLength ->
            dataBinding.editText.filters = arrayOf(InputFilter.LengthFilter(maxLength))
        }
        // These buttons do not call dismiss explicitly, unlike the base alert fragment; closing
        // relies on the default AlertDialog button behaviour.
        val alertDialogBuilder = AlertDialog.Builder(context!!)
                .setTitle(viewModel.title)
                .setPositiveButton(viewModel.positiveButtonName) { _, _ -> viewModel.onPositiveButtonClick() }
                .setNegativeButton(viewModel.negativeButtonName) { _, _ -> viewModel.onNegativeButtonClick() }
                .setView(dataBinding.root)
        val message = viewModel.message
        // Setting resource id 0 as a message would fail, so it is skipped.
        if (message != 0) {
            // 0 means there is no message resource to set
            alertDialogBuilder.setMessage(message)
        }

        val alertDialog = alertDialogBuilder.create()

        // FLAG_SHOW_WHEN_LOCKED lets the dialog appear above the lock screen.
        alertDialog.window!!.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED)
        // Shows the keyboard when the dialog appears
        alertDialog.window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)

        return alertDialog
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The view model writes its text before the superclass saves its own state into the same
        // bundle.
        viewModel.onSaveInstanceState(outState)
        super.onSaveInstanceState(outState)
    }
}
