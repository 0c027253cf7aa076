/*
 * Dagger module that declares a fragment-scoped subcomponent for injecting
 * CountrySplitMapFragment. Through its Builder, the dagger.android injector creates that
 * subcomponent when the fragment requests injection.
 */
package com.brilabex.navi.managemaps.dependencyinjection;

import com.brilabex.navi.dependencyinjection.utils.FragmentScope;
import com.brilabex.navi.managemaps.fragment.CountrySplitMapFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(
        subcomponents = ManageMapsActivityModule_CountrySplitMapFragmentInjector$app_borRelease.CountrySplitMapFragmentSubcomponent.class
)
public abstract class ManageMapsActivityModule_CountrySplitMapFragmentInjector$app_borRelease {
    /**
     * The class is read only for its annotations; the private constructor stops any instance being
     * made.
     */
    private ManageMapsActivityModule_CountrySplitMapFragmentInjector$app_borRelease() {}

    @FragmentScope
    @Subcomponent
    public interface CountrySplitMapFragmentSubcomponent extends AndroidInjector<CountrySplitMapFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<CountrySplitMapFragment> {
        }
    }
}
