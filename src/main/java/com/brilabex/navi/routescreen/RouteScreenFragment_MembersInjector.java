/*
 * Fills the injected fields of a RouteScreenFragment, drawing each one from its own Provider. The
 * constructor or the static create factory stores the providers. injectMembers then calls get() on
 * each eager provider and wraps the three that back Lazy fields with DoubleCheck.lazy. It hands
 * each value to a static inject method that writes exactly one field. These static methods can
 * write the fragment's protected fields directly because this class lives in the same package, and
 * callers can also use them on their own to set a single field.
 */
package com.brilabex.navi.routescreen;

import com.google.gson.Gson;
import com.brilabex.navi.interfaces.AnalyticsLogger;
import com.brilabex.navi.managers.backpressed.BackPressedManager;
import com.brilabex.navi.managers.camera.CameraManager;
import com.brilabex.navi.managers.datetime.DateTimeFormatter;
import com.brilabex.navi.managers.licensing.LicenseManager;
import com.brilabex.navi.managers.location.LocationManager;
import com.brilabex.navi.managers.permissions.PermissionsManager;
import com.brilabex.navi.managers.persistence.FavoritesManager;
import com.brilabex.navi.managers.positionchange.PositionManagerClient;
import com.brilabex.navi.managers.resources.ResourcesManager;
import com.brilabex.navi.managers.settings.SettingsManager;
import com.brilabex.navi.managers.theme.MapThemeManager;
import com.brilabex.navi.map.MapDataModel;
import com.brilabex.navi.navigation.NavigationManagerClient;
import com.brilabex.navi.poidetail.model.ViewObjectModel;
import com.brilabex.navi.utils.AutoCloseCountDownTimer;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Generic in T, so one injector type serves any view model type argument. It covers only the
 * eighteen fields declared in RouteScreenFragment, so a field that a subclass adds, such as
 * poiResultManager in RouteSelectionFragment, is not set here.
 */
public final class RouteScreenFragment_MembersInjector<T extends RouteScreenFragmentViewModel> implements MembersInjector<RouteScreenFragment<T>> {
  /**
   * Each field holds the source for one injected member and is final, so the set of sources cannot
   * change after construction; no value is taken from them until injectMembers runs.
   */
  private final Provider<SettingsManager> settingsManagerProvider;

  private final Provider<NavigationManagerClient> navigationManagerClientProvider;

  /**
   * The location, permissions and position providers are not read at injection time, because they
   * back the fragment's Lazy fields.
   */
  private final Provider<LocationManager> locationManagerProvider;

  private final Provider<PermissionsManager> permissionsManagerProvider;

  private final Provider<PositionManagerClient> positionManagerClientProvider;

  private final Provider<BackPressedManager> backPressedManagerProvider;

  private final Provider<CameraManager> cameraManagerProvider;

  private final Provider<MapThemeManager> mapThemeManagerProvider;

  private final Provider<LicenseManager> licenseManagerProvider;

  private final Provider<ViewObjectModel> viewObjectModelProvider;

  private final Provider<RouterWrapper> routerProvider;

  private final Provider<AnalyticsLogger> analyticsLoggerProvider;

  private final Provider<ResourcesManager> resourcesManagerProvider;

  private final Provider<FavoritesManager> favoritesManagerProvider;

  private final Provider<DateTimeFormatter> dateTimeFormatterProvider;

  private final Provider<MapDataModel> mapDataModelProvider;

  private final Provider<AutoCloseCountDownTimer> autoCloseCountDownTimerProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * Stores the eighteen providers as given. No provider is called here, so constructing the
   * injector creates none of the dependencies.
   */
  public RouteScreenFragment_MembersInjector(Provider<SettingsManager> settingsManagerProvider,
      Provider<NavigationManagerClient> navigationManagerClientProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<PermissionsManager> permissionsManagerProvider,
      Provider<PositionManagerClient> positionManagerClientProvider,
      Provider<BackPressedManager> backPressedManagerProvider,
      Provider<CameraManager> cameraManagerProvider,
      Provider<MapThemeManager> mapThemeManagerProvider,
      Provider<LicenseManager> licenseManagerProvider,
      Provider<ViewObjectModel> viewObjectModelProvider, Provider<RouterWrapper> routerProvider,
      Provider<AnalyticsLogger> analyticsLoggerProvider,
      Provider<ResourcesManager> resourcesManagerProvider,
      Provider<FavoritesManager> favoritesManagerProvider,
      Provider<DateTimeFormatter> dateTimeFormatterProvider,
      Provider<MapDataModel> mapDataModelProvider,
      Provider<AutoCloseCountDownTimer> autoCloseCountDownTimerProvider,
      Provider<Gson> gsonProvider) {

      this.settingsManagerProvider = settingsManagerProvider;
    this.navigationManagerClientProvider = navigationManagerClientProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.permissionsManagerProvider = permissionsManagerProvider;
    this.positionManagerClientProvider = positionManagerClientProvider;
    this.backPressedManagerProvider = backPressedManagerProvider;
    this.cameraManagerProvider = cameraManagerProvider;
    this.mapThemeManagerProvider = mapThemeManagerProvider;
    this.licenseManagerProvider = licenseManagerProvider;
    this.viewObjectModelProvider = viewObjectModelProvider;
    this.routerProvider = routerProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
    this.resourcesManagerProvider = resourcesManagerProvider;
    this.favoritesManagerProvider = favoritesManagerProvider;
    this.dateTimeFormatterProvider = dateTimeFormatterProvider;
    this.mapDataModelProvider = mapDataModelProvider;
    this.autoCloseCountDownTimerProvider = autoCloseCountDownTimerProvider;
    this.gsonProvider = gsonProvider;
  }

