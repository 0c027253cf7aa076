/*
 * Declares the Dagger subcomponent that injects VoiceLanguagesActivity, taking bindings from
 * VoiceLanguagesActivityModule under ActivityScope, and exposes its Builder to any component
 * including this module.
 */
package com.brilabex.navi.dependencyinjection;

import com.brilabex.navi.dependencyinjection.utils.ActivityScope;
import com.brilabex.navi.settings.voice.activity.VoiceLanguagesActivity;
import com.brilabex.navi.settings.voice.dependencyinjection.VoiceLanguagesActivityModule;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * This module provides builders for {@link AndroidInjector} for Activities using Android Injection.
 */
@Module(subcomponents = ActivityBuilderModule_VoiceLanguageActivityInjector.VoiceLanguagesActivitySubcomponent.class)
public abstract class ActivityBuilderModule_VoiceLanguageActivityInjector {
    /**
     * Private constructor: the class only carries annotations.
     */
    private ActivityBuilderModule_VoiceLanguageActivityInjector() {
    }

    @Subcomponent(modules = VoiceLanguagesActivityModule.class)
    @ActivityScope
    public interface VoiceLanguagesActivitySubcomponent extends AndroidInjector<VoiceLanguagesActivity> {
        /**
         * create(instance) binds the VoiceLanguagesActivity and builds a new subcomponent, so
         * objects scoped with ActivityScope are separate for each instance.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<VoiceLanguagesActivity> {
        }
    }
}
