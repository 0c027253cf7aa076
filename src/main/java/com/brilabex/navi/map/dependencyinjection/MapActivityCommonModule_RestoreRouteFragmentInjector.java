/*
 * Declares the Dagger module that gives RestoreRouteFragment its injection subcomponent, which the
 * including component can then create.
 */
package com.brilabex.navi.map.dependencyinjection;

import com.brilabex.navi.dependencyinjection.utils.FragmentScope;
import com.brilabex.navi.map.RestoreRouteFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = MapActivityCommonModule_RestoreRouteFragmentInjector.RestoreRouteFragmentSubcomponent.class)
public abstract class MapActivityCommonModule_RestoreRouteFragmentInjector {
    private MapActivityCommonModule_RestoreRouteFragmentInjector() {}

    /**
     * Bindings marked FragmentScope inside this subcomponent are shared only within one fragment's
     * injection, not across fragments.
     */
    @FragmentScope
    @Subcomponent()
    public interface RestoreRouteFragmentSubcomponent extends AndroidInjector<RestoreRouteFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<RestoreRouteFragment> {

        }
    }
}
