/*
 * Dagger module that assembles one app-wide store manager from the product server API,
 * persistence, resources and both billing managers, which the billing modules above can supply as
 * singletons.
 */
package com.brilabex.navi.store.managers.dependencyinjection

import com.brilabex.kit.data.manager.PersistenceManager
import com.brilabex.navi.managers.resources.ResourcesManager
import com.brilabex.navi.productserver.api.StoreProductServerApi
import com.brilabex.navi.store.managers.EshopBillingManager
import com.brilabex.navi.store.managers.GooglePlayBillingManager
import com.brilabex.navi.store.managers.StoreManager
import com.brilabex.navi.store.managers.StoreManagerImpl
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class StoreManagerModule {

    @Singleton
    @Provides
    internal fun provideStoreManager(productServerApi: StoreProductServerApi,
                                     persistenceManager: PersistenceManager,
                                     resourcesManager: ResourcesManager,
                                     googlePlayBillingManager: GooglePlayBillingManager,
                                     eshopBillingManager: EshopBillingManager
    ): StoreManager {
        // The arguments are positional, so their order must match StoreManagerImpl's constructor
        // parameters.
        return StoreManagerImpl(productServerApi, persistenceManager, resourcesManager, googlePlayBillingManager, eshopBillingManager)
    }
}
