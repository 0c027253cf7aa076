/*
 * Provides a MapThemeManager for one activity scope, built from the map activity, its data model
 * and the settings manager.
 */
package com.brilabex.navi.managers.theme.dependencyinjection;

import androidx.annotation.NonNull;

import com.brilabex.navi.dependencyinjection.utils.ActivityScope;
import com.brilabex.navi.managers.settings.SettingsManager;
import com.brilabex.navi.managers.theme.MapThemeManager;
import com.brilabex.navi.managers.theme.MapThemeManagerImpl;
import com.brilabex.navi.map.MapActivity;
import com.brilabex.navi.map.MapDataModel;

import dagger.Provides;

@dagger.Module
public class MapThemeManagersModule {

    @ActivityScope
    @Provides
    MapThemeManager provideMapThemeManager(@NonNull MapActivity mapActivity,
                                           @NonNull MapDataModel mapDataModel,
                                           @NonNull SettingsManager settingsManager) {
        return new MapThemeManagerImpl(mapActivity, mapDataModel, settingsManager);
    }
}
