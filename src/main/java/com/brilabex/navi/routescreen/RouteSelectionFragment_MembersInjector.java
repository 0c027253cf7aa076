/*
 * Fills a RouteSelectionFragment's injected fields from nineteen Dagger providers. The
 * constructor, or create, stores the providers once. Each injectMembers call then takes a value
 * from every provider and passes eighteen of them to the parent screen's injector methods, which
 * set the shared route screen fields. Only after that does it set the fragment's own
 * poiResultManager field. Three dependencies, the location, permission and position managers, are
 * wrapped as lazy values instead of being fetched at injection time.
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
import com.brilabex.navi.managers.poidetail.PoiResultManager;
import com.brilabex.navi.managers.positionchange.PositionManagerClient;
import com.brilabex.navi.managers.resources.ResourcesManager;
import com.brilabex.navi.managers.settings.SettingsManager;
import com.brilabex.navi.managers.theme.MapThemeManager;
import com.brilabex.navi.map.MapDataModel;
import com.brilabex.navi.navigation.NavigationManagerClient;
import com.brilabex.navi.poidetail.model.ViewObjectModel;
import com.brilabex.navi.utils.AutoCloseCountDownTimer;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Implements Dagger's MembersInjector contract for RouteSelectionFragment. It holds no state
 * beyond the final provider fields, so one injector can fill many fragments.
 */
public final class RouteSelectionFragment_MembersInjector implements MembersInjector<RouteSelectionFragment> {
  /**
   * Each provider is kept for the injector's whole life and asked again on every injectMembers
   * call. Whether two fragments share an instance therefore depends on the provider's own scoping,
   * not on this class.
   */
  private final Provider<SettingsManager> settingsManagerProvider;

  private final Provider<NavigationManagerClient> navigationManagerClientProvider;

  /**
   * This provider and the next two are never called during injection. injectMembers wraps them in
   * DoubleCheck.lazy, so a provider runs on the first get() of its Lazy and that value is then
   * cached for the fragment.
   */
  private final Provider<LocationManager> locationManagerProvider;

  private final Provider<PermissionsManager> permissionsManagerProvider;

  private final Provider<PositionManagerClient> positionManagerClientProvider;

  private final Provider<BackPressedManager> backPressedManagerProvider;

  private final Provider<CameraManager> cameraManagerProvider;

  private final Provider<MapThemeManager> mapThemeManagerProvider;

  private final Provider<LicenseManager> licenseManagerProvider;

  private final Provider<ViewObjectModel> viewObjectModelProvider;

  /**
   * Supplies the concrete RouterWrapper, which the parent injector's injectRouter method receives.
   */
  private final Provider<RouterWrapper> routerWrapperProvider;

  private final Provider<AnalyticsLogger> analyticsLoggerProvider;

  private final Provider<ResourcesManager> resourcesManagerProvider;

  private final Provider<FavoritesManager> favoritesManagerProvider;

  private final Provider<DateTimeFormatter> dateTimeFormatterProvider;

  private final Provider<MapDataModel> mapDataModelProvider;

  private final Provider<AutoCloseCountDownTimer> autoCloseCountDownTimerProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * The only provider that feeds a field of RouteSelectionFragment itself rather than one set
   * through the parent screen's injector.
   */
  private final Provider<PoiResultManager> poiResultManagerProvider;

  public RouteSelectionFragment_MembersInjector(
      Provider<SettingsManager> settingsManagerProvider,
      Provider<NavigationManagerClient> navigationManagerClientProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<PermissionsManager> permissionsManagerProvider,
      Provider<PositionManagerClient> positionManagerClientProvider,
      Provider<BackPressedManager> backPressedManagerProvider,
      Provider<CameraManager> cameraManagerProvider,
      Provider<MapThemeManager> mapThemeManagerProvider,
      Provider<LicenseManager> licenseManagerProvider,
      Provider<ViewObjectModel> viewObjectModelProvider,
      Provider<RouterWrapper> routerWrapperProvider,
      Provider<AnalyticsLogger> analyticsLoggerProvider,
      Provider<ResourcesManager> resourcesManagerProvider,
      Provider<FavoritesManager> favoritesManagerProvider,
      Provider<DateTimeFormatter> dateTimeFormatterProvider,
      Provider<MapDataModel> mapDataModelProvider,
      Provider<AutoCloseCountDownTimer> autoCloseCountDownTimerProvider, Provider<Gson> gsonProvider,
      Provider<PoiResultManager> poiResultManagerProvider) {
    // Plain assignments. Nothing is fetched from any provider until injectMembers runs.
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
    this.routerWrapperProvider = routerWrapperProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
    this.resourcesManagerProvider = resourcesManagerProvider;
    this.favoritesManagerProvider = favoritesManagerProvider;
    this.dateTimeFormatterProvider = dateTimeFormatterProvider;
    this.mapDataModelProvider = mapDataModelProvider;
    this.autoCloseCountDownTimerProvider = autoCloseCountDownTimerProvider;
    this.gsonProvider = gsonProvider;
    this.poiResultManagerProvider = poiResultManagerProvider;
  }

