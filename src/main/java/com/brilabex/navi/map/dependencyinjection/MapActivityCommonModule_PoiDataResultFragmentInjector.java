/*
 * Registers, as a Dagger module, a subcomponent that injects the fields of a
 * PoiDataResultFragment, so any component that includes this module can create that subcomponent.
 */
package com.brilabex.navi.map.dependencyinjection;

import com.brilabex.navi.dependencyinjection.utils.FragmentScope;
import com.brilabex.navi.favorites.PoiDataResultFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = MapActivityCommonModule_PoiDataResultFragmentInjector.PoiDataResultFragmentSubcomponent.class)
public abstract class MapActivityCommonModule_PoiDataResultFragmentInjector {
    private MapActivityCommonModule_PoiDataResultFragmentInjector() {}

    @FragmentScope
    @Subcomponent()
    public interface PoiDataResultFragmentSubcomponent extends AndroidInjector<PoiDataResultFragment> {
        /**
         * Dagger builds the subcomponent through this builder, which seeds the fragment being
         * injected as a binding.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<PoiDataResultFragment> {

        }
    }
}
