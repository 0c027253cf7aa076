/*
 * Fills analytics attributes marking the consent window as shown, tagged with the given source's
 * value.
 */
package com.brilabex.navi.fcd.analytics

import com.brilabex.navi.interfaces.AnalyticsLogger

class FcdConsentWindowAttributesProvider(private val source: Source) : AnalyticsLogger.AttributeProvider {
    override fun fillAttributes(attributes: MutableMap<String, Any?>) {
        attributes["action"] = "shown"
        attributes["source"] = source.value
    }

    /**
     * The logged text is this value string, not the enum constant's name.
     */
    enum class Source(val value: String) {
        FRW("FRW"),
        SETTINGS("settings")
    }
}
