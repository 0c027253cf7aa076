/*
 * Resolves a CurrentStreetClient for Dagger by calling
 * NavigationManagerModule.currentStreetClient. get() delegates to provideInstance, which fetches a
 * NavigationManagerClient from the stored provider and passes it to
 * proxyProvideCurrentStreetClient. That static method calls the module and rejects a null result.
 */
package com.brilabex.navi.navigation.dependencyinjection;

import com.brilabex.navi.navigation.CurrentStreetClient;
import com.brilabex.navi.navigation.NavigationManagerClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NavigationManagerModule_ProvideCurrentStreetClientFactory implements Factory<CurrentStreetClient> {
  private final NavigationManagerModule module;

  private final Provider<NavigationManagerClient> provider;

  public NavigationManagerModule_ProvideCurrentStreetClientFactory(NavigationManagerModule module,
      Provider<NavigationManagerClient> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public CurrentStreetClient get() {
    return provideInstance(module, provider);
  }

  public static CurrentStreetClient provideInstance(NavigationManagerModule module,
      Provider<NavigationManagerClient> provider) {
    return proxyProvideCurrentStreetClient(module, provider.get());
  }

  public static NavigationManagerModule_ProvideCurrentStreetClientFactory create(
      NavigationManagerModule module, Provider<NavigationManagerClient> provider) {
    return new NavigationManagerModule_ProvideCurrentStreetClientFactory(module, provider);
  }

  public static CurrentStreetClient proxyProvideCurrentStreetClient(NavigationManagerModule instance,
      NavigationManagerClient managerClient) {
    // The module method returns its argument as is, so this throws NullPointerException with the
    // given message only when the NavigationManagerClient provider itself yields null.
    return Preconditions.checkNotNull(instance.currentStreetClient(managerClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
