/*
 * A route-switching quick menu entry that inherits the recompute-on-click behavior of
 * SwitchToNavigateQuickMenuItem and supplies only its driving transport mode, title and car icon.
 */
package com.brilabex.navi.quickmenu.items.switchto

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import com.brilabex.kit.actionmenuview.R
import com.brilabex.sdk.route.RoutingOptions

class SwitchToDriveWithRouteQuickMenuItem : SwitchToNavigateQuickMenuItem() {

    // transport mode used for driving
    @RoutingOptions.TransportMode
    override val transportMode: Int = 3

    @StringRes
    override val titleResId: Int = R.string.switch_to_driving

    @DrawableRes
    override var iconResId: Int = R.drawable.ic_car
}
