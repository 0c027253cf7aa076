/*
 * Serves FavoritesManager instances to the dependency graph. Each get() pulls a
 * LocalDatabaseManager from its provider and hands it to
 * FavoritesManagerModule.provideFavoritesManager. The class keeps no instance itself, so every
 * get() builds a fresh manager. The static provideInstance and proxyProvideFavoritesManager let
 * callers pass either providers or already resolved values.
 */
package com.brilabex.navi.managers.persistance.dependencyinjection;

import com.brilabex.kit.data.manager.LocalDatabaseManager;
import com.brilabex.navi.managers.persistence.FavoritesManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FavoritesManagerModule_ProvideFavoritesManagerFactory implements Factory<FavoritesManager> {
  private final FavoritesManagerModule module;

  /**
   * Read only inside provideInstance, once per get() call, never at construction.
   */
  private final Provider<LocalDatabaseManager> managerProvider;

  public FavoritesManagerModule_ProvideFavoritesManagerFactory(FavoritesManagerModule module,
      Provider<LocalDatabaseManager> managerProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
  }

  @Override
  public FavoritesManager get() {
    return provideInstance(module, managerProvider);
  }

  public static FavoritesManager provideInstance(FavoritesManagerModule module,
      Provider<LocalDatabaseManager> managerProvider) {
    return proxyProvideFavoritesManager(module, managerProvider.get());
  }

  public static FavoritesManagerModule_ProvideFavoritesManagerFactory create(
      FavoritesManagerModule module, Provider<LocalDatabaseManager> managerProvider) {
    return new FavoritesManagerModule_ProvideFavoritesManagerFactory(module, managerProvider);
  }

  public static FavoritesManager proxyProvideFavoritesManager(FavoritesManagerModule instance,
      LocalDatabaseManager manager) {
    // Preconditions.checkNotNull throws NullPointerException with this message if the module
    // method returns null, because the binding is not marked Nullable.
    return Preconditions.checkNotNull(instance.provideFavoritesManager(manager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
