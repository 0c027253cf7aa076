/*
 * Supplies a back-pressed client by having the module return the manager that its provider yields.
 * get goes through provideInstance, which resolves the provider, and then through the proxy, which
 * calls the module and throws on a null result. Because the module returns its argument unchanged,
 * the client is the same object the manager provider gives.
 */
package com.brilabex.navi.managers.backpressed.dependencyinjection;

import com.brilabex.navi.managers.backpressed.BackPressedClient;
import com.brilabex.navi.managers.backpressed.BackPressedManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BackPressedManagerModule_ProvideBackPressedClientFactory implements Factory<BackPressedClient> {
  private final BackPressedManagerModule module;

  /**
   * Resolved on every get call; whether the manager is shared depends on this provider.
   */
  private final Provider<BackPressedManager> backPressedManagerProvider;

  public BackPressedManagerModule_ProvideBackPressedClientFactory(BackPressedManagerModule module,
      Provider<BackPressedManager> backPressedManagerProvider) {
    this.module = module;
    this.backPressedManagerProvider = backPressedManagerProvider;
  }

  @Override
  public BackPressedClient get() {
    return provideInstance(module, backPressedManagerProvider);
  }

  public static BackPressedClient provideInstance(BackPressedManagerModule module,
      Provider<BackPressedManager> backPressedManagerProvider) {
    return proxyProvideBackPressedClient(module, backPressedManagerProvider.get());
  }

  public static BackPressedManagerModule_ProvideBackPressedClientFactory create(
      BackPressedManagerModule module,
      Provider<BackPressedManager> backPressedManagerProvider) {
    return new BackPressedManagerModule_ProvideBackPressedClientFactory(module, backPressedManagerProvider);
  }

  public static BackPressedClient proxyProvideBackPressedClient(BackPressedManagerModule instance,
      BackPressedManager backPressedManager) {
    // Throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideBackPressedClient(backPressedManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
