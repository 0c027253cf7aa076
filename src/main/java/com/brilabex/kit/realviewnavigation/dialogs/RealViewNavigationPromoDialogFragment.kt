/*
 * Shows a promotional dialog for real view navigation and records the user's choice in the
 * injected model. Dependencies are injected in onAttach, so they are ready by the time
 * onCreateDialog builds the FancyDialog. Confirming dismisses the dialog, marks the state ENABLED
 * and opens the adjust screen. Closing or cancelling shares one callback that dismisses the dialog
 * and marks the state DISABLED.
 */
package com.brilabex.kit.realviewnavigation.dialogs

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.brilabex.kit.fancydialog.FancyDialog
import com.brilabex.kit.realviewnavigation.R
import com.brilabex.kit.realviewnavigation.managers.RealViewNavigationFragmentManager
import com.brilabex.kit.realviewnavigation.models.RealViewNavigationModel
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class RealViewNavigationPromoDialogFragment : DialogFragment() {

    @Inject lateinit var realViewNavigationFragmentManager: RealViewNavigationFragmentManager
    @Inject lateinit var realViewNavigationModel: RealViewNavigationModel

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so that the lateinit fields are set before any
        // later lifecycle callback reads them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // One instance serves both the negative button and the cancel callback, so cancelling is
        // recorded the same way as pressing close.
        val disableCallback = DisableCallback()
        return FancyDialog.Builder(requireContext())
            .setImage(R.drawable.img_real_view_teasing)
            .setTitleText(R.string.point_your_camera_at_the_road)
            .setDescriptionText(R.string.to_get_directions_you_need_to_see_the_road)
            .setPositiveButtonText(R.string.ok)
            .setPositiveButtonCallback(EnableCallback())
            .setNegativeButtonText(R.string.close)
            .setNegativeButtonCallback(disableCallback)
            .setCancelCallback(disableCallback)
            .build()
    }

    private inner class EnableCallback : (FancyDialog) -> Unit {
        override fun invoke(dialog: FancyDialog) {
            dismiss()
            realViewNavigationModel.realViewNavigationState = RealViewNavigationModel.State.ENABLED
            // The state is written first, ahead of opening the adjust fragment.
            realViewNavigationFragmentManager.openAdjustFragment()
        }
    }

    private inner class DisableCallback : (FancyDialog) -> Unit {
        override fun invoke(dialog: FancyDialog) {
            dismiss()
            realViewNavigationModel.realViewNavigationState = RealViewNavigationModel.State.DISABLED
        }
    }

}
