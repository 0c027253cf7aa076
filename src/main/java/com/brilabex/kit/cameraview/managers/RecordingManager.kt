/*
 * Runs one MediaRecorder session at a time for a camera view. A subclass's startRecording first
 * passes the shared checks here, then builds a recorder, hands it to prepareRecorder and starts
 * it. A one-permit Semaphore serializes starts, while isRecordingVideo and mediaRecorder hold the
 * live session until stopRecording tears it down. Recorder error and info events and a periodic
 * free-storage poll lead back into stopRecording or a looped restart, and Callback reports each
 * outcome.
 */
package com.brilabex.kit.cameraview.managers

import android.Manifest
import android.content.pm.PackageManager
import android.media.CamcorderProfile
import android.media.MediaRecorder
import android.os.Build
import android.os.Environment
import android.os.StatFs

import androidx.core.content.ContextCompat

import com.brilabex.kit.cameraview.api.CameraApi
import com.brilabex.kit.cameraview.api.CameraApi1
import com.brilabex.kit.cameraview.api.CameraApi2
import com.brilabex.kit.cameraview.utils.VideoQuality
import com.brilabex.navi.utils.FileUtils

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.Semaphore
import java.util.concurrent.TimeUnit

import timber.log.Timber

abstract class RecordingManager constructor(private val cameraApi: CameraApi, val callback: Callback) : MediaRecorder.OnErrorListener, MediaRecorder.OnInfoListener {
    interface Callback {
        fun onRecordingStarted(dashcamVideoFilePath: String)
        fun onRecordingFinished(dashcamVideoFilePath: String) {} // Called when recording is stopped, but not when it is restarted in loop.
        fun onRecordingStartFailed(failReason: Int)
        fun onRecordingRestarted(dashcamVideoFilePath: String) {} // Called only when recording in loop and max duration has been reached.
    }

