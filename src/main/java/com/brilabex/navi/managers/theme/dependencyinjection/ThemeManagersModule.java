/*
 * Provides a ThemeManager for an activity scope, created from the AppCompatActivity and the
 * settings manager.
 */
package com.brilabex.navi.managers.theme.dependencyinjection;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.brilabex.navi.dependencyinjection.utils.ActivityScope;
import com.brilabex.navi.managers.settings.SettingsManager;
import com.brilabex.navi.managers.theme.ThemeManager;
import com.brilabex.navi.managers.theme.ThemeManagerImpl;

import dagger.Provides;

@dagger.Module
public class ThemeManagersModule {

    @ActivityScope
    @Provides
    ThemeManager provideThemeManager(@NonNull AppCompatActivity appCompatActivity,
                                     @NonNull SettingsManager settingsManager) {
        // The activity is passed straight to ThemeManagerImpl, so each activity-scoped component
        // gets its own manager rather than one shared across the app.
        return new ThemeManagerImpl(appCompatActivity, settingsManager);
    }
}
