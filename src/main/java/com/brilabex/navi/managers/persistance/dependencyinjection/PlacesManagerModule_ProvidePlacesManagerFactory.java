/*
 * Serves PlacesManager instances. Each get() resolves a LocalDatabaseManager from its provider and
 * passes it to PlacesManagerModule.providePlacesManager. No instance is stored, so repeated calls
 * build separate managers. The static methods expose the same path for callers holding either a
 * provider or a resolved manager.
 */
package com.brilabex.navi.managers.persistance.dependencyinjection;

import com.brilabex.kit.data.manager.LocalDatabaseManager;
import com.brilabex.navi.managers.persistence.PlacesManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlacesManagerModule_ProvidePlacesManagerFactory implements Factory<PlacesManager> {
  private final PlacesManagerModule module;

  /**
   * Consulted once per get(), never during construction.
   */
  private final Provider<LocalDatabaseManager> managerProvider;

  public PlacesManagerModule_ProvidePlacesManagerFactory(PlacesManagerModule module,
      Provider<LocalDatabaseManager> managerProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
  }

  @Override
  public PlacesManager get() {
    return provideInstance(module, managerProvider);
  }

  public static PlacesManager provideInstance(PlacesManagerModule module,
      Provider<LocalDatabaseManager> managerProvider) {
    // Calls the provider before the module method, so any failure inside the provider surfaces
    // first.
    return proxyProvidePlacesManager(module, managerProvider.get());
  }

  public static PlacesManagerModule_ProvidePlacesManagerFactory create(PlacesManagerModule module,
      Provider<LocalDatabaseManager> managerProvider) {
    return new PlacesManagerModule_ProvidePlacesManagerFactory(module, managerProvider);
  }

  public static PlacesManager proxyProvidePlacesManager(PlacesManagerModule instance,
      LocalDatabaseManager manager) {
    // A null from providePlacesManager turns into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providePlacesManager(manager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
