/*
 * Drives the map zoom controls by holding bindable state for the menu's open flag, its visibility
 * setting and the current camera projection. It turns press-and-hold zoom buttons into repeated
 * camera zoom steps. A press subscribes to the camera movement mode and then zooms by a fixed
 * factor every 20 ms on the main thread. A release clears those subscriptions and makes one final
 * zoom-in or zoom-out call. Camera position updates are heard only between onStart and onStop,
 * while the settings and auto-close listeners live from construction until onCleared.
 */
package com.brilabex.navi.viewmodel.zoomcontrols

import android.annotation.SuppressLint

import androidx.databinding.Bindable
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import com.brilabex.bindableviewmodel.BindableViewModel
import com.brilabex.kit.zoomcontrols.BR
import com.brilabex.navi.managers.camera.CameraManager
import com.brilabex.navi.managers.settings.SettingsManager
import com.brilabex.navi.utils.AutoCloseCountDownTimer
import com.brilabex.navi.views.zoomcontrols.ZoomControlsMenu
import com.brilabex.sdk.map.Camera
import com.brilabex.sdk.position.GeoCoordinates

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

import java.util.concurrent.TimeUnit

abstract class ZoomControlsBaseViewModel(
    private val settingsManager: SettingsManager,
    private val autoCloseCountDownTimer: AutoCloseCountDownTimer,
    private val cameraManager: CameraManager
) : BindableViewModel(), DefaultLifecycleObserver, SettingsManager.OnSettingsChangedListener,
    ZoomControlsMenu.InteractionListener, ZoomControlsMenu.OnStateChangedListener,
    Camera.PositionChangedListener {

    private val disposables = CompositeDisposable()

    /**
     * When the auto-close timer finishes, the menu is marked closed and the binding is notified.
     * onMenuClosed sets the same flag without notifying.
     */
    private val autoCloseListener = object : AutoCloseCountDownTimer.ListenerAdapter() {
        override fun onAutoCloseFinished() {
            openState = false

            notifyPropertyChanged(BR.openState)
        }
    }

    @get:Bindable
    var openState = false
        private set

    @get:Bindable
    var isVisible = false
        private set

    @get:Bindable
    var cameraProjection = 0
        private set

    init {
        autoCloseCountDownTimer.registerListener(autoCloseListener)
        settingsManager.registerSettingsChangeListener(this, SHOW_ZOOM_BUTTONS)
        isVisible = settingsManager.isZoomControlsAllowed
        cameraProjection = cameraManager.currentTiltType
    }

    override fun onPositionChanged(
        geoCenter: GeoCoordinates,
        zoom: Float,
        rotation: Float,
        tilt: Float
    ) {
        // Only a change of tilt type reaches the binding, so tilt updates that stay within one
        // type cause no property change.
        cameraManager.getTiltType(tilt).let {
            if (cameraProjection != it) {
                cameraProjection = it
                notifyPropertyChanged(BR.cameraProjection)
            }
        }
    }

    override fun onStart(owner: LifecycleOwner) {
        cameraManager.addPositionChangedListener(this)
    }

    override fun onStop(owner: LifecycleOwner) {
        cameraManager.removePositionChangedListener(this)
    }

    override fun onZoomInStart() = startZoom(ZOOM_TYPE_IN)

    override fun onZoomInStop() = stopZoom(ZOOM_TYPE_IN)

    override fun onZoomOutStart() = startZoom(ZOOM_TYPE_OUT)

    override fun onZoomOutStop() = stopZoom(ZOOM_TYPE_OUT)

    override fun onPositionChangeCompleted() {
    }

    override fun onMenuOpened() {
        openState = true
    }

    override fun onMenuClosed() {
        openState = false
    }

    override fun onCameraProjectionChanged() {
        // Toggles between the two tilt types and saves whether 2D is now active, separately for
        // car and pedestrian through isCar.
        if (cameraManager.currentTiltType == TILT_TYPE_2D) {
            cameraManager.setTilt(TILT_TYPE_3D)
            settingsManager.saveCameraProjectionIn2D(isCar(), false)
        } else {
            cameraManager.setTilt(TILT_TYPE_2D)
            settingsManager.saveCameraProjectionIn2D(isCar(), true)
        }
    }

    protected abstract fun isCar(): Boolean

    @SuppressLint("RxLeakedSubscription")
    private fun startZoom(type: Int) {
        val zoomFactor = when (type) {
            ZOOM_TYPE_IN -> ZOOM_FACTOR_IN
            ZOOM_TYPE_OUT -> ZOOM_FACTOR_OUT
            else -> throw IllegalArgumentException("Unknown zoom type: $type")
        }

        // Every movement mode value received starts its own interval. All of them share the
        // composite, so stopZoom ends them together.
        disposables.add(cameraManager.movementMode
            .subscribe {
                // movement mode 2 is switched to mode 0 before zooming
                if (it == 2) {
                    cameraManager.setMovementMode(0)
                }

                // With ZOOM_PERIOD of 20 ms, holding zoom in for one second issues about 50 zoomBy
                // calls with factor 1.05.
                disposables.add(Observable.interval(ZOOM_PERIOD, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                    .subscribe { cameraManager.zoomBy(zoomFactor, false) })
            })
    }

    private fun stopZoom(type: Int) {
        // clear disposes the running subscriptions but leaves the composite usable for the next
        // press, unlike dispose in onCleared.
        disposables.clear()

        // An unknown type is ignored here, whereas startZoom throws for it.
        when (type) {
            ZOOM_TYPE_IN -> cameraManager.zoomIn(true)
            ZOOM_TYPE_OUT -> cameraManager.zoomOut(true)
        }
    }

    override fun onPreferenceChanged(key: Int) {
        // Any notified key re-reads the flag, but SHOW_ZOOM_BUTTONS is the only key this class
        // registers.
        isVisible = settingsManager.isZoomControlsAllowed
        notifyPropertyChanged(BR.visible)
    }

    override fun onCleared() {
        super.onCleared()
        settingsManager.unregisterSettingsChangeListener(this, SHOW_ZOOM_BUTTONS)
        autoCloseCountDownTimer.unregisterListener(autoCloseListener)
        // After dispose, anything later added to the composite is disposed immediately.
        disposables.dispose()
    }

    companion object {
        private const val ZOOM_FACTOR_IN = 1.05f
        private const val ZOOM_FACTOR_OUT = .95f
        private const val ZOOM_PERIOD = 20L
        private const val ZOOM_TYPE_IN = 0
        private const val ZOOM_TYPE_OUT = 1
        private const val SHOW_ZOOM_BUTTONS = 22
        private const val TILT_TYPE_2D = 0
        private const val TILT_TYPE_3D = 1
    }

}
