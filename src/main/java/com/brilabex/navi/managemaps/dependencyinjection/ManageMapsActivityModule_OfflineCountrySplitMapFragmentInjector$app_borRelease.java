/*
 * Dagger module that declares a fragment-scoped subcomponent for injecting
 * OfflineCountrySplitMapFragment. Through its nested Builder, the dagger.android injector creates
 * that subcomponent whenever the fragment requests injection.
 */
package com.brilabex.navi.managemaps.dependencyinjection;

import com.brilabex.navi.dependencyinjection.utils.FragmentScope;
import com.brilabex.navi.managemaps.fragment.OfflineCountrySplitMapFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(
        subcomponents = ManageMapsActivityModule_OfflineCountrySplitMapFragmentInjector$app_borRelease.OfflineCountrySplitMapFragmentSubcomponent.class
)
public abstract class ManageMapsActivityModule_OfflineCountrySplitMapFragmentInjector$app_borRelease {
    /**
     * The class is read only for its annotations; the private constructor stops any instance of
     * this abstract module being made.
     */
    private ManageMapsActivityModule_OfflineCountrySplitMapFragmentInjector$app_borRelease() {}

    @FragmentScope
    @Subcomponent
    public interface OfflineCountrySplitMapFragmentSubcomponent extends AndroidInjector<OfflineCountrySplitMapFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<OfflineCountrySplitMapFragment> {
        }
    }
}
