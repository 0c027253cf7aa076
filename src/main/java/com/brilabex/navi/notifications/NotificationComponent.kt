/*
 * Immutable wrapper for the key/value data payload of a push message.
 */
package com.brilabex.navi.notifications

data class NotificationComponent(val message: Map<String, String>)
