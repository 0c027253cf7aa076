/*
 * Registers with the including Dagger component a subcomponent that injects
 * WorkHideDialogFragment, with bindings scoped to that fragment.
 */
package com.brilabex.navi.map.dependencyinjection;

import com.brilabex.navi.dependencyinjection.utils.FragmentScope;
import com.brilabex.navi.search.WorkHideDialogFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = MapActivityCommonModule_WorkHideDialogFragmentInjector.WorkHideDialogFragmentSubcomponent.class)
public abstract class MapActivityCommonModule_WorkHideDialogFragmentInjector {
    private MapActivityCommonModule_WorkHideDialogFragmentInjector() {}

    /**
     * As a subcomponent it can also see the parent component's bindings, so the dialog can receive
     * objects bound there as well as its own.
     */
    @FragmentScope
    @Subcomponent()
    public interface WorkHideDialogFragmentSubcomponent extends AndroidInjector<WorkHideDialogFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<WorkHideDialogFragment> {

        }
    }
}
