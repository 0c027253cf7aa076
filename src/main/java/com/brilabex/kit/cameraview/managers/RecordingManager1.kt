/*
 * Records through the android.hardware.Camera object. After the base checks pass, it aligns
 * orientation, unlocks the camera and attaches it to a new MediaRecorder. It then prepares and
 * starts that recorder, and only then publishes the session state and releases the start permit.
 * Any RuntimeException relocks the camera, clears the state, frees the permit and reports failure
 * code 4.
 */
package com.brilabex.kit.cameraview.managers

import android.media.MediaRecorder

import com.brilabex.kit.cameraview.api.CameraApi1
import com.brilabex.kit.cameraview.utils.VideoQuality
import com.brilabex.kit.cameraview.utils.tryToDisableCameraShutterSound

@Suppress("DEPRECATION")
internal class RecordingManager1(private val cameraApi1: CameraApi1, callback: RecordingManager.Callback) : RecordingManager(cameraApi1, callback) {
    override fun startRecording(inLoop: Boolean): Boolean {
        if (!super.startRecording(inLoop)) {
            return false
        }

        try {
            val recorder = MediaRecorder()

            // The camera must be unlocked before setCamera so that MediaRecorder can take it over;
            // if camera is null, no camera is attached.
            cameraApi1.camera?.apply {
                setDisplayOrientation(cameraApi1.cameraManager.getSensorOrientation())
                recorder.setOrientationHint(cameraApi1.cameraManager.getSensorOrientation())
                tryToDisableCameraShutterSound(cameraApi1.backCameraId)
                unlock()
                recorder.setCamera(this)
            }

            prepareRecorder(recorder)
            recorder.start()

            // The session fields are set only after start succeeds, so stopRecording ignores a
            // half-built recorder.
            mediaRecorder = recorder
            isRecordingVideo = true
            recorderInitializationLock.release()

            if (inLoop) {
                callback.onRecordingRestarted(currentVideoPath ?: throw IllegalStateException("currentVideoPath not set"))
            } else {
                callback.onRecordingStarted(currentVideoPath ?: throw IllegalStateException("currentVideoPath not set"))
            }
        } catch (e: RuntimeException) {
            mediaRecorder = null
            isRecordingVideo = false
            // Relocking returns the camera to this process after a failed handoff; a second
            // failure here is swallowed so that the permit is still released.
            try {
                cameraApi1.camera?.lock()
            } catch (ignored: RuntimeException) {
            }
            recorderInitializationLock.release()

            callback.onRecordingStartFailed(4)
            return true
        }

        return true
    }

    override fun selectVideoRecordingQuality(): VideoQuality {
        // Keeps the quality chosen by the base class but overwrites its profile's frame width and
        // height in place with the size CameraApi1 chooses for that profile.
        return super.selectVideoRecordingQuality().apply {
            val videoFrameSize = cameraApi1.getBestVideoFrameSizeForProfile(profile)
            profile.videoFrameWidth = videoFrameSize.width
            profile.videoFrameHeight = videoFrameSize.height
        }
    }

    override val audioSource: Int
        get() = MediaRecorder.AudioSource.CAMCORDER
    override val videoSource: Int
        get() = MediaRecorder.VideoSource.CAMERA
}
