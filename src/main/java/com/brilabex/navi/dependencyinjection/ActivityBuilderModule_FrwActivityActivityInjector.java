/*
 * Declares the Dagger subcomponent that injects FrwActivity, taking bindings from
 * FrwActivityModule under ActivityScope, and exposes its Builder to any component including this
 * module.
 */
package com.brilabex.navi.dependencyinjection;

import com.brilabex.navi.dependencyinjection.utils.ActivityScope;
import com.brilabex.navi.frw.FrwActivity;
import com.brilabex.navi.frw.dependencyinjection.FrwActivityModule;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * This module provides builders for {@link AndroidInjector} for Activities using Android Injection.
 */
@Module(subcomponents = ActivityBuilderModule_FrwActivityActivityInjector.FrwActivitySubcomponent.class)
public abstract class ActivityBuilderModule_FrwActivityActivityInjector {
    /**
     * Private constructor, so this annotation holder cannot be instantiated.
     */
    private ActivityBuilderModule_FrwActivityActivityInjector() {
    }

    @Subcomponent(modules = FrwActivityModule.class)
    @ActivityScope
    public interface FrwActivitySubcomponent extends AndroidInjector<FrwActivity> {
        /**
         * The inherited create(instance) binds the FrwActivity instance, then builds the
         * subcomponent.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<FrwActivity> {
        }
    }
}
