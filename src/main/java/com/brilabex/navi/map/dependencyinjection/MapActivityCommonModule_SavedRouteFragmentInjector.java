/*
 * Attaches a Dagger subcomponent that performs member injection on SavedRouteFragment to any
 * component that includes this module.
 */
package com.brilabex.navi.map.dependencyinjection;

import com.brilabex.navi.dependencyinjection.utils.FragmentScope;
import com.brilabex.navi.routescreen.SavedRouteFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = MapActivityCommonModule_SavedRouteFragmentInjector.SavedRouteFragmentSubcomponent.class)
public abstract class MapActivityCommonModule_SavedRouteFragmentInjector {
    private MapActivityCommonModule_SavedRouteFragmentInjector() {}

    /**
     * Each subcomponent instance serves one fragment, and FragmentScope bindings are cached inside
     * that instance, so two saved-route fragments never share them.
     */
    @FragmentScope
    @Subcomponent()
    public interface SavedRouteFragmentSubcomponent extends AndroidInjector<SavedRouteFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SavedRouteFragment> {

        }
    }
}
