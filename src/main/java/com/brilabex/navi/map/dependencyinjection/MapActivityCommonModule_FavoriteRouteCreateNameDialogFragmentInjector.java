package com.brilabex.navi.map.dependencyinjection;

import com.brilabex.navi.dependencyinjection.utils.FragmentScope;
import com.brilabex.navi.favorites.dialog.FavoriteRouteCreateNameDialogFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Declares the subcomponent that injects FavoriteRouteCreateNameDialogFragment once it attaches, inside the
 * activity graph that includes this module.
 */
@dagger.Module(subcomponents = MapActivityCommonModule_FavoriteRouteCreateNameDialogFragmentInjector.FavoriteRouteCreateNameDialogFragmentSubcomponent.class)
public abstract class MapActivityCommonModule_FavoriteRouteCreateNameDialogFragmentInjector {
    private MapActivityCommonModule_FavoriteRouteCreateNameDialogFragmentInjector() {}

    /**
     * FragmentScope bindings are created once per FavoriteRouteCreateNameDialogFragment instance and shared within it.
     */
    @FragmentScope
    @Subcomponent()
    public interface FavoriteRouteCreateNameDialogFragmentSubcomponent extends AndroidInjector<FavoriteRouteCreateNameDialogFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<FavoriteRouteCreateNameDialogFragment> {

        }
    }
}
