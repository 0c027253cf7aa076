/*
 * Declares the Dagger subcomponent that injects HUDActivity from HUDActivityModule under
 * ActivityScope, and exposes its Builder to an including component.
 */
package com.brilabex.navi.dependencyinjection;

import com.brilabex.navi.dependencyinjection.utils.ActivityScope;
import com.brilabex.navi.hud.HUDActivity;
import com.brilabex.navi.hud.dependencyinjection.HUDActivityModule;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * This module provides builders for {@link AndroidInjector} for Activities using Android Injection.
 */
@Module(subcomponents = ActivityBuilderModule_HUDActivityInjector.HUDActivitySubcomponent.class)
public abstract class ActivityBuilderModule_HUDActivityInjector {
    /**
     * Private constructor: the class only holds annotations.
     */
    private ActivityBuilderModule_HUDActivityInjector() {
    }

    @Subcomponent(modules = HUDActivityModule.class)
    @ActivityScope
    public interface HUDActivitySubcomponent extends AndroidInjector<HUDActivity> {
        /**
         * Inherited create(instance) seeds the HUDActivity and builds a new subcomponent, so
         * scoped objects are not shared between instances.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<HUDActivity> {
        }
    }
}
