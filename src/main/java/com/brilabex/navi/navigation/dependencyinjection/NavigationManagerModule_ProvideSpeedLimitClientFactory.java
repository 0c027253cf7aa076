/*
 * Supplies a SpeedLimitClient by passing the NavigationManagerClient from the held provider to
 * NavigationManagerModule.speedLimitClient. The path is get, then provideInstance, which resolves
 * the client, then proxyProvideSpeedLimitClient, which calls the module and checks the result. No
 * instance is kept, so each get call builds through the module again.
 */
package com.brilabex.navi.navigation.dependencyinjection;

import com.brilabex.navi.navigation.NavigationManagerClient;
import com.brilabex.navi.navigation.SpeedLimitClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NavigationManagerModule_ProvideSpeedLimitClientFactory
        implements Factory<SpeedLimitClient> {
  private final NavigationManagerModule module;

  private final Provider<NavigationManagerClient> clientProvider;

  public NavigationManagerModule_ProvideSpeedLimitClientFactory(
          NavigationManagerModule module,
          Provider<NavigationManagerClient> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public SpeedLimitClient get() {
    return provideInstance(module, clientProvider);
  }

  public static SpeedLimitClient provideInstance(
          NavigationManagerModule module,
          Provider<NavigationManagerClient> clientProvider) {
    // The provider is asked for the client before the module method is called.
    return proxyProvideSpeedLimitClient(module, clientProvider.get());
  }

  public static NavigationManagerModule_ProvideSpeedLimitClientFactory create(
          NavigationManagerModule module,
          Provider<NavigationManagerClient> clientProvider) {
    return new NavigationManagerModule_ProvideSpeedLimitClientFactory(module, clientProvider);
  }

  public static SpeedLimitClient proxyProvideSpeedLimitClient(
          NavigationManagerModule instance,
          NavigationManagerClient client) {
    // A null from speedLimitClient stops here as a NullPointerException carrying this message, so
    // it never reaches the caller as a value.
    return Preconditions.checkNotNull(instance.speedLimitClient(client), "Cannot return null from a non-@Nullable @Provides method");
  }
}
