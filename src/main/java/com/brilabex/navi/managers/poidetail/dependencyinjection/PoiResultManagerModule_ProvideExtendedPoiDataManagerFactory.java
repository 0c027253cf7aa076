/*
 * Supplies ExtendedPoiDataManager on request. It pulls each dependency from its own provider and
 * hands them to the module's provider method. get and the static provideInstance resolve the
 * providers in the order favorites, navigation client, places manager. They then delegate to
 * proxyProvideExtendedPoiDataManager, which calls the module and rejects a null result. create is
 * a static alternative to the constructor. Nothing is cached here, so each get runs the module
 * method again.
 */
package com.brilabex.navi.managers.poidetail.dependencyinjection;

import com.brilabex.navi.managers.persistence.FavoritesManager;
import com.brilabex.navi.managers.persistence.PlacesManager;
import com.brilabex.navi.managers.poidetail.ExtendedPoiDataManager;
import com.brilabex.navi.navigation.NavigationManagerClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PoiResultManagerModule_ProvideExtendedPoiDataManagerFactory implements Factory<ExtendedPoiDataManager> {
  /**
   * The module whose provider method performs the construction.
   */
  private final PoiResultManagerModule module;

  private final Provider<FavoritesManager> favoritesManagerProvider;

  private final Provider<NavigationManagerClient> navigationManagerClientProvider;

  private final Provider<PlacesManager> placesManagerProvider;

  public PoiResultManagerModule_ProvideExtendedPoiDataManagerFactory(PoiResultManagerModule module,
      Provider<FavoritesManager> favoritesManagerProvider,
      Provider<NavigationManagerClient> navigationManagerClientProvider,
      Provider<PlacesManager> placesManagerProvider) {
    this.module = module;
    this.favoritesManagerProvider = favoritesManagerProvider;
    this.navigationManagerClientProvider = navigationManagerClientProvider;
    this.placesManagerProvider = placesManagerProvider;
  }

  @Override
  public ExtendedPoiDataManager get() {
    // Delegates to the static path, so get and provideInstance share one construction sequence.
    return provideInstance(module, favoritesManagerProvider, navigationManagerClientProvider, placesManagerProvider);
  }

  public static ExtendedPoiDataManager provideInstance(PoiResultManagerModule module,
      Provider<FavoritesManager> favoritesManagerProvider,
      Provider<NavigationManagerClient> navigationManagerClientProvider,
      Provider<PlacesManager> placesManagerProvider) {
    // Every Provider.get runs here, before the module method, so a failure in any dependency
    // surfaces at this call.
    return proxyProvideExtendedPoiDataManager(module, favoritesManagerProvider.get(), navigationManagerClientProvider.get(), placesManagerProvider.get());
  }

  public static PoiResultManagerModule_ProvideExtendedPoiDataManagerFactory create(PoiResultManagerModule module,
      Provider<FavoritesManager> favoritesManagerProvider,
      Provider<NavigationManagerClient> navigationManagerClientProvider,
      Provider<PlacesManager> placesManagerProvider) {
    return new PoiResultManagerModule_ProvideExtendedPoiDataManagerFactory(module, favoritesManagerProvider, navigationManagerClientProvider, placesManagerProvider);
  }

  public static ExtendedPoiDataManager proxyProvideExtendedPoiDataManager(PoiResultManagerModule instance,
      FavoritesManager favoritesManager, NavigationManagerClient navigationManagerClient,
      PlacesManager placesManager) {
    // Preconditions.checkNotNull throws a NullPointerException with this message if the module
    // returns null.
    return Preconditions.checkNotNull(instance.provideExtendedPoiDataManager(favoritesManager, navigationManagerClient, placesManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
