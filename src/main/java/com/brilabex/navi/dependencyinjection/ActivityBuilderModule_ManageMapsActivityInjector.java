/*
 * Declares the Dagger subcomponent that injects ManageMapsActivity with bindings from
 * ManageMapsActivityModule under ActivityScope; naming it in the module annotation lets an
 * including component supply its Builder.
 */
package com.brilabex.navi.dependencyinjection;

import com.brilabex.navi.dependencyinjection.utils.ActivityScope;
import com.brilabex.navi.managemaps.ManageMapsActivity;
import com.brilabex.navi.managemaps.dependencyinjection.ManageMapsActivityModule;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * This module provides builders for {@link AndroidInjector} for Activities using Android Injection.
 */
@Module(subcomponents = ActivityBuilderModule_ManageMapsActivityInjector.ManageMapsActivitySubcomponent.class)
public abstract class ActivityBuilderModule_ManageMapsActivityInjector {
    private ActivityBuilderModule_ManageMapsActivityInjector() {
    }

    /**
     * Objects scoped with ActivityScope here live as long as one subcomponent instance.
     */
    @Subcomponent(modules = ManageMapsActivityModule.class)
    @ActivityScope
    public interface ManageMapsActivitySubcomponent extends AndroidInjector<ManageMapsActivity> {
        /**
         * create(instance) binds the ManageMapsActivity and then builds the subcomponent.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ManageMapsActivity> {
        }
    }
}
