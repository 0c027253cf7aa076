/*
 * Offers a single-choice list of video durations from R.array.videoDurationList. The checked row
 * is derived from the stored videoDurationValue. Picking a row maps its index back to a value,
 * writes it to DashcamSettingsManager and dismisses, while Cancel only dismisses. The two mappings
 * must stay in line with the array's order.
 */
package com.brilabex.kit.dashcam.dialogs

import android.app.Dialog
import android.content.Context
import android.os.Bundle

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

import com.brilabex.kit.dashcam.R
import com.brilabex.kit.dashcam.managers.DashcamSettingsManager

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

class DashcamVideoDurationDialogFragment : DialogFragment() {

    @Inject
    lateinit var dashcamSettingsManager: DashcamSettingsManager

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(requireContext())
        builder.apply {
            setTitle(R.string.video_duration)
            setNegativeButton(R.string.cancel) { _, _ ->
                dismiss()
            }
            // Maps index to value as 0→15, 1→10, 3→2, with every other index, including 2,
            // becoming 5.
            setSingleChoiceItems(R.array.videoDurationList, getSelectedDurationIndex()) { _, which ->
                dashcamSettingsManager.videoDurationValue = when (which) {
                    0 -> 15
                    1 -> 10
                    3 -> 2
                    else -> 5
                }
                dismiss()
            }
        }
        return builder.create()
    }

    private fun getSelectedDurationIndex(): Int {
        // Inverse of the click mapping: 15→0, 10→1, 5→2, 2→3. An unexpected stored value such as 7
        // checks row 2, the 5 entry. Tapping that row then stores 5, and reopening still checks
        // row 2.
        return when (dashcamSettingsManager.videoDurationValue) {
            15 -> 0
            10 -> 1
            5 -> 2
            2 -> 3
            else -> 2
        }
    }
}
