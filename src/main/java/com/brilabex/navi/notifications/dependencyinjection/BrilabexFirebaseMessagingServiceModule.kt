/*
 * Has Dagger generate an Android injector for BrilabexFirebaseMessagingService so the service's
 * @Inject members can be filled.
 */
package com.brilabex.navi.notifications.dependencyinjection

import com.brilabex.navi.notifications.BrilabexFirebaseMessagingService
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class BrilabexFirebaseMessagingServiceModule {

    @ContributesAndroidInjector
    abstract fun contributeMessagingService(): BrilabexFirebaseMessagingService
}
