/*
 * Wires every dependency a BaseMapActivity needs into its fields, including fields declared by its
 * superclasses BrilabexCommonActivity and BaseActivity. The constructor or create stores
 * thirty-nine providers without calling them, so nothing is built until injectMembers runs.
 * injectMembers then asks each provider for a value and hands it to a static setter, which assigns
 * it straight to a field of the activity. Four dependencies are not fetched eagerly but wrapped
 * with DoubleCheck.lazy, so the activity receives a Lazy holder that calls its provider on first
 * use. The connectivity provider is consulted twice per injection, feeding one setter on
 * BaseActivity's injector and one on this class.
 */
package com.brilabex.navi.map;

import androidx.fragment.app.Fragment;

import com.brilabex.kit.data.manager.PersistenceManager;
import com.brilabex.kit.realviewnavigation.concurrency.RealViewNavigationConcurrencyProvider;
import com.brilabex.kit.realviewnavigation.managers.RealViewNavigationSettingsManager;
import com.brilabex.kit.realviewnavigation.models.RealViewNavigationModel;
import com.brilabex.navi.BaseActivity_MembersInjector;
import com.brilabex.navi.BrilabexCommonActivity_MembersInjector;
import com.brilabex.navi.fcd.TrafficDataManager;
import com.brilabex.navi.feature.FeatureSwitchesManager;
import com.brilabex.navi.interfaces.AnalyticsLogger;
import com.brilabex.navi.managers.backpressed.BackPressedManager;
import com.brilabex.navi.managers.camera.CameraManager;
import com.brilabex.navi.managers.configuration.ConfigurationManager;
import com.brilabex.navi.managers.download.DownloadManager;
import com.brilabex.navi.managers.drawer.DrawerModel;
import com.brilabex.navi.managers.fcdservice.FcdServiceManager;
import com.brilabex.navi.managers.licensing.LicenseManager;
import com.brilabex.navi.managers.location.GpsChecker;
import com.brilabex.navi.managers.location.LocationManager;
import com.brilabex.navi.managers.network.ConnectivityManager;
import com.brilabex.navi.managers.permissions.PermissionsCheckerImpl;
import com.brilabex.navi.managers.permissions.PermissionsManager;
import com.brilabex.navi.managers.persistence.FavoritesManager;
import com.brilabex.navi.managers.persistence.PlacesManager;
import com.brilabex.navi.managers.persistence.RecentsManager;
import com.brilabex.navi.managers.poidetail.ExtendedPoiDataManager;
import com.brilabex.navi.managers.positionchange.PositionManagerClient;
import com.brilabex.navi.managers.rendering.RenderingManager;
import com.brilabex.navi.managers.restoreroute.RestoreRouteManager;
import com.brilabex.navi.managers.settings.SettingsManager;
import com.brilabex.navi.managers.theme.MapThemeManager;
import com.brilabex.navi.managers.turnoff.TurnOffManager;
import com.brilabex.navi.managers.userinteraction.UserInteractionController;
import com.brilabex.navi.modal.ModalManager;
import com.brilabex.navi.navigation.NavigationManagerClient;
import com.brilabex.navi.navilink.action.ActionModel;
import com.brilabex.navi.notifications.NotificationManager;
import com.brilabex.navi.utils.CountryNameFormatter;
import com.brilabex.sdk.map.mapgesturesdetector.listener.MapGestureAdapter;
import com.brilabex.sdk.rx.places.RxPlaces;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * One injector instance can serve many activities: its provider fields never change after
 * construction, and each call to injectMembers asks the providers again, so per-activity state
 * lives only in the target instance.
 */
public final class BaseMapActivity_MembersInjector implements MembersInjector<BaseMapActivity> {
  /**
   * Each field holds a javax.inject.Provider rather than the dependency itself, so building this
   * injector resolves nothing; whether repeated get() calls return one shared object or new ones
   * is decided by the provider, not here.
   */
  private final Provider<FeatureSwitchesManager> featureSwitchesManagerProvider;

