/*
 * Turns the map into a camera-backed navigation mode driven by the model's state stream. The init
 * block subscribes to that stream and sends ENABLED to startRealViewNavigation, and DISABLED or
 * DESTROYED to stopRealViewNavigation. Both methods are guarded by the bindable
 * realViewNavigationEnabled flag, so repeated states do nothing. Starting can be refused for a
 * concurrency conflict, a missing camera permission or a pending promo dialog, and each refusal
 * writes DISABLED back to the model. The camera listener adapter reacts to preview start and stop
 * by switching the map surface between a transparent overlay and an opaque one and by toggling
 * geometry groups.
 */
package com.brilabex.kit.realviewnavigation.viewmodels

import android.Manifest
import android.annotation.SuppressLint
import android.graphics.PixelFormat
import androidx.annotation.CallSuper
import androidx.databinding.Bindable
import com.brilabex.kit.realviewnavigation.BR
import com.brilabex.kit.realviewnavigation.concurrency.RealViewNavigationConcurrencyProvider
import com.brilabex.kit.realviewnavigation.managers.RealViewNavigationSettingsManager
import com.brilabex.kit.realviewnavigation.models.RealViewNavigationModel
import com.brilabex.kit.realviewnavigation.models.RealViewNavigationModel.State
import com.brilabex.kit.realviewnavigation.models.RealViewNavigationModel.State.DISABLED
import com.brilabex.kit.realviewnavigation.views.RealViewNavigationView
import com.brilabex.navi.managers.camera.CameraManager
import com.brilabex.navi.managers.permissions.PermissionsManager
import com.brilabex.navi.managers.theme.MapThemeManager
import com.brilabex.navi.utils.Components.PermissionDeniedSnackBarComponent
import com.brilabex.navi.utils.PermissionsUtils.OnRetryListener
import com.brilabex.navi.utils.rx.RxUtils.Notification
import com.brilabex.navi.utils.rx.SignalingObservable
import com.brilabex.navi.viewmodel.BaseMapViewModel
import com.brilabex.sdk.map.MapView
import com.brilabex.sdk.utils.Point3F
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import timber.log.Timber

