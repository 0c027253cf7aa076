/*
 * Chooses and describes the device's back camera: a camera1 manager below Lollipop or when camera2
 * reports level 1, otherwise a camera2 manager. Subclasses supply the id, a 0–4 hardware level and
 * the sensor orientation. The base class lists recordable video qualities through hasProfile,
 * which subclasses may narrow.
 */
package com.brilabex.kit.cameraview.managers

import android.content.Context
import android.media.CamcorderProfile
import android.os.Build
import com.brilabex.kit.cameraview.R
import com.brilabex.kit.cameraview.utils.VideoQuality
import com.brilabex.navi.utils.SingletonHolder

abstract class CameraManager(protected val context: Context) {

    abstract fun getBackCameraId(): String

    // 0: pre-Lollipop camera, 1: legacy, 2: limited, 3: full, 4: level 3
    abstract fun getHardwareLevel(): Int

    abstract fun getSensorOrientation(): Int

    companion object : SingletonHolder<CameraManager>() {

        @JvmStatic
        fun getInstance(context: Context): CameraManager {
            // Checks the API level first, then the level camera2 reports; levels camera2 cannot
            // name also map to 1, so those devices fall back too.
            return getInstance {
                when {
                    Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP -> CameraManager1(context.applicationContext)
                    else -> {
                        val camera2 = CameraManager2(context.applicationContext)
                        // legacy camera2 devices fall back to the old camera manager
                        if (camera2.getHardwareLevel() == 1) {
                            CameraManager1(context.applicationContext)
                        } else camera2
                    }
                }
            }
        }
    }

    protected open fun hasProfile(videoQualityValue: Int): Boolean {
        return CamcorderProfile.hasProfile(videoQualityValue)
    }

    /**
     * Qualities are tried from 1080p down to 480p, so the list runs high to low; any quality
     * failing hasProfile is left out, so the list can be empty.
     */
    val supportedVideoQualityList = mutableListOf<VideoQuality>().apply {
        if (hasProfile(CamcorderProfile.QUALITY_1080P)) {
            add(VideoQuality(CamcorderProfile.QUALITY_1080P,
                    context.getString(R.string.video_quality_high)))
        }
        if (hasProfile(CamcorderProfile.QUALITY_720P)) {
            add(VideoQuality(CamcorderProfile.QUALITY_720P,
                    context.getString(R.string.video_quality_medium)))
        }
        if (hasProfile(CamcorderProfile.QUALITY_480P)) {
            add(VideoQuality(CamcorderProfile.QUALITY_480P,
                    context.getString(R.string.video_quality_low)))
        }
    }
}
