package com.brilabex.navi.map.dependencyinjection;

import com.brilabex.navi.dependencyinjection.utils.FragmentScope;
import com.brilabex.navi.favorites.dialog.FavoriteRouteUpdateNameDialogFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Declares the subcomponent that injects FavoriteRouteUpdateNameDialogFragment once it attaches, inside the
 * activity graph that includes this module.
 */
@dagger.Module(subcomponents = MapActivityCommonModule_FavoriteRouteUpdateNameDialogFragmentInjector.FavoriteRouteUpdateNameDialogFragmentSubcomponent.class)
public abstract class MapActivityCommonModule_FavoriteRouteUpdateNameDialogFragmentInjector {
    private MapActivityCommonModule_FavoriteRouteUpdateNameDialogFragmentInjector() {}

    /**
     * FragmentScope bindings are created once per FavoriteRouteUpdateNameDialogFragment instance and shared within it.
     */
    @FragmentScope
    @Subcomponent()
    public interface FavoriteRouteUpdateNameDialogFragmentSubcomponent extends AndroidInjector<FavoriteRouteUpdateNameDialogFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<FavoriteRouteUpdateNameDialogFragment> {

        }
    }
}
