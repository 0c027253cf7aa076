/*
 * Declares a Dagger module that registers the fragment-scoped subcomponent injecting
 * SelectPoiDataFragment for any component that includes it.
 */
package com.brilabex.navi.map.dependencyinjection;

import com.brilabex.navi.dependencyinjection.utils.FragmentScope;
import com.brilabex.navi.select.SelectPoiDataFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = MapActivityCommonModule_SelectFragmentInjector.SelectPoiDataFragmentSubcomponent.class)
public abstract class MapActivityCommonModule_SelectFragmentInjector {
    private MapActivityCommonModule_SelectFragmentInjector() {}

    @FragmentScope
    @Subcomponent()
    public interface SelectPoiDataFragmentSubcomponent extends AndroidInjector<SelectPoiDataFragment> {
        /**
         * The builder's type argument fixes which fragment class both the seeded instance and the
         * injector use.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SelectPoiDataFragment> {

        }
    }
}
