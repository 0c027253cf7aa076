/*
 * Shows a FancyDialog asking the user to grant one permission and forwards the user's choice to a
 * view model. The request travels as a Parcelable in the fragment arguments: newInstance sets it
 * and onCreate reads it back. Injection in onAttach must come first, because onCreate hands
 * permissionsManager to the view model factory. onCreateDialog then builds the dialog from the
 * request and wires its buttons and cancel to the view model.
 */
package com.brilabex.navi.permissions

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.brilabex.kit.fancydialog.FancyDialog
import com.brilabex.navi.managers.permissions.PermissionsManager
import com.brilabex.navi.permissions.viewmodel.PermissionDialogFragmentViewModel
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

/**
 * Bundle key shared by newArguments and onCreate.
 */
private const val PARAM_PERMISSION_DIALOG_REQUEST = "permission_dialog_request"

/**
 * DialogFragment used for permission request.
 */
class PermissionFancyDialogFragment : DialogFragment() {
    @Inject lateinit var permissionsManager: PermissionsManager
    private lateinit var viewModel: PermissionDialogFragmentViewModel
    private lateinit var dialogRequest: PermissionFancyDialogRequest

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Throws IllegalArgumentException when the arguments or the request are missing, so the
        // fragment must be given arguments from newArguments, as newInstance does.
        dialogRequest = requireNotNull(arguments?.getParcelable<PermissionFancyDialogRequest>(PARAM_PERMISSION_DIALOG_REQUEST))
        // The factory runs only when no view model exists yet for this fragment. After a
        // configuration change the stored one is returned, keeping its first requestCode and
        // permission.
        viewModel = ViewModelProviders.of(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return PermissionDialogFragmentViewModel(dialogRequest.requestCode,
                        dialogRequest.permission,
                        permissionsManager) as T
            }
        })[PermissionDialogFragmentViewModel::class.java]
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return FancyDialog.Builder(requireContext())
                .setImage(dialogRequest.image)
                .setTitleText(dialogRequest.title)
                .setDescriptionText(dialogRequest.description)
                .setPositiveButtonText(dialogRequest.positiveButtonText)
                .setPositiveButtonCallback(viewModel::onPositiveButtonClicked)
                .setNegativeButtonText(dialogRequest.negativeButtonText)
                .setNegativeButtonCallback(viewModel::onDialogCanceled)
                .build()
    }

    // DialogFragment sets its own cancel listener on the dialog, so a cancel is taken here.
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // The cast assumes the dialog is the one FancyDialog.Builder made in onCreateDialog.
        viewModel.onDialogCanceled(dialog as FancyDialog)
    }

    companion object {

        @JvmStatic
        fun newInstance(permissionDialogRequest: PermissionFancyDialogRequest): PermissionFancyDialogFragment {
            return PermissionFancyDialogFragment().apply {
                arguments = newArguments(permissionDialogRequest)
            }
        }

        @JvmStatic
        fun newArguments(permissionDialogRequest: PermissionFancyDialogRequest): Bundle {
            return Bundle().apply {
                putParcelable(PARAM_PERMISSION_DIALOG_REQUEST, permissionDialogRequest)
            }
        }
    }
}