class RealViewNavigationViewModel(private val realViewNavigationModel: RealViewNavigationModel,
                                  private val realViewNavigationSettingsManager: RealViewNavigationSettingsManager,
                                  private val cameraManager: CameraManager,
                                  private val mapThemeManager: MapThemeManager,
                                  private val permissionsManager: PermissionsManager,
                                  private val concurrencyProvider: RealViewNavigationConcurrencyProvider) : BaseMapViewModel() {

    /**
     * Owns every subscription this class makes, including the nested getMap ones and the preview
     * timer. onCleared disposes it, and RxJava disposes at once anything added to a disposed
     * composite.
     */
    private val disposables = CompositeDisposable()

    /**
     * Exposed through permissionDeniedNotification(). Each denial emits a component carrying the
     * denied permission and a retry action.
     */
    private val permissionDeniedNotification = SignalingObservable<PermissionDeniedSnackBarComponent>()
    /**
     * Exposed through showRealViewNavigationPromoDialog(). Emits when startRealViewNavigation
     * finds the promo flag set.
     */
    private val promoDialogNotification = SignalingObservable<Notification>()
    /**
     * Pending timer chain from the latest preview start, kept so that a newer start or a stop can
     * remove it from the composite, which also disposes it.
     */
    private var previewStartDisposable: Disposable? = null

    /**
     * Read-only outside the class and changed only through updateRealViewNavigationEnabled, so
     * data binding is always notified.
     */
    @get:Bindable
    var realViewNavigationEnabled = false
        private set

    init {
        disposables.add(realViewNavigationModel
            .observeRealViewNavigationState()
            .subscribe({ state ->
                when (state) {
                    State.ENABLED -> startRealViewNavigation()
                    // DISABLED also restores the camera lock state and map centre, while DESTROYED
                    // resets only the skin and the rotation.
                    State.DISABLED -> stopRealViewNavigation(true)
                    State.DESTROYED -> stopRealViewNavigation(false)
                    else -> {
                    }
                }
            }, ::logError))
    }

    private fun logError(throwable: Throwable) {
        Timber.e(throwable)
    }

    private fun updateRealViewNavigationEnabled(enabled: Boolean) {
        realViewNavigationEnabled = enabled
        notifyPropertyChanged(BR.realViewNavigationEnabled)
    }

    @SuppressLint("WrongConstant")
    internal fun startRealViewNavigation() {
        // Makes repeated ENABLED states, and the second call from the permission callback,
        // harmless.
        if (realViewNavigationEnabled) {
            return
        }

        if (!concurrencyProvider.canRunRealViewNavigation()) {
            concurrencyProvider.handleRealViewNavigationConcurrencyConflict()
            // Each refusal writes DISABLED back so the model does not stay ENABLED. If that state
            // returns through the stream, stopRealViewNavigation exits early because the flag is
            // still false.
            realViewNavigationModel.realViewNavigationState = DISABLED
            return
        }

        if (!permissionsManager.hasPermissionGranted(Manifest.permission.CAMERA)) {
            val callback = object : PermissionsManager.PermissionCallback {
                override fun onPermissionGranted(permission: String) {
                    // Runs the whole start sequence again, which can still stop at the promo
                    // check, so ENABLED is pushed to the model only if the flag turned true.
                    startRealViewNavigation()
                    if (realViewNavigationEnabled) {
                        // This emission re-enters startRealViewNavigation through the init
                        // subscription and returns at the guard.
                        realViewNavigationModel.realViewNavigationState = State.ENABLED
                    }
                }

                override fun onPermissionDenied(deniedPermission: String) {
                    // Captured because inside the OnRetryListener object, this would mean the
                    // listener. Retry reuses the same callback, so a later grant or denial is
                    // handled the same way.
                    val permissionCallback = this
                    permissionDeniedNotification
                        .onNext(PermissionDeniedSnackBarComponent(deniedPermission,
                            object : OnRetryListener {
                                override fun retry() {
                                    requestCameraPermission(permissionCallback)
                                }
                            }))
                }
            }
            requestCameraPermission(callback)
            // Set right after the request, before the user answers, so the mode stays off until
            // onPermissionGranted enables it.
            realViewNavigationModel.realViewNavigationState = DISABLED
            return
        }

        if (realViewNavigationSettingsManager.shouldShowPromoDialog()) {
            promoDialogNotification.onNext(Notification.INSTANCE)
            // Cleared before returning, so the dialog shows once and the next activation passes
            // this check and starts the mode.
            realViewNavigationSettingsManager.setShouldShowPromoDialog(false)
            realViewNavigationModel.realViewNavigationState = DISABLED
            return
        }

        // Reached only when all three checks pass. The camera rotation comes from the stored
        // settings, and the flag is set last, after the camera is configured.
        mapThemeManager.setVehicleSkin("real_view_navigation")
        cameraManager.setCameraLockState(1)
        cameraManager.setLocalRotation(realViewNavigationSettingsManager.localCameraRotationX,
            realViewNavigationSettingsManager.localCameraRotationY, true)
        cameraManager.setZoomLevel(22)
        cameraManager.setLockedMapCenter(0.5f, 0.0f, false)
        updateRealViewNavigationEnabled(true)
    }

    private fun stopRealViewNavigation(resetCamera: Boolean) {
        if (!realViewNavigationEnabled) {
            return
        }

        // Cleared first, then the skin goes back to car and the local rotation resets to a default
        // Point3F. The lock state and the map centre (0.5, 0.25) are restored only when
        // resetCamera is true.
        updateRealViewNavigationEnabled(false)
        mapThemeManager.setVehicleSkin("car")
        cameraManager.setLocalRotation(Point3F(), true)
        if (resetCamera) {
            cameraManager.setLockedMapCenter(0.5f, 0.25f, false)
            cameraManager.setCameraLockState(0)
        }
    }

    // Shows or hides the map geometry groups drawn on top of the camera preview
    private fun setGeometryGroupsVisibility(view: MapView, visible: Boolean) {
        // The same flag goes to each listed group, and groups that are not listed keep their
        // visibility.
        view.setGeometryGroupVisibility(8, visible)
        view.setGeometryGroupVisibility(1, visible)
        view.setGeometryGroupVisibility(2, visible)
        view.setGeometryGroupVisibility(3, visible)
        view.setGeometryGroupVisibility(4, visible)
        view.setGeometryGroupVisibility(5, visible)
        view.setGeometryGroupVisibility(6, visible)
        view.setGeometryGroupVisibility(7, visible)
        view.setGeometryGroupVisibility(9, visible)
        view.setGeometryGroupVisibility(10, visible)
        view.setGeometryGroupVisibility(11, visible)
        view.setGeometryGroupVisibility(12, visible)
        view.setGeometryGroupVisibility(14, visible)
        view.setGeometryGroupVisibility(16, visible)
        view.setGeometryGroupVisibility(18, visible)
        view.setGeometryGroupVisibility(20, visible)
        view.setGeometryGroupVisibility(19, visible)
    }

    private fun requestCameraPermission(callback: PermissionsManager.PermissionCallback) {
        permissionsManager.requestPermission(Manifest.permission.CAMERA, callback)
    }

    fun permissionDeniedNotification(): Observable<PermissionDeniedSnackBarComponent> {
        return permissionDeniedNotification
    }

    fun showRealViewNavigationPromoDialog(): Observable<Notification> {
        return promoDialogNotification
    }

    @CallSuper
    override fun onCleared(mapView: MapView?) {
        // Disposes every tracked subscription, including a pending preview timer, so no map work
        // runs after clearing.
        disposables.dispose()
    }

    @get:Bindable
    val cameraStateListenerAdapter: RealViewNavigationView.CameraStateListenerAdapter = object : RealViewNavigationView.CameraStateListenerAdapter() {
        override fun onCameraPreviewStarted() {
            // remove disposes the earlier timer chain. Two starts 1000 ms apart therefore apply
            // the overlay only once, 2000 ms after the second start.
            previewStartDisposable?.let { disposables.remove(it) }
            // Waits 2000 ms on the computation scheduler, then fetches the map and makes its
            // surface a transparent media overlay.
            previewStartDisposable = Maybe.timer(2000, TimeUnit.MILLISECONDS, Schedulers.computation())
                    .flatMap {
                        getMap()
                    }
                    .subscribe { view ->
                        view.setZOrderMediaOverlay(true)
                        view.setPixelFormat(PixelFormat.TRANSPARENT)
                        // A second getMap subscription hides the geometry groups. It is added to
                        // the composite, so it is not cancelled when the pending timer is removed.
                        disposables.add(getMap().subscribe { view ->
                            view.apply {
                                setGeometryGroupsVisibility(this, false)
                            }
                        })
                    }
            // Added after it is created. If onCleared already ran, the composite disposes it
            // immediately.
            previewStartDisposable?.let { disposables.add(it) }
        }

        override fun onCameraStartPreviewFailed(failReason: Int) {
            // Only logs the reason. The enabled flag and the model state are left unchanged.
            Timber.w("Camera preview failed with reason: %d", failReason)
        }

        override fun onCameraPreviewStopped() {
            // Reverses the start-up steps: makes the surface opaque again, then restores the
            // geometry groups. A pending start-up timer is cancelled first, so a quick start then
            // stop ends opaque.
            previewStartDisposable?.let { disposables.remove(it) }
            // Nulled so that the next start has no stale chain to remove.
            previewStartDisposable = null
            disposables.add(getMap().subscribe { view ->
                view.apply {
                    setZOrderMediaOverlay(false)
                    setPixelFormat(PixelFormat.OPAQUE)
                    disposables.add(getMap().subscribe { view ->
                        view.apply {
                            setGeometryGroupsVisibility(this, true)
                        }
                    })
                }
            })
        }
    }

}
