package com.brilabex.navi.map.dependencyinjection;

import com.brilabex.kit.dashcam.EducationScreenFragment;
import com.brilabex.navi.dependencyinjection.utils.FragmentScope;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Declares the subcomponent that injects EducationScreenFragment once it attaches, inside the
 * activity graph that includes this module.
 */
@dagger.Module(subcomponents = MapActivityCommonModule_EducationScreenFragmentInjector.EducationScreenFragmentSubcomponent.class)
public abstract class MapActivityCommonModule_EducationScreenFragmentInjector {
    private MapActivityCommonModule_EducationScreenFragmentInjector() {}

    /**
     * FragmentScope bindings are created once per EducationScreenFragment instance and shared within it.
     */
    @FragmentScope
    @Subcomponent()
    public interface EducationScreenFragmentSubcomponent extends AndroidInjector<EducationScreenFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<EducationScreenFragment> {

        }
    }
}
