/*
 * Fills the two manager fields of a FavoriteRoutesListFragment from Dagger providers. The
 * constructor or create stores the providers once. Each injectMembers call then asks both
 * providers for a value and writes it straight into the fragment's package-visible fields through
 * the two static inject methods, which other code can also call directly.
 */
package com.brilabex.navi.favorites;

import com.brilabex.navi.managers.persistence.FavoritesManager;
import com.brilabex.navi.managers.persistence.PlacesManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FavoriteRoutesListFragment_MembersInjector implements MembersInjector<FavoriteRoutesListFragment> {
  private final Provider<FavoritesManager> favoritesManagerProvider;

  private final Provider<PlacesManager> placesManagerProvider;

  public FavoriteRoutesListFragment_MembersInjector(
      Provider<FavoritesManager> favoritesManagerProvider,
      Provider<PlacesManager> placesManagerProvider) {
    this.favoritesManagerProvider = favoritesManagerProvider;
    this.placesManagerProvider = placesManagerProvider;
  }

  public static MembersInjector<FavoriteRoutesListFragment> create(
      Provider<FavoritesManager> favoritesManagerProvider,
      Provider<PlacesManager> placesManagerProvider) {
    return new FavoriteRoutesListFragment_MembersInjector(
        favoritesManagerProvider, placesManagerProvider);
  }

  @Override
  public void injectMembers(FavoriteRoutesListFragment instance) {
    // get() is called anew on every injection, so each fragment receives whatever its binding
    // yields at that moment; the favorites manager is set before the places manager.
    injectFavoritesManager(instance, favoritesManagerProvider.get());
    injectPlacesManager(instance, placesManagerProvider.get());
  }

  public static void injectFavoritesManager(
      FavoriteRoutesListFragment instance, FavoritesManager favoritesManager) {
    instance.favoritesManager = favoritesManager;
  }

  public static void injectPlacesManager(
      FavoriteRoutesListFragment instance, PlacesManager placesManager) {
    instance.placesManager = placesManager;
  }
}
