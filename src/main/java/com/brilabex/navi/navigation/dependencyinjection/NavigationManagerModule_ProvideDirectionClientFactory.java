/*
 * Resolves a DirectionClient through NavigationManagerModule.directionClient. The chain runs
 * get(), then provideInstance, which asks the stored provider for a NavigationManagerClient. Next
 * comes proxyProvideDirectionClient, which invokes the module method and fails on a null result.
 */
package com.brilabex.navi.navigation.dependencyinjection;

import com.brilabex.navi.navigation.DirectionClient;
import com.brilabex.navi.navigation.NavigationManagerClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NavigationManagerModule_ProvideDirectionClientFactory implements Factory<DirectionClient> {
  private final NavigationManagerModule module;

  private final Provider<NavigationManagerClient> provider;

  public NavigationManagerModule_ProvideDirectionClientFactory(NavigationManagerModule module,
      Provider<NavigationManagerClient> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public DirectionClient get() {
    // Keeps no instance: every call asks the provider again, so any sharing of the returned client
    // comes from the provider's own scope.
    return provideInstance(module, provider);
  }

  public static DirectionClient provideInstance(NavigationManagerModule module,
      Provider<NavigationManagerClient> provider) {
    return proxyProvideDirectionClient(module, provider.get());
  }

  public static NavigationManagerModule_ProvideDirectionClientFactory create(
      NavigationManagerModule module, Provider<NavigationManagerClient> provider) {
    return new NavigationManagerModule_ProvideDirectionClientFactory(module, provider);
  }

  public static DirectionClient proxyProvideDirectionClient(NavigationManagerModule instance,
      NavigationManagerClient managerClient) {
    return Preconditions.checkNotNull(instance.directionClient(managerClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
