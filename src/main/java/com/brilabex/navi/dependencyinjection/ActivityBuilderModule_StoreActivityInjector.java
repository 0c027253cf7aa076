/*
 * Declares the Dagger subcomponent that injects StoreActivity from StoreActivityModule under
 * ActivityScope, and makes its Builder available to an including component.
 */
package com.brilabex.navi.dependencyinjection;

import com.brilabex.navi.dependencyinjection.utils.ActivityScope;
import com.brilabex.navi.store.StoreActivity;
import com.brilabex.navi.store.dependencyinjection.StoreActivityModule;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * This module provides builders for {@link AndroidInjector} for Activities using Android Injection.
 */
@Module(subcomponents = ActivityBuilderModule_StoreActivityInjector.StoreActivitySubcomponent.class)
public abstract class ActivityBuilderModule_StoreActivityInjector {
    /**
     * Private constructor, so this annotation holder is never instantiated.
     */
    private ActivityBuilderModule_StoreActivityInjector() {
    }

    @Subcomponent(modules = StoreActivityModule.class)
    @ActivityScope
    public interface StoreActivitySubcomponent extends AndroidInjector<StoreActivity> {
        /**
         * The inherited create(instance) binds the StoreActivity and builds a fresh subcomponent,
         * giving it its own scoped objects.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<StoreActivity> {
        }
    }
}
