/*
 * Zoom controls view model for car mode. It only reports isCar as true, so toggling the projection
 * stores the car's 2D preference.
 */
package com.brilabex.navi.viewmodel.zoomcontrols

import com.brilabex.navi.managers.camera.CameraManager
import com.brilabex.navi.managers.settings.SettingsManager
import com.brilabex.navi.utils.AutoCloseCountDownTimer

class ZoomControlsCarViewModel(
    settingsManager: SettingsManager,
    autoCloseCountDownTimer: AutoCloseCountDownTimer,
    cameraManager: CameraManager
) : ZoomControlsBaseViewModel(settingsManager, autoCloseCountDownTimer, cameraManager) {

    override fun isCar() = true
}
