/*
 * Runs the preview on the deprecated android.hardware.Camera API. openCamera checks the CAMERA
 * permission, opens the back camera, reads its parameters, applies the preview size, recording
 * hint and autofocus, and then starts a session bound to the view's texture. Each failed step
 * reports a numeric code through onCameraStartPreviewFailed and stops there. The camera and
 * cameraParameters fields are the shared state: openCamera fills them in that order before the
 * helpers that read them run, and stopPreview releases and clears the camera.
 */
package com.brilabex.kit.cameraview.api

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.SurfaceTexture
import android.hardware.Camera
import android.media.CamcorderProfile

import androidx.core.content.ContextCompat

import com.brilabex.kit.cameraview.CameraView
import com.brilabex.kit.cameraview.managers.CameraManager
import com.brilabex.kit.cameraview.managers.CameraManager1
import com.brilabex.kit.cameraview.utils.VideoSize
import com.brilabex.kit.cameraview.utils.getBestMatchingSizeForProfile
import com.brilabex.kit.cameraview.utils.setAutoFocusEnabled

import timber.log.Timber

@Suppress("DEPRECATION")
internal class CameraApi1(cameraView: CameraView) : CameraApi(cameraView) {

    /**
     * The cast throws ClassCastException if the shared manager is not a CameraManager1.
     */
    override val cameraManager = CameraManager.getInstance(cameraView.context) as CameraManager1

    internal var camera: Camera? = null
    internal var cameraParameters: Camera.Parameters? = null
    /**
     * Converted to Int once at construction and reused by every openBackCamera call.
     */
    internal val backCameraId = cameraManager.getBackCameraId().toInt()

    override fun openCamera(surfaceTexture: SurfaceTexture, surfaceTexturePreviewWidth: Int, surfaceTexturePreviewHeight: Int) {
        // Without the permission, failure code 0 is reported and no camera is opened.
        if (ContextCompat.checkSelfPermission(cameraView.context, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            callback.onCameraStartPreviewFailed(0)
            Timber.e("Missing CAMERA permission.")
            return
        }

        camera = openBackCamera()

        // openBackCamera yields null when there are no cameras or Camera.open throws, which gives
        // failure code 1.
        if (!isCameraReady()) {
            callback.onCameraStartPreviewFailed(1)
            return
        }

        cameraParameters = camera?.parameters

        if (cameraParameters == null) {
            // Code 2 is also reported when startPreviewSession throws, so both causes share one
            // code.
            callback.onCameraStartPreviewFailed(2)
            return
        }

        // Must run after cameraParameters is read, because applyParameters does nothing while that
        // field is null.
        applyParameters()
        startPreviewSession()
    }

    private fun openBackCamera(): Camera? {
        return if (Camera.getNumberOfCameras() == 0) {
            null
        } else {
            try {
                Camera.open(backCameraId)
            } catch (e: RuntimeException) {
                null
            }
        }
    }

    private fun applyParameters() {
        camera?.let { camera ->
            cameraParameters?.let { cameraParameters ->
                val videoSize = cameraManager.supportedVideoQualityList.first()
                val previewSize = getBestPreviewFrameSizeForProfile(videoSize.profile)
                cameraParameters.setPreviewSize(previewSize.width, previewSize.height)
                cameraParameters.setRecordingHint(true)
                cameraParameters.setAutoFocusEnabled(autoFocus)
                // If the camera rejects the parameters, it keeps its previous settings and the
                // preview still starts.
                try {
                    camera.parameters = cameraParameters
                } catch (re: RuntimeException) {
                    // parameters rejected by the camera are ignored
                }
            }
        }
    }

    /**
     * Without parameters, falls back to the profile's own frame size; a 1280x720 profile gives
     * VideoSize(1280, 720).
     */
    internal fun getBestPreviewFrameSizeForProfile(profile: CamcorderProfile): VideoSize {
        return cameraParameters?.let {
            val sizes = it.supportedPreviewSizes
            getBestMatchingSizeForProfile(sizes, profile)
        } ?: let {
            return VideoSize(profile.videoFrameWidth, profile.videoFrameHeight)
        }
    }

    /**
     * Works like the preview-size helper but matches against the supported video sizes.
     */
    internal fun getBestVideoFrameSizeForProfile(profile: CamcorderProfile): VideoSize {
        return cameraParameters?.let {
            val sizes = it.supportedVideoSizes
            getBestMatchingSizeForProfile(sizes, profile)
        } ?: let {
            return VideoSize(profile.videoFrameWidth, profile.videoFrameHeight)
        }
    }

    /**
     * The width and height are ignored; only the display orientation is reset to the sensor
     * orientation.
     */
    override fun configureTransform(surfaceTexturePreviewWidth: Int, surfaceTexturePreviewHeight: Int) {
        try {
            camera?.setDisplayOrientation(cameraManager.getSensorOrientation())
        } catch (re: RuntimeException) {
            // orientation changes that fail are ignored
        }
    }

    /**
     * Both stops and releases the camera; when no camera is open, nothing happens and no callback
     * fires.
     */
    override fun stopPreview() {
        camera?.let {
            it.stopPreview()
            it.release()
            camera = null

            callback.onCameraPreviewStopped()
        }
    }

    override fun isCameraReady(): Boolean {
        return camera != null
    }

    /**
     * Any Exception, including one from setPreviewTexture, is reported as code 2; a null camera
     * starts nothing and reports nothing.
     */
    override fun startPreviewSession() {
        try {
            camera?.let { camera ->
                camera.setDisplayOrientation(cameraManager.getSensorOrientation())
                camera.setPreviewTexture(cameraView.surfaceTexture)
                camera.startPreview()
                callback.onCameraPreviewStarted()
            }
        } catch (re: Exception) {
            callback.onCameraStartPreviewFailed(2)
        }
    }

    /**
     * This backend needs no separate session close or update, so both are empty.
     */
    override fun closePreviewSession() {
    }

    override fun updatePreview() {
    }
}
