/*
 * Describes the back camera through camera2: the first listed camera id, its characteristics and
 * the values derived from them are all read once at construction. Its hardware levels map onto the
 * shared scale. On level 1 it keeps only video qualities whose exact frame size the recorder can
 * output.
 */
package com.brilabex.kit.cameraview.managers

import android.annotation.TargetApi
import android.content.Context
import android.graphics.SurfaceTexture
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.params.StreamConfigurationMap
import android.media.CamcorderProfile
import android.media.MediaRecorder
import android.os.Build
import android.util.Size

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
class CameraManager2(context: Context) : CameraManager(context.applicationContext) {

    internal val hardwareCameraManager: android.hardware.camera2.CameraManager
            = context.getSystemService(Context.CAMERA_SERVICE) as android.hardware.camera2.CameraManager

    /**
     * Takes the first id the system lists as the back camera.
     */
    private val backCameraId: String
            = hardwareCameraManager.cameraIdList[0]

    override fun getBackCameraId(): String = backCameraId

    internal val cameraCharacteristics: CameraCharacteristics
            = hardwareCameraManager.getCameraCharacteristics(backCameraId)

    /**
     * The !! throws if the characteristics carry no stream configuration map.
     */
    internal val streamConfigurationMap: StreamConfigurationMap
            = cameraCharacteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP)!!

    internal val supportedPreviewResolutions: Array<Size>
            = streamConfigurationMap.getOutputSizes(SurfaceTexture::class.java)

    internal val supportedMediaRecorderResolutions: Array<Size>
            = streamConfigurationMap.getOutputSizes(MediaRecorder::class.java)

    internal val supportedHardwareLevel: Int
            = cameraCharacteristics.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL)!!

    // Maps camera2 hardware levels to this manager's levels; legacy and unknown levels become 1
    override fun getHardwareLevel(): Int {
        return when (supportedHardwareLevel) {
            CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LIMITED -> 2
            CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_FULL -> 3
            CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_3 -> 4
            else -> 1
        }
    }

    /**
     * On level 1 a quality counts only if CamcorderProfile has it and the profile's frame size
     * appears among the MediaRecorder output sizes. For example, a 1280x720 profile needs a Size
     * of 1280x720 there, since Size compares width and height. Other levels use the plain profile
     * check.
     */
    override fun hasProfile(videoQualityValue: Int): Boolean {
        if (getHardwareLevel() == 1) {
            if (super.hasProfile(videoQualityValue)) {
                val profile = CamcorderProfile.get(videoQualityValue)
                if (supportedMediaRecorderResolutions.contains(Size(profile.videoFrameWidth, profile.videoFrameHeight))) {
                    return true
                }
            }
            return false
        }
        return super.hasProfile(videoQualityValue)
    }

    /**
     * Read once here; unlike CameraManager1, later calls return this cached value.
     */
    private val sensorOrientation: Int
            = cameraCharacteristics.get(CameraCharacteristics.SENSOR_ORIENTATION)!!

    override fun getSensorOrientation() = sensorOrientation
}
