package com.brilabex.navi.map.dependencyinjection;

import com.brilabex.navi.dependencyinjection.utils.FragmentScope;
import com.brilabex.navi.favorites.FavoritesFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Declares the subcomponent that injects FavoritesFragment once it attaches, inside the
 * activity graph that includes this module.
 */
@dagger.Module(subcomponents = MapActivityCommonModule_FavoritesFragmentInjector.FavoritesFragmentSubcomponent.class)
public abstract class MapActivityCommonModule_FavoritesFragmentInjector {
    private MapActivityCommonModule_FavoritesFragmentInjector() {}

    /**
     * FragmentScope bindings are created once per FavoritesFragment instance and shared within it.
     */
    @FragmentScope
    @Subcomponent()
    public interface FavoritesFragmentSubcomponent extends AndroidInjector<FavoritesFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<FavoritesFragment> {

        }
    }
}
