/*
 * Declares the Dagger subcomponent that injects VoicesManagementActivity using
 * VoiceManagementActivityModule under ActivityScope; the subcomponents attribute makes its Builder
 * available to a component that includes this module.
 */
package com.brilabex.navi.dependencyinjection;

import com.brilabex.navi.dependencyinjection.utils.ActivityScope;
import com.brilabex.navi.settings.voice.activity.VoicesManagementActivity;
import com.brilabex.navi.settings.voice.dependencyinjection.VoiceManagementActivityModule;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * This module provides builders for {@link AndroidInjector} for Activities using Android Injection.
 */
@Module(subcomponents = ActivityBuilderModule_VoiceManagementActivityInjector.VoicesManagementActivitySubcomponent.class)
public abstract class ActivityBuilderModule_VoiceManagementActivityInjector {
    private ActivityBuilderModule_VoiceManagementActivityInjector() {
    }

    /**
     * Scoped bindings here are cached once per subcomponent instance, so each injected activity
     * gets its own set.
     */
    @Subcomponent(modules = VoiceManagementActivityModule.class)
    @ActivityScope
    public interface VoicesManagementActivitySubcomponent extends AndroidInjector<VoicesManagementActivity> {
        /**
         * create(instance) seeds the VoicesManagementActivity and then builds the subcomponent.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<VoicesManagementActivity> {
        }
    }
}
