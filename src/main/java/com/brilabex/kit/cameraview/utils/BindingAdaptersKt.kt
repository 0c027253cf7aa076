/*
 * Data-binding adapters that push layout attribute values into a CameraView. The two boolean
 * adapters turn preview and recording on or off, and the others copy settings onto the view's
 * recordingManager. Each adapter runs whenever its bound value changes, so flipping
 * recordingEnabled directly starts or stops a recording.
 */
@file:JvmName("BindingAdaptersKt")

package com.brilabex.kit.cameraview.utils

import androidx.databinding.BindingAdapter
import com.brilabex.kit.cameraview.CameraView
import java.util.concurrent.TimeUnit

@BindingAdapter("enablePreview")
fun setPreviewEnabled(cameraView: CameraView, enablePreview: Boolean) {
    if (enablePreview) {
        cameraView.startPreview()
    } else {
        cameraView.stopPreview()
    }
}

/**
 * True calls startRecording and false calls stopRecording, both with their default arguments.
 */
@BindingAdapter("recordingEnabled")
fun setRecordingEnabled(cameraView: CameraView, recordingStarted: Boolean) {
    if (recordingStarted) {
        cameraView.recordingManager.startRecording()
    } else {
        cameraView.recordingManager.stopRecording()
    }
}

@BindingAdapter("recordAudio")
fun setRecordAudio(cameraView: CameraView, recordAudio: Boolean) {
    cameraView.recordingManager.recordAudio = recordAudio
}

@BindingAdapter("videoRecordingQuality")
fun setVideoRecordingQuality(cameraView: CameraView, videoRecordingQuality: Int) {
    cameraView.recordingManager.videoRecordingQuality = videoRecordingQuality
}

@BindingAdapter("videoRecordingPath")
fun setVideoRecordingPath(cameraView: CameraView, path: String) {
    cameraView.recordingManager.videoRecordingPath = path
}

@BindingAdapter("maxRecordingDuration")
fun setMaxDurationListener(cameraView: CameraView, maxRecordingDurationMinutes: Int) {
    // The attribute is in minutes and is converted to seconds before the call; e.g. 5 becomes 300.
    cameraView.recordingManager.setMaxRecordingDuration(TimeUnit.MINUTES.toSeconds(maxRecordingDurationMinutes.toLong()), true)
}

@BindingAdapter("videoFilePrefix")
fun setVideoFilePrefix(cameraView: CameraView, prefix: String) {
    cameraView.recordingManager.videoFilePrefix = prefix
}
