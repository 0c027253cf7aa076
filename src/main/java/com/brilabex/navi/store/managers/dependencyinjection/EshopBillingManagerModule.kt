/*
 * Dagger module that supplies one app-wide EshopBillingManager, built as an
 * EshopBillingManagerImpl that needs no dependencies.
 */
package com.brilabex.navi.store.managers.dependencyinjection

import com.brilabex.navi.store.managers.EshopBillingManager
import com.brilabex.navi.store.managers.EshopBillingManagerImpl
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class EshopBillingManagerModule {

    @Singleton
    @Provides
    internal fun provideEshopBillingManagerModule(): EshopBillingManager {
        return EshopBillingManagerImpl()
    }
}
