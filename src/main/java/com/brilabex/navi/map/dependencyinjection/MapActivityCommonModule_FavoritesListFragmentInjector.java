package com.brilabex.navi.map.dependencyinjection;

import com.brilabex.navi.dependencyinjection.utils.FragmentScope;
import com.brilabex.navi.favorites.FavoritesListFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Declares the subcomponent that injects FavoritesListFragment once it attaches, inside the
 * activity graph that includes this module.
 */
@dagger.Module(subcomponents = MapActivityCommonModule_FavoritesListFragmentInjector.FavoritesListFragmentSubcomponent.class)
public abstract class MapActivityCommonModule_FavoritesListFragmentInjector {
    private MapActivityCommonModule_FavoritesListFragmentInjector() {}

    /**
     * FragmentScope bindings are created once per FavoritesListFragment instance and shared within it.
     */
    @FragmentScope
    @Subcomponent()
    public interface FavoritesListFragmentSubcomponent extends AndroidInjector<FavoritesListFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<FavoritesListFragment> {

        }
    }
}
