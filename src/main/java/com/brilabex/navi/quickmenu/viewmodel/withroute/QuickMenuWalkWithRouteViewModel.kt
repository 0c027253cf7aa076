/*
 * Supplies the quick menu entries shown while walking along a route by overriding fillItems of
 * NavigationQuickMenuViewModel. The entries match the drive-mode menu, except that the switch
 * entry goes to drive and the real view navigation entry is always Start. This class holds no real
 * view navigation model and makes no subscription, so the list does not react to that state.
 */
package com.brilabex.navi.quickmenu.viewmodel.withroute

import android.annotation.SuppressLint

import com.brilabex.kit.dashcam.quickmenu.DashcamQuickMenuItem
import com.brilabex.kit.realviewnavigation.quickmenu.RealViewNavigationStartQuickMenuItem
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
import com.brilabex.navi.quickmenu.items.switchto.SwitchToDriveWithRouteQuickMenuItem
import com.brilabex.navi.routescreen.RouterInterface
import com.brilabex.navi.utils.AutoCloseCountDownTimer
import com.brilabex.navi.viewmodel.withroute.NavigationQuickMenuViewModel

/**
 * Quick menu view model used in walk mode with route.
 */
@SuppressLint("CheckResult")
class QuickMenuWalkWithRouteViewModel(
    soundsManager: SoundsManager,
    navigationManagerClient: NavigationManagerClient,
    cameraManager: CameraManager,
    restoreRouteManager: RestoreRouteManager,
    router: RouterInterface,
    settingsManager: SettingsManager,
    licenseManager: LicenseManager,
    autoCloseCountDownTimer: AutoCloseCountDownTimer
) : NavigationQuickMenuViewModel(soundsManager, navigationManagerClient, cameraManager, restoreRouteManager, router, settingsManager, licenseManager, autoCloseCountDownTimer) {

    /**
     * Entries are added in display order, and the add-on lock and license flags are computed at
     * fill time.
     */
    override fun fillItems(items: MutableCollection<QuickMenuItem>) {
        items.add(RouteInfoQuickMenuItemWithRoute())
        items.add(SwitchToDriveWithRouteQuickMenuItem())
        items.add(CancelRouteQuickMenuItemWithRoute())
        items.add(HudQuickMenuItem(isAddonLocked(LicenseManager.Addon.Hud)))
        // The dashcam entry exists only while its feature flag is active when the list is filled.
        if (BrilabexFeatures.FEATURE_DASHCAM.isActive) items.add(DashcamQuickMenuItem(isAddonLocked(LicenseManager.Addon.Dashcam)))
        items.add(SoundsQuickMenuItem(this, isLicenseExpired()))
        if (BrilabexFeatures.FEATURE_REAL_VIEW_NAVIGATION.isActive) {
            // No state is checked here, so Start is shown even when real view navigation is
            // already running; only its add-on lock flag varies.
            items.add(RealViewNavigationStartQuickMenuItem(isAddonLocked(LicenseManager.Addon.RealViewNavigation)))
        }
    }
}
