/*
 * Declares the fragment-scoped Dagger subcomponent that injects a StoreFragment. The module
 * annotation links it to any parent component that installs this module. Each fragment gets its
 * own subcomponent, built through the nested Builder, which is seeded with that fragment.
 */
package com.brilabex.navi.store.dependencyinjection;

import com.brilabex.navi.dependencyinjection.utils.FragmentScope;
import com.brilabex.navi.store.StoreFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = StoreActivityModule_StoreFragmentInjector$app_borRelease.StoreFragmentSubcomponent.class)
public abstract class StoreActivityModule_StoreFragmentInjector$app_borRelease {
    private StoreActivityModule_StoreFragmentInjector$app_borRelease() {
    }

    @FragmentScope
    @Subcomponent
    public interface StoreFragmentSubcomponent extends AndroidInjector<StoreFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<StoreFragment> {
        }
    }

}
