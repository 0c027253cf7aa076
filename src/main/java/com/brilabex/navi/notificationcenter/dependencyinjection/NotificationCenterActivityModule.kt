/*
 * Exposes the AddonsManager under the NotificationCenterAddonsProvider type for activity-scoped
 * injection.
 */
package com.brilabex.navi.notificationcenter.dependencyinjection

import com.brilabex.kit.notificationcenter.addons.NotificationCenterAddonsProvider
import com.brilabex.navi.dependencyinjection.utils.ActivityScope
import com.brilabex.navi.managers.addons.AddonsManager
import dagger.Module
import dagger.Provides

@Module
class NotificationCenterActivityModule {

    @ActivityScope
    @Provides
    fun provideNotificationCenterAddonsProvider(addonsManager: AddonsManager): NotificationCenterAddonsProvider {
        // Unchecked cast: this throws ClassCastException at runtime if the injected AddonsManager
        // does not implement NotificationCenterAddonsProvider.
        return addonsManager as NotificationCenterAddonsProvider
    }
}
