/*
 * Trial status compared by value, so equal trials trigger no notification.
 */
package com.brilabex.navi.managers.licensing

data class TrialLicense(val validityTimestamp: Long, val remainingDays: Int) : LicenseStatus()
