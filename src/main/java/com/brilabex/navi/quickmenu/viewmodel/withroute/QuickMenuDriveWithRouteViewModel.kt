/*
 * Supplies the quick menu entries shown while driving along a route by overriding fillItems of
 * NavigationQuickMenuViewModel, which also provides the add-on lock and license checks. When the
 * real view navigation feature flag is active, init subscribes to the real view navigation state.
 * On ENABLED or DISABLED it clears the items and sends a property change. fillItems then offers a
 * Stop item when the state is ENABLED and a Start item otherwise.
 */
package com.brilabex.navi.quickmenu.viewmodel.withroute

import android.annotation.SuppressLint

import com.brilabex.kit.dashcam.quickmenu.DashcamQuickMenuItem
import com.brilabex.kit.realviewnavigation.models.RealViewNavigationModel
import com.brilabex.kit.realviewnavigation.quickmenu.RealViewNavigationStartQuickMenuItem
import com.brilabex.kit.realviewnavigation.quickmenu.RealViewNavigationStopQuickMenuItem
import com.brilabex.navi.feature.BrilabexFeatures
import com.brilabex.navi.managers.camera.CameraManager
import com.brilabex.navi.managers.licensing.LicenseManager
import com.brilabex.navi.managers.restoreroute.RestoreRouteManager
import com.brilabex.navi.managers.settings.SettingsManager
import com.brilabex.navi.managers.sounds.SoundsManager
import com.brilabex.navi.navigation.NavigationManagerClient
import com.brilabex.navi.quickmenu.items.HudQuickMenuItem
import com.brilabex.navi.quickmenu.items.QuickMenuItem
import com.brilabex.navi.quickmenu.items.cancelroute.CancelRouteQuickMenuItemWithRoute
import com.brilabex.navi.quickmenu.items.routeinfo.RouteInfoQuickMenuItemWithRoute
import com.brilabex.navi.quickmenu.items.sounds.SoundsQuickMenuItem
import com.brilabex.navi.quickmenu.items.switchto.SwitchToWalkWithRouteQuickMenuItem
import com.brilabex.navi.routescreen.RouterInterface
import com.brilabex.navi.utils.AutoCloseCountDownTimer
import com.brilabex.navi.viewmodel.withroute.NavigationQuickMenuViewModel

/**
 * Quick menu view model used in drive mode with route.
 */
@SuppressLint("CheckResult")
class QuickMenuDriveWithRouteViewModel(
    soundsManager: SoundsManager,
    navigationManagerClient: NavigationManagerClient,
    cameraManager: CameraManager,
    restoreRouteManager: RestoreRouteManager,
    router: RouterInterface,
    settingsManager: SettingsManager,
    licenseManager: LicenseManager,
    autoCloseCountDownTimer: AutoCloseCountDownTimer,
    private val realViewNavigationModel: RealViewNavigationModel
) : NavigationQuickMenuViewModel(soundsManager, navigationManagerClient, cameraManager, restoreRouteManager, router, settingsManager, licenseManager, autoCloseCountDownTimer) {

    /**
     * The base class's container, so the real view navigation state subscription made in init is
     * cleared with the others in onCleared.
     */
    private val disposables = getDisposable()

    init {
        // The flag is read once, at construction, so a view model built while the feature is
        // inactive never subscribes, even if the flag changes later.
        if (BrilabexFeatures.FEATURE_REAL_VIEW_NAVIGATION.isActive) {
            disposables.add(realViewNavigationModel.observeRealViewNavigationState()
                .subscribe { state ->
                    when (state) {
                        // Only these two states clear and notify; any other state leaves the
                        // current items as they are.
                        RealViewNavigationModel.State.ENABLED, RealViewNavigationModel.State.DISABLED -> {
                            clearItems()
                            // The property id is passed as a raw number rather than a generated BR
                            // field.
                            notifyPropertyChanged(175)
                        }
                        else -> {}
                    }
                })
        }
    }

    /**
     * The order of the add calls is the order of the entries: route info, switch to walk, cancel
     * route, HUD, optional dashcam, sounds, optional real view navigation.
     */
    override fun fillItems(items: MutableCollection<QuickMenuItem>) {
        items.add(RouteInfoQuickMenuItemWithRoute())
        items.add(SwitchToWalkWithRouteQuickMenuItem())
        items.add(CancelRouteQuickMenuItemWithRoute())
        // isAddonLocked is evaluated when the list is filled and passed in as a plain Boolean, so
        // the item keeps that lock flag until the items are rebuilt.
        items.add(HudQuickMenuItem(isAddonLocked(LicenseManager.Addon.Hud)))
        if (BrilabexFeatures.FEATURE_DASHCAM.isActive) items.add(DashcamQuickMenuItem(isAddonLocked(LicenseManager.Addon.Dashcam)))
        // The sounds item receives this view model itself as well as the license expiry flag.
        items.add(SoundsQuickMenuItem(this, isLicenseExpired()))
        if (BrilabexFeatures.FEATURE_REAL_VIEW_NAVIGATION.isActive) {
            // The entry is chosen from realViewNavigationState at fill time. ENABLED gives Stop,
            // and every other state gives Start with its lock flag, which is why the init
            // subscription clears the items on a state change.
            if (realViewNavigationModel.realViewNavigationState == RealViewNavigationModel.State.ENABLED) {
                items.add(RealViewNavigationStopQuickMenuItem())
            } else {
                items.add(RealViewNavigationStartQuickMenuItem(isAddonLocked(LicenseManager.Addon.RealViewNavigation)))
            }
        }
    }
}
