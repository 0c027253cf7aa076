/*
 * Base for preference items tied to a licensed addon. Subclasses name the addon. A click while the
 * addon is inactive emits it on a store signal for the screen to observe.
 */
package com.brilabex.navi.settings.viewmodel

import androidx.lifecycle.ViewModel
import androidx.preference.Preference
import com.brilabex.navi.interfaces.AnalyticsLogger
import com.brilabex.navi.managers.licensing.LicenseManager
import com.brilabex.navi.managers.licensing.LicenseManager.Addon
import com.brilabex.navi.utils.rx.SignalingObservable
import io.reactivex.Observable

abstract class AddonPreferenceViewModel(
    private val licenseManager: LicenseManager,
    private val analyticsLogger: AnalyticsLogger
) : ViewModel(), Preference.OnPreferenceClickListener {

    protected abstract val addon: Addon

    fun isAddonActive() = licenseManager.isAddonActive(addon)

    private val openStoreSignal = SignalingObservable<Addon>()

    /**
     * Returns true after emitting when the addon is inactive, and false when it is active, in
     * which case nothing is emitted.
     */
    override fun onPreferenceClick(preference: Preference?): Boolean {
        return if (!isAddonActive()) {
            openStoreSignal.onNext(addon)
            true
        } else false
    }

    fun openStoreAlias(): Observable<Addon> {
        return openStoreSignal
    }
}
