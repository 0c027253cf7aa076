/*
 * Turns one first-run tracking event into one analytics attribute: each enum constant pairs a key,
 * action or detection, with a value, and fillAttributes writes that pair into the map the logger
 * supplies.
 */
package com.brilabex.navi.frw.analytics

import com.brilabex.navi.interfaces.AnalyticsLogger

class FrwAttributeProvider(private val event: FrwTrackingEvent) : AnalyticsLogger.AttributeProvider {

    override fun fillAttributes(attributes: MutableMap<String, Any>) {
        // Assignment replaces any earlier value under the same key.
        attributes[event.property] = event.value
    }

    enum class FrwTrackingEvent(val property: String, val value: String) {
        SHOWN(Property.ACTION, "shown"),
        DOWNLOAD(Property.ACTION, "download"),
        CHOOSE_MAP(Property.ACTION, "choose map"),
        EMAIL_INTEREST(Property.ACTION, "email interest"),
        EMAIL_ENTERED(Property.ACTION, "email entered"),
        SKIP(Property.ACTION, "skip"),

        SUCCESSFUL(Property.DETECTION, "successfull"), //For sure that there is typo in words :(
        FAILED(Property.DETECTION, "failed"),
        OFFLINE(Property.DETECTION, "offline"),
    }

    private interface Property {
        companion object {
            const val ACTION = "action"
            const val DETECTION = "detection"
        }
    }
}
