/*
 * Dagger factory for the real view navigation concurrency provider. It keeps the module and a
 * ConcurrencyManager provider, pulls the manager on each request and passes it to the module. The
 * module returns that same object, typed as the provider interface.
 */
package com.brilabex.navi.managers.realviewnavigation.dependencyinjection;

import com.brilabex.kit.realviewnavigation.concurrency.RealViewNavigationConcurrencyProvider;
import com.brilabex.navi.managers.concurrency.ConcurrencyManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RealViewNavigationActivityModule_ProvideRealViewNavigationConcurrencyProviderFactory implements Factory<RealViewNavigationConcurrencyProvider> {
    private final RealViewNavigationActivityModule module;

    private final Provider<ConcurrencyManager> concurrencyManagerProvider;

    public RealViewNavigationActivityModule_ProvideRealViewNavigationConcurrencyProviderFactory(RealViewNavigationActivityModule module, Provider<ConcurrencyManager> concurrencyManagerProvider) {
        this.module = module;
        this.concurrencyManagerProvider = concurrencyManagerProvider;
    }

    @Override
    public RealViewNavigationConcurrencyProvider get() {
        // Instance path that delegates to the static one, so both behave the same way.
        return provideInstance(module, concurrencyManagerProvider);
    }

    public static RealViewNavigationConcurrencyProvider provideInstance(RealViewNavigationActivityModule module, Provider<ConcurrencyManager> concurrencyManagerProvider) {
        // The manager is fetched from its provider at call time, not when the factory is
        // constructed.
        return proxyProvideRealViewNavigationConcurrencyProvider(module, concurrencyManagerProvider.get());
    }

    public static RealViewNavigationActivityModule_ProvideRealViewNavigationConcurrencyProviderFactory create(RealViewNavigationActivityModule module, Provider<ConcurrencyManager> concurrencyManagerProvider) {
        // Static constructor that components use to bind the factory to one module and one
        // provider.
        return new RealViewNavigationActivityModule_ProvideRealViewNavigationConcurrencyProviderFactory(module, concurrencyManagerProvider);
    }

    public static RealViewNavigationConcurrencyProvider proxyProvideRealViewNavigationConcurrencyProvider(RealViewNavigationActivityModule instance, ConcurrencyManager concurrencyManager) {
        // A null from provideConcurrencyProvider becomes a NullPointerException carrying this
        // message.
        return Preconditions.checkNotNull(instance.provideConcurrencyProvider(concurrencyManager), "Cannot return null from a non-@Nullable @Provides method");
    }
}
