/*
 * Declares a FragmentScope subcomponent that injects VoiceLanguagesFragment. Because the module
 * lists it under subcomponents, the subcomponent becomes a child of whichever component installs
 * this module, and the fragment can then receive that parent's bindings.
 */
package com.brilabex.navi.settings.voice.dependencyinjection;

import com.brilabex.navi.dependencyinjection.utils.FragmentScope;
import com.brilabex.navi.settings.voice.fragment.VoiceLanguagesFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Module prepared for android injector, needed to inject activity dependencies into {@link VoiceLanguagesFragment}
 */
@dagger.Module(subcomponents = VoiceLanguagesActivityModule_VoiceLanguagesFragmentInjector.VoiceLanguagesFragmentSubcomponent.class)
public abstract class VoiceLanguagesActivityModule_VoiceLanguagesFragmentInjector {

    /**
     * The constructor is private because the class only carries annotations and is never
     * instantiated.
     */
    private VoiceLanguagesActivityModule_VoiceLanguagesFragmentInjector() {}

    @FragmentScope
    @Subcomponent
    public interface VoiceLanguagesFragmentSubcomponent extends AndroidInjector<VoiceLanguagesFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<VoiceLanguagesFragment> {}
    }
}
