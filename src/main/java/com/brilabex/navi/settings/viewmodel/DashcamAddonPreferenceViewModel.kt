/*
 * Binds the addon preference behaviour to the Dashcam addon, passing its managers to the base
 * class and changing nothing else.
 */
package com.brilabex.navi.settings.viewmodel

import com.brilabex.navi.interfaces.AnalyticsLogger
import com.brilabex.navi.managers.licensing.LicenseManager
import com.brilabex.navi.managers.licensing.LicenseManager.Addon

class DashcamAddonPreferenceViewModel(
    licenseManager: LicenseManager,
    analyticsLogger: AnalyticsLogger
) :
    AddonPreferenceViewModel(licenseManager, analyticsLogger) {
    override val addon: Addon
        get() = Addon.Dashcam
}
