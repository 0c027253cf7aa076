/*
 * Receives the broadcast that a promo notification was swiped away and logs it as dismissed, with
 * its campaign id. NotificationManagerImpl obtains the matching intent through dismissIntent.
 */
package com.brilabex.navi.notifications

import android.content.Context
import android.content.Intent
import com.brilabex.navi.interfaces.AnalyticsLogger
import com.brilabex.navi.notifications.analytics.PushNotificationAttributesProvider
import dagger.android.DaggerBroadcastReceiver
import javax.inject.Inject

private const val ACTION_DISMISSED_PROMO_NOTIFICATION = "com.brilabex.navi.ACTION_DISMISSED_PROMO_NOTIFICATION"

class NotificationReceiver : DaggerBroadcastReceiver() {
    @Inject
    lateinit var analyticsLogger: AnalyticsLogger

    override fun onReceive(context: Context, intent: Intent) {
        // DaggerBroadcastReceiver injects fields in super.onReceive, so analyticsLogger is only
        // usable after this call.
        super.onReceive(context, intent)
        // Any other action is ignored.
        when (intent.action) {
            ACTION_DISMISSED_PROMO_NOTIFICATION ->
                analyticsLogger.track(
                    "push_notification",
                    PushNotificationAttributesProvider(PushNotificationAttributesProvider.Action.DISMISSED, intent.getStringExtra("campaign_id"))
                )
        }
    }

    companion object {
        /**
         * The campaign id may be null; it is stored as a null extra and read back as null when
         * logged.
         */
        fun dismissIntent(context: Context, campaignId: String?) =
            Intent(context, NotificationReceiver::class.java)
                .setAction(ACTION_DISMISSED_PROMO_NOTIFICATION)
                .putExtra("campaign_id", campaignId)
    }
}
