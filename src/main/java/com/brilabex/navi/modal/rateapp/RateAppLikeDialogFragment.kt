/*
 * Shows the rate-app follow-up for users who answered that they are happy, asking for a five-star
 * Google Play rating. The positive button dismisses the dialog and opens Google Play. The negative
 * button has only its text.
 */
package com.brilabex.navi.modal.rateapp

import android.app.Dialog
import android.os.Bundle

import androidx.fragment.app.DialogFragment

import com.brilabex.kit.fancydialog.FancyDialog
import com.brilabex.navi.R
import com.brilabex.navi.utils.extensions.openGooglePlay

class RateAppLikeDialogFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = FancyDialog.Builder(requireContext()).apply {
        setImage(R.drawable.rate_app_playstore)
        setTitleText(R.string.please_give_us_five_stars_on_google_play)
        setPositiveButtonText(R.string.ok_sure)
        setPositiveButtonCallback {
            dismiss()
            requireContext().openGooglePlay()
        }
        setNegativeButtonText(R.string.no_thanks)
    }.build()
}
