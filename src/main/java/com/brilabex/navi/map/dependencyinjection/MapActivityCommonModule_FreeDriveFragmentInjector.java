package com.brilabex.navi.map.dependencyinjection;

import com.brilabex.navi.dependencyinjection.utils.FragmentScope;
import com.brilabex.navi.freedrive.FreeDriveFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Declares the subcomponent that injects FreeDriveFragment once it attaches, inside the
 * activity graph that includes this module.
 */
@dagger.Module(subcomponents = MapActivityCommonModule_FreeDriveFragmentInjector.FreeDriveFragmentSubcomponent.class)
public abstract class MapActivityCommonModule_FreeDriveFragmentInjector {
    private MapActivityCommonModule_FreeDriveFragmentInjector() {}

    /**
     * FragmentScope bindings are created once per FreeDriveFragment instance and shared within it.
     */
    @FragmentScope
    @Subcomponent()
    public interface FreeDriveFragmentSubcomponent extends AndroidInjector<FreeDriveFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<FreeDriveFragment> {

        }
    }
}
