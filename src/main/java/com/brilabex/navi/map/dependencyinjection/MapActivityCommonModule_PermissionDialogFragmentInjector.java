package com.brilabex.navi.map.dependencyinjection;

import com.brilabex.navi.dependencyinjection.utils.FragmentScope;
import com.brilabex.navi.permissions.PermissionFancyDialogFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Declares the subcomponent that injects PermissionFancyDialogFragment once it attaches, inside the
 * activity graph that includes this module.
 */
@dagger.Module(subcomponents = MapActivityCommonModule_PermissionDialogFragmentInjector.PermissionFancyDialogFragmentSubcomponent.class)
public abstract class MapActivityCommonModule_PermissionDialogFragmentInjector {
    private MapActivityCommonModule_PermissionDialogFragmentInjector() {}

    /**
     * FragmentScope bindings are created once per PermissionFancyDialogFragment instance and shared within it.
     */
    @FragmentScope
    @Subcomponent()
    public interface PermissionFancyDialogFragmentSubcomponent extends AndroidInjector<PermissionFancyDialogFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<PermissionFancyDialogFragment> {

        }
    }
}
