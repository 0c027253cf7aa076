/*
 * Binds the NotificationManager interface to NotificationManagerImpl, which is built from the
 * application context, the analytics logger and the action helper.
 */
package com.brilabex.navi.notifications.dependencyinjection

import android.content.Context
import com.brilabex.navi.dependencyinjection.utils.ForApplication
import com.brilabex.navi.interfaces.AnalyticsLogger
import com.brilabex.navi.navilink.action.helper.ActionHelper
import com.brilabex.navi.notifications.NotificationManager
import com.brilabex.navi.notifications.NotificationManagerImpl
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class NotificationManagerModule {

    @Provides
    @Singleton
    fun provideNotificationManager(@ForApplication context: Context, analyticsLogger: AnalyticsLogger, actionHelper: ActionHelper): NotificationManager {
        return NotificationManagerImpl(context, analyticsLogger, actionHelper)
    }
}
