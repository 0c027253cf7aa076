/*
 * Backs a quick menu by turning user actions on menu items into events pushed through
 * SignalingObservable fields, each exposed as a plain Observable that the view layer subscribes
 * to. Some actions first call a manager, such as deleting the saved route or changing the sound
 * state. Two actions rebuild a RoutePlan from the current route's waypoints and hand it to the
 * router, reacting in its callbacks. The instance registers with the sounds and license managers
 * at construction, so their changes refresh the item list and notify the binding through BR.items.
 * Subclasses reach the shared CompositeDisposable through getDisposable(), and onCleared clears it
 * and removes the license listener.
 */
package com.brilabex.navi.viewmodel

import androidx.annotation.CallSuper
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import com.brilabex.kit.actionmenuview.BR
import com.brilabex.kit.actionmenuview.R
import com.brilabex.navi.managers.camera.CameraManager
import com.brilabex.navi.managers.licensing.LicenseManager
import com.brilabex.navi.managers.licensing.LicenseManager.Addon
import com.brilabex.navi.managers.restoreroute.RestoreRouteManager
import com.brilabex.navi.managers.settings.SettingsManager
import com.brilabex.navi.managers.sounds.SoundsManager
import com.brilabex.navi.navigation.NavigationManagerClient
import com.brilabex.navi.quickmenu.items.HudQuickMenuItem
import com.brilabex.navi.quickmenu.items.QuickMenuItem
import com.brilabex.navi.quickmenu.items.sounds.SoundsQuickMenuItem
import com.brilabex.navi.quickmenu.items.sounds.SoundsSubQuickMenuItem
import com.brilabex.navi.quickmenu.items.switchto.SwitchToNavigateQuickMenuItem
import com.brilabex.navi.routescreen.RouterInterface
import com.brilabex.navi.utils.AutoCloseCountDownTimer
import com.brilabex.navi.utils.Components.InfoToastComponent
import com.brilabex.navi.utils.rx.RxUtils.Notification
import com.brilabex.navi.utils.rx.SignalingObservable
import com.brilabex.navi.viewmodel.quickmenu.ActionMenuViewModel
import com.brilabex.sdk.position.GeoBoundingBox
import com.brilabex.sdk.route.RouteInfo
import com.brilabex.sdk.route.RoutePlan
import com.brilabex.sdk.route.Router
import com.brilabex.sdk.route.Router.RouteComputeAdapter
import com.brilabex.sdk.route.Router.RouteComputeError
import com.brilabex.sdk.route.RoutingOptions
import com.brilabex.sdk.route.RoutingOptions.TransportMode

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable

