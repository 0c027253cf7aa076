/*
 * Dagger module that supplies one shared ConcurrencyManager per singleton-scoped component, wired
 * with the application context and the two feature models it consults.
 */
package com.brilabex.navi.managers.concurrency.dependencyinjection

import android.content.Context

import com.brilabex.kit.dashcam.models.DashcamModel
import com.brilabex.kit.realviewnavigation.models.RealViewNavigationModel
import com.brilabex.navi.dependencyinjection.utils.ForApplication
import com.brilabex.navi.managers.concurrency.ConcurrencyManager
import com.brilabex.navi.managers.concurrency.ConcurrencyManagerImpl

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class ConcurrencyModule {
    @Provides
    @Singleton
    internal fun provideConcurrencyManager(@ForApplication context: Context,
                                           dashcamModel: DashcamModel,
                                           realViewNavigationModel: RealViewNavigationModel): ConcurrencyManager {
        // Passing the application context keeps this long-lived singleton from holding an activity
        // or other shorter-lived context.
        return ConcurrencyManagerImpl(context.applicationContext, dashcamModel, realViewNavigationModel)
    }
}
