/*
 * Turns clicks on a preference into a request to open the premium screen, but only while the
 * license manager reports the license as expired. Observers subscribe to openPremium and receive
 * one notification per such click.
 */
package com.brilabex.navi.settings.viewmodel

import androidx.lifecycle.ViewModel
import androidx.preference.Preference
import com.brilabex.navi.managers.licensing.LicenseManager
import com.brilabex.navi.utils.rx.RxUtils
import com.brilabex.navi.utils.rx.SignalingObservable
import io.reactivex.Observable

class PremiumPreferenceViewModel(private val licenseManager: LicenseManager) : ViewModel(),
        Preference.OnPreferenceClickListener {

    fun isLicenseExpired() = licenseManager.isLicenseExpired()

    private val openPremiumSignal = SignalingObservable<RxUtils.Notification>()

    /**
     * Exposes the signal typed as a plain Observable, so callers see only the subscribing side.
     */
    fun openPremium(): Observable<RxUtils.Notification> = openPremiumSignal

    override fun onPreferenceClick(preference: Preference?): Boolean {

        // Returning true marks the click as handled after signalling; with a valid license, false
        // lets the preference's default click handling run.
        if (isLicenseExpired()) {
            openPremiumSignal.onNext(RxUtils.Notification.INSTANCE)
            return true
        }

        return false
    }
}
