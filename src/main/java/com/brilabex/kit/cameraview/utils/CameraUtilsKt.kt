/*
 * Camera1 helpers for finding the back camera, working out its orientation against the current
 * display rotation, and choosing a frame size close to a recording profile.
 */
package com.brilabex.kit.cameraview.utils

import android.content.Context
import android.hardware.Camera
import android.media.CamcorderProfile
import android.view.WindowManager
import com.brilabex.kit.cameraview.managers.DEFAULT_CAMERA_ORIENTATIONS

fun getBackCameraId(): Int {
    val cameraInfo = Camera.CameraInfo()
    val cameraCount = Camera.getNumberOfCameras()

    var backCameraId = 0

    // Stops at the first back-facing camera; if none is found, or there are no cameras, the result
    // stays 0.
    for (i in 0 until cameraCount) {
        Camera.getCameraInfo(i, cameraInfo)

        if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
            backCameraId = i
            break
        }
    }

    return backCameraId
}

internal fun getCurrentSensorOrientation(context: Context): Int {
    var sensorOrientation: Int

    val cameraInfo = Camera.CameraInfo()
    Camera.getCameraInfo(getBackCameraId(), cameraInfo)

    val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    val display = wm.defaultDisplay
    val rotation = display.rotation
    // DEFAULT_CAMERA_ORIENTATIONS maps the display rotation to degrees that are subtracted from
    // the sensor angle.
    val degrees = DEFAULT_CAMERA_ORIENTATIONS[rotation]

    // Adding 360 keeps the result non-negative; e.g. sensor 90 with 270 degrees gives (90 - 270 +
    // 360) % 360 = 180.
    sensorOrientation = (cameraInfo.orientation - degrees + 360) % 360

    // Any result that is not a right angle is reported as 0.
    if (sensorOrientation != 0 && sensorOrientation != 90 && sensorOrientation != 180 && sensorOrientation != 270) {
        sensorOrientation = 0
    }

    return sensorOrientation
}

/**
 * Picks the supported size whose pixel area is nearest the profile's; a null or empty list falls
 * back to the profile's own frame size.
 */
internal fun getBestMatchingSizeForProfile(supportedSizes: List<Camera.Size>?, profile: CamcorderProfile): VideoSize {
    var optimalSize: Camera.Size? = null

    supportedSizes?.let {
        var minSizeVs = Integer.MAX_VALUE

        val profileSizeVs = profile.videoFrameWidth * profile.videoFrameHeight

        // Find the size whose area is closest to the camera profile's
        for (size in it) {
            val sizeVs = size.width * size.height

            // The strict comparison keeps the first size on ties; e.g. for a 1920x1080 profile,
            // 1920x1088 (off by 15360) beats 1280x720 (off by 1152000).
            if (minSizeVs > Math.abs(sizeVs - profileSizeVs)) {
                optimalSize = size
                minSizeVs = Math.abs(sizeVs - profileSizeVs)
            }
        }
    }

    return optimalSize?.let {
        VideoSize(it.width, it.height)
    } ?: VideoSize(profile.videoFrameWidth, profile.videoFrameHeight)
}
