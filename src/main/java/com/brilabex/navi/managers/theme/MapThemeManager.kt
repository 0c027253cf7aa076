/*
 * Extends ThemeManager with setting and reading the vehicle layer of the map skin.
 */
package com.brilabex.navi.managers.theme

interface MapThemeManager : ThemeManager {

    fun setVehicleSkin(vehicleSkin: String)

    fun getCurrentVehicleSkin(): String
}