  /**
   * Builds the same injector as the constructor, with T inferred from the call site so callers
   * need no explicit type argument.
   */
  public static <T extends RouteScreenFragmentViewModel> MembersInjector<RouteScreenFragment<T>> create(
      Provider<SettingsManager> settingsManagerProvider,
      Provider<NavigationManagerClient> navigationManagerClientProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<PermissionsManager> permissionsManagerProvider,
      Provider<PositionManagerClient> positionManagerClientProvider,
      Provider<BackPressedManager> backPressedManagerProvider,
      Provider<CameraManager> cameraManagerProvider,
      Provider<MapThemeManager> mapThemeManagerProvider,
      Provider<LicenseManager> licenseManagerProvider,
      Provider<ViewObjectModel> viewObjectModelProvider, Provider<RouterWrapper> routerProvider,
      Provider<AnalyticsLogger> analyticsLoggerProvider,
      Provider<ResourcesManager> resourcesManagerProvider,
      Provider<FavoritesManager> favoritesManagerProvider,
      Provider<DateTimeFormatter> dateTimeFormatterProvider,
      Provider<MapDataModel> mapDataModelProvider,
      Provider<AutoCloseCountDownTimer> autoCloseCountDownTimerProvider,
      Provider<Gson> gsonProvider) {

      return new RouteScreenFragment_MembersInjector<T>(settingsManagerProvider, navigationManagerClientProvider, locationManagerProvider, permissionsManagerProvider, positionManagerClientProvider, backPressedManagerProvider, cameraManagerProvider, mapThemeManagerProvider, licenseManagerProvider, viewObjectModelProvider, routerProvider, analyticsLoggerProvider, resourcesManagerProvider, favoritesManagerProvider, dateTimeFormatterProvider, mapDataModelProvider, autoCloseCountDownTimerProvider, gsonProvider);
  }

  /**
   * Every call takes a value from each eager provider, so whether two fragments share a manager
   * depends on how that provider is scoped; the order of the calls does not matter, because each
   * one writes a separate field.
   */
  @Override
  public void injectMembers(RouteScreenFragment<T> instance) {
    // If a provider throws, injection stops at that point: the fields already assigned keep their
    // values and the rest stay unset.
    injectSettingsManager(instance, settingsManagerProvider.get());
    injectNavigationManagerClient(instance, navigationManagerClientProvider.get());
    // DoubleCheck.lazy defers the provider call until the fragment first calls get() on the Lazy,
    // and every later get() on that Lazy returns the same instance.
    injectLocationManager(instance, DoubleCheck.lazy(locationManagerProvider));
    // The value from permissionsManagerProvider ends up in the fragment field named
    // permissionManager.
    injectPermissionManager(instance, DoubleCheck.lazy(permissionsManagerProvider));
    injectPositionManagerClient(instance, DoubleCheck.lazy(positionManagerClientProvider));
    injectBackPressedManager(instance, backPressedManagerProvider.get());
    injectCameraManager(instance, cameraManagerProvider.get());
    injectMapThemeManager(instance, mapThemeManagerProvider.get());
    injectLicenseManager(instance, licenseManagerProvider.get());
    injectViewObjectModel(instance, viewObjectModelProvider.get());
    injectRouter(instance, routerProvider.get());
    injectAnalyticsLogger(instance, analyticsLoggerProvider.get());
    injectResourcesManager(instance, resourcesManagerProvider.get());
    injectFavoritesManager(instance, favoritesManagerProvider.get());
    injectDateTimeFormatter(instance, dateTimeFormatterProvider.get());
    injectMapDataModel(instance, mapDataModelProvider.get());
    injectAutoCloseCountDownTimer(instance, autoCloseCountDownTimerProvider.get());
    injectGson(instance, gsonProvider.get());
  }

