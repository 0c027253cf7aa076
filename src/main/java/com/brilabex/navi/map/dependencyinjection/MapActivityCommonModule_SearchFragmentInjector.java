/*
 * Registers a fragment-scoped Dagger subcomponent for injecting SearchFragment, reachable from any
 * component that includes this module.
 */
package com.brilabex.navi.map.dependencyinjection;

import com.brilabex.navi.dependencyinjection.utils.FragmentScope;
import com.brilabex.navi.search.SearchFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = MapActivityCommonModule_SearchFragmentInjector.SearchFragmentSubcomponent.class)
public abstract class MapActivityCommonModule_SearchFragmentInjector {
    private MapActivityCommonModule_SearchFragmentInjector() {}

    @FragmentScope
    @Subcomponent()
    public interface SearchFragmentSubcomponent extends AndroidInjector<SearchFragment> {
        /**
         * AndroidInjector.Builder provides the seeding and build steps, so this builder needs no
         * members of its own.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SearchFragment> {

        }
    }
}
