/*
 * LicenseManager that answers with fixed values: premium status, license type 1, every add-on
 * active and never expired.
 */
package com.brilabex.navi.managers.licensing

import com.brilabex.sdk.licensing.Licensing

class FakeLicenseManager : LicenseManager {

    /**
     * Listeners are not stored and checkLicenseChanged does nothing, so onLicenseChange is never
     * called.
     */
    override fun addLicenseChangedListener(licenseChangedListener: LicenseManager.LicenseChangedListener) {}

    override fun removeLicenseChangedListener(licenseChangedListener: LicenseManager.LicenseChangedListener) {}

    override fun checkLicenseChanged() {}

    override fun getLicenseStatus(): LicenseStatus = PremiumLicense

    @Licensing.MapLicense.Type
    override fun getLicenseType(): Int {
        return 1
    }

    override fun isAddonActive(addon: LicenseManager.Addon): Boolean {
        return true
    }

    override fun isLicenseExpired(): Boolean {
        return false
    }

    override fun reloadLicense() {}
}
