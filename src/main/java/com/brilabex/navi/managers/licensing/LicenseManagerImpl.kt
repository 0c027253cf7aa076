/*
 * Tracks the active map license and turns it into a LicenseStatus, notifying registered listeners
 * only when that status actually changes. At construction it picks a license without a country,
 * then picks again for each distinct value from the ISO stream. reloadLicense asks the SDK to
 * reload, then picks the license for the next ISO value. Every path ends in setLicense, which
 * stores the license and recomputes the status through determineStatus.
 */
package com.brilabex.navi.managers.licensing

import android.annotation.SuppressLint
import androidx.annotation.VisibleForTesting
import com.brilabex.navi.managers.iso.CurrentCountryIsoManager
import com.brilabex.navi.managers.licensing.LicenseManager.Addon
import com.brilabex.navi.managers.licensing.LicenseManager.LicenseChangedListener
import com.brilabex.navi.utils.rx.RxUtils
import com.brilabex.sdk.licensing.Licensing
import io.reactivex.Completable
import timber.log.Timber
import java.util.concurrent.TimeUnit

/**
 * Initial status, and the result whenever no usable license exists.
 */
private val expiredStatus = LicenseExpired

/**
 * Two passes, so a type 1 license wins wherever it sits: for [type 2, type 1] the type 1 entry is
 * returned. Only without one is the first type 2 or 3 returned.
 */
@VisibleForTesting
fun Licensing.getLicenseForMapWithoutIso(): Licensing.MapLicense? {
    // Check for the permanent licence
    allMapLicenses.forEach {
        if (it.type == 1) {
            return it
        }
    }

    // If no permanent licence found search for the trial
    allMapLicenses.forEach {
        if (it.type == 2 ||
                it.type == 3) {
            return it
        }
    }
    return null
}

@SuppressLint("RxLeakedSubscription")
open class LicenseManagerImpl(private val licensing: Licensing,
                              private val isoManager: CurrentCountryIsoManager) : LicenseManager {

    private var mapLicense: Licensing.MapLicense? = null

    private val licenseListeners = mutableListOf<LicenseChangedListener>()

    /**
     * Compared with equals, so an equal TrialLicense causes no notification, but a new
     * remainingDays value does.
     */
    private var licenseStatus: LicenseStatus = expiredStatus
        set(value) {
            if (field != value) {
                field = value
                notifyListeners()
            }
        }

    init {
        setLicense(licensing.getLicenseForMapWithoutIso())
        // distinct drops any ISO value already seen in this stream, not only repeats in a row.
        isoManager.getIso()
                .distinct()
                .map { licensing.getLicenseForMap(it) }
                .subscribe { setLicense(it) }
    }

    private fun setLicense(license: Licensing.MapLicense?) {
        mapLicense = license
        checkLicenseChanged()
    }

    override fun getLicenseStatus() = licenseStatus

    override fun isLicenseExpired() = getLicenseStatus() == LicenseExpired

    override fun isAddonActive(addon: Addon) = licensing.modules.contains(addon.license)

    // Without a map license the permanent type is reported
    override fun getLicenseType() = mapLicense?.type ?: 1

    /**
     * Only the first ISO value after a successful reload is used; a failed reload is logged and
     * keeps the current license.
     */
    override fun reloadLicense() {
        reloadLicenseCompletable()
                .andThen(isoManager.getIso())
                .map { licensing.getLicenseForMap(it) }
                .firstOrError()
                .subscribe({ setLicense(it) }, Timber::e)
    }

    override fun checkLicenseChanged() {
        licenseStatus = determineStatus(mapLicense)
    }

    override fun addLicenseChangedListener(licenseChangedListener: LicenseChangedListener) {
        licenseListeners.add(licenseChangedListener)
    }

    override fun removeLicenseChangedListener(licenseChangedListener: LicenseChangedListener) {
        licenseListeners.remove(licenseChangedListener)
    }

    @VisibleForTesting
    protected open fun getCurrentTimestamp() = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis())

    /**
     * Whole days are truncated: 36 hours left gives 1, and 12 hours gives 0, which is reported as
     * 1.
     */
    private fun remainingDays(timestamp: Long): Int {
        val timestampRest = timestamp - getCurrentTimestamp()
        val remainingDays = TimeUnit.SECONDS.toDays(timestampRest).toInt()
        return if (remainingDays == 0) 1 else remainingDays
    }

    /**
     * The SDK reload starts on subscription; result 1 completes, and anything else fails with the
     * status text.
     */
    private fun reloadLicenseCompletable() = Completable.create { emitter ->
        licensing.reloadLicense { status ->
            if (status.result == 1) {
                RxUtils.emitOnCompleteSafe(emitter)
            } else {
                RxUtils.emitOnErrorSafe(emitter, Exception("License reload failed: $status"))
            }
        }
    }

    /**
     * Timestamps are compared in seconds, so a trial past its validity becomes LicenseExpired on
     * the next recompute.
     */
    private fun determineStatus(license: Licensing.MapLicense?): LicenseStatus = if (license == null) expiredStatus else when (license.type) {
        1 -> PremiumLicense
        2, 3 -> {
            if (license.validityTimestamp > getCurrentTimestamp()) {
                TrialLicense(
                        validityTimestamp = license.validityTimestamp,
                        remainingDays = remainingDays(license.validityTimestamp))
            } else {
                LicenseExpired
            }
        }
        else -> expiredStatus
    }

    private fun notifyListeners() {
        licenseListeners.forEach { it.onLicenseChange() }
    }

}
