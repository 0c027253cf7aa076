/*
 * Declares the Dagger subcomponent that injects DashcamSettingsActivity from
 * DashcamSettingsActivityModule under ActivityScope; listing it in the module annotation lets an
 * including component obtain its Builder.
 */
package com.brilabex.navi.dependencyinjection;

import com.brilabex.kit.dashcam.DashcamSettingsActivity;
import com.brilabex.navi.dashcam.dependencyinjection.DashcamSettingsActivityModule;
import com.brilabex.navi.dependencyinjection.utils.ActivityScope;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * This module provides builders for {@link AndroidInjector} for Activities using Android Injection.
 */
@Module(subcomponents = ActivityBuilderModule_DashcamSettinsActivityInjector.DashcamSettingsActivitySubcomponent.class)
public abstract class ActivityBuilderModule_DashcamSettinsActivityInjector {
    private ActivityBuilderModule_DashcamSettinsActivityInjector() {
    }

    /**
     * Each instance of this subcomponent keeps its own ActivityScope bindings, so scoped objects
     * are shared within one injected activity but not across instances.
     */
    @Subcomponent(modules = DashcamSettingsActivityModule.class)
    @ActivityScope
    public interface DashcamSettingsActivitySubcomponent extends AndroidInjector<DashcamSettingsActivity> {
        /**
         * create(instance) seeds the activity and builds a fresh subcomponent each time.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<DashcamSettingsActivity> {
        }
    }
}
