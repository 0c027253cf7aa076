/*
 * Declares the Dagger subcomponent that injects TravelbookActivity with bindings from
 * TravelbookActivityModule under ActivityScope; listing it in the module annotation lets an
 * including component provide its Builder.
 */
package com.brilabex.navi.dependencyinjection;

import com.brilabex.navi.dependencyinjection.utils.ActivityScope;
import com.brilabex.navi.travelbook.TravelbookActivity;
import com.brilabex.navi.travelbook.dependencyinjection.TravelbookActivityModule;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * This module provides builders for {@link AndroidInjector} for Activities using Android Injection.
 */
@Module(subcomponents = ActivityBuilderModule_TravelbookActivityInjector.TravelbookActivitySubcomponent.class)
public abstract class ActivityBuilderModule_TravelbookActivityInjector {
    private ActivityBuilderModule_TravelbookActivityInjector() {
    }

    /**
     * ActivityScope bindings are held per subcomponent instance, not shared across activities.
     */
    @Subcomponent(modules = TravelbookActivityModule.class)
    @ActivityScope
    public interface TravelbookActivitySubcomponent extends AndroidInjector<TravelbookActivity> {
        /**
         * create(instance) seeds the TravelbookActivity into the graph before building.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<TravelbookActivity> {
        }
    }
}
