package com.brilabex.navi.map.dependencyinjection;

import com.brilabex.kit.dashcam.DashcamFragment;
import com.brilabex.navi.dependencyinjection.utils.FragmentScope;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Declares the subcomponent that injects DashcamFragment once it attaches, inside the
 * activity graph that includes this module.
 */
@dagger.Module(subcomponents = MapActivityCommonModule_DashcamFragmentInjector.DashcamFragmentSubcomponent.class)
public abstract class MapActivityCommonModule_DashcamFragmentInjector {
    private MapActivityCommonModule_DashcamFragmentInjector() {}

    /**
     * FragmentScope bindings are created once per DashcamFragment instance and shared within it.
     */
    @FragmentScope
    @Subcomponent()
    public interface DashcamFragmentSubcomponent extends AndroidInjector<DashcamFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<DashcamFragment> {

        }
    }
}
