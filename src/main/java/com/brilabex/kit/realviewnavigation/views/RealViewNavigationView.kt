/*
 * Shows the back camera's live preview in a SurfaceView through the legacy Camera API and reports
 * preview state to registered listeners. The surface callbacks drive everything in order:
 * surfaceCreated opens the camera, surfaceChanged sets orientation and preview size and starts the
 * preview, and surfaceDestroyed stops and releases it. The camera field is the state these
 * callbacks share. When no camera exists or opening fails, it stays null and the later callbacks
 * do nothing.
 */
package com.brilabex.kit.realviewnavigation.views

import android.content.Context
import android.hardware.Camera
import android.media.CamcorderProfile
import android.util.AttributeSet
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.View
import androidx.databinding.BindingMethod
import androidx.databinding.BindingMethods
import com.brilabex.kit.cameraview.utils.VideoQuality
import com.brilabex.kit.cameraview.utils.getBackCameraId
import com.brilabex.kit.cameraview.utils.getBestMatchingSizeForProfile
import com.brilabex.kit.cameraview.utils.getCurrentSensorOrientation
import com.brilabex.kit.cameraview.utils.setAutoFocusEnabled
import com.brilabex.kit.realviewnavigation.R
import java.io.IOException

/**
 * Lets a layout bind a listener with the cameraStateListener attribute, which calls
 * addCameraStateListener; binding only adds listeners and never removes them.
 */
@BindingMethods(BindingMethod(type = RealViewNavigationView::class, attribute = "cameraStateListener", method = "addCameraStateListener"))
class RealViewNavigationView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
                                                       defStyle: Int = 0)
    : SurfaceView(context, attrs, defStyle), SurfaceHolder.Callback {

    private var camera: Camera? = null
    /**
     * Being a set, adding the same listener twice registers it once, so it hears each event once.
     */
    private val cameraStateListeners = mutableSetOf<CameraStateListener>()

    interface CameraStateListener {
        fun onCameraPreviewStarted()
        fun onCameraPreviewStopped()
        fun onCameraStartPreviewFailed(failReason: Int)
    }

    /**
     * Empty implementations, so callers override only the callbacks they need.
     */
    open class CameraStateListenerAdapter: CameraStateListener {
        override fun onCameraPreviewStarted() { }
        override fun onCameraPreviewStopped() { }
        override fun onCameraStartPreviewFailed(failReason: Int) { }
    }

    init {
        // A GONE SurfaceView has no surface, so the camera is opened only once the view is made
        // visible.
        visibility = View.GONE
        holder.addCallback(this)
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        // With no cameras, camera stays null and no listener is told anything.
        if (Camera.getNumberOfCameras() == 0) return

        try {
            camera = Camera.open(getBackCameraId())
        } catch (e: RuntimeException) {
            // A failed open leaves camera null, so surfaceChanged and surfaceDestroyed skip their
            // work.
            cameraStateListeners.forEach { it.onCameraStartPreviewFailed(4) }
        }
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
        camera?.let { camera ->
            camera.setDisplayOrientation(getCurrentSensorOrientation(context))

            // select optimal preview size
            camera.parameters?.let {
                // Sizes the preview for the best profile the device has, for example 1080p if
                // present, else 720p, else 480p.
                val newPreviewSize = getBestMatchingSizeForProfile(it.supportedPreviewSizes, getSupportedVideoQuality().profile)
                it.setPreviewSize(newPreviewSize.width, newPreviewSize.height)

                it.setRecordingHint(true)
                it.setAutoFocusEnabled(false)

                try {
                    // If the device rejects these parameters, the exception is dropped and the
                    // preview still starts with the camera's earlier settings.
                    camera.parameters = it
                } catch (e: RuntimeException) {
                    // unsupported camera parameters
                }
            }

            try {
                camera.setPreviewDisplay(holder)
                camera.startPreview()
                cameraStateListeners.forEach { it.onCameraPreviewStarted() }
            } catch (e: IOException) {
                // Failures from setPreviewDisplay or startPreview are reported here, with the same
                // reason 4 as a failed open.
                cameraStateListeners.forEach { it.onCameraStartPreviewFailed(4) }
            } catch (e: RuntimeException) {
                cameraStateListeners.forEach { it.onCameraStartPreviewFailed(4) }
            }
        }
    }

    /**
     * Checks 1080p first, then 720p; 480p is returned as the fallback without checking hasProfile.
     */
    private fun getSupportedVideoQuality(): VideoQuality {
        return when {
            CamcorderProfile.hasProfile(CamcorderProfile.QUALITY_1080P) -> {
                VideoQuality(CamcorderProfile.QUALITY_1080P, context.getString(R.string.video_quality_high))
            }
            CamcorderProfile.hasProfile(CamcorderProfile.QUALITY_720P) -> {
                VideoQuality(CamcorderProfile.QUALITY_720P, context.getString(R.string.video_quality_medium))
            }
            else -> {
                VideoQuality(CamcorderProfile.QUALITY_480P, context.getString(R.string.video_quality_low))
            }
        }
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        camera?.let {
            // Releasing and then nulling the field lets the next surfaceCreated open the camera
            // again; listeners hear onCameraPreviewStopped only if a camera was open.
            it.stopPreview()
            it.release()
            this.camera = null

            cameraStateListeners.forEach { listener -> listener.onCameraPreviewStopped() }
        }
    }

    @Suppress("unused")
    fun addCameraStateListener(cameraStateListener: CameraStateListener) {
        cameraStateListeners.add(cameraStateListener)
    }

    @Suppress("unused")
    fun removeCameraStateListener(cameraStateListener: CameraStateListener) {
        // Removing a listener that was never added does nothing.
        cameraStateListeners.remove(cameraStateListener)
    }
}