  /**
   * Supplies the dispatching injector for fragments, which is written into
   * BrilabexCommonActivity's field rather than one of BaseMapActivity's own.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<ConfigurationManager> configurationManagerProvider;

  private final Provider<BackPressedManager> backPressedManagerProvider;

  private final Provider<TurnOffManager> turnOffManagerProvider;

  private final Provider<UserInteractionController> userInteractionControllerProvider;

  /**
   * Never called directly by injectMembers; it is wrapped in a Lazy, so the permissions manager is
   * only created when the activity first asks for it.
   */
  private final Provider<PermissionsManager> permissionsManagerProvider;

  /**
   * Deferred the same way as the permissions provider above.
   */
  private final Provider<LocationManager> locationManagerProvider;

  /**
   * Read twice in injectMembers, once for BaseActivity's setter and once for this class's setter,
   * so an unscoped binding would yield two separate connectivity managers.
   */
  private final Provider<ConnectivityManager> connectivityManagerProvider;

  private final Provider<AnalyticsLogger> analyticsLoggerProvider;

  private final Provider<GpsChecker> gpsCheckerProvider;

  /**
   * The field name drops "Impl", but the provider yields the concrete PermissionsCheckerImpl, and
   * that concrete type is what BaseActivity's setter receives.
   */
  private final Provider<PermissionsCheckerImpl> permissionsCheckerProvider;

  private final Provider<MapThemeManager> mapThemeManagerProvider;

  private final Provider<SettingsManager> settingsManagerProvider;

  private final Provider<CountryNameFormatter> countryNameFormatterProvider;

  private final Provider<PositionManagerClient> positionManagerClientProvider;

  private final Provider<PersistenceManager> persistenceManagerProvider;

  private final Provider<FavoritesManager> favoritesManagerProvider;

  private final Provider<PlacesManager> placesManagerProvider;

  private final Provider<NavigationManagerClient> navigationManagerClientProvider;

  private final Provider<RecentsManager> recentsManagerProvider;

  private final Provider<RestoreRouteManager> restoreRouteManagerProvider;

  /**
   * Wrapped with DoubleCheck.lazy like the rendering manager below, so the activity stores a
   * Lazy<CameraManager> and must call get() on it to reach the manager.
   */
  private final Provider<CameraManager> cameraManagerProvider;

  private final Provider<RenderingManager> renderingManagerProvider;

  private final Provider<DownloadManager> downloadManagerProvider;

  private final Provider<DrawerModel> drawerModelProvider;

  private final Provider<RxPlaces> rxPlacesProvider;

  private final Provider<ExtendedPoiDataManager> extendedPoiDataManagerProvider;

  /**
   * MapDataModel needs no import because it sits in this class's own package.
   */
  private final Provider<MapDataModel> mapDataModelProvider;

  private final Provider<RealViewNavigationModel> realViewNavigationModelProvider;

  private final Provider<RealViewNavigationSettingsManager> realViewNavigationSettingsManagerProvider;

  /**
   * Unlike the other fields, this name omits the trailing "Provider" that its constructor
   * parameter has; it is still a Provider whose get() yields the
   * RealViewNavigationConcurrencyProvider object itself.
   */
  private final Provider<RealViewNavigationConcurrencyProvider> realViewNavigationConcurrencyProvider;

  private final Provider<LicenseManager> licenseManagerProvider;

  private final Provider<NotificationManager> notificationManagerProvider;

  private final Provider<ActionModel> actionModelProvider;

  private final Provider<ModalManager> modalManagerProvider;

  private final Provider<MapGestureAdapter> mapGestureAdapterProvider;

  private final Provider<FcdServiceManager> fcdServiceManagerProvider;

  private final Provider<TrafficDataManager> trafficDataManagerProvider;

