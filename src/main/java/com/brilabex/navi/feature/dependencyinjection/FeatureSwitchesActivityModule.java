/*
 * Dagger module that builds the FeatureSwitchesManager for an activity-level graph from the
 * current AppCompatActivity and the shared FeatureSwitchesHelper.
 */
package com.brilabex.navi.feature.dependencyinjection;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.brilabex.navi.dependencyinjection.utils.ActivityScope;
import com.brilabex.navi.feature.FeatureSwitchesHelper;
import com.brilabex.navi.feature.FeatureSwitchesManager;
import com.brilabex.navi.feature.FeatureSwitchesManagerImpl;

import dagger.Module;
import dagger.Provides;

@Module
public class FeatureSwitchesActivityModule {

    /**
     * Activity scope gives one manager per activity component, so each new component gets a fresh
     * FeatureSwitchesManagerImpl bound to its own activity.
     */
    @ActivityScope
    @Provides
    FeatureSwitchesManager provideFeatureSwitchesManager(@NonNull AppCompatActivity activity,
                                                         @NonNull FeatureSwitchesHelper featureSwitchesHelper) {
        return new FeatureSwitchesManagerImpl(activity, featureSwitchesHelper);
    }
}
