/*
 * Builds the quick menu shown on the plain map when no route is active, handing every injected
 * manager unchanged to QuickMenuViewModel. Its one method, createItems, fixes which entries appear
 * and in what order. Four entries are always added, two more depend on feature flags, and licensed
 * entries get their lock state from inherited checks at build time.
 */
package com.brilabex.navi.quickmenu.viewmodel.noroute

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
import com.brilabex.navi.quickmenu.items.cancelroute.CancelRouteQuickMenuItemNoRoute
import com.brilabex.navi.quickmenu.items.routeinfo.RouteInfoQuickMenuItemNoRoute
import com.brilabex.navi.quickmenu.items.sounds.SoundsQuickMenuItem
import com.brilabex.navi.quickmenu.items.switchto.SwitchToFreeDriveQuickMenuItem
import com.brilabex.navi.routescreen.RouterInterface
import com.brilabex.navi.utils.AutoCloseCountDownTimer
import com.brilabex.navi.viewmodel.QuickMenuViewModel

class QuickMenuMapViewModel(soundsManager: SoundsManager,
                            navigationManagerClient: NavigationManagerClient,
                            cameraManager: CameraManager,
                            restoreRouteManager: RestoreRouteManager,
                            router: RouterInterface,
                            settingsManager: SettingsManager,
                            licenseManager: LicenseManager,
                            autoCloseCountDownTimer: AutoCloseCountDownTimer
) : QuickMenuViewModel(
    navigationManagerClient,
    soundsManager,
    cameraManager,
    restoreRouteManager,
    router,
    settingsManager,
    licenseManager,
    autoCloseCountDownTimer
) {

    /**
     * Order follows insertion: route info, switch-to-free-drive, cancel route, HUD, dashcam if
     * enabled, sounds, real view navigation if enabled. For example, with dashcam on and real view
     * off, the list holds 6 items with sounds last.
     */
    override fun createItems(): Collection<QuickMenuItem> {
        val items = mutableListOf<QuickMenuItem>()
        items.add(RouteInfoQuickMenuItemNoRoute())
        // This slot is the only difference from QuickMenuFreeDriveViewModel: from the map it
        // offers free driving.
        items.add(SwitchToFreeDriveQuickMenuItem())
        items.add(CancelRouteQuickMenuItemNoRoute())
        // The addon lock is read once here, so the item carries whatever state held when the list
        // was built.
        items.add(HudQuickMenuItem(isAddonLocked(LicenseManager.Addon.Hud)))
        if (BrilabexFeatures.FEATURE_DASHCAM.isActive) {
            items += DashcamQuickMenuItem(isAddonLocked(LicenseManager.Addon.Dashcam))
        }
        // Sounds depends on whether the license as a whole has expired, not on an addon, and also
        // gets this view model.
        items += SoundsQuickMenuItem(this, isLicenseExpired())
        if (BrilabexFeatures.FEATURE_REAL_VIEW_NAVIGATION.isActive) {
            // Real view navigation is appended last, only when its feature flag is active.
            items += RealViewNavigationStartQuickMenuItem(isAddonLocked(LicenseManager.Addon.RealViewNavigation))
        }
        return items
    }

}
