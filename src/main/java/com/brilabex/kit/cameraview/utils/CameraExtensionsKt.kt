/*
 * Camera1 helpers: one picks a focus mode from the parameters' supported list, and the other mutes
 * the shutter sound when the camera allows it.
 */
package com.brilabex.kit.cameraview.utils

import android.hardware.Camera

internal fun Camera.Parameters.setAutoFocusEnabled(enabled: Boolean) {
    if (enabled) {
        // Without FOCUS_MODE_AUTO support, enabling leaves the current mode unchanged.
        if (supportedFocusModes.contains(Camera.Parameters.FOCUS_MODE_AUTO)) {
            focusMode = Camera.Parameters.FOCUS_MODE_AUTO
        }
    } else {
        // Falls back in order to infinity, then fixed, then the first supported mode.
        focusMode = when {
            supportedFocusModes.contains(Camera.Parameters.FOCUS_MODE_INFINITY) -> Camera.Parameters.FOCUS_MODE_INFINITY
            supportedFocusModes.contains(Camera.Parameters.FOCUS_MODE_FIXED) -> Camera.Parameters.FOCUS_MODE_FIXED
            else -> supportedFocusModes[0]
        }
    }
}

internal fun Camera.tryToDisableCameraShutterSound(backCameraId: Int) {
    val cameraInfo = Camera.CameraInfo()

    Camera.getCameraInfo(backCameraId, cameraInfo)

    // Only attempted when getCameraInfo reports that the sound can be disabled; a
    // NullPointerException from the call is ignored.
    if (cameraInfo.canDisableShutterSound) {
        try {
            enableShutterSound(false)
        } catch (e: NullPointerException) {
            // Do nothing
        }
    }
}
