package com.brilabex.navi.map.dependencyinjection;

import com.brilabex.navi.dependencyinjection.utils.FragmentScope;
import com.brilabex.navi.map.BrowseMapFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Declares the subcomponent that injects BrowseMapFragment once it attaches, inside the
 * activity graph that includes this module.
 */
@dagger.Module(subcomponents = MapActivityCommonModule_BrowseMapFragmentInjector.BrowseMapFragmentSubcomponent.class)
public abstract class MapActivityCommonModule_BrowseMapFragmentInjector {
    private MapActivityCommonModule_BrowseMapFragmentInjector() {}

    /**
     * FragmentScope bindings are created once per BrowseMapFragment instance and shared within it.
     */
    @FragmentScope
    @Subcomponent()
    public interface BrowseMapFragmentSubcomponent extends AndroidInjector<BrowseMapFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<BrowseMapFragment> {

        }
    }
}
