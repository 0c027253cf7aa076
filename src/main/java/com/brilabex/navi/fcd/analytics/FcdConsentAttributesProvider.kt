/*
 * Writes the consent flag to analytics as "Yes" or "No" under the "FCD consent" key.
 */
package com.brilabex.navi.fcd.analytics

import com.brilabex.navi.interfaces.AnalyticsLogger

data class FcdConsentAttributesProvider(val consent: Boolean) : AnalyticsLogger.AttributeProvider {
    override fun fillAttributes(attributes: MutableMap<String, Any?>) {
        attributes["FCD consent"] = if (consent) "Yes" else "No"
    }
}
