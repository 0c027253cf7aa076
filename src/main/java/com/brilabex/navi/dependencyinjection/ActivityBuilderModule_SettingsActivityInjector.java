/*
 * Declares the Dagger subcomponent that injects SettingsActivity with SettingsActivityModule under
 * ActivityScope; the subcomponents attribute lets an including component hand out its Builder.
 */
package com.brilabex.navi.dependencyinjection;

import com.brilabex.navi.dependencyinjection.utils.ActivityScope;
import com.brilabex.navi.settings.SettingsActivity;
import com.brilabex.navi.settings.dependencyinjection.SettingsActivityModule;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * This module provides builders for {@link AndroidInjector} for Activities using Android Injection.
 */
@Module(subcomponents = ActivityBuilderModule_SettingsActivityInjector.SettingsActivitySubcomponent.class)
public abstract class ActivityBuilderModule_SettingsActivityInjector {
    /**
     * Private constructor, since only the annotations matter.
     */
    private ActivityBuilderModule_SettingsActivityInjector() {
    }

    @Subcomponent(modules = SettingsActivityModule.class)
    @ActivityScope
    public interface SettingsActivitySubcomponent extends AndroidInjector<SettingsActivity> {
        /**
         * create(instance) binds the SettingsActivity and builds a fresh subcomponent, so
         * ActivityScope objects are not shared between instances.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SettingsActivity> {
        }
    }
}
