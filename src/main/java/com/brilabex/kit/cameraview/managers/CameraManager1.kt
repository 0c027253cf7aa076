/*
 * Serves the older camera path: the back camera id comes from a utility once at construction, the
 * level is 0 below Lollipop and 1 otherwise, and the orientation is re-read on each call. Also
 * holds a rotation-to-degrees table.
 */
package com.brilabex.kit.cameraview.managers

import android.content.Context
import android.os.Build
import android.util.SparseIntArray
import android.view.Surface
import com.brilabex.kit.cameraview.utils.getCurrentSensorOrientation

class CameraManager1(context: Context) : CameraManager(context.applicationContext) {

    private val backCameraId: String
            = com.brilabex.kit.cameraview.utils.getBackCameraId().toString()

    override fun getBackCameraId(): String = backCameraId

    override fun getHardwareLevel() = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP)
        0
    else 1

    override fun getSensorOrientation() = getCurrentSensorOrientation(context)
}

/**
 * For example, Surface.ROTATION_90 maps to 90 degrees.
 */
val DEFAULT_CAMERA_ORIENTATIONS = SparseIntArray().apply {
    append(Surface.ROTATION_0, 0)
    append(Surface.ROTATION_90, 90)
    append(Surface.ROTATION_180, 180)
    append(Surface.ROTATION_270, 270)
}
