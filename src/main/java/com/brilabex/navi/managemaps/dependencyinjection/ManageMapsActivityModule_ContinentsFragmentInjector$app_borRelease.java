/*
 * Dagger module that declares a fragment-scoped subcomponent for injecting ContinentsFragment. Its
 * Builder lets the dagger.android injector create that subcomponent when the fragment requests
 * injection.
 */
package com.brilabex.navi.managemaps.dependencyinjection;

import com.brilabex.navi.dependencyinjection.utils.FragmentScope;
import com.brilabex.navi.managemaps.fragment.ContinentsFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(
        subcomponents = ManageMapsActivityModule_ContinentsFragmentInjector$app_borRelease.ContinentsFragmentSubcomponent.class
)
public abstract class ManageMapsActivityModule_ContinentsFragmentInjector$app_borRelease {
    /**
     * With a private constructor on an abstract class, this module is used only through its
     * annotations and cannot be instantiated.
     */
    private ManageMapsActivityModule_ContinentsFragmentInjector$app_borRelease() {}

    @FragmentScope
    @Subcomponent
    public interface ContinentsFragmentSubcomponent extends AndroidInjector<ContinentsFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ContinentsFragment> {
        }
    }
}
