/*
 * Shows an alert with the rotation title and message, and reports it as read through
 * RotationInfoDialogViewModel.onDialogRead. It reports on either the OK button or a cancel. Dagger
 * fills dashcamSettingsManager in onAttach, and onCreate then passes it into the view model
 * factory, so injection must happen before onCreate.
 */
package com.brilabex.kit.dashcam

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.brilabex.kit.dashcam.managers.DashcamSettingsManager
import com.brilabex.kit.dashcam.viewmodel.RotationInfoDialogViewModel

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

class RotationInfoDialogFragment : DialogFragment() {

    @Inject
    lateinit var dashcamSettingsManager: DashcamSettingsManager

    private lateinit var rotationInfoDialogViewModel: RotationInfoDialogViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The factory ignores modelClass and always builds a RotationInfoDialogViewModel cast to
        // T. ViewModelProviders hands back a stored instance when one exists, so the factory only
        // runs when the provider holds none.
        rotationInfoDialogViewModel = ViewModelProviders.of(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return RotationInfoDialogViewModel(dashcamSettingsManager) as T
            }
        }).get(RotationInfoDialogViewModel::class.java)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // context!! throws if the fragment is not attached when the dialog is built.
        return AlertDialog.Builder(context!!)
                .setTitle(R.string.rotation_dialog_title)
                .setMessage(R.string.rotation_dialog_message)
                .setPositiveButton(android.R.string.ok) { dialog, i -> notifyDialogRead() }
                .create()
    }

    override fun onAttach(context: Context) {
        // Injecting before super.onAttach guarantees the lateinit manager is set by the time
        // onCreate reads it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    /**
     * Back-press or an outside tap also counts as read, matching the OK button.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        notifyDialogRead()
    }

    private fun notifyDialogRead() {
        rotationInfoDialogViewModel.onDialogRead()
    }
}
