/*
 * Resolves a NaviSignClient through NavigationManagerModule.naviSignClient. get() goes through
 * provideInstance, which takes a NavigationManagerClient from the provider. It then calls
 * proxyProvideNaviSignClient, which runs the module method and refuses a null return.
 */
package com.brilabex.navi.navigation.dependencyinjection;

import com.brilabex.navi.navigation.NaviSignClient;
import com.brilabex.navi.navigation.NavigationManagerClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NavigationManagerModule_ProvideNaviSignClientFactory implements Factory<NaviSignClient> {
  private final NavigationManagerModule module;

  private final Provider<NavigationManagerClient> provider;

  public NavigationManagerModule_ProvideNaviSignClientFactory(NavigationManagerModule module,
      Provider<NavigationManagerClient> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public NaviSignClient get() {
    // Caches nothing; each get() repeats the provider lookup, so the result is shared only if the
    // NavigationManagerClient provider is scoped.
    return provideInstance(module, provider);
  }

  public static NaviSignClient provideInstance(NavigationManagerModule module,
      Provider<NavigationManagerClient> provider) {
    return proxyProvideNaviSignClient(module, provider.get());
  }

  public static NavigationManagerModule_ProvideNaviSignClientFactory create(
      NavigationManagerModule module, Provider<NavigationManagerClient> provider) {
    return new NavigationManagerModule_ProvideNaviSignClientFactory(module, provider);
  }

  public static NaviSignClient proxyProvideNaviSignClient(NavigationManagerModule instance,
      NavigationManagerClient managerClient) {
    return Preconditions.checkNotNull(instance.naviSignClient(managerClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
