/*
 * Provides the Dagger module that hooks a member-injection subcomponent for RouteInfoFragment onto
 * whichever component lists this module.
 */
package com.brilabex.navi.map.dependencyinjection;

import com.brilabex.navi.dependencyinjection.utils.FragmentScope;
import com.brilabex.navi.routescreen.RouteInfoFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = MapActivityCommonModule_RouteInfoFragmentInjector.RouteInfoFragmentSubcomponent.class)
public abstract class MapActivityCommonModule_RouteInfoFragmentInjector {
    /**
     * Only the annotations matter, so the constructor is private and no instance can be made
     * outside the class.
     */
    private MapActivityCommonModule_RouteInfoFragmentInjector() {}

    @FragmentScope
    @Subcomponent()
    public interface RouteInfoFragmentSubcomponent extends AndroidInjector<RouteInfoFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<RouteInfoFragment> {

        }
    }
}
