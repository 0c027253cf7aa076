/*
 * Dagger module for dashcam objects that live as long as one activity. Each activity scope gets
 * one DashcamFragmentManager built on that activity's support fragment manager. The app's
 * ConcurrencyManager serves as the DashcamConcurrencyProvider.
 */
package com.brilabex.navi.dashcam.dependencyinjection;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.brilabex.kit.dashcam.concurrency.DashcamConcurrencyProvider;
import com.brilabex.kit.dashcam.managers.DashcamFragmentManager;
import com.brilabex.kit.dashcam.managers.DashcamFragmentManagerImpl;
import com.brilabex.kit.dashcam.managers.DashcamSettingsManager;
import com.brilabex.navi.R;
import com.brilabex.navi.dependencyinjection.utils.ActivityScope;
import com.brilabex.navi.managers.concurrency.ConcurrencyManager;

import dagger.Provides;

@dagger.Module
public class DashcamActivityModule {

    @ActivityScope
    @Provides
    DashcamFragmentManager createFragmentManager(@NonNull AppCompatActivity activity, @NonNull DashcamSettingsManager settingsManager, @NonNull DashcamConcurrencyProvider concurrencyProvider) {
        // Uses the injected activity's own support FragmentManager, so each activity gets a
        // manager bound to its own fragments.
        return new DashcamFragmentManagerImpl(R.id.dashcamFragmentContainer, activity.getSupportFragmentManager(), settingsManager, concurrencyProvider);
    }

    @ActivityScope
    @Provides
    DashcamConcurrencyProvider createConcurrencyProvider(@NonNull ConcurrencyManager concurrencyManager) {
        // The ConcurrencyManager is returned as it is, so it must also be a
        // DashcamConcurrencyProvider; no new object is made.
        return concurrencyManager;
    }

}
