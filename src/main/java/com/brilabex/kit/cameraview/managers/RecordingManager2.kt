/*
 * Starts and stops video recording on the Camera2 path by swapping the preview-only capture
 * session for one that feeds both the preview texture and a MediaRecorder. startRecording runs the
 * base checks, closes the preview session, and prepares a recorder with an orientation hint. It
 * then asks the camera device for a new session, and the rest of the start happens in the session
 * callbacks on cameraApi2's background handler. Those callbacks set mediaRecorder and
 * isRecordingVideo, release recorderInitializationLock, and report the outcome through the
 * callback. stopRecording defers to the base class and then reopens the preview session unless the
 * stop was forced.
 */
package com.brilabex.kit.cameraview.managers

import android.annotation.TargetApi
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraDevice
import android.media.MediaRecorder
import android.os.Build
import android.view.Surface
import com.brilabex.kit.cameraview.api.CameraApi2
import com.brilabex.kit.cameraview.utils.setAutoFocusEnabled
import timber.log.Timber

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
internal class RecordingManager2(
        private val cameraApi2: CameraApi2,
        callback: RecordingManager.Callback
) : RecordingManager(cameraApi2, callback) {

    override val audioSource = MediaRecorder.AudioSource.MIC
    /**
     * Frames reach the encoder through recorder.surface, which the capture request below adds as a
     * target.
     */
    override val videoSource = MediaRecorder.VideoSource.SURFACE

    override fun startRecording(restart: Boolean): Boolean {
        if (!super.startRecording(restart)) {
            return false
        }

        try {
            // The new session is built around the recorder surface, so the preview-only session is
            // closed before it is replaced.
            cameraApi2.closePreviewSession()

            val recorder = MediaRecorder()

            // Only 90 and 270 degree sensors get a hint, looked up by screen rotation; e.g. sensor
            // 90 with ROTATION_90 gives 0, and any other sensor value leaves the hint unset.
            when (cameraApi2.cameraManager.getSensorOrientation()) {
                90 -> recorder.setOrientationHint(orientationHints90[cameraApi2.screenRotation])
                270 -> recorder.setOrientationHint(orientationHints270[cameraApi2.screenRotation])
            }

            // Runs before recorder.surface is read below, since MediaRecorder provides its input
            // surface only after it has been prepared.
            prepareRecorder(recorder)

            // A missing texture throws here and lands in the outer catch, which reports code 4.
            val surfaceTexture = cameraApi2.cameraView.surfaceTexture!!
            surfaceTexture.setDefaultBufferSize(cameraApi2.previewVideoSize.width, cameraApi2.previewVideoSize.height)
            val previewSurface = Surface(surfaceTexture)
            val recorderSurface = recorder.surface
            val surfaces = ArrayList<Surface>()

            // Set up Surface for the camera preview
            surfaces.add(previewSurface)

            // Set up Surface for the MediaRecorder
            surfaces.add(recorderSurface)

            val cameraDevice = cameraApi2.cameraDevice

            if (cameraDevice != null) {
                // A TEMPLATE_RECORD request targeting both surfaces replaces the builder held on
                // cameraApi2, so each frame goes to the screen and to the encoder.
                cameraApi2.previewRequestBuilder = cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_RECORD).apply {
                    addTarget(previewSurface)
                    addTarget(recorderSurface)
                    setAutoFocusEnabled(cameraApi2.cameraManager.cameraCharacteristics, cameraApi2.autoFocus)
                }

                // Session setup is asynchronous: these callbacks run on the background handler
                // after startRecording has already returned true.
                cameraDevice.createCaptureSession(surfaces, object : CameraCaptureSession.StateCallback() {
                    override fun onConfigured(cameraCaptureSession: CameraCaptureSession) {
                        cameraApi2.cameraCaptureSession = cameraCaptureSession
                        cameraApi2.updatePreview()

                        try {
                            recorder.start()
                        } catch (e: RuntimeException) {
                            recorder.release()
                            mediaRecorder = null
                            isRecordingVideo = false

                            recorderInitializationLock.release()

                            callback.onRecordingStartFailed(3)
                            Timber.e(e, "Media recorder failed to start.")
                            return
                        }

                        mediaRecorder = recorder
                        isRecordingVideo = true

                        // Each outcome (configured, configure failed, start failed, no device, exception)
                        // releases recorderInitializationLock exactly once.
                        recorderInitializationLock.release()

                        // currentVideoPath must be non-null here; if it is null, this throws on
                        // the handler thread, outside the catch around session creation.
                        val path = currentVideoPath ?: throw IllegalStateException("currentVideoPath not set")
                        if (restart) {
                            callback.onRecordingRestarted(path)
                        } else {
                            callback.onRecordingStarted(path)
                        }
                    }

                    override fun onConfigureFailed(cameraCaptureSession: CameraCaptureSession) {
                        mediaRecorder = null
                        isRecordingVideo = false

                        recorderInitializationLock.release()

                        callback.onRecordingStartFailed(3)
                        Timber.e("Camera capture session configuration failed.")
                    }
                }, cameraApi2.backgroundHandler)
            } else {
                isRecordingVideo = false
                recorderInitializationLock.release()

                callback.onRecordingStartFailed(4)
                Timber.e("Interrupted while trying to access the camera.")
            }
        } catch (e: Exception) {
            isRecordingVideo = false
            recorderInitializationLock.release()

            callback.onRecordingStartFailed(4)
            Timber.e(e, "Interrupted while trying to access the camera.")
        }

        // True means only that the base checks passed; later failures arrive through
        // onRecordingStartFailed.
        return true
    }

    override fun stopRecording(force: Boolean, inLoop: Boolean): Boolean {
        if (!super.stopRecording(force, inLoop)) {
            return false
        }

        // A forced stop leaves the preview session closed; otherwise preview is restored after the
        // base stop succeeds.
        if (!force) {
            cameraApi2.startPreviewSession()
        }

        return true
    }
}
