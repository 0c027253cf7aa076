package com.brilabex.navi.map.dependencyinjection;

import com.brilabex.navi.dependencyinjection.utils.FragmentScope;
import com.brilabex.navi.favorites.dialog.FavoriteUpdateNameDialogFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Declares the subcomponent that injects FavoriteUpdateNameDialogFragment once it attaches, inside the
 * activity graph that includes this module.
 */
@dagger.Module(subcomponents = MapActivityCommonModule_FavoriteUpdateNameDialogFragmentInjector.FavoriteUpdateNameDialogFragmentSubcomponent.class)
public abstract class MapActivityCommonModule_FavoriteUpdateNameDialogFragmentInjector {
    private MapActivityCommonModule_FavoriteUpdateNameDialogFragmentInjector() {}

    /**
     * FragmentScope bindings are created once per FavoriteUpdateNameDialogFragment instance and shared within it.
     */
    @FragmentScope
    @Subcomponent()
    public interface FavoriteUpdateNameDialogFragmentSubcomponent extends AndroidInjector<FavoriteUpdateNameDialogFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<FavoriteUpdateNameDialogFragment> {

        }
    }
}
