/*
 * Picks a camera backend for a CameraView and starts its preview once the view's surface texture
 * exists. startPreview opens the camera at once when the texture is already available; otherwise
 * it installs a listener that opens the camera when the texture appears and calls
 * configureTransform when its size changes. Subclasses supply the camera-specific open, transform
 * and session steps, and report results through Callback, which defaults to the CameraView itself.
 * create returns CameraApi1 below Lollipop or when the hardware level is 1, and CameraApi2
 * otherwise.
 */
package com.brilabex.kit.cameraview.api

import android.content.Context
import android.graphics.SurfaceTexture
import android.os.Build
import android.view.TextureView
import android.view.WindowManager

import com.brilabex.kit.cameraview.CameraView
import com.brilabex.kit.cameraview.managers.CameraManager

abstract class CameraApi(val cameraView: CameraView, val callback: Callback = cameraView) {

    abstract val cameraManager: CameraManager
    internal abstract fun isCameraReady(): Boolean
    internal abstract fun openCamera(surfaceTexture: SurfaceTexture, surfaceTexturePreviewWidth: Int, surfaceTexturePreviewHeight: Int)
    internal abstract fun configureTransform(surfaceTexturePreviewWidth: Int, surfaceTexturePreviewHeight: Int)
    internal abstract fun startPreviewSession()
    internal abstract fun closePreviewSession()
    internal abstract fun stopPreview()
    internal abstract fun updatePreview()

    internal var autoFocus: Boolean = false
    /**
     * Read once at construction, so a later display rotation is not reflected in this value.
     */
    internal val screenRotation = (cameraView.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.rotation

    interface Callback {
        fun onCameraPreviewStarted()
        fun onCameraPreviewStopped()
        fun onCameraStartPreviewFailed(failReason: Int)
    }

    internal fun startPreview() {
        if (cameraView.isAvailable) {
            openCamera(cameraView.surfaceTexture!!, cameraView.width, cameraView.height)
        } else {
            // The listener is assigned only on this path, so it is used only when the texture was
            // not yet available at call time.
            cameraView.surfaceTextureListener = surfaceTextureListener
        }
    }

    /**
     * The listener is built during construction, so it is already set before any call to
     * startPreview.
     */
    private val surfaceTextureListener = object : TextureView.SurfaceTextureListener {
        override fun onSurfaceTextureAvailable(surfaceTexture: SurfaceTexture, width: Int, height: Int) {
            openCamera(surfaceTexture, width, height)
        }

        override fun onSurfaceTextureSizeChanged(surfaceTexture: SurfaceTexture, width: Int, height: Int) {
            configureTransform(width, height)
        }

        // Returning true lets the TextureView release the texture after this callback; the camera
        // is not stopped here.
        override fun onSurfaceTextureDestroyed(surfaceTexture: SurfaceTexture): Boolean {
            return true
        }

        override fun onSurfaceTextureUpdated(surfaceTexture: SurfaceTexture) {}
    }

    companion object {
        @JvmStatic
        fun create(cameraView: CameraView): CameraApi {
            return if (android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                CameraApi1(cameraView)
            } else {
                when (cameraView.cameraManager.getHardwareLevel()) {
                    1 -> CameraApi1(cameraView)
                    else -> CameraApi2(cameraView)
                }
            }
        }
    }
}
