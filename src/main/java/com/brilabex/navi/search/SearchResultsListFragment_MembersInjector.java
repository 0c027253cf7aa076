/*
 * Fills the fourteen dependency fields of a SearchResultsListFragment from Dagger providers. The
 * constructor, or the equivalent static create factory, stores one Provider per dependency. Each
 * injectMembers call then asks every provider once for a value and passes it to a matching static
 * inject method, which writes it straight into the fragment's field. The static methods can also
 * be called on their own to set a single field. Whether two injections receive the same object or
 * fresh ones depends on how each Provider is bound, not on this class.
 */
package com.brilabex.navi.search;

import com.brilabex.navi.managers.camera.CameraManager;
import com.brilabex.navi.managers.download.DownloadManager;
import com.brilabex.navi.managers.permissions.PermissionsManager;
import com.brilabex.navi.managers.persistence.PlacesManager;
import com.brilabex.navi.managers.persistence.RecentsManager;
import com.brilabex.navi.managers.positionchange.PositionManagerClient;
import com.brilabex.navi.managers.settings.SettingsManager;
import com.brilabex.navi.managers.shortcut.ShortcutManager;
import com.brilabex.navi.navigation.NavigationManagerClient;
import com.brilabex.navi.poidetail.model.ViewObjectModel;
import com.brilabex.navi.search.viewmodels.SearchDataModel;
import com.brilabex.navi.utils.CountryNameFormatter;
import com.brilabex.sdk.rx.places.RxPlaces;
import com.brilabex.sdk.search.ReverseGeocoder;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchResultsListFragment_MembersInjector implements MembersInjector<SearchResultsListFragment> {
  /**
   * Providers are kept instead of resolved instances, so nothing is obtained until injectMembers
   * runs, and each later call asks the provider again.
   */
  private final Provider<RecentsManager> recentsManagerProvider;

  private final Provider<PositionManagerClient> positionManagerClientProvider;

  private final Provider<ReverseGeocoder> reverseGeocoderProvider;

  private final Provider<SettingsManager> settingsManagerProvider;

  private final Provider<PlacesManager> placesManagerProvider;

  private final Provider<CameraManager> cameraManagerProvider;

  private final Provider<SearchDataModel> searchDataModelProvider;

  private final Provider<ViewObjectModel> viewObjectModelProvider;

  private final Provider<RxPlaces> placesProvider;

  private final Provider<DownloadManager> downloadManagerProvider;

  private final Provider<NavigationManagerClient> navigationManagerClientProvider;

  private final Provider<CountryNameFormatter> countryNameFormatterProvider;

  private final Provider<ShortcutManager> shortcutManagerProvider;

  private final Provider<PermissionsManager> permissionsManagerProvider;

  /**
   * Each of the fourteen parameters has a different Provider type, so an argument passed in the
   * wrong place fails to compile instead of wiring the wrong dependency.
   */
  public SearchResultsListFragment_MembersInjector(Provider<RecentsManager> recentsManagerProvider,
      Provider<PositionManagerClient> positionManagerClientProvider,
      Provider<ReverseGeocoder> reverseGeocoderProvider,
      Provider<SettingsManager> settingsManagerProvider,
      Provider<PlacesManager> placesManagerProvider, Provider<CameraManager> cameraManagerProvider,
      Provider<SearchDataModel> searchDataModelProvider,
      Provider<ViewObjectModel> viewObjectModelProvider, Provider<RxPlaces> placesProvider,
      Provider<DownloadManager> downloadManagerProvider,
      Provider<NavigationManagerClient> navigationManagerClientProvider,
      Provider<CountryNameFormatter> countryNameFormatterProvider,
      Provider<ShortcutManager> shortcutManagerProvider,
      Provider<PermissionsManager> permissionsManagerProvider) {
    this.recentsManagerProvider = recentsManagerProvider;
    this.positionManagerClientProvider = positionManagerClientProvider;
    this.reverseGeocoderProvider = reverseGeocoderProvider;
    this.settingsManagerProvider = settingsManagerProvider;
    this.placesManagerProvider = placesManagerProvider;
    this.cameraManagerProvider = cameraManagerProvider;
    this.searchDataModelProvider = searchDataModelProvider;
    this.viewObjectModelProvider = viewObjectModelProvider;
    this.placesProvider = placesProvider;
    this.downloadManagerProvider = downloadManagerProvider;
    this.navigationManagerClientProvider = navigationManagerClientProvider;
    this.countryNameFormatterProvider = countryNameFormatterProvider;
    this.shortcutManagerProvider = shortcutManagerProvider;
    this.permissionsManagerProvider = permissionsManagerProvider;
  }

  /**
   * Only forwards to the constructor and keeps no cache, so each call yields a new injector
   * holding the given providers.
   */
  public static MembersInjector<SearchResultsListFragment> create(
      Provider<RecentsManager> recentsManagerProvider,
      Provider<PositionManagerClient> positionManagerClientProvider,
      Provider<ReverseGeocoder> reverseGeocoderProvider,
      Provider<SettingsManager> settingsManagerProvider,
      Provider<PlacesManager> placesManagerProvider, Provider<CameraManager> cameraManagerProvider,
      Provider<SearchDataModel> searchDataModelProvider,
      Provider<ViewObjectModel> viewObjectModelProvider, Provider<RxPlaces> placesProvider,
      Provider<DownloadManager> downloadManagerProvider,
      Provider<NavigationManagerClient> navigationManagerClientProvider,
      Provider<CountryNameFormatter> countryNameFormatterProvider,
      Provider<ShortcutManager> shortcutManagerProvider,
      Provider<PermissionsManager> permissionsManagerProvider) {
    return new SearchResultsListFragment_MembersInjector(recentsManagerProvider, positionManagerClientProvider, reverseGeocoderProvider, settingsManagerProvider, placesManagerProvider, cameraManagerProvider, searchDataModelProvider, viewObjectModelProvider, placesProvider, downloadManagerProvider, navigationManagerClientProvider, countryNameFormatterProvider, shortcutManagerProvider, permissionsManagerProvider);
  }

  /**
   * Sets the fields in declaration order, with one provider call per field. If a provider's get()
   * throws, the fields assigned before it stay set and the remaining ones keep their previous
   * values.
   */
  @Override
  public void injectMembers(SearchResultsListFragment instance) {
    injectRecentsManager(instance, recentsManagerProvider.get());
    injectPositionManagerClient(instance, positionManagerClientProvider.get());
    injectReverseGeocoder(instance, reverseGeocoderProvider.get());
    injectSettingsManager(instance, settingsManagerProvider.get());
    injectPlacesManager(instance, placesManagerProvider.get());
    injectCameraManager(instance, cameraManagerProvider.get());
    // SearchDataModel and ViewObjectModel come from providers like the managers here, so whether
    // the fragment shares them with other screens is decided by their bindings.
    injectSearchDataModel(instance, searchDataModelProvider.get());
    injectViewObjectModel(instance, viewObjectModelProvider.get());
    injectPlaces(instance, placesProvider.get());
    injectDownloadManager(instance, downloadManagerProvider.get());
    injectNavigationManagerClient(instance, navigationManagerClientProvider.get());
    injectCountryNameFormatter(instance, countryNameFormatterProvider.get());
    injectShortcutManager(instance, shortcutManagerProvider.get());
    injectPermissionsManager(instance, permissionsManagerProvider.get());
  }

  /**
   * Assigns the package-visible field directly with no null check, so a null argument leaves the
   * fragment holding null for that dependency.
   */
  public static void injectRecentsManager(SearchResultsListFragment instance,
      RecentsManager recentsManager) {
    instance.recentsManager = recentsManager;
  }

  public static void injectPositionManagerClient(SearchResultsListFragment instance,
      PositionManagerClient positionManagerClient) {
    instance.positionManagerClient = positionManagerClient;
  }

  public static void injectReverseGeocoder(SearchResultsListFragment instance,
      ReverseGeocoder reverseGeocoder) {
    instance.reverseGeocoder = reverseGeocoder;
  }

  public static void injectSettingsManager(SearchResultsListFragment instance,
      SettingsManager settingsManager) {
    instance.settingsManager = settingsManager;
  }

  public static void injectPlacesManager(SearchResultsListFragment instance,
      PlacesManager placesManager) {
    instance.placesManager = placesManager;
  }

  public static void injectCameraManager(SearchResultsListFragment instance,
      CameraManager cameraManager) {
    instance.cameraManager = cameraManager;
  }

  public static void injectSearchDataModel(SearchResultsListFragment instance,
      SearchDataModel searchDataModel) {
    // Each setter touches only its own field, so calling the setters in another order than
    // injectMembers gives the same result.
    instance.searchDataModel = searchDataModel;
  }

  public static void injectViewObjectModel(SearchResultsListFragment instance,
      ViewObjectModel viewObjectModel) {
    instance.viewObjectModel = viewObjectModel;
  }

  /**
   * The RxPlaces value from placesProvider lands in the field named places, which is not named
   * after its type as the other fields are.
   */
  public static void injectPlaces(SearchResultsListFragment instance, RxPlaces places) {
    instance.places = places;
  }

  public static void injectDownloadManager(SearchResultsListFragment instance,
      DownloadManager downloadManager) {
    instance.downloadManager = downloadManager;
  }

  public static void injectNavigationManagerClient(SearchResultsListFragment instance,
      NavigationManagerClient navigationManagerClient) {
    instance.navigationManagerClient = navigationManagerClient;
  }

  public static void injectCountryNameFormatter(SearchResultsListFragment instance,
      CountryNameFormatter countryNameFormatter) {
    instance.countryNameFormatter = countryNameFormatter;
  }

  public static void injectShortcutManager(SearchResultsListFragment instance,
      ShortcutManager shortcutManager) {
    instance.shortcutManager = shortcutManager;
  }

  /**
   * A new dependency needs a field, a constructor and create parameter, a line in injectMembers
   * and a setter like this one.
   */
  public static void injectPermissionsManager(SearchResultsListFragment instance,
      PermissionsManager permissionsManager) {
    instance.permissionsManager = permissionsManager;
  }
}
