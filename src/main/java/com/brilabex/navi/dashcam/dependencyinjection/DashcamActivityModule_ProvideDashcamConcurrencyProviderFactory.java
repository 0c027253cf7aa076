/*
 * Builds the DashcamConcurrencyProvider binding by passing a ConcurrencyManager to
 * DashcamActivityModule.createConcurrencyProvider. get() pulls the manager from its provider and
 * goes through the static proxy. The proxy throws NullPointerException if the module method
 * returns null. Nothing is cached here, so any scoping has to come from whatever wraps this
 * factory.
 */
package com.brilabex.navi.dashcam.dependencyinjection;

import com.brilabex.kit.dashcam.concurrency.DashcamConcurrencyProvider;
import com.brilabex.navi.managers.concurrency.ConcurrencyManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DashcamActivityModule_ProvideDashcamConcurrencyProviderFactory implements Factory<DashcamConcurrencyProvider> {
  private final DashcamActivityModule module;

  private final Provider<ConcurrencyManager> concurrencyManagerProvider;

  public DashcamActivityModule_ProvideDashcamConcurrencyProviderFactory(DashcamActivityModule module, Provider<ConcurrencyManager> concurrencyManagerProvider) {
    this.module = module;
    this.concurrencyManagerProvider = concurrencyManagerProvider;
  }

  @Override
  public DashcamConcurrencyProvider get() {
    return provideInstance(module, concurrencyManagerProvider);
  }

  /**
   * Static form builds an instance straight from a provider without a factory object; every call
   * asks the provider again.
   */
  public static DashcamConcurrencyProvider provideInstance(DashcamActivityModule module, Provider<ConcurrencyManager> concurrencyManagerProvider) {
    return proxyProvideDashcamConcurrencyProvider(module, concurrencyManagerProvider.get());
  }

  public static DashcamActivityModule_ProvideDashcamConcurrencyProviderFactory create(DashcamActivityModule module, Provider<ConcurrencyManager> concurrencyManagerProvider) {
    return new DashcamActivityModule_ProvideDashcamConcurrencyProviderFactory(module, concurrencyManagerProvider);
  }

  /**
   * Entry point for a caller that already holds a ConcurrencyManager; the null check on the result
   * still applies.
   */
  public static DashcamConcurrencyProvider proxyProvideDashcamConcurrencyProvider(DashcamActivityModule instance, ConcurrencyManager concurrencyManager) {
    return Preconditions.checkNotNull(instance.createConcurrencyProvider(concurrencyManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
