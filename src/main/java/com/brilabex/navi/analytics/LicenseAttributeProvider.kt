/*
 * Gives the analytics logger the current license kind under one key, mapping the license manager's
 * status to a fixed text label; subclasses may extend fillAttributes.
 */
package com.brilabex.navi.analytics

import com.brilabex.navi.interfaces.AnalyticsLogger
import com.brilabex.navi.managers.licensing.LicenseExpired
import com.brilabex.navi.managers.licensing.LicenseManager
import com.brilabex.navi.managers.licensing.PremiumLicense
import com.brilabex.navi.managers.licensing.TrialLicense

open class LicenseAttributeProvider(private val licenseManager: LicenseManager) : AnalyticsLogger.AttributeProvider {

    private interface Property {
        companion object {
            const val LICENSE_TYPE = "license type"
        }
    }

    /**
     * The when has no else branch, so these three cases must cover every status subtype, and a new
     * subtype needs a label here.
     */
    private fun getLicenseType() =
            when (licenseManager.getLicenseStatus()) {
                is TrialLicense -> "trial"
                is PremiumLicense -> "premium"
                is LicenseExpired -> "trial expired"
            }

    override fun fillAttributes(attributes: MutableMap<String, Any>) {
        attributes[Property.LICENSE_TYPE] = getLicenseType()
    }
}
