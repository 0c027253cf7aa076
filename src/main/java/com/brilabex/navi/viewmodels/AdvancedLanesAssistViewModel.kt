/*
 * Mirrors the lane guidance setting into a bindable enabled property. The value is read once at
 * construction and re-read on every settings callback. The listener registered in init is removed
 * again in onCleared.
 */
package com.brilabex.navi.viewmodels

import androidx.databinding.Bindable
import com.brilabex.bindableviewmodel.BindableViewModel
import com.brilabex.kit.laneassist.BR
import com.brilabex.navi.managers.settings.SettingsManager

class AdvancedLanesAssistViewModel(private val settingsManager: SettingsManager) : BindableViewModel(), SettingsManager.OnSettingsChangedListener {
    private var laneGuidanceEnabled = true

    init {
        laneGuidanceEnabled = settingsManager.isLaneGuidanceEnabled
        settingsManager.registerSettingsChangeListener(this, 0)
    }

    @get:Bindable
    val enabled: Boolean
        get() = laneGuidanceEnabled

    override fun onPreferenceChanged(key: Int) {
        // Re-reads the setting whatever key changed, then notifies binding so the UI refreshes.
        laneGuidanceEnabled = settingsManager.isLaneGuidanceEnabled
        notifyPropertyChanged(BR.enabled)
    }

    override fun onCleared() {
        super.onCleared()
        settingsManager.unregisterSettingsChangeListener(this, 0)
    }
}
