/*
 * Adds a push notification's action and campaign id to analytics attributes. Each call to
 * fillAttributes writes both keys, and campaign_id may be written as null.
 */
package com.brilabex.navi.notifications.analytics

import com.brilabex.navi.interfaces.AnalyticsLogger

class PushNotificationAttributesProvider(
    private val action: Action,
    private val campaignId: String?
) : AnalyticsLogger.AttributeProvider {

    override fun fillAttributes(attributes: MutableMap<String, Any?>) {
        attributes["action"] = action.value
        attributes["campaign_id"] = campaignId
    }

    /**
     * value is the lowercase string stored under the action attribute.
     */
    enum class Action(val value: String) {
        DELIVERED("delivered"),
        OPENED("opened"),
        DISMISSED("dismissed"),
        POSTPONED("postponed")
    }
}
