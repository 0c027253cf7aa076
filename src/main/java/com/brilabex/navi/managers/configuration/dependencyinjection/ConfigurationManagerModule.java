package com.brilabex.navi.managers.configuration.dependencyinjection;

import androidx.appcompat.app.AppCompatActivity;

import com.brilabex.navi.dependencyinjection.utils.ActivityScope;
import com.brilabex.navi.managers.configuration.ConfigurationManager;
import com.brilabex.navi.managers.configuration.ConfigurationManagerImpl;
import com.brilabex.navi.managers.settings.SettingsManager;

import dagger.Module;
import dagger.Provides;

/**
 * Dagger module used to provide single instance of {@link ConfigurationManager}
 * inside a scope of single activity (defined by {@link ActivityScope} annotation).
 * <p>
 * Use single instance of this module using its activity scope annotation.
 */
@Module
public class ConfigurationManagerModule {

    /**
     * Method that provides {@link ConfigurationManager} object.
     *
     * @param activity        activity instance used for creating {@link ConfigurationManagerImpl} instance
     * @param settingsManager settings manager instance used for creating {@link ConfigurationManagerImpl} instance
     * @return new {@link ConfigurationManagerImpl} instance
     */
    @Provides
    @ActivityScope
    ConfigurationManager provideConfigurationManager(AppCompatActivity activity, SettingsManager settingsManager) {
        // Every call builds a fresh instance; only the ActivityScope annotation makes Dagger hand
        // out one per activity, so removing it gives each injection point its own manager and
        // settings view.
        return new ConfigurationManagerImpl(activity, settingsManager);
    }

}
