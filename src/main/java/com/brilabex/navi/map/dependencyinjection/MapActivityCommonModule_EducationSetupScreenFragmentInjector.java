package com.brilabex.navi.map.dependencyinjection;

import com.brilabex.kit.dashcam.EducationSetupScreenFragment;
import com.brilabex.navi.dependencyinjection.utils.FragmentScope;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Declares the subcomponent that injects EducationSetupScreenFragment once it attaches, inside the
 * activity graph that includes this module.
 */
@dagger.Module(subcomponents = MapActivityCommonModule_EducationSetupScreenFragmentInjector.EducationSetupScreenFragmentSubcomponent.class)
public abstract class MapActivityCommonModule_EducationSetupScreenFragmentInjector {
    private MapActivityCommonModule_EducationSetupScreenFragmentInjector() {}

    /**
     * FragmentScope bindings are created once per EducationSetupScreenFragment instance and shared within it.
     */
    @FragmentScope
    @Subcomponent()
    public interface EducationSetupScreenFragmentSubcomponent extends AndroidInjector<EducationSetupScreenFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<EducationSetupScreenFragment> {

        }
    }
}
