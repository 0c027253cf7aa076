/*
 * Has Dagger generate an Android injector for NotificationReceiver so the receiver's @Inject
 * members can be filled.
 */
package com.brilabex.navi.notifications.dependencyinjection

import com.brilabex.navi.notifications.NotificationReceiver
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class NotificationReceiverModule {

    @ContributesAndroidInjector
    abstract fun contributeNotificationReceiver(): NotificationReceiver
}
