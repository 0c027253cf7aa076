/*
 * Declares a Dagger module carrying one fragment-scoped subcomponent, which injects dependencies
 * into a RouteSelectionFragment once a parent component includes the module.
 */
package com.brilabex.navi.map.dependencyinjection;

import com.brilabex.navi.dependencyinjection.utils.FragmentScope;
import com.brilabex.navi.routescreen.RouteSelectionFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = MapActivityCommonModule_RouteSelectionFragmentInjector.RouteSelectionFragmentSubcomponent.class)
public abstract class MapActivityCommonModule_RouteSelectionFragmentInjector {
    private MapActivityCommonModule_RouteSelectionFragmentInjector() {}

    @FragmentScope
    @Subcomponent()
    public interface RouteSelectionFragmentSubcomponent extends AndroidInjector<RouteSelectionFragment> {
        /**
         * Through this builder Dagger receives the fragment instance and binds it before building
         * the subcomponent.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<RouteSelectionFragment> {

        }
    }
}
