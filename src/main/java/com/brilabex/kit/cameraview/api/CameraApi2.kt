/*
 * Runs the back camera through the camera2 API and shows its preview in a CameraView. openCamera
 * checks the CAMERA permission and takes the open/close semaphore. It then picks a 4:3 preview
 * size, sizes and transforms the view, and opens the device. The device callback releases the
 * semaphore and calls startPreviewSession, which streams a repeating preview request into the
 * view's SurfaceTexture on a background handler thread. openCamera must run before
 * startPreviewSession or configureTransform, because they read previewVideoSize, which only
 * openCamera assigns. stopPreview closes the session, the device and the thread, and failures are
 * reported through numbered callback codes.
 */
package com.brilabex.kit.cameraview.api

import android.Manifest
import android.annotation.TargetApi
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.SurfaceTexture
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CameraMetadata
import android.hardware.camera2.CaptureRequest
import android.os.Build
import android.os.Handler
import android.os.HandlerThread
import android.util.Size
import android.view.Surface

import androidx.core.content.ContextCompat

import com.brilabex.kit.cameraview.CameraView
import com.brilabex.kit.cameraview.managers.CameraManager
import com.brilabex.kit.cameraview.managers.CameraManager2
import com.brilabex.kit.cameraview.utils.CompareSizesByArea
import com.brilabex.kit.cameraview.utils.setAutoFocusEnabled

import java.util.Collections
import java.util.concurrent.Semaphore
import java.util.concurrent.TimeUnit

import kotlin.math.max

import timber.log.Timber

// Error codes reported through onCameraStartPreviewFailed
private const val CAMERA2_MISSING_PERMISSION = 0
private const val CAMERA2_OPEN_FAILED = 1
private const val CAMERA2_SESSION_CAMERA_DEVICE_NULL_OR_SURFACE_TEXTURE_UNAVAILABLE = 2
private const val CAMERA2_SESSION_CONFIGURATION_FAILED = 3
private const val CAMERA2_SESSION_ACCESS_FAILED = 4
private const val CAMERA2_ACQUIRE_CAMERA_LOCK_FAILED = 5

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
@Suppress("ComplexMethod", "LongMethod")
internal class CameraApi2(cameraView: CameraView) : CameraApi(cameraView) {

    /**
     * Cast to CameraManager2 so the camera2 characteristics, supported preview resolutions and
     * hardware manager used below are reachable.
     */
    override val cameraManager = CameraManager.getInstance(cameraView.context) as CameraManager2

    /**
     * Rebuilt by each startPreviewSession call, and updatePreview turns it into the repeating
     * request.
     */
    internal lateinit var previewRequestBuilder: CaptureRequest.Builder

    private var backgroundThread: HandlerThread? = null

    /**
     * Session callbacks and the repeating request are delivered here; it is null again once
     * stopBackgroundThread has joined the thread.
     */
    internal var backgroundHandler: Handler? = null
        private set

    /**
     * One permit: openCamera holds it from tryAcquire until a device callback fires, so
     * closeCamera's blocking acquire waits for an open still in progress.
     */
    private val cameraOpenCloseLock = Semaphore(1)

    private val cameraStateCallback = object : CameraDevice.StateCallback() {

        override fun onOpened(cameraDevice: CameraDevice) {
            // Every outcome of the open call releases the permit taken in openCamera.
            cameraOpenCloseLock.release()
            this@CameraApi2.cameraDevice = cameraDevice
            // The preview can only start once the device is stored, because isCameraReady checks
            // cameraDevice.
            startPreviewSession()
            configureTransform(cameraView.width, cameraView.height)
        }

        override fun onDisconnected(cameraDevice: CameraDevice) {
            cameraOpenCloseLock.release()
            cameraDevice.close()
            this@CameraApi2.cameraDevice = null
        }

        override fun onError(cameraDevice: CameraDevice, error: Int) {
            cameraOpenCloseLock.release()
            cameraDevice.close()
            this@CameraApi2.cameraDevice = null
            callback.onCameraStartPreviewFailed(CAMERA2_OPEN_FAILED)
            Timber.e("Open camera failed.")
        }
    }

    /**
     * Non-null only between onOpened and a disconnect, error or closeCamera.
     */
    internal var cameraDevice: CameraDevice? = null
        private set

    internal lateinit var previewVideoSize: Size
        private set

    internal var cameraCaptureSession: CameraCaptureSession? = null

    override fun isCameraReady(): Boolean {
        // Both the open device and the view's SurfaceTexture are needed to build a session.
        return cameraDevice != null && cameraView.isAvailable()
    }

