/*
 * Shows a fixed premium-locked dialog with an image, a title and two buttons. The positive button
 * dismisses the dialog and opens the store screen with a fade. The negative button only dismisses
 * it.
 */
package com.brilabex.navi.utils.dialogs

import android.app.Dialog
import android.os.Bundle

import androidx.fragment.app.DialogFragment

import com.brilabex.kit.fancydialog.FancyDialog
import com.brilabex.navi.R
import com.brilabex.navi.store.StoreActivity
import com.brilabex.navi.utils.startActivityWithFadeAnimation

class PremiumDialogFragment : DialogFragment() {

    /**
     * Every value comes from fixed resources, so no arguments or saved state are read when the
     * dialog is rebuilt.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return FancyDialog.Builder(requireContext())
            .setImage(R.drawable.ic_premium_big)
            .setTitleText(R.string.premium_feature_locked)
            .setPositiveButtonText(R.string.brilabex_store)
            .setPositiveButtonCallback {
                dismiss()
                requireContext().startActivityWithFadeAnimation(
                    StoreActivity.newIntent(requireContext(), "html")
                )
            }
            .setNegativeButtonText(R.string.close)
            .setNegativeButtonCallback {
                dismiss()
            }.build()
    }
}
