/*
 * Declares the Dagger subcomponent that injects SplashScreenActivity using
 * SplashScreenActivityModule under ActivityScope, exposing its Builder to any component that
 * includes this module.
 */
package com.brilabex.navi.dependencyinjection;

import com.brilabex.navi.SplashScreenActivity;
import com.brilabex.navi.dependencyinjection.utils.ActivityScope;
import com.brilabex.navi.splashscreen.dependencyinjection.SplashScreenActivityModule;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * This module provides builders for {@link AndroidInjector} for Activities using Android Injection.
 */
@Module(subcomponents = ActivityBuilderModule_SplashScreenActivityInjector.SplashScreenActivitySubcomponent.class)
public abstract class ActivityBuilderModule_SplashScreenActivityInjector {
    private ActivityBuilderModule_SplashScreenActivityInjector() {
    }

    /**
     * Each subcomponent instance caches its own ActivityScope bindings, so scoped objects last as
     * long as that one injection graph.
     */
    @Subcomponent(modules = SplashScreenActivityModule.class)
    @ActivityScope
    public interface SplashScreenActivitySubcomponent extends AndroidInjector<SplashScreenActivity> {
        /**
         * create(instance) seeds the SplashScreenActivity, then builds the subcomponent.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SplashScreenActivity> {
        }
    }
}
