/*
 * Wraps the camcorder profile for a quality level, fixes its codecs and container, and estimates
 * recording file size from the profile's video bit rate. The profile is built once in init, and
 * data-class equality and hashing cover only quality and description.
 */
package com.brilabex.kit.cameraview.utils

import android.media.CamcorderProfile
import android.media.MediaRecorder
import com.brilabex.navi.managers.storage.StorageManager
import java.util.concurrent.TimeUnit

data class VideoQuality @JvmOverloads constructor(
        val quality: Int,
        val description: CharSequence = ""
) {
    val profile: CamcorderProfile

    init {
        // Every instance records H.264 video and AAC audio in MPEG-4, overriding the device
        // profile's own settings.
        profile = CamcorderProfile.get(quality)
        profile.videoCodec = MediaRecorder.VideoEncoder.H264
        profile.audioCodec = MediaRecorder.AudioEncoder.AAC
        profile.fileFormat = MediaRecorder.OutputFormat.MPEG_4
    }

    fun getVideoFileSize(duration: Long, sizeUnit: StorageManager.SizeUnit): Float {
        // Duration is in minutes and audio bit rate is ignored; e.g. 8,000,000 bps is about 0.95
        // MB per second, so one minute is about 57.2 MB before unit conversion.
        return sizeUnit.convertSizeFrom(StorageManager.SizeUnit.MB, (profile.videoBitRate / 8.0 / (1024.0 * 1024.0) * TimeUnit.MINUTES.toSeconds(duration)).toFloat())
    }

    fun getVideoFileSizePerMinute(sizeUnit: StorageManager.SizeUnit): Float {
        return getVideoFileSize(1, sizeUnit)
    }
}