  /**
   * Static entry point for building the injector. It returns the MembersInjector interface type
   * and forwards all nineteen providers unchanged.
   */
  public static MembersInjector<RouteSelectionFragment> create(
      Provider<SettingsManager> settingsManagerProvider,
      Provider<NavigationManagerClient> navigationManagerClientProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<PermissionsManager> permissionsManagerProvider,
      Provider<PositionManagerClient> positionManagerClientProvider,
      Provider<BackPressedManager> backPressedManagerProvider,
      Provider<CameraManager> cameraManagerProvider,
      Provider<MapThemeManager> mapThemeManagerProvider,
      Provider<LicenseManager> licenseManagerProvider,
      Provider<ViewObjectModel> viewObjectModelProvider,
      Provider<RouterWrapper> routerWrapperProvider,
      Provider<AnalyticsLogger> analyticsLoggerProvider,
      Provider<ResourcesManager> resourcesManagerProvider,
      Provider<FavoritesManager> favoritesManagerProvider,
      Provider<DateTimeFormatter> dateTimeFormatterProvider,
      Provider<MapDataModel> mapDataModelProvider,
      Provider<AutoCloseCountDownTimer> autoCloseCountDownTimerProvider, Provider<Gson> gsonProvider,
      Provider<PoiResultManager> poiResultManagerProvider) {
    // Arguments follow the constructor's order. Every provider has a distinct type parameter, so a
    // swapped pair would fail to compile rather than wire a value into the wrong field.
    return new RouteSelectionFragment_MembersInjector(settingsManagerProvider, navigationManagerClientProvider, locationManagerProvider, permissionsManagerProvider, positionManagerClientProvider, backPressedManagerProvider, cameraManagerProvider, mapThemeManagerProvider, licenseManagerProvider, viewObjectModelProvider, routerWrapperProvider, analyticsLoggerProvider, resourcesManagerProvider, favoritesManagerProvider, dateTimeFormatterProvider, mapDataModelProvider, autoCloseCountDownTimerProvider, gsonProvider, poiResultManagerProvider);
  }

  @Override
  public void injectMembers(RouteSelectionFragment instance) {
    // Calls run in field order, and each eager provider's get() happens right here. A provider
    // that throws leaves every later field, including poiResultManager, unset.
    com.brilabex.navi.routescreen.RouteScreenFragment_MembersInjector.injectSettingsManager(instance, settingsManagerProvider.get());
    com.brilabex.navi.routescreen.RouteScreenFragment_MembersInjector.injectNavigationManagerClient(instance, navigationManagerClientProvider.get());
    // DoubleCheck.lazy defers the lookup and memoises it per Lazy. A fresh Lazy is built for each
    // injected fragment, so fragments do not share the cached value through this wrapper.
    com.brilabex.navi.routescreen.RouteScreenFragment_MembersInjector.injectLocationManager(instance, DoubleCheck.lazy(locationManagerProvider));
    com.brilabex.navi.routescreen.RouteScreenFragment_MembersInjector.injectPermissionManager(instance, DoubleCheck.lazy(permissionsManagerProvider));
    com.brilabex.navi.routescreen.RouteScreenFragment_MembersInjector.injectPositionManagerClient(instance, DoubleCheck.lazy(positionManagerClientProvider));
    com.brilabex.navi.routescreen.RouteScreenFragment_MembersInjector.injectBackPressedManager(instance, backPressedManagerProvider.get());
    com.brilabex.navi.routescreen.RouteScreenFragment_MembersInjector.injectCameraManager(instance, cameraManagerProvider.get());
    com.brilabex.navi.routescreen.RouteScreenFragment_MembersInjector.injectMapThemeManager(instance, mapThemeManagerProvider.get());
    com.brilabex.navi.routescreen.RouteScreenFragment_MembersInjector.injectLicenseManager(instance, licenseManagerProvider.get());
    com.brilabex.navi.routescreen.RouteScreenFragment_MembersInjector.injectViewObjectModel(instance, viewObjectModelProvider.get());
    // The RouterWrapper from the provider becomes the parent screen's router.
    com.brilabex.navi.routescreen.RouteScreenFragment_MembersInjector.injectRouter(instance, routerWrapperProvider.get());
    com.brilabex.navi.routescreen.RouteScreenFragment_MembersInjector.injectAnalyticsLogger(instance, analyticsLoggerProvider.get());
    com.brilabex.navi.routescreen.RouteScreenFragment_MembersInjector.injectResourcesManager(instance, resourcesManagerProvider.get());
    com.brilabex.navi.routescreen.RouteScreenFragment_MembersInjector.injectFavoritesManager(instance, favoritesManagerProvider.get());
    com.brilabex.navi.routescreen.RouteScreenFragment_MembersInjector.injectDateTimeFormatter(instance, dateTimeFormatterProvider.get());
    com.brilabex.navi.routescreen.RouteScreenFragment_MembersInjector.injectMapDataModel(instance, mapDataModelProvider.get());
    com.brilabex.navi.routescreen.RouteScreenFragment_MembersInjector.injectAutoCloseCountDownTimer(instance, autoCloseCountDownTimerProvider.get());
    com.brilabex.navi.routescreen.RouteScreenFragment_MembersInjector.injectGson(instance, gsonProvider.get());
    // Set last, after all parent-screen fields are in place.
    injectPoiResultManager(instance, poiResultManagerProvider.get());
  }

  /**
   * Writes the field directly, so poiResultManager must be visible to this class within the
   * package. The value is stored as given, null included.
   */
  public static void injectPoiResultManager(RouteSelectionFragment instance,
      PoiResultManager poiResultManager) {
    instance.poiResultManager = poiResultManager;
  }
}
