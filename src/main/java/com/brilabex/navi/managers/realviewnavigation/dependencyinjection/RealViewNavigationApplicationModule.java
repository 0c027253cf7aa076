/*
 * Application-scoped Dagger module that supplies a single real view navigation model and a
 * settings manager backed by private shared preferences.
 */
package com.brilabex.navi.managers.realviewnavigation.dependencyinjection;

import android.content.Context;

import com.brilabex.kit.realviewnavigation.managers.RealViewNavigationSettingsManager;
import com.brilabex.kit.realviewnavigation.managers.RealViewNavigationSettingsManagerImpl;
import com.brilabex.kit.realviewnavigation.models.RealViewNavigationModel;
import com.brilabex.navi.dependencyinjection.utils.ForApplication;

import dagger.Provides;

import javax.inject.Singleton;

/**
 * Real View Navigation application scope Dagger module
 */
@dagger.Module
public class RealViewNavigationApplicationModule {

    @Singleton
    @Provides
    RealViewNavigationModel provideModel() {
        // Singleton scope on this method means the component hands out one model, although the
        // method itself builds a new one each time it runs.
        return new RealViewNavigationModel();
    }

    @Singleton
    @Provides
    RealViewNavigationSettingsManager provideSettingsManager(@ForApplication final Context context) {
        // Passes the application context rather than the injected context itself, and stores
        // settings in the "rvn_preferences" file opened in private mode.
        return new RealViewNavigationSettingsManagerImpl(context.getApplicationContext(), context.getSharedPreferences("rvn_preferences", Context.MODE_PRIVATE));
    }

}
