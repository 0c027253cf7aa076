package com.brilabex.navi.map.dependencyinjection;

import com.brilabex.navi.dependencyinjection.utils.FragmentScope;
import com.brilabex.navi.navigation.DriveWithRouteFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Declares the subcomponent that injects DriveWithRouteFragment once it attaches, inside the
 * activity graph that includes this module.
 */
@dagger.Module(subcomponents = MapActivityCommonModule_DriveWithRouteFragmentInjector.DriveWithRouteFragmentSubcomponent.class)
public abstract class MapActivityCommonModule_DriveWithRouteFragmentInjector {
    private MapActivityCommonModule_DriveWithRouteFragmentInjector() {}

    /**
     * FragmentScope bindings are created once per DriveWithRouteFragment instance and shared within it.
     */
    @FragmentScope
    @Subcomponent()
    public interface DriveWithRouteFragmentSubcomponent extends AndroidInjector<DriveWithRouteFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<DriveWithRouteFragment> {

        }
    }
}
