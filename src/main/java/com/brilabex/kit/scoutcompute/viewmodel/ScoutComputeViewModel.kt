/*
 * Better-route prompt that previews the detour on the map and can switch navigation to it. When
 * the sheet reports expanded, the alternative route is drawn and the vehicle skin becomes "scout".
 * The current camera state is saved, and then DetourCameraAction fits the camera to the detour
 * area. When the sheet reports hidden, the route, skin, camera state and tilt are put back. The
 * scoutComputeMapSkinSet flag pairs these two steps so each runs once per preview. Confirming
 * hands the alternative route to the navigation client and emits on routeChanged.
 */
package com.brilabex.kit.scoutcompute.viewmodel

import android.annotation.SuppressLint
import android.view.View

import androidx.annotation.NonNull
import androidx.databinding.Bindable

import com.brilabex.kit.scoutcompute.BR
import com.brilabex.kit.scoutcompute.R
import com.brilabex.navi.managers.camera.CameraManager
import com.brilabex.navi.managers.settings.SettingsManager
import com.brilabex.navi.managers.theme.MapThemeManager
import com.brilabex.navi.models.ScoutComputeModel
import com.brilabex.navi.navigation.NavigationManagerClient
import com.brilabex.navi.utils.AutoCloseCountDownTimer
import com.brilabex.navi.utils.FormattedString
import com.brilabex.navi.utils.rx.RxUtils
import com.brilabex.navi.utils.rx.SignalingObservable
import com.brilabex.sdk.map.CameraState
import com.brilabex.sdk.map.MapView
import com.brilabex.sdk.map.`object`.MapRoute
import com.brilabex.sdk.navigation.warnings.BetterRouteInfo

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer

import kotlin.math.abs