abstract class QuickMenuViewModel(
        protected val navigationManagerClient: NavigationManagerClient,
        private val soundsManager: SoundsManager,
        private val cameraManager: CameraManager,
        private val restoreRouteManager: RestoreRouteManager,
        private val router: RouterInterface,
        settingsManager: SettingsManager,
        private val licenseManager: LicenseManager,
        autoCloseCountDownTimer: AutoCloseCountDownTimer
) : ActionMenuViewModel<QuickMenuViewModel, QuickMenuItem>(settingsManager, autoCloseCountDownTimer), LicenseManager.LicenseChangedListener, SoundsManager.SoundsManagerStateChangedListener {

    /**
     * Owned here and handed to subclasses through getDisposable(). onCleared clears it rather than
     * disposing it, so the container itself stays usable afterwards.
     */
    private val disposable: CompositeDisposable = CompositeDisposable()

    /**
     * One emitter per event, and nothing in this class subscribes to them. Signals typed
     * Notification are always emitted with Notification.INSTANCE, so only the fact that the event
     * happened matters.
     */
    private val soundChangeSignal = SignalingObservable<InfoToastComponent>()
    private val routeInfoSignal = SignalingObservable<Notification>()
    private val routeRecomputeSignal = SignalingObservable<RouteInfo>()
    /**
     * Carries string resource ids for the failure message, and is fed only by
     * showCantSwitchMessage.
     */
    private val routeRecomputeFailedSignal = SignalingObservable<Int>()
    private val switchToBrowseSignal = SignalingObservable<Notification>()
    private val switchToFreeDriveSignal = SignalingObservable<Notification>()
    private val routeCanceledSignal = SignalingObservable<Notification>()
    private val headUpDisplaySignal = SignalingObservable<Notification>()
    private val dashcamSignal = SignalingObservable<Notification>()
    private val startRealViewNavigationSignal = SignalingObservable<Notification>()
    private val stopRealViewNavigationSignal = SignalingObservable<Notification>()
    private val routeMarginsSignal = SignalingObservable<GeoBoundingBox>()
    private val storeSignal = SignalingObservable<Notification>()
    /**
     * Carries an addon alias so the store can open that addon's detail page.
     */
    private val storeDetailSignal = SignalingObservable<String>()
    private val openPremiumSignal = SignalingObservable<Notification>()

    /**
     * From here on, onLicenseChange and onSoundStateChanged may fire whenever either manager
     * reports a change.
     */
    init {
        soundsManager.addSoundsStateChangedListener(this)
        licenseManager.addLicenseChangedListener(this)
    }

    protected fun getDisposable() = disposable

    /**
     * Reports the state the UI should show, which is not always the stored one. With an expired
     * license, a stored 0 is shown as 1, while a stored 1 stays 1 and a stored 2 stays 2.
     */
    fun getCurrentSoundsState(): Int {
        // An expired license limits sounds to alerts unless they are switched off
        return if (licenseManager.isLicenseExpired() && soundsManager.soundState != 2) {
            1
        } else {
            soundsManager.soundState
        }
    }

    @DrawableRes
    fun getSoundsStateIcon(soundsState: Int): Int {
        // Any state outside 0..2 falls back to the same icon as state 0.
        return when (soundsState) {
            0 -> R.drawable.ic_sounds_on
            1 -> R.drawable.ic_sounds_alerts
            2 -> R.drawable.ic_sounds_off
            else -> R.drawable.ic_sounds_on
        }
    }

    /**
     * An item flagged as license-expired never changes the sound state and only asks for the
     * premium screen.
     */
    fun onSoundsSubQuickMenuItemClick(soundsSubQuickMenuItem: SoundsSubQuickMenuItem) {
        if (soundsSubQuickMenuItem.isLicenseExpired) {
            openPremiumSignal.onNext(Notification.INSTANCE)
            return
        }

        soundsManager.setSoundState(soundsSubQuickMenuItem.soundsStateType())
        // The toast reuses the item's own icon and title, so it shows the state that was just
        // chosen.
        soundChangeSignal.onNext(InfoToastComponent(soundsSubQuickMenuItem.iconResId, soundsSubQuickMenuItem.titleResId))
    }

    /**
     * Clears the list rather than updating items in place, so no item state derived from the old
     * license survives. The BR.items notification then makes the binding read the list again.
     */
    override fun onLicenseChange() {
        clearItems()
        notifyPropertyChanged(BR.items)
    }

    override fun onSoundStateChanged(soundState: Int) {
        // Only sound items are refreshed. Each receives this view model so it can read the current
        // state back from it.
        items.filterIsInstance<SoundsQuickMenuItem>().forEach { soundsQuickMenuItem ->
            soundsQuickMenuItem.updateStateAndItems(this)
        }

        notifyPropertyChanged(BR.items)
    }

    @StringRes
    override fun getMenuTitle(): Int = R.string.quick_menu

    /**
     * The saved route is deleted before navigation stops, and subscribers hear of the cancel only
     * after both steps.
     */
    fun onCancelRouteClick() {
        restoreRouteManager.deleteRoute()
        navigationManagerClient.stopNavigation()
        routeCanceledSignal.onNext(Notification.INSTANCE)
    }

    /**
     * Builds a plan with only the transport mode set and copies start, destination and unvisited
     * via points from the current route. It then asks the router to compute the plan, while
     * navigateItem shows a computing state.
     */
    fun recomputeRouteForMode(@TransportMode transportMode: Int, navigateItem: SwitchToNavigateQuickMenuItem) {
        val options = RoutingOptions()
        options.setTransportMode(transportMode)

        val plan = RoutePlan()
        plan.setRoutingOptions(options)

        val currentRouteWaypoints = navigationManagerClient.currentRouteWaypoints
        // With no waypoints there is nothing to recompute, so the failure message is shown at once
        // and the router is never called.
        if (currentRouteWaypoints.isEmpty()) {
            showCantSwitchMessage(transportMode)
            return
        }

        // Waypoint types: 0 start, 1 destination, 2 via point; status 0 means not yet visited
        for (waypoint in currentRouteWaypoints) {
            when (waypoint.type) {
                0 -> plan.setStart(waypoint)
                1 -> plan.setDestination(waypoint)
                2 -> if (waypoint.status == 0) {
                    plan.addViaPoint(waypoint)
                }
            }
        }

        router.computeRoute(plan, object : RouteComputeAdapter() {
            override fun onPrimaryComputeFinished(router: Router, routeInfo: RouteInfo) {
                // Cancelling stops any remaining work on this request once the primary route
                // exists. The route is only emitted to subscribers here and is not set for
                // navigation.
                router.cancelCompute()
                routeRecomputeSignal.onNext(routeInfo)
            }

            // errorCode is not inspected, so every error produces the same message and clears the
            // computing flag.
            override fun onComputeError(router: Router, @RouteComputeError errorCode: Int) {
                navigateItem.setComputing(false)
                notifyPropertyChanged(BR.items)
                showCantSwitchMessage(transportMode)
            }

            override fun onComputeStarted(router: Router) {
                navigateItem.setComputing(true)
                notifyPropertyChanged(BR.items)
            }
        })
    }

    protected fun isLicenseExpired(): Boolean {
        return licenseManager.isLicenseExpired()
    }

    /**
     * An addon counts as locked whenever the license manager reports it inactive, whatever the
     * license expiry state.
     */
    protected fun isAddonLocked(addon: Addon): Boolean {
        return !licenseManager.isAddonActive(addon)
    }

    /**
     * Only modes 1 and 3 have a message, and any other mode emits nothing.
     */
    private fun showCantSwitchMessage(@TransportMode mode: Int) {
        when (mode) {
            1 -> routeRecomputeFailedSignal.onNext(R.string.cant_switch_walk)
            3 -> routeRecomputeFailedSignal.onNext(R.string.cant_switch_drive)
        }
    }

    fun switchToBrowseFragment() {
        switchToBrowseSignal.onNext(Notification.INSTANCE)
    }

    fun switchToFreeDriveFragment() {
        switchToFreeDriveSignal.onNext(Notification.INSTANCE)
    }

    /**
     * A locked addon sends its alias to the store detail signal instead of opening the feature.
     * openDashcam and openRealViewNavigation follow the same pattern.
     */
    fun onHUDStart(hudQuickMenuItem: HudQuickMenuItem) {
        if (hudQuickMenuItem.isAddonLocked) {
            storeDetailSignal.onNext(Addon.Hud.alias)
        } else {
            headUpDisplaySignal.onNext(Notification.INSTANCE)
        }
    }

    fun openDashcam(dashcamQuickMenuItem: QuickMenuItem) {
        if (dashcamQuickMenuItem.isAddonLocked) {
            storeDetailSignal.onNext(Addon.Dashcam.alias)
        } else {
            dashcamSignal.onNext(Notification.INSTANCE)
        }
    }

    fun openRealViewNavigation(realViewNavigationStartQuickMenuItem: QuickMenuItem) {
        if (realViewNavigationStartQuickMenuItem.isAddonLocked) {
            storeDetailSignal.onNext(Addon.RealViewNavigation.alias)
        } else {
            startRealViewNavigationSignal.onNext(Notification.INSTANCE)
        }
    }

    fun closeRealViewNavigation() {
        stopRealViewNavigationSignal.onNext(Notification.INSTANCE)
    }

    fun onRouteInfoClick() {
        routeInfoSignal.onNext(Notification.INSTANCE)
    }

    /**
     * Recomputes the current route with its own routing options but an empty alternatives list, so
     * only the waypoints change.
     */
    fun onSkipWaypointClick() {
        val plan = RoutePlan()
        plan.setRoutingOptions(navigationManagerClient.currentRoute.routingOptions)
        plan.routingOptions.setRoutingAlternatives(arrayListOf())
        // Drops the first unvisited via point and keeps the rest
        var skipSwitch = false
        // Example: for via points A (visited), B and C (both unvisited), A is left out as visited,
        // B is skipped by the flag, and only C is added.
        for (waypoint in navigationManagerClient.currentRoute.waypoints) {
            when (waypoint.type) {
                0 -> plan.setStart(waypoint)
                1 -> plan.setDestination(waypoint)
                2 -> if (waypoint.status == 0) {
                    if (!skipSwitch) {
                        skipSwitch = true
                    } else {
                        plan.addViaPoint(waypoint)
                    }
                }
            }
        }
        // Only the primary result is overridden here, so errors and start events produce no signal
        // and no item update.
        router.computeRoute(plan, object : RouteComputeAdapter() {
            override fun onPrimaryComputeFinished(router: Router, routeInfo: RouteInfo) {
                // Navigation stops before the new route is set, and subscribers receive the new
                // route's bounding box in between.
                navigationManagerClient.stopNavigation()
                routeMarginsSignal.onNext(routeInfo.boundingBox)
                navigationManagerClient.setRouteForNavigation(routeInfo)
            }
        })
    }

    /**
     * These accessors return the signals typed as Observable, so callers can subscribe but cannot
     * emit.
     */
    fun soundChange(): Observable<InfoToastComponent> = soundChangeSignal

    fun routeInfo(): Observable<Notification> = routeInfoSignal

    fun routeRecompute(): Observable<RouteInfo> = routeRecomputeSignal

    fun routeRecomputeFailed(): Observable<Int> = routeRecomputeFailedSignal

    fun switchToBrowse(): Observable<Notification> = switchToBrowseSignal

    fun switchToFreeDrive(): Observable<Notification> = switchToFreeDriveSignal

    fun routeCanceled(): Observable<Notification> = routeCanceledSignal

    fun headUpDisplay(): Observable<Notification> = headUpDisplaySignal

    fun dashcam(): Observable<Notification> = dashcamSignal

    fun startRealViewNavigation(): Observable<Notification> = startRealViewNavigationSignal

    fun stopRealViewNavigation(): Observable<Notification> = stopRealViewNavigationSignal

    fun store(): Observable<Notification> = storeSignal

    fun storeDetail(): Observable<String> = storeDetailSignal

    fun openPremium(): Observable<Notification> = openPremiumSignal

    fun routeMargins(): Observable<GeoBoundingBox> = routeMarginsSignal

    @CallSuper
    override fun onCleared() {
        licenseManager.removeLicenseChangedListener(this)
        disposable.clear()
    }
}