  /**
   * Stores each argument as given, with no null checks; a null provider is only noticed when
   * injectMembers reaches it.
   */
  public BaseMapActivity_MembersInjector(
      Provider<FeatureSwitchesManager> featureSwitchesManagerProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<ConfigurationManager> configurationManagerProvider,
      Provider<BackPressedManager> backPressedManagerProvider,
      Provider<TurnOffManager> turnOffManagerProvider,
      Provider<UserInteractionController> userInteractionControllerProvider,
      Provider<PermissionsManager> permissionsManagerProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<AnalyticsLogger> analyticsLoggerProvider,
      Provider<GpsChecker> gpsCheckerProvider,
      Provider<PermissionsCheckerImpl> permissionsCheckerProvider,
      Provider<MapThemeManager> mapThemeManagerProvider,
      Provider<SettingsManager> settingsManagerProvider,
      Provider<CountryNameFormatter> countryNameFormatterProvider,
      Provider<PositionManagerClient> positionManagerClientProvider,
      Provider<PersistenceManager> persistenceManagerProvider,
      Provider<FavoritesManager> favoritesManagerProvider,
      Provider<PlacesManager> placesManagerProvider,
      Provider<NavigationManagerClient> navigationManagerClientProvider,
      Provider<RecentsManager> recentsManagerProvider,
      Provider<RestoreRouteManager> restoreRouteManagerProvider,
      Provider<CameraManager> cameraManagerProvider,
      Provider<RenderingManager> renderingManagerProvider,
      Provider<DownloadManager> downloadManagerProvider,
      Provider<DrawerModel> drawerModelProvider,
      Provider<RxPlaces> rxPlacesProvider,
      Provider<ExtendedPoiDataManager> extendedPoiDataManagerProvider,
      Provider<MapDataModel> mapDataModelProvider,
      Provider<RealViewNavigationModel> realViewNavigationModelProvider,
      Provider<RealViewNavigationSettingsManager> realViewNavigationSettingsManagerProvider,
      Provider<RealViewNavigationConcurrencyProvider> realViewNavigationConcurrencyProviderProvider,
      Provider<LicenseManager> licenseManagerProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<ActionModel> actionModelProvider,
      Provider<ModalManager> modalManagerProvider,
      Provider<MapGestureAdapter> mapGestureAdapterProvider,
      Provider<FcdServiceManager> fcdServiceManagerProvider,
      Provider<TrafficDataManager> trafficDataManagerProvider) {
    // The order of these assignments carries no meaning because nothing is called here; only the
    // order inside injectMembers affects behaviour.
    this.featureSwitchesManagerProvider = featureSwitchesManagerProvider;
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.configurationManagerProvider = configurationManagerProvider;
    this.backPressedManagerProvider = backPressedManagerProvider;
    this.turnOffManagerProvider = turnOffManagerProvider;
    this.userInteractionControllerProvider = userInteractionControllerProvider;
    this.permissionsManagerProvider = permissionsManagerProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.connectivityManagerProvider = connectivityManagerProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
    this.gpsCheckerProvider = gpsCheckerProvider;
    this.permissionsCheckerProvider = permissionsCheckerProvider;
    this.mapThemeManagerProvider = mapThemeManagerProvider;
    this.settingsManagerProvider = settingsManagerProvider;
    this.countryNameFormatterProvider = countryNameFormatterProvider;
    this.positionManagerClientProvider = positionManagerClientProvider;
    this.persistenceManagerProvider = persistenceManagerProvider;
    this.favoritesManagerProvider = favoritesManagerProvider;
    this.placesManagerProvider = placesManagerProvider;
    this.navigationManagerClientProvider = navigationManagerClientProvider;
    this.recentsManagerProvider = recentsManagerProvider;
    this.restoreRouteManagerProvider = restoreRouteManagerProvider;
    this.cameraManagerProvider = cameraManagerProvider;
    this.renderingManagerProvider = renderingManagerProvider;
    this.downloadManagerProvider = downloadManagerProvider;
    this.drawerModelProvider = drawerModelProvider;
    this.rxPlacesProvider = rxPlacesProvider;
    this.extendedPoiDataManagerProvider = extendedPoiDataManagerProvider;
    this.mapDataModelProvider = mapDataModelProvider;
    this.realViewNavigationModelProvider = realViewNavigationModelProvider;
    this.realViewNavigationSettingsManagerProvider = realViewNavigationSettingsManagerProvider;
    // The parameter ending in "ProviderProvider" lands in the field named
    // realViewNavigationConcurrencyProvider, so keep the two names paired when editing.
    this.realViewNavigationConcurrencyProvider = realViewNavigationConcurrencyProviderProvider;
    this.licenseManagerProvider = licenseManagerProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.actionModelProvider = actionModelProvider;
    this.modalManagerProvider = modalManagerProvider;
    this.mapGestureAdapterProvider = mapGestureAdapterProvider;
    this.fcdServiceManagerProvider = fcdServiceManagerProvider;
    this.trafficDataManagerProvider = trafficDataManagerProvider;
  }

