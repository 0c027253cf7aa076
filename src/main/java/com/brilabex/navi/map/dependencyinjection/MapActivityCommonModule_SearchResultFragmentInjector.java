/*
 * Declares a Dagger module whose subcomponent injects SearchResultFragment. Listing the module in
 * a parent component gives that parent a way to build the subcomponent.
 */
package com.brilabex.navi.map.dependencyinjection;

import com.brilabex.navi.dependencyinjection.utils.FragmentScope;
import com.brilabex.navi.search.SearchResultFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = MapActivityCommonModule_SearchResultFragmentInjector.SearchResultFragmentSubcomponent.class)
public abstract class MapActivityCommonModule_SearchResultFragmentInjector {
    private MapActivityCommonModule_SearchResultFragmentInjector() {}

    @FragmentScope
    @Subcomponent()
    public interface SearchResultFragmentSubcomponent extends AndroidInjector<SearchResultFragment> {
        /**
         * The builder seeds the SearchResultFragment instance as a binding before the subcomponent
         * is built.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SearchResultFragment> {

        }
    }
}
