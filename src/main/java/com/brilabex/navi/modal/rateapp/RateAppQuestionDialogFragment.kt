/*
 * Asks whether the user is happy with the app and branches the rate-app flow. The happy answer
 * opens the Google Play rating dialog, and the other answer opens the improvements dialog. Each
 * button dismisses this dialog, then shows the next one on the same fragment manager under its own
 * tag.
 */
package com.brilabex.navi.modal.rateapp

import android.app.Dialog
import android.os.Bundle

import androidx.fragment.app.DialogFragment

import com.brilabex.kit.fancydialog.FancyDialog
import com.brilabex.navi.R
import com.brilabex.navi.utils.FormattedString

class RateAppQuestionDialogFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = FancyDialog.Builder(requireContext()).apply {
        setImage(R.drawable.rate_app_love)
        // The app name string is itself formatted and filled into the question's placeholder.
        setTitleText(
            FormattedString.from(
                R.string.are_you_happy_with_your_x_app,
                FormattedString.from(
                    R.string.app_name
                )
            )
        )
        setPositiveButtonText(R.string.i_am_happy)
        setPositiveButtonCallback {
            dismiss()
            RateAppLikeDialogFragment().show(requireFragmentManager(), "rate_app_like_dialog_tag")
        }
        setNegativeButtonText(R.string.needs_improvements)
        setNegativeButtonCallback {
            dismiss()
            RateAppImprovementsDialogFragment().show(requireFragmentManager(), "rate_app_improvements_dialog_tag")
        }
    }.build()
}
