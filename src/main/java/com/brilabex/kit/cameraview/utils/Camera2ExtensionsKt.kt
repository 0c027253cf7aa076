/*
 * Sets a Camera2 capture request's focus: auto focus when enabled, otherwise focus off with the
 * lens fixed at the device's hyperfocal distance.
 */
package com.brilabex.kit.cameraview.utils

import android.annotation.TargetApi
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CaptureRequest
import android.os.Build.VERSION_CODES.LOLLIPOP

@TargetApi(LOLLIPOP)
internal fun CaptureRequest.Builder.setAutoFocusEnabled(
        cameraCharacteristics: CameraCharacteristics,
        enabled: Boolean
) {
    // Disabling reads LENS_INFO_HYPERFOCAL_DISTANCE so the fixed lens keeps the widest range of
    // distances acceptably sharp.
    if (enabled) {
        set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_AUTO)
    } else {
        set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_OFF)
        set(CaptureRequest.LENS_FOCUS_DISTANCE, cameraCharacteristics.get(CameraCharacteristics.LENS_INFO_HYPERFOCAL_DISTANCE))
    }
}