  /**
   * Each static method below assigns one field and does nothing else, storing the value exactly as
   * given.
   */
  public static <T extends RouteScreenFragmentViewModel> void injectSettingsManager(
      RouteScreenFragment<T> instance, SettingsManager settingsManager) {
    instance.settingsManager = settingsManager;
  }

  public static <T extends RouteScreenFragmentViewModel> void injectNavigationManagerClient(
      RouteScreenFragment<T> instance, NavigationManagerClient navigationManagerClient) {
    instance.navigationManagerClient = navigationManagerClient;
  }

  /**
   * Accepts the Lazy itself, so a caller may pass any Lazy and not only one wrapped by
   * DoubleCheck.
   */
  public static <T extends RouteScreenFragmentViewModel> void injectLocationManager(
      RouteScreenFragment<T> instance, Lazy<LocationManager> locationManager) {
    instance.locationManager = locationManager;
  }

  public static <T extends RouteScreenFragmentViewModel> void injectPermissionManager(
      RouteScreenFragment<T> instance, Lazy<PermissionsManager> permissionManager) {
    instance.permissionManager = permissionManager;
  }

  public static <T extends RouteScreenFragmentViewModel> void injectPositionManagerClient(
      RouteScreenFragment<T> instance, Lazy<PositionManagerClient> positionManagerClient) {
    instance.positionManagerClient = positionManagerClient;
  }

  public static <T extends RouteScreenFragmentViewModel> void injectBackPressedManager(
      RouteScreenFragment<T> instance, BackPressedManager backPressedManager) {
    // The fragment registers itself with this manager in onViewCreated and unregisters in
    // onDestroyView, so the field has to be set before the view is created.
    instance.backPressedManager = backPressedManager;
  }

  public static <T extends RouteScreenFragmentViewModel> void injectCameraManager(
      RouteScreenFragment<T> instance, CameraManager cameraManager) {
    instance.cameraManager = cameraManager;
  }

  public static <T extends RouteScreenFragmentViewModel> void injectMapThemeManager(
      RouteScreenFragment<T> instance, MapThemeManager mapThemeManager) {
    instance.mapThemeManager = mapThemeManager;
  }

  public static <T extends RouteScreenFragmentViewModel> void injectLicenseManager(
      RouteScreenFragment<T> instance, LicenseManager licenseManager) {
    instance.licenseManager = licenseManager;
  }

  public static <T extends RouteScreenFragmentViewModel> void injectViewObjectModel(
      RouteScreenFragment<T> instance, ViewObjectModel viewObjectModel) {
    instance.viewObjectModel = viewObjectModel;
  }

  public static <T extends RouteScreenFragmentViewModel> void injectRouter(
      RouteScreenFragment<T> instance, RouterWrapper router) {
    instance.router = router;
  }

  public static <T extends RouteScreenFragmentViewModel> void injectAnalyticsLogger(
      RouteScreenFragment<T> instance, AnalyticsLogger analyticsLogger) {
    instance.analyticsLogger = analyticsLogger;
  }

  public static <T extends RouteScreenFragmentViewModel> void injectResourcesManager(
      RouteScreenFragment<T> instance, ResourcesManager resourcesManager) {
    instance.resourcesManager = resourcesManager;
  }

  public static <T extends RouteScreenFragmentViewModel> void injectFavoritesManager(
      RouteScreenFragment<T> instance, FavoritesManager favoritesManager) {
    instance.favoritesManager = favoritesManager;
  }

  public static <T extends RouteScreenFragmentViewModel> void injectDateTimeFormatter(
      RouteScreenFragment<T> instance, DateTimeFormatter dateTimeFormatter) {
    instance.dateTimeFormatter = dateTimeFormatter;
  }

  public static <T extends RouteScreenFragmentViewModel> void injectMapDataModel(
      RouteScreenFragment<T> instance, MapDataModel mapDataModel) {
    instance.mapDataModel = mapDataModel;
  }

  public static <T extends RouteScreenFragmentViewModel> void injectAutoCloseCountDownTimer(
      RouteScreenFragment<T> instance, AutoCloseCountDownTimer autoCloseCountDownTimer) {
    instance.autoCloseCountDownTimer = autoCloseCountDownTimer;
  }

  public static <T extends RouteScreenFragmentViewModel> void injectGson(
      RouteScreenFragment<T> instance, Gson gson) {
    // Gson is read in RouteSelectionFragment's view model factory for RoutePlannerAdapter and the
    // view model, so it has to be set before onCreate runs.
    instance.gson = gson;
  }
}
