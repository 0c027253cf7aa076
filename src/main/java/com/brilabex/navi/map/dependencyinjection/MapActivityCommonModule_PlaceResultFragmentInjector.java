package com.brilabex.navi.map.dependencyinjection;

import com.brilabex.navi.dependencyinjection.utils.FragmentScope;
import com.brilabex.navi.search.PlaceResultFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Declares the subcomponent that injects PlaceResultFragment once it attaches, inside the
 * activity graph that includes this module.
 */
@dagger.Module(subcomponents = MapActivityCommonModule_PlaceResultFragmentInjector.PlaceResultFragmentSubcomponent.class)
public abstract class MapActivityCommonModule_PlaceResultFragmentInjector {
    private MapActivityCommonModule_PlaceResultFragmentInjector() {}

    /**
     * FragmentScope bindings are created once per PlaceResultFragment instance and shared within it.
     */
    @FragmentScope
    @Subcomponent()
    public interface PlaceResultFragmentSubcomponent extends AndroidInjector<PlaceResultFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<PlaceResultFragment> {

        }
    }
}
