/*
 * Asks for one runtime permission from a dialog and reports the outcome as an activity result code
 * on the result signal that the action result manager keeps for requestCode. A positive click
 * passes the request to the permissions manager, with this view model as the callback, and then
 * dismisses the dialog. The grant or deny callbacks later emit RESULT_OK or RESULT_CANCELED.
 * Cancelling the dialog emits RESULT_CANCELED at once and never requests the permission.
 */
package com.brilabex.navi.permissions.viewmodel

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel

import com.brilabex.kit.fancydialog.FancyDialog
import com.brilabex.navi.managers.ActionResultManager
import com.brilabex.navi.managers.permissions.PermissionsManager

class PermissionDialogFragmentViewModel(
    private val requestCode: Int,
    private val permission: String,
    private val permissionsManager: PermissionsManager,
    private val actionResultManager: ActionResultManager = ActionResultManager
) : ViewModel(), PermissionsManager.PermissionCallback {

    fun onPositiveButtonClicked(fancyDialog: FancyDialog) {
        // Nothing is emitted here; the result comes later through onPermissionGranted or
        // onPermissionDenied.
        permissionsManager.requestPermission(permission, this)
        fancyDialog.dismiss()
    }

    fun onDialogCanceled(fancyDialog: FancyDialog) {
        emitResult(FragmentActivity.RESULT_CANCELED)
        fancyDialog.dismiss()
    }

    /**
     * The permission argument is ignored, because the result is keyed only by the requestCode
     * given at construction.
     */
    override fun onPermissionGranted(permission: String?) {
        emitResult(FragmentActivity.RESULT_OK)
    }

    override fun onPermissionDenied(permission: String?) {
        emitResult(FragmentActivity.RESULT_CANCELED)
    }

    private fun emitResult(result: Int) = actionResultManager.getResultSignalFor<Int>(requestCode).onNext(result)


}