class ScoutComputeViewModel(private val scoutComputeModel: ScoutComputeModel,
                            private val navigationManagerClient: NavigationManagerClient,
                            @JvmField internal val cameraManager: CameraManager,
                            private val mapThemeManager: MapThemeManager,
                            private val settingsManager: SettingsManager,
                            autoCloseCountDownTimer: AutoCloseCountDownTimer) :
        BaseScoutComputeViewModel(settingsManager, autoCloseCountDownTimer) {

    /**
     * The route object drawn during the preview, kept so restoreMapState removes the same
     * instance.
     */
    private var mapRoute: MapRoute? = null
    private var scoutComputeMapSkinSet = false
    /**
     * The camera state captured just before the detour view is applied, restored when the sheet is
     * hidden.
     */
    private var lastLockedCameraState: CameraState? = null

    /**
     * Margins read by DetourCameraAction when fitting the detour rectangle; all are 0 until
     * onMapMarginChanged is called.
     */
    @JvmField
    internal var leftMapMargin: Int = 0
    @JvmField
    internal var topMapMargin: Int = 0
    @JvmField
    internal var rightMapMargin: Int = 0
    @JvmField
    internal var bottomMapMargin: Int = 0

    /**
     * Emits a bare notification each time the confirm button is pressed.
     */
    private val routeChangedSignal = SignalingObservable<RxUtils.Notification>()

    private val disposables = CompositeDisposable()

    @get:Bindable
    var peekHoleActive = false
        private set(value) {
            field = value
            notifyPropertyChanged(BR.peekHoleActive)
        }

    /**
     * Read at construction and again when setting 11 changes; used by the next setPoiDetailData
     * call.
     */
    private var distanceFormatType = settingsManager.getDistanceFormatType()

    private val shorterRouteText = FormattedString.from(R.string.shorter_route_text)
    @get:Bindable
    override val confirmButtonText = FormattedString.from(R.string.save_x)

    @get:Bindable
    override val subtitleText: FormattedString
        get() = shorterRouteText

    // distance units setting and auto-close dialog setting
    override val settingsKeys: ArrayList<Int>
        get() = arrayListOf(11, 5)

    /**
     * The sign of lengthDiff picks the text: -1200 gives the shorter-route text with 1200, while
     * 500 or 0 gives the longer-route text with 500 or 0. The button shows the time saved.
     */
    override fun setPoiDetailData(betterRouteInfo: BetterRouteInfo) {
        // unit type 1 for the distance difference, 2 for the time difference
        if (betterRouteInfo.lengthDiff < 0) {
            subtitleText.set(R.string.shorter_route_text, FormattedString.Unit(abs(betterRouteInfo.lengthDiff), 1, distanceFormatType))
        } else {
            subtitleText.set(R.string.longer_route_text, FormattedString.Unit(abs(betterRouteInfo.lengthDiff), 1, distanceFormatType))
        }
        confirmButtonText.setData(FormattedString.Unit(betterRouteInfo.timeDiff, 2))
    }

    override fun onStateChanged(newState: Int) {
        super.onStateChanged(newState)
        when (newState) {
            // bottom sheet hidden
            5 -> {
                restoreMapState()
                scoutComputeModel.isInScoutComputeViewMode = false
            }
            // bottom sheet expanded
            3 -> {
                scoutComputeModel.isInScoutComputeViewMode = true
                applyScoutComputeRoute()
            }
        }
    }

    @SuppressLint("RxSubscribeOnError")
    private fun applyScoutComputeRoute() {
        // Guards against drawing the route twice when the expanded state is reported again.
        if (scoutComputeMapSkinSet) return
        betterRouteInfo?.let { betterRouteInfo ->
            mapRoute = MapRoute(betterRouteInfo.alternativeRouteInfo, 1).apply {
                zIndex = 999
            }

            disposables.add(getMap().subscribe { mapView ->
                mapView.addMapObject(mapRoute)
            })

            mapThemeManager.setVehicleSkin("scout")
            scoutComputeMapSkinSet = true
            // The camera state is saved before the detour action runs; if fetching it fails, the
            // flag is reset so a later expansion can apply the preview again.
            disposables.add(createCameraStateCompletable().subscribe(
                    DetourCameraAction(betterRouteInfo, this@ScoutComputeViewModel),
                    Consumer { scoutComputeMapSkinSet = false }))
        }
    }

    private fun createCameraStateCompletable(): Completable {
        return cameraManager.getCurrentCameraState()
                .doOnSuccess { lastLockedCameraState = it }
                .toCompletable()
    }

    @SuppressLint("RxSubscribeOnError")
    private fun restoreMapState() {
        // Does nothing unless a preview was applied, so a hide without a prior expansion leaves
        // the map untouched.
        if (scoutComputeMapSkinSet) {
            if (mapRoute != null) {
                disposables.add(getMap().subscribe { m -> m.removeMapObject(mapRoute) })
                mapRoute = null
            }
            mapThemeManager.setVehicleSkin("car")
            lastLockedCameraState?.let { cameraManager.setCameraMapState(it, true) }
            scoutComputeMapSkinSet = false
            // tilt 0 for 2D projection, 1 for 3D projection
            when {
                // The tilt follows the projection setting rather than the saved camera state.
                settingsManager.isCameraCarProjectionIn2D() -> cameraManager.setTilt(0)
                else -> cameraManager.setTilt(1)
            }
        }
    }

    override fun expandScoutCompute() {
        super.expandScoutCompute()
        peekHoleActive = true
    }

    override fun hideScoutCompute() {
        super.hideScoutCompute()
        peekHoleActive = false
    }

    fun onMapMarginChanged(leftMargin: Int, topMargin: Int, rightMargin: Int, bottomMargin: Int) {
        leftMapMargin = leftMargin
        topMapMargin = topMargin
        rightMapMargin = rightMargin
        bottomMapMargin = bottomMargin
    }

    /**
     * The base class hides the sheet first. Then the alternative route goes to navigation, and
     * listeners are notified even when no route was stored.
     */
    override fun onConfirmButtonClick(view: View) {
        super.onConfirmButtonClick(view)
        betterRouteInfo?.let { navigationManagerClient.setRouteForNavigation(it.alternativeRouteInfo) }
        routeChangedSignal.onNext(RxUtils.Notification.INSTANCE)
    }

    @SuppressLint("SwitchIntDef")
    override fun onPreferenceChanged(preferenceId: Int) {
        super.onPreferenceChanged(preferenceId)
        when (preferenceId) {
            // distance units setting
            11 -> {
                distanceFormatType = settingsManager.getDistanceFormatType()
                notifyChange()
            }
        }
    }

    @NonNull
    fun routeChanged(): Observable<RxUtils.Notification> = routeChangedSignal

    /**
     * clear disposes the current subscriptions but leaves the container usable.
     */
    override fun onCleared(mapView: MapView?) {
        super.onCleared(mapView)
        disposables.clear()
    }
}
