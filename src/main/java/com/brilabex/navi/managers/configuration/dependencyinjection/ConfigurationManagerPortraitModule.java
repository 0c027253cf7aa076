package com.brilabex.navi.managers.configuration.dependencyinjection;

import android.content.res.Configuration;

import androidx.appcompat.app.AppCompatActivity;

import com.brilabex.navi.dependencyinjection.utils.ActivityScope;
import com.brilabex.navi.managers.configuration.ConfigurationManager;
import com.brilabex.navi.managers.configuration.ConfigurationManagerImpl;
import com.brilabex.navi.managers.settings.SettingsManager;

import dagger.Module;
import dagger.Provides;

/**
 * Dagger module used to provide single instance of {@link ConfigurationManager} in portrait mode
 * inside a scope of single activity (defined by {@link ActivityScope} annotation).
 * <p>
 * Use single instance of this module using its activity scope annotation.
 */
@Module
public class ConfigurationManagerPortraitModule {

    /**
     * Method that provides {@link ConfigurationManager} for portrait mode.
     *
     * @param activity        activity instance used for creating {@link ConfigurationManagerImpl} instance
     * @param settingsManager settings manager instance used for creating {@link ConfigurationManagerImpl} instance
     * @return portrait based {@link ConfigurationManagerImpl} instance
     */
    @Provides
    @ActivityScope
    ConfigurationManager providePortraitConfigurationManager(AppCompatActivity activity, SettingsManager settingsManager) {
        // Anonymous subclass that keeps all ConfigurationManagerImpl behaviour except orientation,
        // which is pinned regardless of the device's real configuration.
        return new ConfigurationManagerImpl(activity, settingsManager) {
            @Override
            public int getOrientationMode() {
                // Always reports portrait, even when the activity is shown in landscape, so
                // callers that branch on orientation take the portrait path.
                return Configuration.ORIENTATION_PORTRAIT;
            }
        };
    }

}
