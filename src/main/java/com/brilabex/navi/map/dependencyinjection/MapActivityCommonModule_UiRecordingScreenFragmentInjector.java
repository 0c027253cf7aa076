/*
 * Declares the Dagger module linking a fragment-scoped member-injection subcomponent for
 * UiRecordingScreenFragment to the component that includes it.
 */
package com.brilabex.navi.map.dependencyinjection;

import com.brilabex.kit.dashcam.UiRecordingScreenFragment;
import com.brilabex.navi.dependencyinjection.utils.FragmentScope;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = MapActivityCommonModule_UiRecordingScreenFragmentInjector.UiRecordingScreenFragmentSubcomponent.class)
public abstract class MapActivityCommonModule_UiRecordingScreenFragmentInjector {
    private MapActivityCommonModule_UiRecordingScreenFragmentInjector() {}

    /**
     * Injecting a UiRecordingScreenFragment through this interface fills its injectable fields
     * from this subcomponent's bindings and its parent's bindings.
     */
    @FragmentScope
    @Subcomponent()
    public interface UiRecordingScreenFragmentSubcomponent extends AndroidInjector<UiRecordingScreenFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<UiRecordingScreenFragment> {

        }
    }
}
