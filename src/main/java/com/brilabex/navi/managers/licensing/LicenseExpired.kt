package com.brilabex.navi.managers.licensing

/**
 * Object represents license was expired.
 */
object LicenseExpired : LicenseStatus()
