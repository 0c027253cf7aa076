/*
 * Keeps the consent switch in step with TrafficDataManager, where status 0 is treated as granted.
 * It requests or revokes consent when the switch changes and emits a signal for the consent
 * dialog. It also starts or stops TrafficDataManager when the tracking setting (key 49) changes.
 * The settings listener is registered in init and removed in onCleared with the same key list.
 */
package com.brilabex.navi.settings.viewmodel

import android.annotation.SuppressLint
import androidx.lifecycle.ViewModel
import com.brilabex.navi.fcd.TrafficDataManager
import com.brilabex.navi.fcd.analytics.FcdConsentAttributesProvider
import com.brilabex.navi.fcd.analytics.FcdConsentWindowAttributesProvider
import com.brilabex.navi.interfaces.AnalyticsLogger
import com.brilabex.navi.managers.settings.SettingsManager
import com.brilabex.navi.utils.rx.RxUtils.Notification
import com.brilabex.navi.utils.rx.SignalingObservable
import com.brilabex.traffic.utils.consent.UserConsentManager
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import timber.log.Timber

class AppInfoSettingsFragmentViewModel(
    private val trafficDataManager: TrafficDataManager,
    private val analyticsLogger: AnalyticsLogger,
    private val settingsManager: SettingsManager
) : ViewModel(), SettingsManager.OnSettingsChangedListener {

    private val consentDialogSignal = SignalingObservable<Notification>()
    /**
     * A BehaviorSubject replays its latest value, so a switch that subscribes late still gets the
     * current state seeded in init.
     */
    private val userConsentSubject = BehaviorSubject.create<Boolean>()

    init {
        // just propagate current consent setting
        userConsentSubject.onNext(trafficDataManager.isUserConsentGiven() == 0)
        // observedKeys comes from the companion Kt file and must match the list used in onCleared.
        settingsManager.registerSettingsChangeListener(this, observedKeys)
    }

    fun openConsentDialog(): Observable<Notification> {
        return consentDialogSignal
    }

    fun setUserConsentPreferenceChecked(): Observable<Boolean> {
        return userConsentSubject
    }

    @SuppressLint("SwitchIntDef")
    override fun onPreferenceChanged(key: Int) {
        // Only key 49 is acted on, and other keys are ignored. The tracking flag is read fresh
        // from settingsManager rather than taken from the callback.
        when (key) {
            49 -> {
                if (settingsManager.isTrafficTrackingEnabled()) {
                    trafficDataManager.initialize()
                } else {
                    trafficDataManager.stop()
                }
            }
        }
    }

    fun onConsentPreferenceChanged(newValue: Boolean) {
        if (newValue) requestConsent() else revokeConsent()
    }

    /**
     * Only status 0 counts as granted, and every other status emits false. Either way the result
     * is tracked.
     */
    fun onUserConsentDialogResult(@UserConsentManager.UserConsentStatus status: Int) {
        val granted = status == 0

        userConsentSubject.onNext(granted)
        analyticsLogger.track("FCD consent", FcdConsentAttributesProvider(granted))
    }

    private fun requestConsent() {
        // The dialog and window tracking happen only for statuses 1 and 2. Any other status emits
        // nothing.
        when (trafficDataManager.isUserConsentGiven()) {
            1, 2 -> {
                consentDialogSignal.onNext(Notification.INSTANCE)
                analyticsLogger.track(
                    "FCD consent window",
                    FcdConsentWindowAttributesProvider(FcdConsentWindowAttributesProvider.Source.SETTINGS)
                )
            }
        }
    }

    private fun revokeConsent() {
        trafficDataManager.revokeUserConsent {
            // Only a result of 2 counts as a successful revoke; otherwise the failure is logged and
            // the switch shows the stored consent again.
            if (it != 2) {
                Timber.e(Exception("Consent revoke failed"))
                userConsentSubject.onNext(trafficDataManager.isUserConsentGiven() == 0)
            } else {
                userConsentSubject.onNext(false)
                analyticsLogger.track("FCD consent", FcdConsentAttributesProvider(false))
            }
        }
    }

    override fun onCleared() {
        settingsManager.unregisterSettingsChangeListener(this, observedKeys)
    }
}
