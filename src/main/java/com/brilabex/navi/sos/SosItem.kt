/*
 * Defines the fixed set of SOS categories, each a singleton carrying the string, drawable and
 * color resources for its title, icon and icon tint.
 */
package com.brilabex.navi.sos

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.brilabex.navi.R

const val SOS_POI_ITEMS_COUNT = 6

/**
 * The tint defaults to the green SOS color; only gas stations and vehicle services override it
 * with black.
 */
sealed class SosItem(
    @StringRes val title: Int,
    @DrawableRes val icon: Int,
    @ColorRes val iconTint: Int = R.color.sos_icon_green
) {
    object EmergencyContacts : SosItem(R.string.emergency_contacts, R.drawable.ic_category_emergency_phone)
    object PoliceStation : SosItem(R.string.police_stations, R.drawable.ic_category_police_station)
    object Hospital : SosItem(R.string.hospitals, R.drawable.ic_category_hospital)
    object Pharmacy : SosItem(R.string.pharmacies, R.drawable.ic_category_drugs)
    object GasStation : SosItem(R.string.gas_stations, R.drawable.ic_category_petrol_station, R.color.sos_icon_black)
    object VehicleServices : SosItem(R.string.vehicle_services, R.drawable.ic_category_tow, R.color.sos_icon_black)
}
