/*
 * Declares the Dagger subcomponent that injects MapActivity using MapActivityModule under
 * ActivityScope, making its Builder available to any component including this module.
 */
package com.brilabex.navi.dependencyinjection;

import com.brilabex.navi.dependencyinjection.utils.ActivityScope;
import com.brilabex.navi.map.MapActivity;
import com.brilabex.navi.map.dependencyinjection.MapActivityModule;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * This module provides builders for {@link AndroidInjector} for Activities using Android Injection.
 */
@Module(subcomponents = ActivityBuilderModule_MapActivityInjector.MapActivitySubcomponent.class)
public abstract class ActivityBuilderModule_MapActivityInjector {
    /**
     * Private constructor, as the class is only an annotation carrier.
     */
    private ActivityBuilderModule_MapActivityInjector() {
    }

    @Subcomponent(modules = MapActivityModule.class)
    @ActivityScope
    public interface MapActivitySubcomponent extends AndroidInjector<MapActivity> {
        /**
         * create(instance) seeds the MapActivity and returns a fresh subcomponent, so scoped
         * objects are per instance.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<MapActivity> {
        }
    }
}
