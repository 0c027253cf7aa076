/*
 * Declares the Dagger subcomponent that injects NaviLinkActivity, built from
 * NaviLinkActivityModule under ActivityScope, and exposes its Builder to an including component.
 */
package com.brilabex.navi.dependencyinjection;

import com.brilabex.navi.dependencyinjection.utils.ActivityScope;
import com.brilabex.navi.navilink.NaviLinkActivity;
import com.brilabex.navi.navilink.dependencyinjection.NaviLinkActivityModule;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = ActivityBuilderModule_NaviLinkActivityInjector.NaviLinkActivitySubcomponent.class)
public abstract class ActivityBuilderModule_NaviLinkActivityInjector {
    /**
     * Private constructor: never instantiated.
     */
    private ActivityBuilderModule_NaviLinkActivityInjector() {
    }

    @Subcomponent(modules = NaviLinkActivityModule.class)
    @ActivityScope
    public interface NaviLinkActivitySubcomponent extends AndroidInjector<NaviLinkActivity> {
        /**
         * create(instance) seeds the NaviLinkActivity into the graph before building a new
         * subcomponent.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<NaviLinkActivity> {
        }
    }
}
