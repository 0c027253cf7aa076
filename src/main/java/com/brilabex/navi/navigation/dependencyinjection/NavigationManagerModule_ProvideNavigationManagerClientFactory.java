/*
 * Builds the NavigationManagerClient for Dagger through
 * NavigationManagerModule.navigationManagerClient. get() calls provideInstance, which fetches a
 * NavigationDestinationModel from the provider. That model goes to
 * proxyProvideNavigationManagerClient, where the module constructs a NavigationManagerClientImpl
 * and the result is checked for null.
 */
package com.brilabex.navi.navigation.dependencyinjection;

import com.brilabex.navi.navigation.NavigationManagerClient;
import com.brilabex.navi.navigation.destination.NavigationDestinationModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NavigationManagerModule_ProvideNavigationManagerClientFactory implements Factory<NavigationManagerClient> {
  private final NavigationManagerModule module;

  private final Provider<NavigationDestinationModel> provider;

  public NavigationManagerModule_ProvideNavigationManagerClientFactory(
      NavigationManagerModule module, Provider<NavigationDestinationModel> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public NavigationManagerClient get() {
    return provideInstance(module, provider);
  }

  public static NavigationManagerClient provideInstance(NavigationManagerModule module,
      Provider<NavigationDestinationModel> provider) {
    return proxyProvideNavigationManagerClient(module, provider.get());
  }

  public static NavigationManagerModule_ProvideNavigationManagerClientFactory create(
      NavigationManagerModule module, Provider<NavigationDestinationModel> provider) {
    return new NavigationManagerModule_ProvideNavigationManagerClientFactory(module, provider);
  }

  public static NavigationManagerClient proxyProvideNavigationManagerClient(
      NavigationManagerModule instance, NavigationDestinationModel destinationModel) {
    // Every call runs the module method again, which constructs a new NavigationManagerClientImpl;
    // this factory caches nothing itself.
    return Preconditions.checkNotNull(instance.navigationManagerClient(destinationModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
