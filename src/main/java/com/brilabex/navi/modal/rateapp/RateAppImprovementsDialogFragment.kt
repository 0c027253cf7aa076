/*
 * Shows the rate-app follow-up for users who answered that the app needs improvements, asking them
 * to tell more. The positive button leads to the feedback screen. The cancel button has no
 * callback set here.
 */
package com.brilabex.navi.modal.rateapp

import android.app.Dialog
import android.os.Bundle

import androidx.fragment.app.DialogFragment

import com.brilabex.kit.fancydialog.FancyDialog
import com.brilabex.navi.R
import com.brilabex.navi.settings.feedback.GiveUsFeedbackActivity
import com.brilabex.navi.utils.startActivityWithFadeAnimation

class RateAppImprovementsDialogFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = FancyDialog.Builder(requireContext()).apply {
        setImage(R.drawable.rate_app_feedback)
        setTitleText(R.string.please_tell_us_more)
        setPositiveButtonText(R.string.give_feedback)
        setPositiveButtonCallback {
            // The dialog is dismissed before the feedback activity starts. requireContext still
            // needs the fragment to be attached at this point, or it throws.
            dismiss()
            requireContext().startActivityWithFadeAnimation(GiveUsFeedbackActivity::class.java)
        }
        setNegativeButtonText(R.string.cancel)
    }.build()
}
