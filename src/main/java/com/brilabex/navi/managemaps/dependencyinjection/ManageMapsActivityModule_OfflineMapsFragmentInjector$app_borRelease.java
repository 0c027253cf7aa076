/*
 * Dagger module that declares a fragment-scoped subcomponent for injecting OfflineMapsFragment.
 * Through its Builder, the dagger.android injector creates that subcomponent when the fragment
 * requests injection.
 */
package com.brilabex.navi.managemaps.dependencyinjection;

import com.brilabex.navi.dependencyinjection.utils.FragmentScope;
import com.brilabex.navi.managemaps.fragment.OfflineMapsFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(
        subcomponents = ManageMapsActivityModule_OfflineMapsFragmentInjector$app_borRelease.OfflineMapsFragmentSubcomponent.class
)
public abstract class ManageMapsActivityModule_OfflineMapsFragmentInjector$app_borRelease {
    /**
     * The class is read only for its annotations; the private constructor stops any instance being
     * made.
     */
    private ManageMapsActivityModule_OfflineMapsFragmentInjector$app_borRelease() {}

    @FragmentScope
    @Subcomponent
    public interface OfflineMapsFragmentSubcomponent extends AndroidInjector<OfflineMapsFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<OfflineMapsFragment> {
        }
    }
}
