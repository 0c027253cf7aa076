package com.brilabex.navi.map.dependencyinjection;

import com.brilabex.kit.dashcam.dialogs.DashcamPromoDialogFragment;
import com.brilabex.navi.dependencyinjection.utils.FragmentScope;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Declares the subcomponent that injects DashcamPromoDialogFragment once it attaches, inside the
 * activity graph that includes this module.
 */
@dagger.Module(subcomponents = MapActivityCommonModule_DashcamPromoDialogFragmentInjector.DashcamPromoDialogFragmentSubcomponent.class)
public abstract class MapActivityCommonModule_DashcamPromoDialogFragmentInjector {
    private MapActivityCommonModule_DashcamPromoDialogFragmentInjector() {}

    /**
     * FragmentScope bindings are created once per DashcamPromoDialogFragment instance and shared within it.
     */
    @FragmentScope
    @Subcomponent()
    public interface DashcamPromoDialogFragmentSubcomponent extends AndroidInjector<DashcamPromoDialogFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<DashcamPromoDialogFragment> {

        }
    }
}
