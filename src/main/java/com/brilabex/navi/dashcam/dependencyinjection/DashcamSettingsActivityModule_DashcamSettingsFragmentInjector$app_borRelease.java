/*
 * Dagger module that registers a fragment-scoped subcomponent for injecting a
 * DashcamSettingsFragment. Its builder extends AndroidInjector.Builder, so the fragment instance
 * is handed in before its members are filled.
 */
package com.brilabex.navi.dashcam.dependencyinjection;

import com.brilabex.kit.dashcam.DashcamSettingsFragment;
import com.brilabex.navi.dependencyinjection.utils.FragmentScope;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = DashcamSettingsActivityModule_DashcamSettingsFragmentInjector$app_borRelease.DashcamSettingsFragmentSubcomponent.class)
public abstract class DashcamSettingsActivityModule_DashcamSettingsFragmentInjector$app_borRelease {
    /**
     * The private constructor stops the class from being instantiated; only its annotations are
     * used.
     */
    private DashcamSettingsActivityModule_DashcamSettingsFragmentInjector$app_borRelease() {}

    @FragmentScope
    @Subcomponent
    public interface DashcamSettingsFragmentSubcomponent extends
            AndroidInjector<DashcamSettingsFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<DashcamSettingsFragment> {}
    }
}
