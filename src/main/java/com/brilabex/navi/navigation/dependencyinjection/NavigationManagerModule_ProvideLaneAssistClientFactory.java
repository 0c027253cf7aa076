/*
 * Resolves a LaneAssistClient through NavigationManagerModule.laneAssistClient. get() forwards to
 * provideInstance, which pulls a NavigationManagerClient from the provider.
 * proxyProvideLaneAssistClient then calls the module and checks the returned object for null.
 */
package com.brilabex.navi.navigation.dependencyinjection;

import com.brilabex.navi.navigation.LaneAssistClient;
import com.brilabex.navi.navigation.NavigationManagerClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NavigationManagerModule_ProvideLaneAssistClientFactory implements Factory<LaneAssistClient> {
  private final NavigationManagerModule module;

  private final Provider<NavigationManagerClient> provider;

  public NavigationManagerModule_ProvideLaneAssistClientFactory(NavigationManagerModule module,
      Provider<NavigationManagerClient> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public LaneAssistClient get() {
    return provideInstance(module, provider);
  }

  public static LaneAssistClient provideInstance(NavigationManagerModule module,
      Provider<NavigationManagerClient> provider) {
    return proxyProvideLaneAssistClient(module, provider.get());
  }

  public static NavigationManagerModule_ProvideLaneAssistClientFactory create(
      NavigationManagerModule module, Provider<NavigationManagerClient> provider) {
    return new NavigationManagerModule_ProvideLaneAssistClientFactory(module, provider);
  }

  public static LaneAssistClient proxyProvideLaneAssistClient(NavigationManagerModule instance,
      NavigationManagerClient managerClient) {
    // The module returns the client it receives, so the null check can only fire when the injected
    // NavigationManagerClient is null.
    return Preconditions.checkNotNull(instance.laneAssistClient(managerClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
