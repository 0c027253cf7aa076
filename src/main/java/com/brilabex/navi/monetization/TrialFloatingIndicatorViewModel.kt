/*
 * Maps the LicenseManager's status onto bindable label, colors and visibility for the trial
 * indicator, and turns clicks into a store-opening signal. The status is read at construction and
 * again on each license change. Every read is followed by updateState, which recomputes all four
 * properties together. Each change also calls notifyChange so that bindings refresh. The listener
 * is registered in init and removed in onCleared.
 */
package com.brilabex.navi.monetization

import android.view.View
import androidx.annotation.ColorRes
import androidx.databinding.Bindable
import com.brilabex.bindableviewmodel.BindableViewModel
import com.brilabex.navi.R
import com.brilabex.navi.managers.licensing.LicenseExpired
import com.brilabex.navi.managers.licensing.LicenseManager
import com.brilabex.navi.managers.licensing.LicenseStatus
import com.brilabex.navi.managers.licensing.PremiumLicense
import com.brilabex.navi.managers.licensing.TrialLicense
import com.brilabex.navi.utils.FormattedString
import com.brilabex.navi.utils.PluralFormattedString
import com.brilabex.navi.utils.rx.RxUtils
import com.brilabex.navi.utils.rx.SignalingObservable
import io.reactivex.Observable

class TrialFloatingIndicatorViewModel(
    private val licenseManager: LicenseManager
) : BindableViewModel(), LicenseManager.LicenseChangedListener {

    @get:Bindable
    lateinit var label: FormattedString

    @ColorRes
    @get:Bindable
    var backgroudColor: Int = R.color.invert

    @ColorRes
    @get:Bindable
    var foregroundColor: Int = R.color.monetization

    @get:Bindable
    var visibility: Int = View.INVISIBLE

    /**
     * Subscribers to openStore receive one notification per onClick.
     */
    private val openStoreSignal = SignalingObservable<RxUtils.Notification>()
    fun openStore(): Observable<RxUtils.Notification> = openStoreSignal

    /**
     * This declaration must stay above the init block, because initializers run in declaration
     * order and updateState reads this value.
     */
    private var licenseStatus: LicenseStatus =
        licenseManager.getLicenseStatus()

    init {
        licenseManager.addLicenseChangedListener(this)
        updateState()
    }

    fun onClick() {
        openStoreSignal.onNext(RxUtils.Notification.INSTANCE)
    }

    override fun onLicenseChange() {
        licenseStatus = licenseManager.getLicenseStatus()
        updateState()
        notifyChange()
    }

    override fun onCleared() {
        super.onCleared()
        licenseManager.removeLicenseChangedListener(this)
    }

    /**
     * A trial gives a plural string with its remaining days, an expired license gives a fixed
     * message, and any other status gives an empty label.
     */
    private fun createLabel(): FormattedString =
        when (licenseStatus) {
            is TrialLicense -> PluralFormattedString.from(
                R.plurals.premium_expires_in_x_days,
                (licenseStatus as TrialLicense).remainingDays
            )
            LicenseExpired -> FormattedString.from(R.string.premium_has_expired)
            else -> FormattedString.empty()
        }

    private fun updateState() {
        label = createLabel()
        // A trial uses the invert background with monetization text, while any other status swaps
        // to a monetization background with white text.
        backgroudColor =
            if (licenseStatus is TrialLicense) R.color.invert else R.color.monetization
        foregroundColor =
            if (licenseStatus is TrialLicense) R.color.monetization else R.color.white
        // Only PremiumLicense hides the indicator; trial, expired and any other status keep it
        // visible.
        visibility = if (licenseStatus == PremiumLicense) View.INVISIBLE else View.VISIBLE
    }
}
