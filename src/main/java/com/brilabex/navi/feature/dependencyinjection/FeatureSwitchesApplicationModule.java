/*
 * Dagger module exposing the FeatureSwitchesHelper instance from getInstance as a singleton-scoped
 * binding.
 */
package com.brilabex.navi.feature.dependencyinjection;

import com.brilabex.navi.feature.FeatureSwitchesHelper;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class FeatureSwitchesApplicationModule {

    @Singleton
    @Provides
    FeatureSwitchesHelper provideFeatureSwitchesHelper() {
        return FeatureSwitchesHelper.getInstance();
    }
}
