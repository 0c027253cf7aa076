package com.brilabex.navi.map.dependencyinjection;

import com.brilabex.kit.dashcam.PermissionScreenFragment;
import com.brilabex.navi.dependencyinjection.utils.FragmentScope;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Declares the subcomponent that injects PermissionScreenFragment once it attaches, inside the
 * activity graph that includes this module.
 */
@dagger.Module(subcomponents = MapActivityCommonModule_PermissionScreenFragmentInjector.PermissionScreenFragmentSubcomponent.class)
public abstract class MapActivityCommonModule_PermissionScreenFragmentInjector {
    private MapActivityCommonModule_PermissionScreenFragmentInjector() {}

    /**
     * FragmentScope bindings are created once per PermissionScreenFragment instance and shared within it.
     */
    @FragmentScope
    @Subcomponent()
    public interface PermissionScreenFragmentSubcomponent extends AndroidInjector<PermissionScreenFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<PermissionScreenFragment> {

        }
    }
}
