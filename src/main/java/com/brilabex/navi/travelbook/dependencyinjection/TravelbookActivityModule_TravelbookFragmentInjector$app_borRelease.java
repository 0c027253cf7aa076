/*
 * Declares the fragment-scoped Dagger subcomponent that injects a TravelbookFragment. A parent
 * component that installs this module creates one subcomponent for each fragment through the
 * nested Builder, which is seeded with that fragment before build.
 */
package com.brilabex.navi.travelbook.dependencyinjection;

import com.brilabex.navi.dependencyinjection.utils.FragmentScope;
import com.brilabex.navi.travelbook.TravelbookFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = TravelbookActivityModule_TravelbookFragmentInjector$app_borRelease.TravelbookFragmentSubcomponent.class)
public abstract class TravelbookActivityModule_TravelbookFragmentInjector$app_borRelease {
    /**
     * The private constructor keeps this annotation holder from being instantiated.
     */
    private TravelbookActivityModule_TravelbookFragmentInjector$app_borRelease() {
    }

    @FragmentScope
    @Subcomponent
    public interface TravelbookFragmentSubcomponent extends AndroidInjector<TravelbookFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<TravelbookFragment> {
        }
    }

}
