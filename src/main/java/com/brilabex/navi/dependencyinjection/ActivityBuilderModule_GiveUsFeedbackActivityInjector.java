/*
 * Declares the Dagger subcomponent that injects GiveUsFeedbackActivity using
 * GiveUsFeedbackActivityModule under ActivityScope; the subcomponents attribute makes its Builder
 * available to a component that includes this module.
 */
package com.brilabex.navi.dependencyinjection;

import com.brilabex.navi.dependencyinjection.utils.ActivityScope;
import com.brilabex.navi.settings.feedback.GiveUsFeedbackActivity;
import com.brilabex.navi.settings.feedback.dependencyinjection.GiveUsFeedbackActivityModule;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * This module provides builders for {@link AndroidInjector} for Activities using Android Injection.
 */
@Module(subcomponents = ActivityBuilderModule_GiveUsFeedbackActivityInjector.GiveUsFeedbackActivitySubcomponent.class)
public abstract class ActivityBuilderModule_GiveUsFeedbackActivityInjector {
    private ActivityBuilderModule_GiveUsFeedbackActivityInjector() {
    }

    /**
     * ActivityScope bindings are cached per subcomponent instance, so each injected activity gets
     * its own scoped objects.
     */
    @Subcomponent(modules = GiveUsFeedbackActivityModule.class)
    @ActivityScope
    public interface GiveUsFeedbackActivitySubcomponent extends AndroidInjector<GiveUsFeedbackActivity> {
        /**
         * create(instance) seeds the activity into the graph so module bindings can depend on it.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<GiveUsFeedbackActivity> {
        }
    }
}
