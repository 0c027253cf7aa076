/*
 * Maps license status subtypes to the short type labels "trial", "expired" and "payed", and throws
 * IllegalArgumentException for any other status.
 */
package com.brilabex.navi.utils

import com.brilabex.navi.managers.licensing.LicenseExpired
import com.brilabex.navi.managers.licensing.LicenseStatus
import com.brilabex.navi.managers.licensing.PremiumLicense
import com.brilabex.navi.managers.licensing.TrialLicense

fun LicenseStatus.getLicenseType(): String {
    return when (this) {
        is TrialLicense -> "trial"
        is LicenseExpired -> "expired"
        is PremiumLicense -> "payed"
        else -> throw IllegalArgumentException("Unspecified license is not allowed")
    }
}
