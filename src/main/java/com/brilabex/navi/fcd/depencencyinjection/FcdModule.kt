/*
 * Supplies Dagger singleton bindings for the traffic data manager and the service manager. The
 * service manager's TrafficDataManager parameter is resolved from the second provider, so both
 * share one application-scoped instance.
 */
package com.brilabex.navi.fcd.depencencyinjection

import android.content.Context
import com.brilabex.navi.dependencyinjection.utils.ForApplication
import com.brilabex.navi.fcd.TrafficDataManager
import com.brilabex.navi.fcd.TrafficDataManagerImpl
import com.brilabex.navi.managers.fcdservice.FcdServiceManager
import com.brilabex.navi.managers.fcdservice.FcdServiceManagerImpl
import com.brilabex.navi.managers.fcdservice.FcdServiceNotificationConfiguration
import com.brilabex.navi.managers.settings.SettingsManager
import com.brilabex.navi.navilink.action.helper.ActionHelper
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class FcdModule {

    /**
     * The notification configuration is built here from the application context and action helper,
     * so it lives as long as this singleton.
     */
    @Provides
    @Singleton
    internal fun provideFcdServiceManager(@ForApplication context: Context,
                                          trafficDataManager: TrafficDataManager,
                                          settingsManager: SettingsManager,
                                          actionHelper: ActionHelper
    ): FcdServiceManager = FcdServiceManagerImpl(trafficDataManager, settingsManager, FcdServiceNotificationConfiguration(context, actionHelper))

    @Provides
    @Singleton
    internal fun provideTrafficDataManager(@ForApplication context: Context): TrafficDataManager =
            TrafficDataManagerImpl(context)
}
