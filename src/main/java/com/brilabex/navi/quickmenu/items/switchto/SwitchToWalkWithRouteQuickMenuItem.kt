/*
 * A route-switching quick menu entry that inherits the recompute-on-click behavior of
 * SwitchToNavigateQuickMenuItem and supplies only its walking transport mode, title and pedestrian
 * icon.
 */
package com.brilabex.navi.quickmenu.items.switchto

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import com.brilabex.kit.actionmenuview.R
import com.brilabex.sdk.route.RoutingOptions

class SwitchToWalkWithRouteQuickMenuItem : SwitchToNavigateQuickMenuItem() {

    // transport mode used for walking
    @RoutingOptions.TransportMode
    override val transportMode: Int = 1

    @StringRes
    override val titleResId: Int = R.string.switch_to_walking

    @DrawableRes
    override var iconResId: Int = R.drawable.ic_pedestrian
}
