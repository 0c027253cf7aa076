/*
 * Sets the seven collaborators a FavoritesListFragment needs: FavoritesManager, PlacesManager,
 * ViewObjectModel, RxPlaces, CountryNameFormatter, ShortcutManager and BackPressedClient. The
 * injector is built once from seven providers. Each injectMembers call reads one value from every
 * provider and hands it to the matching static setter, which writes the fragment's field directly.
 * The fields must therefore be reachable from this package, and none of them is set until
 * injectMembers runs.
 */
package com.brilabex.navi.favorites;

import com.brilabex.navi.managers.backpressed.BackPressedClient;
import com.brilabex.navi.managers.persistence.FavoritesManager;
import com.brilabex.navi.managers.persistence.PlacesManager;
import com.brilabex.navi.managers.shortcut.ShortcutManager;
import com.brilabex.navi.poidetail.model.ViewObjectModel;
import com.brilabex.navi.utils.CountryNameFormatter;
import com.brilabex.sdk.rx.places.RxPlaces;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FavoritesListFragment_MembersInjector implements MembersInjector<FavoritesListFragment> {
  private final Provider<FavoritesManager> favoritesManagerProvider;

  private final Provider<PlacesManager> placesManagerProvider;

  private final Provider<ViewObjectModel> viewObjectModelProvider;

  private final Provider<RxPlaces> rxPlacesProvider;

  private final Provider<CountryNameFormatter> countryNameFormatterProvider;

  private final Provider<ShortcutManager> shortcutManagerProvider;

  private final Provider<BackPressedClient> backPressedClientProvider;

  /**
   * Parameters are positional and follow the same order as create. Every provider has a distinct
   * type, so a swapped argument fails to compile instead of wiring the wrong object.
   */
  public FavoritesListFragment_MembersInjector(
      Provider<FavoritesManager> favoritesManagerProvider,
      Provider<PlacesManager> placesManagerProvider,
      Provider<ViewObjectModel> viewObjectModelProvider, Provider<RxPlaces> rxPlacesProvider,
      Provider<CountryNameFormatter> countryNameFormatterProvider,
      Provider<ShortcutManager> shortcutManagerProvider,
      Provider<BackPressedClient> backPressedClientProvider) {
    this.favoritesManagerProvider = favoritesManagerProvider;
    this.placesManagerProvider = placesManagerProvider;
    this.viewObjectModelProvider = viewObjectModelProvider;
    this.rxPlacesProvider = rxPlacesProvider;
    this.countryNameFormatterProvider = countryNameFormatterProvider;
    this.shortcutManagerProvider = shortcutManagerProvider;
    this.backPressedClientProvider = backPressedClientProvider;
  }

  /**
   * Returns the injector typed only as the MembersInjector interface, so callers depend on
   * injectMembers alone; the arguments are forwarded to the constructor unchanged.
   */
  public static MembersInjector<FavoritesListFragment> create(
      Provider<FavoritesManager> favoritesManagerProvider,
      Provider<PlacesManager> placesManagerProvider,
      Provider<ViewObjectModel> viewObjectModelProvider, Provider<RxPlaces> rxPlacesProvider,
      Provider<CountryNameFormatter> countryNameFormatterProvider,
      Provider<ShortcutManager> shortcutManagerProvider,
      Provider<BackPressedClient> backPressedClientProvider) {
    return new FavoritesListFragment_MembersInjector(favoritesManagerProvider,
        placesManagerProvider, viewObjectModelProvider, rxPlacesProvider,
        countryNameFormatterProvider, shortcutManagerProvider, backPressedClientProvider);
  }

  /**
   * Fields are assigned in declaration order, with one get() per provider per call. Injecting the
   * same fragment twice replaces every field with values obtained anew from the providers.
   */
  @Override
  public void injectMembers(FavoritesListFragment instance) {
    injectFavoritesManager(instance, favoritesManagerProvider.get());
    injectPlacesManager(instance, placesManagerProvider.get());
    injectViewObjectModel(instance, viewObjectModelProvider.get());
    injectRxPlaces(instance, rxPlacesProvider.get());
    injectCountryNameFormatter(instance, countryNameFormatterProvider.get());
    injectShortcutManager(instance, shortcutManagerProvider.get());
    injectBackPressedClient(instance, backPressedClientProvider.get());
  }

  /**
   * Each static setter writes a single field and does no null check, so passing null leaves that
   * fragment field null.
   */
  public static void injectFavoritesManager(FavoritesListFragment instance,
      FavoritesManager favoritesManager) {
    instance.favoritesManager = favoritesManager;
  }

  public static void injectPlacesManager(FavoritesListFragment instance,
      PlacesManager placesManager) {
    instance.placesManager = placesManager;
  }

  public static void injectViewObjectModel(FavoritesListFragment instance,
      ViewObjectModel viewObjectModel) {
    instance.viewObjectModel = viewObjectModel;
  }

  public static void injectRxPlaces(FavoritesListFragment instance, RxPlaces rxPlaces) {
    instance.rxPlaces = rxPlaces;
  }

  public static void injectCountryNameFormatter(FavoritesListFragment instance,
      CountryNameFormatter countryNameFormatter) {
    instance.countryNameFormatter = countryNameFormatter;
  }

  public static void injectShortcutManager(FavoritesListFragment instance,
      ShortcutManager shortcutManager) {
    instance.shortcutManager = shortcutManager;
  }

  /**
   * Public and static like the other setters, so callers can set this one field without running
   * the whole injection.
   */
  public static void injectBackPressedClient(FavoritesListFragment instance,
      BackPressedClient backPressedClient) {
    instance.backPressedClient = backPressedClient;
  }
}