    override fun startPreviewSession() {
        if (!isCameraReady()) {
            callback.onCameraStartPreviewFailed(CAMERA2_SESSION_CAMERA_DEVICE_NULL_OR_SURFACE_TEXTURE_UNAVAILABLE)
            Timber.e("Camera device is null or SurfaceTexture is not available.")
            return
        }

        try {
            // Any earlier session is closed first, so the field never keeps a session the device
            // has replaced.
            closePreviewSession()
            // The camera writes frames at previewVideoSize; the !! relies on isCameraReady having
            // checked the view's availability.
            val surfaceTexture = cameraView.surfaceTexture!!.apply {
                setDefaultBufferSize(previewVideoSize.width, previewVideoSize.height)
            }

            cameraDevice?.apply {
                val previewSurface = Surface(surfaceTexture)
                previewRequestBuilder = createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW).apply {
                    addTarget(previewSurface)
                    setAutoFocusEnabled(cameraManager.cameraCharacteristics, autoFocus)
                }

                // The session has only the preview surface as output, and its callbacks arrive on
                // backgroundHandler.
                createCaptureSession(listOf(previewSurface), object : CameraCaptureSession.StateCallback() {

                    override fun onConfigured(session: CameraCaptureSession) {
                        // The session is stored before updatePreview, which issues the request
                        // through this field.
                        this@CameraApi2.cameraCaptureSession = session
                        updatePreview()
                        callback.onCameraPreviewStarted()
                    }

                    override fun onConfigureFailed(session: CameraCaptureSession) {
                        callback.onCameraStartPreviewFailed(CAMERA2_SESSION_CONFIGURATION_FAILED)
                        Timber.e("Camera capture session configuration failed.")
                    }

                }, backgroundHandler)
            }
        } catch (err: CameraAccessException) {
            callback.onCameraStartPreviewFailed(CAMERA2_SESSION_ACCESS_FAILED)
            Timber.e(err, "Interrupted while trying to access the camera.")
        }
    }

    override fun updatePreview() {
        // Without a device there is no session to repeat a request on; a null session also makes
        // the call below a no-op.
        cameraDevice ?: return

        try {
            applyAutoControlMode(previewRequestBuilder)
            // No capture listener is passed, so per-frame results are ignored.
            cameraCaptureSession?.setRepeatingRequest(previewRequestBuilder.build(), null, backgroundHandler)
        } catch (err: CameraAccessException) {
            Timber.e(err, "Interrupted while trying to update the preview.")
        }
    }

    override fun closePreviewSession() {
        cameraCaptureSession?.close()
        cameraCaptureSession = null
    }

    override fun openCamera(surfaceTexture: SurfaceTexture, surfaceTexturePreviewWidth: Int, surfaceTexturePreviewHeight: Int) {
        startBackgroundThread()

        val context = cameraView.context
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            callback.onCameraStartPreviewFailed(CAMERA2_MISSING_PERMISSION)
            Timber.e("Missing CAMERA permission.")
            return
        }

        try {
            // Waits up to 2.5 s for a concurrent open or close to finish before reporting a lock
            // failure.
            if (!cameraOpenCloseLock.tryAcquire(2500, TimeUnit.MILLISECONDS)) {
                callback.onCameraStartPreviewFailed(CAMERA2_ACQUIRE_CAMERA_LOCK_FAILED)
                Timber.e("Cannot acquire camera open/close lock.")
                return
            }

            // Example: portrait view 1080x1920 needs a 4:3 size of at least 1920x1080, so
            // 2048x1536 qualifies but 1440x1080 does not.
            previewVideoSize = chooseOptimalSize(surfaceTexturePreviewWidth, surfaceTexturePreviewHeight)

            // Camera sizes are width-major, so in portrait the view's ratio is flipped, for
            // example 1536:2048.
            if (context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                cameraView.setAspectRatio(previewVideoSize.width, previewVideoSize.height)
            } else {
                cameraView.setAspectRatio(previewVideoSize.height, previewVideoSize.width)
            }

            configureTransform(surfaceTexturePreviewWidth, surfaceTexturePreviewHeight)
            // A null handler delivers the device callbacks on the calling thread's looper.
            cameraManager.hardwareCameraManager.openCamera(cameraManager.getBackCameraId(), cameraStateCallback, null)
        } catch (err: CameraAccessException) {
            // No device callback will run to release the permit, so it is released here.
            cameraOpenCloseLock.release()
            callback.onCameraStartPreviewFailed(CAMERA2_SESSION_ACCESS_FAILED)
        } catch (err: InterruptedException) {
            // tryAcquire was interrupted, so no permit is held and none is released.
            callback.onCameraStartPreviewFailed(CAMERA2_ACQUIRE_CAMERA_LOCK_FAILED)
        }
    }

    override fun stopPreview() {
        closeCamera()
    }

    private fun closeCamera() {
        try {
            cameraOpenCloseLock.acquire()
            closePreviewSession()
            cameraDevice?.close()
            cameraDevice = null
        } catch (err: InterruptedException) {
            Timber.e(err, "Interrupted while trying to lock camera closing.")
        } finally {
            cameraOpenCloseLock.release()
            // The stopped callback fires even when the lock wait was interrupted.
            callback.onCameraPreviewStopped()
        }

        // The background thread is stopped last, after the session that used it is closed.
        stopBackgroundThread()
    }

    private fun applyAutoControlMode(previewRequestBuilder: CaptureRequest.Builder?) {
        // A null builder is silently skipped.
        previewRequestBuilder?.set(CaptureRequest.CONTROL_MODE, CameraMetadata.CONTROL_MODE_AUTO)
    }

    /**
     * Only 90 and 270 rotations need correcting; other rotations leave the view's transform
     * unchanged.
     */
    override fun configureTransform(surfaceTexturePreviewWidth: Int, surfaceTexturePreviewHeight: Int) {
        if (Surface.ROTATION_90 == screenRotation || Surface.ROTATION_270 == screenRotation) {
            val matrix = Matrix()
            val bufferRect = RectF(0f, 0f, surfaceTexturePreviewWidth.toFloat(), surfaceTexturePreviewHeight.toFloat())
            // The preview rectangle uses swapped sides because the buffer is rotated a quarter
            // turn relative to the screen.
            val previewRect = RectF(0f, 0f, previewVideoSize.height.toFloat(), previewVideoSize.width.toFloat())
            val centerX = bufferRect.centerX()
            val centerY = bufferRect.centerY()

            previewRect.offset(centerX - previewRect.centerX(), centerY - previewRect.centerY())
            matrix.setRectToRect(bufferRect, previewRect, Matrix.ScaleToFit.FILL)
            // Example: view 1920x1080 with preview 1440x1080 gives max(1080/1080, 1920/1440) =
            // 1.333, so the preview fills the view.
            val scale: Float = max(
                surfaceTexturePreviewHeight.toFloat() / previewVideoSize.height,
                surfaceTexturePreviewWidth.toFloat() / previewVideoSize.width
            )
            matrix.postScale(scale, scale, centerX, centerY)
            // ROTATION_90 (1) gives -90 degrees and ROTATION_270 (3) gives 90 degrees.
            matrix.postRotate((90 * (screenRotation - 2)).toFloat(), centerX, centerY)

            cameraView.setTransform(matrix)
        }
    }

    private fun chooseOptimalSize(width: Int, height: Int): Size {
        val aspectRatio = Size(4, 3)
        val supportedPreviewResolutions = cameraManager.supportedPreviewResolutions
        val orientation = cameraView.resources.configuration.orientation

        // Collect the supported resolutions that are larger than the preview Surface
        return supportedPreviewResolutions.filter {
            when {
                // Exact 4:3 is tested in integer arithmetic: 1536 == 2048*3/4 passes, while 1080
                // == 1920*3/4 fails.
                orientation == Configuration.ORIENTATION_LANDSCAPE -> it.height == it.width * aspectRatio.height / aspectRatio.width && it.width >= width && it.height >= height
                else -> it.height == it.width * aspectRatio.height / aspectRatio.width && it.width >= height && it.height >= width
            }
        }.let {
            when {
                // Of the sizes that pass the filter, the minimum under CompareSizesByArea is
                // picked.
                it.isNotEmpty() -> Collections.min(it, CompareSizesByArea())
                else -> supportedPreviewResolutions[0]
            }
        }
    }

    private fun startBackgroundThread() {
        // A fresh thread is created on each openCamera, replacing the reference to any previous
        // one.
        backgroundThread = HandlerThread("CameraBackground").apply { start() }
        backgroundHandler = Handler(backgroundThread!!.looper)
    }

    private fun stopBackgroundThread() {
        // quitSafely lets already-queued messages run before the looper exits, and join waits for
        // the thread to end.
        backgroundThread?.quitSafely()
        try {
            backgroundThread?.join()
            backgroundThread = null
            // The fields are cleared only when join was not interrupted.
            backgroundHandler = null
        } catch (err: InterruptedException) {
            Timber.e(err, "Interrupted while trying to stop background thread.")
        }
    }

}