    /**
     * The setter stores false whenever RECORD_AUDIO is not granted at the moment of assignment, so
     * setting true without the permission leaves audio off; the permission is not checked again
     * later.
     */
    var recordAudio: Boolean = false
        set(value) {
            val recordAudioPermissionGranted = ContextCompat.checkSelfPermission(cameraApi.cameraView.context, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED
            field = value && recordAudioPermissionGranted
        }
    var videoFilePrefix: String = "video"
    var videoRecordingPath: String = FileUtils.getDcimDirectory().absolutePath
    var videoRecordingQuality: Int = CamcorderProfile.QUALITY_720P
    protected var isRecordingVideo = false
    /**
     * Has one permit, held from a successful base startRecording until the subclass finishes or
     * abandons its start, so a competing start waits up to 2.5 s and then fails.
     */
    protected val recorderInitializationLock = Semaphore(1)
    protected var mediaRecorder: MediaRecorder? = null
    protected var currentVideoPath: String? = null
        private set
    /**
     * Holds -1 when there is no limit; any other value is passed to setMaxDuration on the next
     * prepare.
     */
    private var maxRecordingDuration = -1L // in seconds
    private var recordInLoop = false

    /**
     * Returns true only when every check passes, and then keeps the semaphore permit, which the
     * overriding subclass must release. Each false return has already called
     * onRecordingStartFailed, and all but the timeout branch have released the permit; the timeout
     * branch never acquired it.
     */
    internal open fun startRecording(inLoop: Boolean = false): Boolean {
        if (!recorderInitializationLock.tryAcquire(2500, TimeUnit.MILLISECONDS)) {
            callback.onRecordingStartFailed(5)
            return false
        }
        // A session that is already live counts as a failed start, not a restart.
        if (isRecordingVideo) {
            callback.onRecordingStartFailed(5)
            recorderInitializationLock.release()
            return false
        }

        if (ContextCompat.checkSelfPermission(cameraApi.cameraView.context, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            callback.onRecordingStartFailed(0)
            recorderInitializationLock.release()
            Timber.e("Missing CAMERA permission.")
            return false
        }

        if (!cameraApi.isCameraReady()) {
            callback.onRecordingStartFailed(2)
            recorderInitializationLock.release()
            return false
        }

        return true
    }

    /**
     * MediaRecorder needs this order: sources, then output format, then output file and encoder
     * settings, with prepare last. The audio settings are applied only when recordAudio is true,
     * to match the audio source set first. This method also assigns currentVideoPath and starts
     * the storage poll.
     */
    protected fun prepareRecorder(recorder: MediaRecorder) {
        if (recordAudio) {
            recorder.setAudioSource(audioSource)
        }

        val profile = selectVideoRecordingQuality()
        recorder.setVideoSource(videoSource)
        recorder.setOutputFormat(profile.profile.fileFormat)
        currentVideoPath = createOutputFilePath()
        recorder.setOutputFile(currentVideoPath)
        recorder.setVideoEncodingBitRate(profile.profile.videoBitRate)
        recorder.setVideoFrameRate(profile.profile.videoFrameRate)
        recorder.setVideoSize(profile.profile.videoFrameWidth, profile.profile.videoFrameHeight)
        recorder.setVideoEncoder(profile.profile.videoCodec)

        if (recordAudio) {
            recorder.setAudioEncodingBitRate(profile.profile.audioBitRate)
            recorder.setAudioChannels(profile.profile.audioChannels)
            recorder.setAudioSamplingRate(profile.profile.audioSampleRate)
            recorder.setAudioEncoder(profile.profile.audioCodec)
        }

        recorder.setOnErrorListener(this)

        configureMaxDuration(recorder)
        startStorageCheck()

        recorder.prepare()
    }

    private fun configureMaxDuration(recorder: MediaRecorder) {
        if (maxRecordingDuration != -1L) {
            // For example, 600 seconds becomes 600000 ms; the info listener is registered here
            // only when a limit is set.
            recorder.setMaxDuration(TimeUnit.SECONDS.toMillis(maxRecordingDuration).toInt())
            recorder.setOnInfoListener(this)
        }
    }

    private var storageCheckDisposable: Disposable? = null

    private fun startStorageCheck() {
        // Ticks every 2 s on the computation scheduler and checks storage on the main thread.
        // firstOrError ends the stream at the first tick that finds too little space and stops
        // recording. stopRecording disposes the subscription, which ends the poll on a normal
        // stop.
        storageCheckDisposable = Observable.interval(2, TimeUnit.SECONDS, Schedulers.computation())
                .timeInterval()
                .observeOn(AndroidSchedulers.mainThread())
                .filter { !hasEnoughStorage() }
                .firstOrError()
                .subscribe({ stopRecording() }, Timber::e)
    }

    /**
     * Returns false and does nothing when no session is live. In loop mode the finished callback
     * is skipped, because the next start reports onRecordingRestarted. The dispose and the flag
     * reset still run when mediaRecorder is null.
     */
    internal open fun stopRecording(force: Boolean = false, inLoop: Boolean = false): Boolean {
        if (!isRecordingVideo) {
            return false
        }

        mediaRecorder?.run {
            try {
                stop()
            } catch (e: RuntimeException) {
                FileUtils.deleteFile(currentVideoPath) // deleting video file that is not valid
            }
            // Runs whether or not stop succeeded, so the native recorder is always reset and
            // released.
            reset()
            release()
            if (!inLoop) {
                currentVideoPath?.let {
                    callback.onRecordingFinished(it)
                }
            }
            currentVideoPath = null
        }
        storageCheckDisposable?.dispose()
        mediaRecorder = null
        isRecordingVideo = false

        return true
    }

    private fun createOutputFilePath(): String {
        // The name is the prefix, an underscore, a timestamp to the second, then .mp4, so two
        // starts within the same second produce the same path.
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Calendar.getInstance().time)
        val videoFileName = videoFilePrefix + "_" + timeStamp + ".mp4"

        return "$videoRecordingPath/$videoFileName"
    }

    /**
     * With supported 1080P, 720P and 480P and a request of 720P, the descending list is 1080P,
     * 720P, 480P, and the first one at or below the request is 720P. If every supported quality is
     * above the request, first throws NoSuchElementException.
     */
    protected open fun selectVideoRecordingQuality(): VideoQuality {
        val videoQualities = cameraApi.cameraManager.supportedVideoQualityList
                .sortedByDescending { it.profile.quality }

        return videoQualities.first { it.profile.quality <= videoRecordingQuality }
    }

    /**
     * Takes effect at the next prepareRecorder; pass -1 to remove the limit.
     */
    fun setMaxRecordingDuration(maxRecordingDurationInSeconds: Long, recordInLoop: Boolean = false) {
        maxRecordingDuration = maxRecordingDurationInSeconds
        this.recordInLoop = recordInLoop
    }

    override fun onError(mr: MediaRecorder, what: Int, extra: Int) {
        stopRecording()
    }

    override fun onInfo(mediaRecorder: MediaRecorder, what: Int, extra: Int) {
        // Only the max-duration event acts: in loop mode the current file is closed and a new one
        // is started, otherwise recording stops.
        if (what == MediaRecorder.MEDIA_RECORDER_INFO_MAX_DURATION_REACHED) {
            if (recordInLoop) {
                restartRecording()
            } else {
                stopRecording()
            }
        }
    }

    private fun hasEnoughStorage(): Boolean {
        // more than 30 MB must remain free
        return FileUtils.getAvailableBytes(StatFs(Environment.getExternalStorageDirectory().path)) > 31457280L
    }

    /**
     * The inLoop flags suppress onRecordingFinished and make the new start report
     * onRecordingRestarted instead of onRecordingStarted.
     */
    private fun restartRecording() {
        stopRecording(true, true)
        startRecording(true)
    }

    abstract val audioSource: Int
    abstract val videoSource: Int

    companion object {
        @JvmStatic
        fun create(cameraApi: CameraApi, callback: Callback): RecordingManager {
            return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                RecordingManager1(cameraApi as CameraApi1, callback)
            } else {
                when (cameraApi.cameraManager.getHardwareLevel()) {
                    1 -> RecordingManager1(cameraApi as CameraApi1, callback)

                    else -> RecordingManager2(cameraApi as CameraApi2, callback)
                }
            }
        }
    }
}