  /**
   * Static factory returning the same object the constructor would build, typed as the
   * MembersInjector interface so callers do not depend on this class. Every parameter has a
   * distinct type, so passing them out of order fails to compile instead of silently miswiring a
   * field.
   */
  public static MembersInjector<BaseMapActivity> create(
      Provider<FeatureSwitchesManager> featureSwitchesManagerProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<ConfigurationManager> configurationManagerProvider,
      Provider<BackPressedManager> backPressedManagerProvider,
      Provider<TurnOffManager> turnOffManagerProvider,
      Provider<UserInteractionController> userInteractionControllerProvider,
      Provider<PermissionsManager> permissionsManagerProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<AnalyticsLogger> analyticsLoggerProvider,
      Provider<GpsChecker> gpsCheckerProvider,
      Provider<PermissionsCheckerImpl> permissionsCheckerProvider,
      Provider<MapThemeManager> mapThemeManagerProvider,
      Provider<SettingsManager> settingsManagerProvider,
      Provider<CountryNameFormatter> countryNameFormatterProvider,
      Provider<PositionManagerClient> positionManagerClientProvider,
      Provider<PersistenceManager> persistenceManagerProvider,
      Provider<FavoritesManager> favoritesManagerProvider,
      Provider<PlacesManager> placesManagerProvider,
      Provider<NavigationManagerClient> navigationManagerClientProvider,
      Provider<RecentsManager> recentsManagerProvider,
      Provider<RestoreRouteManager> restoreRouteManagerProvider,
      Provider<CameraManager> cameraManagerProvider,
      Provider<RenderingManager> renderingManagerProvider,
      Provider<DownloadManager> downloadManagerProvider,
      Provider<DrawerModel> drawerModelProvider,
      Provider<RxPlaces> rxPlacesProvider,
      Provider<ExtendedPoiDataManager> extendedPoiDataManagerProvider,
      Provider<MapDataModel> mapDataModelProvider,
      Provider<RealViewNavigationModel> realViewNavigationModelProvider,
      Provider<RealViewNavigationSettingsManager> realViewNavigationSettingsManagerProvider,
      Provider<RealViewNavigationConcurrencyProvider> realViewNavigationConcurrencyProviderProvider,
      Provider<LicenseManager> licenseManagerProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<ActionModel> actionModelProvider,
      Provider<ModalManager> modalManagerProvider,
      Provider<MapGestureAdapter> mapGestureAdapterProvider,
      Provider<FcdServiceManager> fcdServiceManagerProvider,
      Provider<TrafficDataManager> trafficDataManagerProvider) {
    // Arguments are forwarded unchanged and in declaration order; adding a dependency means
    // updating the field list, both parameter lists, this call and injectMembers together.
    return new BaseMapActivity_MembersInjector(featureSwitchesManagerProvider,
        fragmentInjectorProvider, configurationManagerProvider, backPressedManagerProvider, turnOffManagerProvider, userInteractionControllerProvider, permissionsManagerProvider, locationManagerProvider, connectivityManagerProvider, analyticsLoggerProvider, gpsCheckerProvider, permissionsCheckerProvider, mapThemeManagerProvider, settingsManagerProvider, countryNameFormatterProvider, positionManagerClientProvider, persistenceManagerProvider, favoritesManagerProvider, placesManagerProvider, navigationManagerClientProvider, recentsManagerProvider, restoreRouteManagerProvider, cameraManagerProvider, renderingManagerProvider, downloadManagerProvider, drawerModelProvider, rxPlacesProvider, extendedPoiDataManagerProvider, mapDataModelProvider, realViewNavigationModelProvider, realViewNavigationSettingsManagerProvider, realViewNavigationConcurrencyProviderProvider, licenseManagerProvider, notificationManagerProvider, actionModelProvider, modalManagerProvider, mapGestureAdapterProvider, fcdServiceManagerProvider, trafficDataManagerProvider);
  }

