/*
 * Fetches the messaging token on the IO scheduler and hands it to the analytics logger; errors are
 * logged, not thrown, and the returned Disposable cancels the work.
 */
package com.brilabex.navi.utils

import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.messaging.FirebaseMessaging
import com.brilabex.navi.interfaces.AnalyticsLogger
import com.brilabex.navi.notifications.analytics.FirebaseTokenAttributesProvider

import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import timber.log.Timber

fun registerFirebaseTokenAsync(analyticsLogger: AnalyticsLogger): Disposable =
    Single.defer {
        // Inside defer so the blocking call runs at subscription, on the IO thread.
        Single.just(FirebaseInstanceId.getInstance().getToken("YOUR_FCM_SENDER_ID", FirebaseMessaging.INSTANCE_ID_SCOPE))
    }
        .subscribeOn(Schedulers.io())
        .subscribe(Consumer { token ->
            analyticsLogger.update(FirebaseTokenAttributesProvider(token))
        }, Timber::e)
