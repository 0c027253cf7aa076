/*
 * Single shared status for type 1 map licenses, carrying no data.
 */
package com.brilabex.navi.managers.licensing

object PremiumLicense: LicenseStatus()
