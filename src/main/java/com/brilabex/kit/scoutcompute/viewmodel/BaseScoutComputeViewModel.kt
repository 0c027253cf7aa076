/*
 * Shared logic for a bottom-sheet prompt that offers a better route. A BetterRouteInfo arrives
 * through onBetterRouteFound and is stored. If it saves time, the subclass fills its texts through
 * setPoiDetailData and the sheet opens. Opening and closing go through expandScoutCompute and
 * hideScoutCompute, which set the bindable isOpen flag; the back key and both buttons close the
 * sheet through hideScoutCompute. An auto-close countdown listener feeds the tick to the layout
 * and hides the sheet when the countdown finishes. The listener is attached only while the
 * auto-close setting is on, and onCleared detaches both it and the settings listener.
 */
package com.brilabex.kit.scoutcompute.viewmodel

import android.annotation.SuppressLint
import android.view.View

import androidx.annotation.CallSuper
import androidx.annotation.StringRes
import androidx.databinding.Bindable

import com.brilabex.kit.scoutcompute.BR
import com.brilabex.kit.scoutcompute.R
import com.brilabex.navi.interfaces.BackPressedListener
import com.brilabex.navi.managers.settings.SettingsManager
import com.brilabex.navi.utils.AutoCloseCountDownTimer
import com.brilabex.navi.utils.FormattedString
import com.brilabex.navi.viewmodel.BaseMapViewModel
import com.brilabex.sdk.map.MapView
import com.brilabex.sdk.navigation.warnings.BetterRouteInfo

abstract class BaseScoutComputeViewModel(private val settingsManager: SettingsManager, private val autoCloseTimer: AutoCloseCountDownTimer) : BaseMapViewModel(), BackPressedListener, SettingsManager.OnSettingsChangedListener {

    @StringRes
    private val titleTextRes = R.string.faster_route_available

    @StringRes
    private val cancelButtonTextRes = R.string.close

    @get:Bindable
    open val titleText: Int
        get() = titleTextRes

    @get:Bindable
    abstract val subtitleText: FormattedString

    @get:Bindable
    abstract val confirmButtonText: FormattedString

    @get:Bindable
    open val cancelButtonText: Int
        get() = cancelButtonTextRes

    @get:Bindable
    var autoCloseTick: Int = 0
        private set

    @get:Bindable
    var isOpen: Boolean = false
        private set

    /**
     * Provides list of setting keys this ViewModel wants to be notified of.
     *
     * @return List of setting keys.
     */
    abstract val settingsKeys: ArrayList<Int>

    /**
     * Forwards countdown ticks to the bindable autoCloseTick and closes the sheet when the timer
     * runs out; the same instance is registered and unregistered, so the removal matches the
     * registration.
     */
    private val autoCloseListener = object : AutoCloseCountDownTimer.ListenerAdapter() {
        override fun onAutoClose(time: Int) {
            autoCloseTick = time
            notifyPropertyChanged(BR.autoCloseTick)
        }

        override fun onAutoCloseFinished() {
            hideScoutCompute()
        }
    }

    /**
     * Loaded {@link BetterRouteInfo}
     */
    protected var betterRouteInfo: BetterRouteInfo? = null

    /**
     * Runs during base construction, so settingsKeys is read through the subclass getter before
     * any subclass field is initialised; overrides of settingsKeys must therefore not rely on
     * subclass fields.
     */
    init {
        settingsManager.registerSettingsChangeListener(this, settingsKeys)
    }

    /**
     * Initialised after the first init block and before the second, which reads it.
     */
    private var autoCloseDialogEnabled = settingsManager.isAutocloseDialogEnabled()

    init {
        // Register listener for auto-close timer only if auto-close is enabled
        if (autoCloseDialogEnabled) {
            autoCloseTimer.registerListener(autoCloseListener)
        }
    }

    @CallSuper
    open fun onBetterRouteFound(betterRouteInfo: BetterRouteInfo) {
        this.betterRouteInfo = betterRouteInfo
        // Only a positive time saving opens the sheet; with a timeDiff of 0 or below, the info is
        // still stored but nothing is shown.
        if (betterRouteInfo.timeDiff > 0) {
            // Don't set detail data if nothing better has been found
            setPoiDetailData(betterRouteInfo)
            expandScoutCompute()
            notifyChange()
        }
    }

    abstract fun setPoiDetailData(betterRouteInfo: BetterRouteInfo)

    @CallSuper
    protected open fun expandScoutCompute() {
        autoCloseTimer.onUserInteraction()
        isOpen = true
        notifyPropertyChanged(BR.open)
    }

    @CallSuper
    protected open fun hideScoutCompute() {
        isOpen = false
        notifyPropertyChanged(BR.open)
    }

    @CallSuper
    open fun onConfirmButtonClick(@Suppress("UNUSED_PARAMETER") view: View) {
        hideScoutCompute()
    }

    @CallSuper
    open fun onCancelButtonClick(@Suppress("UNUSED_PARAMETER") view: View) {
        hideScoutCompute()
    }

    /**
     * Copies the sheet's reported state into isOpen without notifying bindings; every state other
     * than 3 counts as closed.
     */
    @CallSuper
    open fun onStateChanged(newState: Int) {
        // 3 is the expanded bottom sheet state
        isOpen = newState == 3
    }

    @CallSuper
    @SuppressLint("SwitchIntDef")
    override fun onPreferenceChanged(preferenceId: Int) {
        // Only the auto-close key is handled here; subclasses handle their own keys and call
        // super.
        when (preferenceId) {
            // auto-close dialog setting
            5 -> {
                autoCloseDialogEnabled = settingsManager.isAutocloseDialogEnabled()
                if (autoCloseDialogEnabled) {
                    autoCloseTimer.registerListener(autoCloseListener)
                } else {
                    autoCloseTimer.unregisterListener(autoCloseListener)
                }
            }
        }
    }

    /**
     * Returning true tells the caller the back press was used up; false lets it propagate.
     */
    override fun onBackPressed(): Boolean {
        // If Scout Compute is expanded, collapse it and consume the back press
        if (isOpen) {
            hideScoutCompute()
            return true
        }
        return false
    }

    /**
     * Subclasses call super and then release their own subscriptions.
     */
    @CallSuper
    override fun onCleared(mapView: MapView?) {
        autoCloseTimer.unregisterListener(autoCloseListener)
        settingsManager.unregisterSettingsChangeListener(this, settingsKeys)
    }

}
