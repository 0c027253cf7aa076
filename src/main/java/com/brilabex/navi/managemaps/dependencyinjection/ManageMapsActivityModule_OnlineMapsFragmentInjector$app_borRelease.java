/*
 * Dagger module that declares a fragment-scoped subcomponent for injecting OnlineMapsFragment. Its
 * Builder lets the dagger.android injector create that subcomponent when the fragment requests
 * injection.
 */
package com.brilabex.navi.managemaps.dependencyinjection;

import com.brilabex.navi.dependencyinjection.utils.FragmentScope;
import com.brilabex.navi.managemaps.fragment.OnlineMapsFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(
        subcomponents = ManageMapsActivityModule_OnlineMapsFragmentInjector$app_borRelease.OnlineMapsFragmentSubcomponent.class
)
public abstract class ManageMapsActivityModule_OnlineMapsFragmentInjector$app_borRelease {
    /**
     * The class is read only for its annotations; the private constructor stops any instance being
     * made.
     */
    private ManageMapsActivityModule_OnlineMapsFragmentInjector$app_borRelease() {}

    @FragmentScope
    @Subcomponent
    public interface OnlineMapsFragmentSubcomponent extends AndroidInjector<OnlineMapsFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<OnlineMapsFragment> {
        }
    }
}
