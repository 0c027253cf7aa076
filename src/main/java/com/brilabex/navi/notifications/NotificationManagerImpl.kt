/*
 * Builds and posts system notifications. Push data becomes a promo notification; tapping it opens
 * NaviLinkActivity with an OPENED action URL, and dismissing it broadcasts to
 * NotificationReceiver. Delivery is logged to analytics. The GPS logger notification shows record
 * and play controls that route back to NaviLinkActivity through action URLs. On Android O and
 * later, each path creates its channel before notifying.
 */
package com.brilabex.navi.notifications

import android.app.NotificationChannel
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import com.brilabex.navi.R
import com.brilabex.navi.interfaces.AnalyticsLogger
import com.brilabex.navi.navilink.NaviLinkActivity
import com.brilabex.navi.navilink.action.GpsLoggerAction
import com.brilabex.navi.navilink.action.NotificationAction
import com.brilabex.navi.navilink.action.helper.ActionHelper
import com.brilabex.navi.notifications.analytics.PushNotificationAttributesProvider

/**
 * Channel id strings; all channels use the same user-visible name from R.string.notifications.
 */
private const val PROMO_NOTIFICATION_CHANNEL = "push notification channel"
private const val GPS_LOGGER_NOTIFICATION_CHANNEL = "gps logger channel"

class NotificationManagerImpl(
    private val context: Context,
    private val analyticsLogger: AnalyticsLogger,
    private val actionHelper: ActionHelper
) : NotificationManager {

    /**
     * Builds, posts and logs a promo notification unless the payload disables it.
     */
    override fun processPushNotification(notificationComponent: NotificationComponent) {
        // Only the exact value "0" hides the notification; a missing "show" key or any other value
        // shows it.
        val shouldShow = notificationComponent.message["show"] != "0"
        if (!shouldShow) return

        val campaignId = notificationComponent.message["campaign_id"]

        val contentIntent = Intent(context, NaviLinkActivity::class.java).apply {
            data = actionHelper.createUrl(NotificationAction(NotificationAction.Type.OPENED, campaignId))
        }
        // Fixed id 0 means a new push replaces any promo notification still on screen.
        val notificationId = 0
        // FLAG_ONE_SHOT lets the tap intent fire once; the campaign id in the data URI keeps
        // different campaigns' intents distinct.
        val contentPendingIntent = PendingIntent.getActivity(context, notificationId, contentIntent, PendingIntent.FLAG_ONE_SHOT)

        val dismissIntent = NotificationReceiver.dismissIntent(context, campaignId)
        // Dismiss intents differ only in extras, so they match each other; FLAG_UPDATE_CURRENT
        // swaps in the latest campaign_id.
        val dismissPendingIntent = PendingIntent.getBroadcast(context, notificationId, dismissIntent, PendingIntent.FLAG_UPDATE_CURRENT)

        val title = context.getString(R.string.app_name)

        val notificationBuilder =
            NotificationCompat.Builder(context, PROMO_NOTIFICATION_CHANNEL)
                .setSmallIcon(R.drawable.ic_launcher)
                .setContentTitle(
                    if (notificationComponent.message.containsKey("title")) {
                        // getValue cannot throw because containsKey was checked; an empty title
                        // string is still used as given.
                        notificationComponent.message.getValue("title")
                    } else {
                        title
                    }
                )
                .setAutoCancel(true)
                .setDeleteIntent(dismissPendingIntent)
                .setContentIntent(contentPendingIntent)

        val notificationManager =
            (context.getSystemService(Context.NOTIFICATION_SERVICE) as android.app.NotificationManager).apply {
                // Channels exist only from API 26 on. The call repeats on every push, and the
                // system keeps an existing channel's user settings.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    createNotificationChannel(
                        NotificationChannel(
                            PROMO_NOTIFICATION_CHANNEL,
                            context.getString(R.string.notifications),
                            android.app.NotificationManager.IMPORTANCE_DEFAULT
                        )
                    )
                }
            }

        notificationManager.notify(notificationId, notificationBuilder.build())

        // Logged as delivered right after notify, whether or not the user later sees it.
        analyticsLogger.track(
            "push_notification",
            PushNotificationAttributesProvider(PushNotificationAttributesProvider.Action.DELIVERED, campaignId)
        )
    }

    /**
     * Builds the GPS logger controls. Each button and the swipe action open NaviLinkActivity with
     * a GpsLoggerAction URL.
     */
    override fun showGpsLoggerNotification(recording: Boolean, playing: Boolean) {
        val notificationBuilder = NotificationCompat.Builder(context, GPS_LOGGER_NOTIFICATION_CHANNEL)
            .setSmallIcon(R.mipmap.ic_launcher)
            .setContentTitle("GPS logger")
            .setAutoCancel(true)
            .setPriority(NotificationCompat.PRIORITY_LOW)


        val recordIntent = Intent(context, NaviLinkActivity::class.java).apply {
            data = actionHelper.createUrl(GpsLoggerAction(GpsLoggerAction.GpsLoggerActionType.RECORD))
        }
        // The request code is the current time truncated to Int. The three intents still stay
        // distinct because their data URIs differ.
        val recordPendingIntent =
            PendingIntent.getActivity(context, System.currentTimeMillis().toInt(), recordIntent, 0)

        val simulationIntent = Intent(context, NaviLinkActivity::class.java).apply {
            data = actionHelper.createUrl(GpsLoggerAction(GpsLoggerAction.GpsLoggerActionType.SIMULATE))
        }
        val simulationPendingIntent =
            PendingIntent.getActivity(context, System.currentTimeMillis().toInt(), simulationIntent, 0)

        val dismissIntent = Intent(context, NaviLinkActivity::class.java).apply {
            data = actionHelper.createUrl(GpsLoggerAction(GpsLoggerAction.GpsLoggerActionType.CLOSE))
        }
        val dismissPendingIntent =
            PendingIntent.getActivity(context, System.currentTimeMillis().toInt(), dismissIntent, 0)

        // With recording=true and playing=false, there is a single "Stop" on the record intent. If
        // both are false, "Record" and "Play" appear. If both are true, two "Stop" buttons appear.
        if (recording || playing) {
            if (recording) {
                notificationBuilder.addAction(0, "Stop", recordPendingIntent)
            }
            if (playing) {
                notificationBuilder.addAction(0, "Stop", simulationPendingIntent)
            }
        } else {
            notificationBuilder.addAction(0, "Record", recordPendingIntent)
                .addAction(0, "Play", simulationPendingIntent)
        }

        // Swiping the notification away sends the CLOSE action to NaviLinkActivity.
        notificationBuilder.setDeleteIntent(dismissPendingIntent)

        val notificationManager =
            (context.getSystemService(Context.NOTIFICATION_SERVICE) as android.app.NotificationManager).apply {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    createNotificationChannel(
                        NotificationChannel(
                            GPS_LOGGER_NOTIFICATION_CHANNEL,
                            context.getString(R.string.notifications),
                            android.app.NotificationManager.IMPORTANCE_LOW
                        )
                    )
                }
            }

        // Fixed id 666 makes repeated calls update one notification in place and lets
        // hideGpsLoggerNotification remove it.
        notificationManager.notify(666, notificationBuilder.build())
    }

    /**
     * Cancels by the same id 666 used when showing.
     */
    override fun hideGpsLoggerNotification() {
        (context.getSystemService(Context.NOTIFICATION_SERVICE) as android.app.NotificationManager).cancel(666)
    }
}
