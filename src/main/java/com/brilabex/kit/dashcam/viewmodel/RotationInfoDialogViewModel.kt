package com.brilabex.kit.dashcam.viewmodel

import androidx.lifecycle.ViewModel

import com.brilabex.kit.dashcam.managers.DashcamSettingsManager

/**
 * Behind the dialog that asks to rotate the device for recording: once read, it is not shown
 * again.
 */
class RotationInfoDialogViewModel(private val dashcamSettingsManager: DashcamSettingsManager) : ViewModel() {

    fun onDialogRead() {
        dashcamSettingsManager.setShouldShowRotationDialog(false)
    }
}
