/*
 * Resolves a RouteInfoClient through NavigationManagerModule.routeInfoClient. get() passes to
 * provideInstance, which reads a NavigationManagerClient from the provider.
 * proxyProvideRouteInfoClient then invokes the module and throws if the result is null.
 */
package com.brilabex.navi.navigation.dependencyinjection;

import com.brilabex.navi.navigation.NavigationManagerClient;
import com.brilabex.navi.navigation.RouteInfoClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NavigationManagerModule_ProvideRouteInfoClientFactory implements Factory<RouteInfoClient> {
  private final NavigationManagerModule module;

  private final Provider<NavigationManagerClient> provider;

  public NavigationManagerModule_ProvideRouteInfoClientFactory(NavigationManagerModule module,
      Provider<NavigationManagerClient> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public RouteInfoClient get() {
    return provideInstance(module, provider);
  }

  public static RouteInfoClient provideInstance(NavigationManagerModule module,
      Provider<NavigationManagerClient> provider) {
    return proxyProvideRouteInfoClient(module, provider.get());
  }

  public static NavigationManagerModule_ProvideRouteInfoClientFactory create(
      NavigationManagerModule module, Provider<NavigationManagerClient> provider) {
    return new NavigationManagerModule_ProvideRouteInfoClientFactory(module, provider);
  }

  public static RouteInfoClient proxyProvideRouteInfoClient(NavigationManagerModule instance,
      NavigationManagerClient managerClient) {
    // routeInfoClient hands back its argument unchanged, so this check fails only when the
    // provider supplied a null NavigationManagerClient.
    return Preconditions.checkNotNull(instance.routeInfoClient(managerClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
