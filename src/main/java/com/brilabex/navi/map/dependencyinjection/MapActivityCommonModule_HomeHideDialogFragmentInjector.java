package com.brilabex.navi.map.dependencyinjection;

import com.brilabex.navi.dependencyinjection.utils.FragmentScope;
import com.brilabex.navi.search.HomeHideDialogFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Declares the subcomponent that injects HomeHideDialogFragment once it attaches, inside the
 * activity graph that includes this module.
 */
@dagger.Module(subcomponents = MapActivityCommonModule_HomeHideDialogFragmentInjector.HomeHideDialogFragmentSubcomponent.class)
public abstract class MapActivityCommonModule_HomeHideDialogFragmentInjector {
    private MapActivityCommonModule_HomeHideDialogFragmentInjector() {}

    /**
     * FragmentScope bindings are created once per HomeHideDialogFragment instance and shared within it.
     */
    @FragmentScope
    @Subcomponent()
    public interface HomeHideDialogFragmentSubcomponent extends AndroidInjector<HomeHideDialogFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<HomeHideDialogFragment> {

        }
    }
}
