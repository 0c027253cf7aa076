package com.brilabex.kit.cameraview

import android.content.Context
import android.util.AttributeSet
import android.view.TextureView

import com.brilabex.kit.cameraview.api.CameraApi
import com.brilabex.kit.cameraview.managers.CameraManager
import com.brilabex.kit.cameraview.managers.RecordingManager

/**
 * TextureView that shows the back camera's preview and records video from it. The camera API
 * (old Camera or camera2, by the device's hardware level) is picked on first use, and every
 * preview and recording event is passed on to the listeners added with addCameraStateListener.
 */
class CameraView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : TextureView(context, attrs, defStyleAttr), CameraApi.Callback, RecordingManager.Callback {

    /**
     * The camera events and the recording events in one listener.
     */
    interface CameraStateListener : CameraApi.Callback, RecordingManager.Callback

    /**
     * Empty implementations, so a listener overrides only the events it needs.
     */
    open class CameraStateListenerAdapter : CameraStateListener {
        override fun onCameraPreviewStarted() {}
        override fun onCameraPreviewStopped() {}
        override fun onCameraStartPreviewFailed(failReason: Int) {}
        override fun onRecordingStarted(dashcamVideoFilePath: String) {}
        override fun onRecordingFinished(dashcamVideoFilePath: String) {}
        override fun onRecordingStartFailed(failReason: Int) {}
        override fun onRecordingRestarted(dashcamVideoFilePath: String) {}
    }

    val cameraManager: CameraManager = CameraManager.getInstance(context)

    private val cameraApi: CameraApi by lazy { CameraApi.create(this) }

    val recordingManager: RecordingManager by lazy { RecordingManager.create(cameraApi, this) }

    private val cameraStateListeners = LinkedHashSet<CameraStateListener>()

    private var ratioWidth = 0
    private var ratioHeight = 0

    fun addCameraStateListener(listener: CameraStateListener) {
        cameraStateListeners.add(listener)
    }

    fun removeCameraStateListener(listener: CameraStateListener) {
        cameraStateListeners.remove(listener)
    }

    fun startPreview() = cameraApi.startPreview()

    fun stopPreview() = cameraApi.stopPreview()

    /**
     * Keeps the view at the preview's width to height ratio; 0 for either lets it fill its space.
     */
    fun setAspectRatio(width: Int, height: Int) {
        ratioWidth = width
        ratioHeight = height
        requestLayout()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val height = MeasureSpec.getSize(heightMeasureSpec)
        if (ratioWidth == 0 || ratioHeight == 0) {
            setMeasuredDimension(width, height)
        } else if (width < height * ratioWidth / ratioHeight) {
            setMeasuredDimension(width, width * ratioHeight / ratioWidth)
        } else {
            setMeasuredDimension(height * ratioWidth / ratioHeight, height)
        }
    }

    override fun onCameraPreviewStarted() = cameraStateListeners.toList().forEach { it.onCameraPreviewStarted() }

    override fun onCameraPreviewStopped() = cameraStateListeners.toList().forEach { it.onCameraPreviewStopped() }

    override fun onCameraStartPreviewFailed(failReason: Int) =
            cameraStateListeners.toList().forEach { it.onCameraStartPreviewFailed(failReason) }

    override fun onRecordingStarted(dashcamVideoFilePath: String) =
            cameraStateListeners.toList().forEach { it.onRecordingStarted(dashcamVideoFilePath) }

    override fun onRecordingFinished(dashcamVideoFilePath: String) =
            cameraStateListeners.toList().forEach { it.onRecordingFinished(dashcamVideoFilePath) }

    override fun onRecordingStartFailed(failReason: Int) =
            cameraStateListeners.toList().forEach { it.onRecordingStartFailed(failReason) }

    override fun onRecordingRestarted(dashcamVideoFilePath: String) =
            cameraStateListeners.toList().forEach { it.onRecordingRestarted(dashcamVideoFilePath) }
}
