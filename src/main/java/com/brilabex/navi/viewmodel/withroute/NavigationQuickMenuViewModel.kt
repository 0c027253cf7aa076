/*
 * Base quick menu view model for screens with a route. Subclasses add their entries through
 * fillItems, and createItems appends a skip-waypoint entry when the current route has more than
 * two waypoints. The instance registers itself as a route change listener when constructed and
 * unregisters in onCleared. In between, each route change clears the items and notifies the bound
 * items property.
 */
package com.brilabex.navi.viewmodel.withroute

import androidx.annotation.CallSuper

import com.brilabex.kit.actionmenuview.BR
import com.brilabex.navi.managers.camera.CameraManager
import com.brilabex.navi.managers.licensing.LicenseManager
import com.brilabex.navi.managers.restoreroute.RestoreRouteManager
import com.brilabex.navi.managers.settings.SettingsManager
import com.brilabex.navi.managers.sounds.SoundsManager
import com.brilabex.navi.navigation.NavigationManagerClient
import com.brilabex.navi.quickmenu.items.QuickMenuItem
import com.brilabex.navi.quickmenu.items.SkipWaypointQuickMenuItem
import com.brilabex.navi.routescreen.RouterInterface
import com.brilabex.navi.utils.AutoCloseCountDownTimer
import com.brilabex.navi.viewmodel.QuickMenuViewModel
import com.brilabex.sdk.navigation.NavigationManager
import com.brilabex.sdk.route.RouteInfo

abstract class NavigationQuickMenuViewModel(
    soundsManager: SoundsManager,
    navigationManagerClient: NavigationManagerClient,
    cameraManager: CameraManager,
    restoreRouteManager: RestoreRouteManager,
    router: RouterInterface,
    settingsManager: SettingsManager,
    licenseManager: LicenseManager,
    autoCloseCountDownTimer: AutoCloseCountDownTimer
) : QuickMenuViewModel(navigationManagerClient, soundsManager, cameraManager, restoreRouteManager,
    router, settingsManager, licenseManager, autoCloseCountDownTimer), NavigationManager.OnRouteChangedListener {

    init {
        navigationManagerClient.addOnRouteChangedListener(this)
    }

    override fun createItems(): Collection<QuickMenuItem> {
        val items = mutableListOf<QuickMenuItem>()
        // Subclass entries go in first, so the skip-waypoint entry, when present, is always last.
        fillItems(items)

        val route = navigationManagerClient.currentRoute
        // For example, a route with 3 waypoints gets the skip entry, one with 2 does not, and a
        // null route adds nothing.
        if (route != null && route.waypoints.size > 2) {
            items.add(SkipWaypointQuickMenuItem())
        }
        return items
    }

    protected abstract fun fillItems(items: MutableCollection<QuickMenuItem>)

    override fun onRouteChanged(routeInfo: RouteInfo?) {
        clearItems()
        notifyPropertyChanged(BR.items)
    }

    @CallSuper
    override fun onCleared() {
        super.onCleared()
        // This balances the registration in init, so the navigation client stops calling back into
        // a cleared view model.
        navigationManagerClient.removeOnRouteChangedListener(this)
    }

}
