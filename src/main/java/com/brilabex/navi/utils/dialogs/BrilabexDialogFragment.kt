package com.brilabex.navi.utils.dialogs

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.brilabex.navi.utils.Components

private const val DIALOG_DATA = "dialog_data"

/**
 * Simple alert dialog configured by [BrilabexDialogData].
 */
class BrilabexDialogFragment : DialogFragment() {

    private lateinit var viewModel: BrilabexDialogFragmentViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The dialog cannot be built without its data, so a fragment created without newInstance
        // fails here at once.
        val dialogData = (arguments?.getParcelable(DIALOG_DATA) as? BrilabexDialogData)
            ?: throw IllegalArgumentException("BrilabexDialogData not provided")
        // The factory closes over the data read from the arguments; once the ViewModel exists, for
        // example after a rotation, the same instance is kept and the factory is not used again.
        viewModel = ViewModelProviders.of(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                @Suppress("UNCHECKED_CAST")
                return BrilabexDialogFragmentViewModel(dialogData) as T
            }

        }).get(BrilabexDialogFragmentViewModel::class.java)
    }

    /**
     * Creates dialog window using [androidx.appcompat.app.AlertDialog.Builder]
     *
     * @param savedInstanceState current dialog state information
     * @return the created androidx.appcompat.app.AlertDialog
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(requireContext())

        with (builder) {
            // A resource id of 0 means the title is left out; the message and the buttons below
            // follow the same rule.
            if (viewModel.dialogData.title != 0) {
                setTitle(viewModel.dialogData.title)
            }

            if (viewModel.dialogData.message != 0) {
                setMessage(viewModel.dialogData.message)
            }

            if (viewModel.dialogData.positiveButtonText != 0) {
                setPositiveButton(viewModel.dialogData.positiveButtonText) { _, _ ->
                    viewModel.onPositiveButtonClicked(this@BrilabexDialogFragment)
                }
            }

            if (viewModel.dialogData.negativeButtonText != 0) {
                setNegativeButton(viewModel.dialogData.negativeButtonText) { _, _ ->
                    viewModel.onNegativeButtonClicked(this@BrilabexDialogFragment)
                }
            }

        }

        // Set on the fragment rather than the builder, because DialogFragment applies its own
        // cancelable flag to the dialog and would override the builder's.
        isCancelable = viewModel.dialogData.cancelable
        return builder.create()
    }

    // Only a real cancel, like the back key or a tap outside, reaches this callback; the
    // button presses report their own results.
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        viewModel.onDialogCanceled(this)
    }

    companion object {
        /**
         * Creates a new instance of BrilabexDialogFragment
         *
         * @param dialogComponent component with the dialog configuration
         * @return BrilabexDialogFragment - new instance of dialog
         */
        @JvmStatic
        fun newInstance(dialogComponent: Components.DialogFragmentComponent): BrilabexDialogFragment {
            return newInstance(BrilabexDialogData(dialogComponent))
        }

        /**
         * Creates a new instance of BrilabexDialogFragment
         *
         * @param dialogData is data class containing data to be passed to dialog
         * @return BrilabexDialogFragment - new instance of dialog
         */
        @JvmStatic
        fun newInstance(dialogData: BrilabexDialogData): BrilabexDialogFragment {
            // The data goes through the arguments bundle so it is kept when the fragment is
            // recreated.
            return BrilabexDialogFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(DIALOG_DATA, dialogData)
                }
            }
        }
    }
}
