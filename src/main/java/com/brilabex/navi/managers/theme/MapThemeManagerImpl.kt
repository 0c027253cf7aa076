/*
 * Keeps the map skin in step with the theme. The skin is a list in MapDataModel indexed by
 * SkinLayer positions, and each change copies the list, replaces one entry and assigns the copy
 * back. The day/night entry is set once before the first draw from the activity's night-mode
 * configuration.
 */
package com.brilabex.navi.managers.theme

import android.content.res.Configuration
import android.content.res.Resources
import android.view.ViewTreeObserver
import androidx.appcompat.app.AppCompatActivity
import com.brilabex.navi.managers.settings.SettingsManager
import com.brilabex.navi.map.MapDataModel

open class MapThemeManagerImpl(appCompatActivity: AppCompatActivity, private val mapDataModel: MapDataModel, settingsManager: SettingsManager)
    : ThemeManagerImpl(appCompatActivity, settingsManager), MapThemeManager {

    init {
        /* Apply the day/night skin once, right before the first draw. */
        appCompatActivity.window.decorView.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                // Removing the listener first makes this run only once, and returning true lets
                // the draw go ahead.
                appCompatActivity.window.decorView.viewTreeObserver.removeOnPreDrawListener(this)

                setSkinLayer(SkinLayer.DayNight, getDayNightSkin(appCompatActivity.resources))
                return true
            }
        })
    }

    private fun getDayNightSkin(resources: Resources): String {
        // Only UI_MODE_NIGHT_YES selects night; undefined and any other value fall back to day.
        return when (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
            Configuration.UI_MODE_NIGHT_NO -> "day"
            Configuration.UI_MODE_NIGHT_YES -> "night"
            Configuration.UI_MODE_NIGHT_UNDEFINED -> "day"
            else -> "day"
        }
    }

    override fun setVehicleSkin(vehicleSkin: String) {
        setSkinLayer(SkinLayer.Vehicle, vehicleSkin)
    }

    override fun getCurrentVehicleSkin(): String {
        // Reads index 1, so the skin list must already hold at least two entries or this throws.
        return mapDataModel.skin[SkinLayer.Vehicle.position]
    }

    private fun setSkinLayer(skinLayer: SkinLayer, layerSkin: String) {
        // Copies before writing so the existing list is not changed in place; the index must
        // already exist, because ArrayList set does not grow the list.
        val skinList = ArrayList(mapDataModel.skin)
        skinList[skinLayer.position] = layerSkin
        mapDataModel.skin = skinList
    }

    /**
     * Each position is an index into mapDataModel.skin: 0 for day/night, 1 for vehicle and 2 for
     * base.
     */
    sealed class SkinLayer(val position: Int) {
        object DayNight : SkinLayer(0)

        object Vehicle : SkinLayer(1)

        object Base : SkinLayer(2)
    }
}
