/*
 * Dagger module that binds CurrentCountryIsoManager, giving it a new ReverseGeocoder together with
 * the injected position and street clients.
 */
package com.brilabex.navi.managers.iso.dependencyinjection

import com.brilabex.navi.managers.iso.CurrentCountryIsoManager
import com.brilabex.navi.managers.iso.CurrentCountryIsoManagerImpl
import com.brilabex.navi.managers.positionchange.PositionManagerClient
import com.brilabex.navi.navigation.CurrentStreetClient
import com.brilabex.sdk.search.ReverseGeocoder
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class CurrentCountryIsoManagerModule {

    /**
     * As a singleton, the constructor's lookup and street listener are set up once per component.
     */
    @Provides
    @Singleton
    internal fun provideIsoManager(positionManagerClient: PositionManagerClient,
                          currentStreetClient: CurrentStreetClient): CurrentCountryIsoManager = CurrentCountryIsoManagerImpl(positionManagerClient, ReverseGeocoder(), currentStreetClient)

}
