/*
 * Declares a FragmentScope subcomponent that injects VoicesManagementFragment. Because the module
 * lists it under subcomponents, the subcomponent becomes a child of whichever component installs
 * this module, and the fragment can then use that parent's bindings.
 */
package com.brilabex.navi.settings.voice.dependencyinjection;

import com.brilabex.navi.dependencyinjection.utils.FragmentScope;
import com.brilabex.navi.settings.voice.fragment.VoicesManagementFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Module prepared for android injector, needed to inject activity dependencies into {@link VoicesManagementFragment}
 */
@dagger.Module(subcomponents = VoiceManagementActivityModule_VoicesManagementFragmentInjector.VoicesManagementFragmentSubcomponent.class)
public abstract class VoiceManagementActivityModule_VoicesManagementFragmentInjector {

    /**
     * The constructor is private because the class only carries annotations and is never
     * instantiated.
     */
    private VoiceManagementActivityModule_VoicesManagementFragmentInjector() {}

    @FragmentScope
    @Subcomponent
    public interface VoicesManagementFragmentSubcomponent extends AndroidInjector<VoicesManagementFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<VoicesManagementFragment> {}
    }
}
