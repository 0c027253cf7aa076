/*
 * Serves RecentsManager instances to the graph. Each get() resolves a LocalDatabaseManager from
 * its provider and passes it to RecentsManagerModule.provideRecentsManager. The factory holds only
 * the module and the provider, so every get() constructs a new manager. Static entry points let
 * callers skip the provider when a manager is already at hand.
 */
package com.brilabex.navi.managers.persistance.dependencyinjection;

import com.brilabex.kit.data.manager.LocalDatabaseManager;
import com.brilabex.navi.managers.persistence.RecentsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RecentsManagerModule_ProvideRecentsManagerFactory implements Factory<RecentsManager> {
  private final RecentsManagerModule module;

  /**
   * Read lazily, one get() per factory call.
   */
  private final Provider<LocalDatabaseManager> managerProvider;

  public RecentsManagerModule_ProvideRecentsManagerFactory(RecentsManagerModule module,
      Provider<LocalDatabaseManager> managerProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
  }

  @Override
  public RecentsManager get() {
    return provideInstance(module, managerProvider);
  }

  public static RecentsManager provideInstance(RecentsManagerModule module,
      Provider<LocalDatabaseManager> managerProvider) {
    // The provider is resolved first, then the module is invoked with the result.
    return proxyProvideRecentsManager(module, managerProvider.get());
  }

  public static RecentsManagerModule_ProvideRecentsManagerFactory create(
      RecentsManagerModule module, Provider<LocalDatabaseManager> managerProvider) {
    return new RecentsManagerModule_ProvideRecentsManagerFactory(module, managerProvider);
  }

  public static RecentsManager proxyProvideRecentsManager(RecentsManagerModule instance,
      LocalDatabaseManager manager) {
    // Throws NullPointerException with this message when the module hands back null.
    return Preconditions.checkNotNull(instance.provideRecentsManager(manager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
