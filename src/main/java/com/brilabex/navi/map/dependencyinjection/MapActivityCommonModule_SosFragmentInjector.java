/*
 * Registers a Dagger subcomponent that injects SosFragment, with bindings scoped to the fragment,
 * with any component that includes this module.
 */
package com.brilabex.navi.map.dependencyinjection;

import com.brilabex.navi.dependencyinjection.utils.FragmentScope;
import com.brilabex.navi.sos.SosFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = MapActivityCommonModule_SosFragmentInjector.SosFragmentSubcomponent.class)
public abstract class MapActivityCommonModule_SosFragmentInjector {
    private MapActivityCommonModule_SosFragmentInjector() {}

    @FragmentScope
    @Subcomponent()
    public interface SosFragmentSubcomponent extends AndroidInjector<SosFragment> {
        /**
         * Building goes through AndroidInjector.Builder, which binds the SosFragment instance
         * first.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SosFragment> {

        }
    }
}
