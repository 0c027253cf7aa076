/*
 * Keeps the navigation engine's warning notifications in step with the user's settings.
 * initNotifications first pushes the current value of each related setting to the
 * NavigationManager, then subscribes to changes of the watched keys. After that,
 * onPreferenceChanged re-applies only the notification tied to the changed key. Every update
 * method reads one boolean from SettingsManager and passes it through setNotificationEnabled.
 */
package com.brilabex.navi.managers

import android.annotation.SuppressLint

import com.brilabex.navi.managers.settings.SettingsManager
import com.brilabex.sdk.navigation.NavigationManager
import com.brilabex.sdk.navigation.WarningsManager

class NavigationNotificationsManager @JvmOverloads constructor(
    private val settingsManager: SettingsManager,
    private val navigationManager: NavigationManager = NavigationManager.getInstance()
) : SettingsManager.OnSettingsChangedListener {
    
    fun initNotifications() {
        updatePlacesOnRouteNotification()
        updateRailwayCrossingNotification()
        updateScoutComputeNotification()
        updateSharpCurvesNotification()
        updateSpeedLimitsNotification()
        updateSpeedCamerasNotification()

        // Registration comes after the initial sync, so every notification already matches its
        // setting before changes arrive. settingKeys lists the same six keys that
        // onPreferenceChanged handles, so a key added to one must also be added to the other.
        settingsManager.registerSettingsChangeListener(this, settingKeys)
    }

    // keys are the settings manager's preference keys
    @SuppressLint("SwitchIntDef")
    override fun onPreferenceChanged(key: Int) {
        // Keys without a branch are ignored.
        when (key) {
            38 -> updateRailwayCrossingNotification()
            24 -> updateSpeedCamerasNotification()
            40 -> updatePlacesOnRouteNotification()
            36 -> updateSpeedLimitsNotification()
            37 -> updateSharpCurvesNotification()
            42 -> updateScoutComputeNotification()
        }
    }

    private fun updateScoutComputeNotification() {
        setNotificationEnabled(15, settingsManager.isScoutComputeEnabled())
    }

    private fun updatePlacesOnRouteNotification() {
        setNotificationEnabled(5, settingsManager.isNotificationPlacesOnRouteEnabled())
    }

    private fun updateRailwayCrossingNotification() {
        setNotificationEnabled(3, settingsManager.isNotificationRailwayCrossingEnabled())
    }

    private fun updateSharpCurvesNotification() {
        setNotificationEnabled(4, settingsManager.isNotificationSharpCurvesEnabled())
    }

    private fun updateSpeedLimitsNotification() {
        setNotificationEnabled(0, settingsManager.isNotificationSpeedLimitsEnabled())
    }

    private fun updateSpeedCamerasNotification() {
        setNotificationEnabled(10, settingsManager.isSpeedCamerasAllowed())
    }

    /**
     * One notification type is switched on or off, depending on the boolean read from settings.
     */
    private fun setNotificationEnabled(@WarningsManager.NotifType notifType: Int, enabled: Boolean) {
        if (enabled) {
            navigationManager.enableNotification(notifType)
        } else {
            navigationManager.disableNotification(notifType)
        }
    }
}

// preference keys observed for notification changes
private val settingKeys = listOf(37, 38, 40, 36, 24, 42)
