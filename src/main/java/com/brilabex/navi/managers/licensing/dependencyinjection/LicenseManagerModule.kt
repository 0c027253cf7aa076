package com.brilabex.navi.managers.licensing.dependencyinjection

import com.brilabex.navi.managers.iso.CurrentCountryIsoManager
import com.brilabex.navi.managers.licensing.LicenseManager
import com.brilabex.navi.managers.licensing.LicenseManagerImpl
import com.brilabex.sdk.licensing.Licensing
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class LicenseManagerModule {

    /**
     * The license comes from the engine's licensing for the current country.
     */
    @Singleton
    @Provides
    internal fun provideLicenseManager(isoManager: CurrentCountryIsoManager): LicenseManager =
        LicenseManagerImpl(Licensing(), isoManager)
}
