/*
 * Contract for showing push notifications and the GPS logger notification, and for hiding the
 * latter.
 */
package com.brilabex.navi.notifications

interface NotificationManager {
    fun processPushNotification(notificationComponent: NotificationComponent)
    fun showGpsLoggerNotification(recording: Boolean, playing: Boolean)
    fun hideGpsLoggerNotification()
}
