/*
 * Supplies a TrafficDataClient by handing the NavigationManagerClient from the held provider to
 * NavigationManagerModule.trafficDataClient. The get method delegates to provideInstance to
 * resolve the client, and provideInstance then calls proxyProvideTrafficDataClient, which invokes
 * the module and checks the result for null. Each get call runs this chain anew.
 */
package com.brilabex.navi.navigation.dependencyinjection;

import com.brilabex.navi.navigation.NavigationManagerClient;
import com.brilabex.navi.navigation.TrafficDataClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NavigationManagerModule_ProvideTrafficDataClientFactory
        implements Factory<TrafficDataClient> {
  private final NavigationManagerModule module;

  private final Provider<NavigationManagerClient> clientProvider;

  public NavigationManagerModule_ProvideTrafficDataClientFactory(
          NavigationManagerModule module,
          Provider<NavigationManagerClient> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public TrafficDataClient get() {
    return provideInstance(module, clientProvider);
  }

  public static TrafficDataClient provideInstance(
          NavigationManagerModule module,
          Provider<NavigationManagerClient> clientProvider) {
    return proxyProvideTrafficDataClient(module, clientProvider.get());
  }

  public static NavigationManagerModule_ProvideTrafficDataClientFactory create(
          NavigationManagerModule module,
          Provider<NavigationManagerClient> clientProvider) {
    return new NavigationManagerModule_ProvideTrafficDataClientFactory(module, clientProvider);
  }

  /**
   * Lets a caller that already holds a NavigationManagerClient skip the provider while keeping the
   * same non-null rule.
   */
  public static TrafficDataClient proxyProvideTrafficDataClient(
          NavigationManagerModule instance,
          NavigationManagerClient client) {
    return Preconditions.checkNotNull(instance.trafficDataClient(client), "Cannot return null from a non-@Nullable @Provides method");
  }
}
