/*
 * Adds one boolean per add-on to the analytics attributes, after the license type entry that the
 * superclass writes; each value reports whether the license manager considers the Hud, Dashcam or
 * RealViewNavigation add-on active.
 */
package com.brilabex.navi.analytics

import com.brilabex.navi.managers.licensing.LicenseManager

class AddonAttributeProvider(private val licenseManager: LicenseManager) : LicenseAttributeProvider(licenseManager) {

    interface Property {
        companion object {
            // dash, hud and rvn add-on attributes
            const val HUD = "hud"
            const val DASH = "dash"
            const val RVN = "rvn"
        }
    }

    override fun fillAttributes(attributes: MutableMap<String, Any>) {
        // Keeps the license type entry next to the add-on flags.
        super.fillAttributes(attributes)
        attributes[Property.HUD] = licenseManager.isAddonActive(LicenseManager.Addon.Hud)
        attributes[Property.DASH] = licenseManager.isAddonActive(LicenseManager.Addon.Dashcam)
        attributes[Property.RVN] = licenseManager.isAddonActive(LicenseManager.Addon.RealViewNavigation)
    }
}
