/*
 * Builds the quick menu for free driving without a route, handing every injected manager unchanged
 * to QuickMenuViewModel. Its one method, createItems, fixes which entries appear and in what
 * order. Four entries are always present, two depend on feature flags, and the lock state of each
 * licensed entry is read from inherited license checks while the list is being built.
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
import com.brilabex.navi.quickmenu.items.switchto.SwitchToBrowseMapQuickMenuItem
import com.brilabex.navi.routescreen.RouterInterface
import com.brilabex.navi.utils.AutoCloseCountDownTimer
import com.brilabex.navi.viewmodel.QuickMenuViewModel

class QuickMenuFreeDriveViewModel(soundsManager: SoundsManager,
                                  navigationManagerClient: NavigationManagerClient,
                                  cameraManager: CameraManager,
                                  restoreRouteManager: RestoreRouteManager,
                                  router: RouterInterface,
                                  settingsManager: SettingsManager,
                                  licenseManager: LicenseManager,
                                  autoCloseCountDownTimer: AutoCloseCountDownTimer
) : QuickMenuViewModel(navigationManagerClient, soundsManager, cameraManager, restoreRouteManager,
    router, settingsManager, licenseManager, autoCloseCountDownTimer) {

    /**
     * Items keep insertion order: route info, switch-to-browse, cancel route, HUD, then dashcam if
     * enabled, sounds, then real view navigation if enabled. With both flags off the list has 5
     * items, with one on 6, with both on 7.
     */
    override fun createItems(): Collection<QuickMenuItem> {
        val items = mutableListOf<QuickMenuItem>()
        items.add(RouteInfoQuickMenuItemNoRoute())
        // This slot is the only difference from QuickMenuMapViewModel: here it leads back to
        // browsing the map.
        items.add(SwitchToBrowseMapQuickMenuItem())
        items.add(CancelRouteQuickMenuItemNoRoute())
        // The HUD lock flag is read once, when the list is built, and passed into the item's
        // constructor.
        items.add(HudQuickMenuItem(isAddonLocked(LicenseManager.Addon.Hud)))
        // Feature flags are checked on each createItems call, so a flag that is off simply leaves
        // the dashcam entry out.
        if (BrilabexFeatures.FEATURE_DASHCAM.isActive) {
            items += DashcamQuickMenuItem(isAddonLocked(LicenseManager.Addon.Dashcam))
        }
        // Sounds is gated by overall license expiry, not by an addon, and also gets this view
        // model.
        items += SoundsQuickMenuItem(this, isLicenseExpired())
        if (BrilabexFeatures.FEATURE_REAL_VIEW_NAVIGATION.isActive) {
            items += RealViewNavigationStartQuickMenuItem(isAddonLocked(LicenseManager.Addon.RealViewNavigation))
        }
        return items
    }

}
