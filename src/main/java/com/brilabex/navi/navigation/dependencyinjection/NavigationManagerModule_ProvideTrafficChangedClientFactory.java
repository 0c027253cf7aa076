/*
 * Supplies a TrafficChangedClient from NavigationManagerModule.trafficChangedClient, fed with the
 * NavigationManagerClient that the held provider returns. The get method goes through
 * provideInstance, which resolves that client, and then through proxyProvideTrafficChangedClient,
 * which invokes the module and refuses a null result. Nothing is stored between calls, so repeated
 * get calls repeat the whole chain.
 */
package com.brilabex.navi.navigation.dependencyinjection;

import com.brilabex.navi.navigation.NavigationManagerClient;
import com.brilabex.navi.navigation.TrafficChangedClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NavigationManagerModule_ProvideTrafficChangedClientFactory
        implements Factory<TrafficChangedClient> {
  private final NavigationManagerModule module;

  private final Provider<NavigationManagerClient> clientProvider;

  public NavigationManagerModule_ProvideTrafficChangedClientFactory(
          NavigationManagerModule module,
          Provider<NavigationManagerClient> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public TrafficChangedClient get() {
    return provideInstance(module, clientProvider);
  }

  public static TrafficChangedClient provideInstance(
          NavigationManagerModule module,
          Provider<NavigationManagerClient> clientProvider) {
    return proxyProvideTrafficChangedClient(module, clientProvider.get());
  }

  /**
   * Static equivalent of the constructor that stores both references without resolving anything,
   * so the client is first requested at the first get call.
   */
  public static NavigationManagerModule_ProvideTrafficChangedClientFactory create(
          NavigationManagerModule module,
          Provider<NavigationManagerClient> clientProvider) {
    return new NavigationManagerModule_ProvideTrafficChangedClientFactory(module, clientProvider);
  }

  public static TrafficChangedClient proxyProvideTrafficChangedClient(
          NavigationManagerModule instance,
          NavigationManagerClient client) {
    return Preconditions.checkNotNull(instance.trafficChangedClient(client), "Cannot return null from a non-@Nullable @Provides method");
  }
}
