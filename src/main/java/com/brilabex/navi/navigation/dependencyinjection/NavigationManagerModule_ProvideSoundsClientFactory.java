/*
 * Supplies a SoundsClient by calling NavigationManagerModule.soundsClient with the
 * NavigationManagerClient that the held provider yields. A call to get passes through
 * provideInstance, which resolves the client and then hands it to proxyProvideSoundsClient, where
 * a null result is rejected. Nothing is cached, so every get call runs the module method again.
 */
package com.brilabex.navi.navigation.dependencyinjection;

import com.brilabex.navi.navigation.NavigationManagerClient;
import com.brilabex.navi.navigation.SoundsClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NavigationManagerModule_ProvideSoundsClientFactory
        implements Factory<SoundsClient> {
  /**
   * Module whose soundsClient method builds the instance, used unchanged for every get call.
   */
  private final NavigationManagerModule module;

  private final Provider<NavigationManagerClient> clientProvider;

  public NavigationManagerModule_ProvideSoundsClientFactory(
          NavigationManagerModule module,
          Provider<NavigationManagerClient> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public SoundsClient get() {
    return provideInstance(module, clientProvider);
  }

  public static SoundsClient provideInstance(
          NavigationManagerModule module,
          Provider<NavigationManagerClient> clientProvider) {
    // The client is fetched from the provider on each call, and always before the module method
    // runs.
    return proxyProvideSoundsClient(module, clientProvider.get());
  }

  public static NavigationManagerModule_ProvideSoundsClientFactory create(
          NavigationManagerModule module,
          Provider<NavigationManagerClient> clientProvider) {
    return new NavigationManagerModule_ProvideSoundsClientFactory(module, clientProvider);
  }

  public static SoundsClient proxyProvideSoundsClient(
          NavigationManagerModule instance,
          NavigationManagerClient client) {
    return Preconditions.checkNotNull(instance.soundsClient(client), "Cannot return null from a non-@Nullable @Provides method");
  }
}
