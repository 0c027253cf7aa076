/*
 * Lists the camera's supported video qualities by description and checks the one whose
 * profile.quality equals the stored videoQualityValue. A tap writes that entry's quality back to
 * DashcamSettingsManager and dismisses. The same list supplies labels, the checked index and the
 * value written, so a row index always refers to the same entry.
 */
package com.brilabex.kit.dashcam.dialogs

import android.app.Dialog
import android.content.Context
import android.os.Bundle

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

import com.brilabex.kit.cameraview.managers.CameraManager
import com.brilabex.kit.dashcam.R
import com.brilabex.kit.dashcam.managers.DashcamSettingsManager

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

class DashcamVideoQualityDialogFragment : DialogFragment() {

    @Inject
    lateinit var cameraManager: CameraManager

    @Inject
    lateinit var dashcamSettingsManager: DashcamSettingsManager

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Read once when the dialog is built, so every use below sees one snapshot of the
        // supported list.
        val supportedQualityList = cameraManager.supportedVideoQualityList
        val builder = AlertDialog.Builder(requireContext())
        builder.apply {
            setTitle(R.string.video_quality)
            setNegativeButton(R.string.cancel) { _, _ ->
                dismiss()
            }
            // indexOf returns -1 when the stored quality is not in the supported list. AlertDialog
            // then shows no row checked. Because labels were mapped from this list in order, which
            // indexes supportedQualityList directly.
            setSingleChoiceItems(supportedQualityList.map { it.description }.toTypedArray(),
                    supportedQualityList.asSequence()
                            .map { it.profile.quality }
                            .indexOf(dashcamSettingsManager.videoQualityValue)) { _, which ->
                dashcamSettingsManager.videoQualityValue = supportedQualityList[which].profile.quality
                dismiss()
            }
        }
        return builder.create()
    }
}
