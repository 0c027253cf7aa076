/*
 * Turns a dialog's button presses and cancellation into a DialogResult, pushed to the result
 * signal keyed by the dialog's callback request code, and then dismisses the given dialog. The
 * result is always emitted before the dialog is dismissed.
 */
package com.brilabex.navi.utils.dialogs

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModel
import com.brilabex.navi.managers.ActionResultManager

class BrilabexDialogFragmentViewModel(
    val dialogData: BrilabexDialogData,
    private val actionResultManager: ActionResultManager = ActionResultManager): ViewModel() {

    fun onPositiveButtonClicked(dialog: DialogFragment) {
        emitDialogResult(DialogResult.POSITIVE_BUTTON_PRESSED)
        dialog.dismiss()
    }

    fun onNegativeButtonClicked(dialog: DialogFragment) {
        emitDialogResult(DialogResult.NEGATIVE_BUTTON_PRESSED)
        dialog.dismiss()
    }

    fun onDialogCanceled(dialog: DialogFragment) {
        emitDialogResult(DialogResult.CANCELED)
        dialog.dismiss()
    }

    /**
     * The Boolean from onNext is returned, but every caller ignores it.
     */
    private fun emitDialogResult(result: DialogResult): Boolean {
        return actionResultManager.getResultSignalFor<DialogResult>(dialogData.callbackRequestCode).onNext(result)
    }

}
