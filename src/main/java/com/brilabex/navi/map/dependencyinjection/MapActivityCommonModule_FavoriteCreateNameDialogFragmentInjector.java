package com.brilabex.navi.map.dependencyinjection;

import com.brilabex.navi.dependencyinjection.utils.FragmentScope;
import com.brilabex.navi.favorites.dialog.FavoriteCreateNameDialogFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Declares the subcomponent that injects FavoriteCreateNameDialogFragment once it attaches, inside the
 * activity graph that includes this module.
 */
@dagger.Module(subcomponents = MapActivityCommonModule_FavoriteCreateNameDialogFragmentInjector.FavoriteCreateNameDialogFragmentSubcomponent.class)
public abstract class MapActivityCommonModule_FavoriteCreateNameDialogFragmentInjector {
    private MapActivityCommonModule_FavoriteCreateNameDialogFragmentInjector() {}

    /**
     * FragmentScope bindings are created once per FavoriteCreateNameDialogFragment instance and shared within it.
     */
    @FragmentScope
    @Subcomponent()
    public interface FavoriteCreateNameDialogFragmentSubcomponent extends AndroidInjector<FavoriteCreateNameDialogFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<FavoriteCreateNameDialogFragment> {

        }
    }
}
