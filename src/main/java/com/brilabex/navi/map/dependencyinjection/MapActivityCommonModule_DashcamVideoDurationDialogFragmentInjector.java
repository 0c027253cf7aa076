package com.brilabex.navi.map.dependencyinjection;

import com.brilabex.kit.dashcam.dialogs.DashcamVideoDurationDialogFragment;
import com.brilabex.navi.dependencyinjection.utils.FragmentScope;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Declares the subcomponent that injects DashcamVideoDurationDialogFragment once it attaches, inside the
 * activity graph that includes this module.
 */
@dagger.Module(subcomponents = MapActivityCommonModule_DashcamVideoDurationDialogFragmentInjector.DashcamVideoDurationDialogFragmentSubcomponent.class)
public abstract class MapActivityCommonModule_DashcamVideoDurationDialogFragmentInjector {
    private MapActivityCommonModule_DashcamVideoDurationDialogFragmentInjector() {}

    /**
     * FragmentScope bindings are created once per DashcamVideoDurationDialogFragment instance and shared within it.
     */
    @FragmentScope
    @Subcomponent()
    public interface DashcamVideoDurationDialogFragmentSubcomponent extends AndroidInjector<DashcamVideoDurationDialogFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<DashcamVideoDurationDialogFragment> {

        }
    }
}
