package com.brilabex.navi.map.dependencyinjection;

import com.brilabex.kit.dashcam.dialogs.DashcamVideoQualityDialogFragment;
import com.brilabex.navi.dependencyinjection.utils.FragmentScope;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Declares the subcomponent that injects DashcamVideoQualityDialogFragment once it attaches, inside the
 * activity graph that includes this module.
 */
@dagger.Module(subcomponents = MapActivityCommonModule_DashcamVideoQualityDialogFragmentInjector.DashcamVideoQualityDialogFragmentSubcomponent.class)
public abstract class MapActivityCommonModule_DashcamVideoQualityDialogFragmentInjector {
    private MapActivityCommonModule_DashcamVideoQualityDialogFragmentInjector() {}

    /**
     * FragmentScope bindings are created once per DashcamVideoQualityDialogFragment instance and shared within it.
     */
    @FragmentScope
    @Subcomponent()
    public interface DashcamVideoQualityDialogFragmentSubcomponent extends AndroidInjector<DashcamVideoQualityDialogFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<DashcamVideoQualityDialogFragment> {

        }
    }
}
