/*
 * Firebase entry point. It re-registers the push token when Firebase issues a new one. It also
 * forwards non-empty data payloads to NotificationManager as a NotificationComponent. Pending
 * token registrations are tracked in a CompositeDisposable and cleared when the service is
 * destroyed.
 */
package com.brilabex.navi.notifications

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.brilabex.navi.interfaces.AnalyticsLogger
import com.brilabex.navi.utils.registerFirebaseTokenAsync
import com.brilabex.navi.utils.rx.plusAssign
import dagger.android.AndroidInjection
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class BrilabexFirebaseMessagingService : FirebaseMessagingService() {

    @Inject
    lateinit var analyticsLogger: AnalyticsLogger

    @Inject
    lateinit var notificationManager: NotificationManager

    private val disposables = CompositeDisposable()

    override fun onCreate() {
        // Injection runs before super.onCreate so that analyticsLogger and notificationManager are
        // set before any callback can use them.
        AndroidInjection.inject(this)
        super.onCreate()
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        // The token argument itself is not passed on; registration is started with the analytics
        // logger only.
        disposables += registerFirebaseTokenAsync(analyticsLogger)
    }

    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)
        // Messages without a data map, such as notification-only pushes, are ignored here.
        message.data.takeIf { it.isNotEmpty() }?.let { data ->
            notificationManager.processPushNotification(NotificationComponent(data))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // clear disposes any unfinished token registration but leaves the container reusable.
        disposables.clear()
    }
}
