/*
 * Defines the kinds of road feature a route can avoid. Each subclass fixes a title string and icon
 * drawable and takes whether that feature is avoided in a country, while newValue holds a flag
 * that can change.
 */
package com.brilabex.navi.routescreen

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import com.brilabex.kit.routescreen.R

sealed class Avoid(@StringRes val title: Int,
                   @DrawableRes val icon: Int,
                   val avoidedInCountry: Boolean) {
    /**
     * newValue starts false and is set by AvoidItemViewModel.onClick to the toggled flag, while
     * avoidedInCountry keeps its constructor value.
     */
    var newValue = false
    class Highway(avoidedInCountry: Boolean) : Avoid(R.string.motorways, R.drawable.ic_avoid_highway, avoidedInCountry)
    class Toll(avoidedInCountry: Boolean) : Avoid(R.string.toll_roads, R.drawable.ic_category_toll, avoidedInCountry)
    class Unpaved(avoidedInCountry: Boolean) : Avoid(R.string.unpaved_roads, R.drawable.ic_avoid_unpaved, avoidedInCountry)
    class Ferry(avoidedInCountry: Boolean) : Avoid(R.string.ferries, R.drawable.ic_avoid_ferry, avoidedInCountry)
    class SpecialArea(avoidedInCountry: Boolean) : Avoid(R.string.congestion_charge_zones, R.drawable.ic_avoid_special_area, avoidedInCountry)

}
