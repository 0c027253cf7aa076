/*
 * Activity-scoped Dagger module. It provides a fragment manager bound to the activity's fragment
 * container and exposes the app's concurrency manager as the provider type the real view
 * navigation kit expects.
 */
package com.brilabex.navi.managers.realviewnavigation.dependencyinjection;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.brilabex.kit.realviewnavigation.concurrency.RealViewNavigationConcurrencyProvider;
import com.brilabex.kit.realviewnavigation.managers.RealViewNavigationFragmentManager;
import com.brilabex.kit.realviewnavigation.managers.RealViewNavigationFragmentManagerImpl;
import com.brilabex.navi.R;
import com.brilabex.navi.dependencyinjection.utils.ActivityScope;
import com.brilabex.navi.managers.concurrency.ConcurrencyManager;

import dagger.Provides;

@dagger.Module
public class RealViewNavigationActivityModule {

    @ActivityScope
    @Provides
    RealViewNavigationFragmentManager provideFragmentManager(@NonNull AppCompatActivity activity) {
        // Fragments go into R.id.fragmentContainer through the activity's support fragment
        // manager, so the activity's layout supplies that container.
        return new RealViewNavigationFragmentManagerImpl(R.id.fragmentContainer, activity.getSupportFragmentManager());
    }

    @ActivityScope
    @Provides
    RealViewNavigationConcurrencyProvider provideConcurrencyProvider(@NonNull ConcurrencyManager concurrencyManager) {
        // No new object is created; the injected ConcurrencyManager is returned as it is.
        return concurrencyManager;
    }

}
