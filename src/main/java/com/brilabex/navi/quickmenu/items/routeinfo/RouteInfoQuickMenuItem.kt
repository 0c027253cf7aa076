/*
 * Shared route-info quick-menu entry: it fixes the title and icon and sends taps to
 * QuickMenuViewModel.onRouteInfoClick. The NoRoute and WithRoute subclasses differ only in their
 * starting isEnabled value.
 */
package com.brilabex.navi.quickmenu.items.routeinfo

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import com.brilabex.kit.actionmenuview.R
import com.brilabex.navi.quickmenu.items.QuickMenuItem
import com.brilabex.navi.viewmodel.QuickMenuViewModel

abstract class RouteInfoQuickMenuItem : QuickMenuItem() {
    @get:StringRes
    override val titleResId: Int = R.string.route_info
    @get:DrawableRes
    override var iconResId: Int = R.drawable.ic_route_info


    override fun onAction(viewModel: QuickMenuViewModel) {
        viewModel.onRouteInfoClick()
    }
}
