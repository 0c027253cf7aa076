/*
 * Dagger module that provides one app-scoped Google Play billing manager, created from a
 * BillingClient builder bound to the application context.
 */
package com.brilabex.navi.store.managers.dependencyinjection

import android.content.Context
import com.android.billingclient.api.BillingClient
import com.brilabex.navi.dependencyinjection.utils.ForApplication
import com.brilabex.navi.store.managers.GooglePlayBillingManager
import com.brilabex.navi.store.managers.GooglePlayBillingManagerImpl
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class GooglePlayBillingManagerModule {

    @Singleton
    @Provides
    internal fun provideGooglePlayBillingManager(@ForApplication context: Context): GooglePlayBillingManager {
        // This passes the unbuilt builder with pending purchases enabled, so the implementation
        // gets a builder rather than a built client.
        return GooglePlayBillingManagerImpl(
                BillingClient.newBuilder(context).enablePendingPurchases()
        )
    }
}
