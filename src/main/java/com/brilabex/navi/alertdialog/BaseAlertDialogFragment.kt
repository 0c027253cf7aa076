package com.brilabex.navi.alertdialog

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

/**
 * Common abstract class for dialog fragments. This provides standardized yet minimalist dialog layout and buttons
 * exclusively configurable via view model.
 */
abstract class BaseAlertDialogFragment : DialogFragment() {

    protected lateinit var viewModel: BaseAlertDialogViewModel

    /**
     * The view model is created in onCreate so it exists before onCreateDialog reads its
     * resources; lateinit access before this point throws.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = createViewModel()
    }

    /**
     * Creates a new instance of a view model to be used.
     *
     * @return new instance of [BaseAlertDialogViewModel]
     */
    abstract fun createViewModel(): BaseAlertDialogViewModel

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The builder needs an attached context; calling this while detached fails on the non-null
        // assertion.
        return AlertDialog.Builder(context!!)
            .setTitle(viewModel.title)
            .setMessage(viewModel.message)
            .setPositiveButton(viewModel.positiveButtonName) { _, _ ->
                viewModel.onPositiveButtonClick()
                // The dialog is dismissed only after the view model callback has run.
                dismiss()
            }
            .setNegativeButton(viewModel.negativeButtonName) { _, _ ->
                viewModel.onNegativeButtonClick()
                dismiss()
            }
            .create()
    }
}