  /**
   * Injection order follows the class hierarchy. BrilabexCommonActivity fields come first, then
   * BaseActivity fields, then BaseMapActivity's own fields. Every eager dependency is resolved
   * with get() at this point, so a provider that throws stops injection partway, and the fields
   * after it stay unset. The members injector of each superclass is reached through its static
   * inject methods rather than its injectMembers. This avoids building those injectors and their
   * own providers.
   */
  @Override
  public void injectMembers(BaseMapActivity instance) {
    // These five setters belong to BrilabexCommonActivity's injector and take the activity typed
    // as that superclass, which this call satisfies because BaseMapActivity is a subclass of it.
    BrilabexCommonActivity_MembersInjector.injectFeatureSwitchesManager(instance, featureSwitchesManagerProvider.get());
    BrilabexCommonActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(instance, fragmentInjectorProvider.get());
    BrilabexCommonActivity_MembersInjector.injectConfigurationManager(instance, configurationManagerProvider.get());
    BrilabexCommonActivity_MembersInjector.injectBackPressedManager(instance, backPressedManagerProvider.get());
    BrilabexCommonActivity_MembersInjector.injectTurnOffManager(instance, turnOffManagerProvider.get());
    // BaseActivity's setters start here; of them, only the permissions and location managers are
    // deferred.
    BaseActivity_MembersInjector.injectUserInteractionController(instance, userInteractionControllerProvider.get());
    // DoubleCheck.lazy builds a new Lazy on every injectMembers call, so each activity gets its
    // own holder; that holder calls the provider at most once, on the first get(), and returns the
    // cached result afterwards, even when several threads ask at once.
    BaseActivity_MembersInjector.injectPermissionsManager(instance, DoubleCheck.lazy(permissionsManagerProvider));
    BaseActivity_MembersInjector.injectLocationManager(instance, DoubleCheck.lazy(locationManagerProvider));
    // First of two reads of this provider; the value goes to the field that BaseActivity's
    // injector sets.
    BaseActivity_MembersInjector.injectConnectivityManager(instance, connectivityManagerProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsLogger(instance, analyticsLoggerProvider.get());
    BaseActivity_MembersInjector.injectGpsChecker(instance, gpsCheckerProvider.get());
    BaseActivity_MembersInjector.injectPermissionsChecker(instance, permissionsCheckerProvider.get());
    // From here on the setters are this class's own static methods, writing fields through a
    // BaseMapActivity reference.
    injectMapThemeManager(instance, mapThemeManagerProvider.get());
    injectSettingsManager(instance, settingsManagerProvider.get());
    injectCountryNameFormatter(instance, countryNameFormatterProvider.get());
    injectPositionManagerClient(instance, positionManagerClientProvider.get());
    injectPersistenceManager(instance, persistenceManagerProvider.get());
    injectFavoritesManager(instance, favoritesManagerProvider.get());
    injectPlacesManager(instance, placesManagerProvider.get());
    injectNavigationManagerClient(instance, navigationManagerClientProvider.get());
    injectRecentsManager(instance, recentsManagerProvider.get());
    injectRestoreRouteManager(instance, restoreRouteManagerProvider.get());
    // Camera and rendering managers get the same lazy treatment as the two BaseActivity managers
    // above; if the activity never calls get() on the holder, their provider is never called at
    // all.
    injectCameraManager(instance, DoubleCheck.lazy(cameraManagerProvider));
    injectRenderingManager(instance, DoubleCheck.lazy(renderingManagerProvider));
    injectDownloadManager(instance, downloadManagerProvider.get());
    injectDrawerModel(instance, drawerModelProvider.get());
    // Second read of the connectivity provider, through this class's setter; whether it returns
    // the same object as the read at the BaseActivity step depends on how the provider is scoped.
    injectConnectivityManager(instance, connectivityManagerProvider.get());
    injectRxPlaces(instance, rxPlacesProvider.get());
    injectExtendedPoiDataManager(instance, extendedPoiDataManagerProvider.get());
    injectMapDataModel(instance, mapDataModelProvider.get());
    injectRealViewNavigationModel(instance, realViewNavigationModelProvider.get());
    injectRealViewNavigationSettingsManager(instance, realViewNavigationSettingsManagerProvider.get());
    // Reads the field without the "Provider" suffix; get() here returns the concurrency provider
    // object, and that object is what gets stored on the activity.
    injectRealViewNavigationConcurrencyProvider(instance, realViewNavigationConcurrencyProvider.get());
    injectLicenseManager(instance, licenseManagerProvider.get());
    injectNotificationManager(instance, notificationManagerProvider.get());
    injectActionModel(instance, actionModelProvider.get());
    injectModalManager(instance, modalManagerProvider.get());
    injectMapGestureAdapter(instance, mapGestureAdapterProvider.get());
    injectFcdServiceManager(instance, fcdServiceManagerProvider.get());
    // Last eager lookup; once it returns, every field set above holds either its value or its Lazy
    // holder.
    injectTrafficDataManager(instance, trafficDataManagerProvider.get());
  }

  /**
   * Each static setter just assigns its argument to the matching field and accepts null without
   * complaint. Being public lets injectors of BaseMapActivity subclasses reuse them, the same way
   * injectMembers reuses the superclass setters. Direct assignment means the field must be visible
   * from this package, so it cannot be private.
   */
  public static void injectMapThemeManager(BaseMapActivity instance,
      MapThemeManager mapThemeManager) {
    instance.mapThemeManager = mapThemeManager;
  }

  public static void injectSettingsManager(BaseMapActivity instance,
      SettingsManager settingsManager) {
    instance.settingsManager = settingsManager;
  }

  public static void injectCountryNameFormatter(BaseMapActivity instance,
      CountryNameFormatter countryNameFormatter) {
    instance.countryNameFormatter = countryNameFormatter;
  }

  public static void injectPositionManagerClient(BaseMapActivity instance,
      PositionManagerClient positionManagerClient) {
    instance.positionManagerClient = positionManagerClient;
  }

  public static void injectPersistenceManager(BaseMapActivity instance,
      PersistenceManager persistenceManager) {
    instance.persistenceManager = persistenceManager;
  }

  public static void injectFavoritesManager(BaseMapActivity instance,
      FavoritesManager favoritesManager) {
    instance.favoritesManager = favoritesManager;
  }

  /**
   * Same pattern as the other setters: a plain field write with no return value.
   */
  public static void injectPlacesManager(BaseMapActivity instance, PlacesManager placesManager) {
    instance.placesManager = placesManager;
  }

  public static void injectNavigationManagerClient(BaseMapActivity instance,
      NavigationManagerClient navigationManagerClient) {
    instance.navigationManagerClient = navigationManagerClient;
  }

  public static void injectRecentsManager(BaseMapActivity instance, RecentsManager recentsManager) {
    instance.recentsManager = recentsManager;
  }

  public static void injectRestoreRouteManager(BaseMapActivity instance,
      RestoreRouteManager restoreRouteManager) {
    instance.restoreRouteManager = restoreRouteManager;
  }

  /**
   * Stores the Lazy holder itself, not a CameraManager, so the activity's field must be declared
   * as Lazy<CameraManager> for this assignment to compile.
   */
  public static void injectCameraManager(BaseMapActivity instance,
      Lazy<CameraManager> cameraManager) {
    instance.cameraManager = cameraManager;
  }

  /**
   * As with the camera manager, the rendering manager is only built when code in the activity
   * first calls get() on this holder.
   */
  public static void injectRenderingManager(BaseMapActivity instance,
      Lazy<RenderingManager> renderingManager) {
    instance.renderingManager = renderingManager;
  }

  public static void injectDownloadManager(BaseMapActivity instance,
      DownloadManager downloadManager) {
    instance.downloadManager = downloadManager;
  }

  public static void injectDrawerModel(BaseMapActivity instance, DrawerModel drawerModel) {
    instance.drawerModel = drawerModel;
  }

  /**
   * Shares its name with the BaseActivity setter called earlier but is a separate method; it
   * writes connectivityManager through a BaseMapActivity reference.
   */
  public static void injectConnectivityManager(BaseMapActivity instance,
      ConnectivityManager connectivityManager) {
    instance.connectivityManager = connectivityManager;
  }

  public static void injectRxPlaces(BaseMapActivity instance, RxPlaces rxPlaces) {
    instance.rxPlaces = rxPlaces;
  }

  public static void injectExtendedPoiDataManager(BaseMapActivity instance,
      ExtendedPoiDataManager extendedPoiDataManager) {
    instance.extendedPoiDataManager = extendedPoiDataManager;
  }

  /**
   * Writes the same-package MapDataModel taken from the eager lookup in injectMembers.
   */
  public static void injectMapDataModel(BaseMapActivity instance, MapDataModel mapDataModel) {
    instance.mapDataModel = mapDataModel;
  }

  public static void injectRealViewNavigationModel(BaseMapActivity instance,
      RealViewNavigationModel realViewNavigationModel) {
    instance.realViewNavigationModel = realViewNavigationModel;
  }

  public static void injectRealViewNavigationSettingsManager(BaseMapActivity instance,
      RealViewNavigationSettingsManager realViewNavigationSettingsManager) {
    instance.realViewNavigationSettingsManager = realViewNavigationSettingsManager;
  }

  /**
   * Receives the already-resolved object, not a Provider of it, even though the type's name ends
   * in Provider.
   */
  public static void injectRealViewNavigationConcurrencyProvider(BaseMapActivity instance,
      RealViewNavigationConcurrencyProvider realViewNavigationConcurrencyProvider) {
    instance.realViewNavigationConcurrencyProvider = realViewNavigationConcurrencyProvider;
  }

  public static void injectLicenseManager(BaseMapActivity instance, LicenseManager licenseManager) {
    instance.licenseManager = licenseManager;
  }

  public static void injectNotificationManager(BaseMapActivity instance,
      NotificationManager notificationManager) {
    instance.notificationManager = notificationManager;
  }

  public static void injectActionModel(BaseMapActivity instance, ActionModel actionModel) {
    instance.actionModel = actionModel;
  }

  public static void injectModalManager(BaseMapActivity instance, ModalManager modalManager) {
    instance.modalManager = modalManager;
  }

  public static void injectMapGestureAdapter(BaseMapActivity instance,
      MapGestureAdapter mapGestureAdapter) {
    instance.mapGestureAdapter = mapGestureAdapter;
  }

  public static void injectFcdServiceManager(BaseMapActivity instance,
      FcdServiceManager fcdServiceManager) {
    instance.fcdServiceManager = fcdServiceManager;
  }

  public static void injectTrafficDataManager(BaseMapActivity instance,
      TrafficDataManager trafficDataManager) {
    // Final setter; like the others it performs no validation and returns nothing, so any check on
    // the injected value has to happen inside the activity.
    instance.trafficDataManager = trafficDataManager;
  }
}
