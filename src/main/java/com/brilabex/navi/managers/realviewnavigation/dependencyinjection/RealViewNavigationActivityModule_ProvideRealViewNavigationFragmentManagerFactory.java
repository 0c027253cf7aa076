/*
 * Dagger factory for the real view navigation fragment manager. On each request it takes the
 * activity from its provider and lets the module wrap that activity's support fragment manager.
 */
package com.brilabex.navi.managers.realviewnavigation.dependencyinjection;

import androidx.appcompat.app.AppCompatActivity;

import com.brilabex.kit.realviewnavigation.managers.RealViewNavigationFragmentManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RealViewNavigationActivityModule_ProvideRealViewNavigationFragmentManagerFactory implements Factory<RealViewNavigationFragmentManager> {
    private final RealViewNavigationActivityModule module;

    private final Provider<AppCompatActivity> activityProvider;

    public RealViewNavigationActivityModule_ProvideRealViewNavigationFragmentManagerFactory(RealViewNavigationActivityModule module, Provider<AppCompatActivity> activityProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
    }

    @Override
    public RealViewNavigationFragmentManager get() {
        // Every get() builds a new fragment manager object through the module.
        return provideInstance(module, activityProvider);
    }

    public static RealViewNavigationFragmentManager provideInstance(RealViewNavigationActivityModule module, Provider<AppCompatActivity> activityProvider) {
        // Each call asks the provider for the activity and passes it straight through; the factory
        // caches neither the activity nor the result.
        return proxyProvideRealViewNavigationFragmentManager(module, activityProvider.get());
    }

    public static RealViewNavigationActivityModule_ProvideRealViewNavigationFragmentManagerFactory create(RealViewNavigationActivityModule module, Provider<AppCompatActivity> activityProvider) {
        // Static constructor that binds the factory to one module and one activity provider.
        return new RealViewNavigationActivityModule_ProvideRealViewNavigationFragmentManagerFactory(module, activityProvider);
    }

    public static RealViewNavigationFragmentManager proxyProvideRealViewNavigationFragmentManager(RealViewNavigationActivityModule instance, AppCompatActivity activity) {
        // Rejects a null from provideFragmentManager with a NullPointerException carrying this
        // message.
        return Preconditions.checkNotNull(instance.provideFragmentManager(activity), "Cannot return null from a non-@Nullable @Provides method");
    }
}
