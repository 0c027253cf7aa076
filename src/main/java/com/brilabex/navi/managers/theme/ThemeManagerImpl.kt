/*
 * Ties an activity's theme to the night mode setting by observing the activity lifecycle and
 * settings changes. A settings change applies the new default night mode and recreates the
 * activity. onStart also recreates it when the configuration's night flag differs from the one
 * recorded at construction. onDestroy undoes both registrations.
 */
package com.brilabex.navi.managers.theme

import android.content.res.Configuration
import androidx.annotation.CallSuper
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.brilabex.navi.managers.settings.SettingsManager
import com.brilabex.navi.managers.settings.SettingsManager.OnSettingsChangedListener
import java.lang.ref.WeakReference

/**
 * Manage app theme
 */
open class ThemeManagerImpl(
        appCompatActivity: AppCompatActivity,
        private val settingsManager: SettingsManager
) : DefaultLifecycleObserver, OnSettingsChangedListener, ThemeManager {

    /**
     * A weak reference, so the manager does not keep the activity reachable, and every use handles
     * a cleared reference.
     */
    private val activityWeakReference = WeakReference(appCompatActivity)
    /**
     * Declared after activityWeakReference because initializers run in declaration order and
     * isNightMode reads it; if the reference is already cleared, this records false.
     */
    private val nightModeAtCreation = isNightMode()

    /**
     * The value 20 passed on registration is passed again to unregister in onDestroy.
     */
    init {
        appCompatActivity.lifecycle.addObserver(this)
        // listens to the night mode setting
        settingsManager.registerSettingsChangeListener(this, 20)
    }

    private fun isNightMode(): Boolean {
        activityWeakReference.get()?.let {
            val uiMode = it.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
            return uiMode == Configuration.UI_MODE_NIGHT_YES
        }
        return false
    }

    /**
     * Runs for any key, not only the night mode one, and each call recreates the activity.
     */
    override fun onPreferenceChanged(key: Int) {
        ThemeManager.setNightMode(settingsManager.getNightModeValue())
        activityWeakReference.get()?.recreate()
    }

    @CallSuper
    override fun onStart(owner: LifecycleOwner) {
        // recreate the activity if the night mode changed since it was created
        if (nightModeAtCreation != isNightMode()) {
            activityWeakReference.get()?.recreate()
        }
    }

    @CallSuper
    override fun onDestroy(owner: LifecycleOwner) {
        // Mirrors the init block; without these removals the settings manager would keep calling
        // this listener after the activity is destroyed.
        owner.lifecycle.removeObserver(this)
        settingsManager.unregisterSettingsChangeListener(this, 20)
    }
}
