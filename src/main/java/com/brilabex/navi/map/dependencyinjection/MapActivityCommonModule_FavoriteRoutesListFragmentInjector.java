package com.brilabex.navi.map.dependencyinjection;

import com.brilabex.navi.dependencyinjection.utils.FragmentScope;
import com.brilabex.navi.favorites.FavoriteRoutesListFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Declares the subcomponent that injects FavoriteRoutesListFragment once it attaches, inside the
 * activity graph that includes this module.
 */
@dagger.Module(subcomponents = MapActivityCommonModule_FavoriteRoutesListFragmentInjector.FavoriteRoutesListFragmentSubcomponent.class)
public abstract class MapActivityCommonModule_FavoriteRoutesListFragmentInjector {
    private MapActivityCommonModule_FavoriteRoutesListFragmentInjector() {}

    /**
     * FragmentScope bindings are created once per FavoriteRoutesListFragment instance and shared within it.
     */
    @FragmentScope
    @Subcomponent()
    public interface FavoriteRoutesListFragmentSubcomponent extends AndroidInjector<FavoriteRoutesListFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<FavoriteRoutesListFragment> {

        }
    }
}
