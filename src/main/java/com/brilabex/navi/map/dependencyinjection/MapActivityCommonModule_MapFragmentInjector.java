package com.brilabex.navi.map.dependencyinjection;

import com.brilabex.navi.dependencyinjection.utils.FragmentScope;
import com.brilabex.navi.map.MapFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Declares the subcomponent that injects MapFragment once it attaches, inside the
 * activity graph that includes this module.
 */
@dagger.Module(subcomponents = MapActivityCommonModule_MapFragmentInjector.MapFragmentSubcomponent.class)
public abstract class MapActivityCommonModule_MapFragmentInjector {
    private MapActivityCommonModule_MapFragmentInjector() {}

    /**
     * FragmentScope bindings are created once per MapFragment instance and shared within it.
     */
    @FragmentScope
    @Subcomponent()
    public interface MapFragmentSubcomponent extends AndroidInjector<MapFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<MapFragment> {

        }
    }
}
