/*
 * Writes the push token, even when null, into analytics attributes under the
 * google_push_notification_id key.
 */
package com.brilabex.navi.notifications.analytics

import com.brilabex.navi.interfaces.AnalyticsLogger

class FirebaseTokenAttributesProvider(private val token: String?) : AnalyticsLogger.AttributeProvider {

    override fun fillAttributes(attributes: MutableMap<String, Any?>) {
        attributes["google_push_notification_id"] = token
    }
}
