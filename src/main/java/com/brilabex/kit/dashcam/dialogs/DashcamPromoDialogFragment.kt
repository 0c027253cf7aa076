/*
 * Shows a promotional FancyDialog for the dashcam. Its positive button closes the dialog and then
 * opens the dashcam through the injected DashcamFragmentManager. Injection runs in onAttach before
 * super, so the manager is ready before onCreateDialog builds the callback.
 */
package com.brilabex.kit.dashcam.dialogs

import android.app.Dialog
import android.content.Context
import android.os.Bundle

import androidx.fragment.app.DialogFragment

import com.brilabex.kit.dashcam.R
import com.brilabex.kit.dashcam.managers.DashcamFragmentManager
import com.brilabex.kit.fancydialog.FancyDialog

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

class DashcamPromoDialogFragment : DialogFragment() {

    @Inject
    lateinit var dashcamFragmentManager: DashcamFragmentManager

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Only the positive button gets a callback here. The close button just supplies a label,
        // so its behaviour comes from FancyDialog itself.
        return FancyDialog.Builder(requireContext())
                .setImage(R.drawable.dashcam_teasing)
                .setTitleText(R.string.dashcam_is_your_blackbox)
                .setDescriptionText(R.string.record_video_of_the_road_while_driving)
                .setPositiveButtonText(R.string.ok)
                .setPositiveButtonCallback {
                    // The promo is dismissed first, then the dashcam is opened from the still-held
                    // manager reference.
                    dismiss()
                    dashcamFragmentManager.openDashcam()
                }
                .setNegativeButtonText(R.string.close)
                .build()
    }
}
