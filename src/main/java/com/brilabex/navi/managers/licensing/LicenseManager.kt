package com.brilabex.navi.managers.licensing

import com.brilabex.sdk.licensing.Licensing

/**
 * LicenseManager can be used to receive state of current license.
 */
interface LicenseManager {

    /**
     * Interface definition for a callback to be invoked when license changes.
     */
    interface LicenseChangedListener {
        /**
         * Called when the current license data have been changed. Use [LicenseManager.getLicenseStatus] to get the new status.
         */
        fun onLicenseChange()
    }

    /**
     * Adds [licenseChangedListener].
     * @param licenseChangedListener new [LicenseChangedListener]
     */
    fun addLicenseChangedListener(licenseChangedListener: LicenseChangedListener)

    /**
     * Removes [licenseChangedListener].
     * @param licenseChangedListener listener to be removed.
     */
    fun removeLicenseChangedListener(licenseChangedListener: LicenseChangedListener)

    /**
     * Checks if license has been changed since last call of [getLicenseStatus] and if so, call [LicenseManager.LicenseChangedListener.onLicenseChange] for each registered listener.
     */
    fun checkLicenseChanged()

    /**
     * Gets current status of license.
     * @return current [LicenseStatus]
     */
    fun getLicenseStatus(): LicenseStatus

    /**
     * Returns an integer constrained to the Licensing.MapLicense.Type annotation values.
     */
    @Licensing.MapLicense.Type
    fun getLicenseType(): Int

    /**
     * Returns true if license has been expired.
     *
     * @return true if license expired, false otherwise
     */
    fun isLicenseExpired(): Boolean

    /**
     * Reset licensing
     */
    fun reloadLicense()

    /**
     * Checks if [addon] is active and returns boolean flag.
     * @param addon which we want to check.
     * @return <code>true</code> if [addon] is active
     */
    fun isAddonActive(addon: Addon): Boolean

    /**
     * Represents available add-ons.
     */
    sealed class Addon(val license: String, val alias: String) {

        /**
         * Object represents Dashcam add-on.
         */
        object Dashcam : Addon("blackbox", "dashcam")

        /**
         * Object represents head-up display add-on.
         */
        object Hud : Addon("softhud", "head-up-display")

        /**
         * Object represents Real view navigation add-on.
         */
        object RealViewNavigation : Addon("realviewnavigation", "real-view-navigation")

    }
}
