/*
 * Fills the dependency fields of a RouteInfoFragment through the static methods of
 * RouteScreenFragment_MembersInjector, the injector of its base class. Each of the eighteen
 * providers passed in is held until injectMembers runs; most are resolved at that moment, while
 * three are wrapped so they resolve on first use. RouteInfoFragment reads these fields when it
 * builds its view model, so injection has to happen before createRouteScreenFragmentViewModel
 * runs.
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

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class RouteInfoFragment_MembersInjector implements MembersInjector<RouteInfoFragment> {
  /**
   * One provider per dependency; none is called in the constructor, so building the injector
   * creates no managers.
   */
  private final Provider<SettingsManager> settingsManagerProvider;

  private final Provider<NavigationManagerClient> navigationManagerClientProvider;

  private final Provider<LocationManager> locationManagerProvider;

  private final Provider<PermissionsManager> permissionsManagerProvider;

  /**
   * Kept as a plain Provider and turned into a Lazy only inside injectMembers, so each injection
   * gets a new Lazy with its own cache.
   */
  private final Provider<PositionManagerClient> positionManagerClientProvider;

  private final Provider<BackPressedManager> backPressedManagerProvider;

  private final Provider<CameraManager> cameraManagerProvider;

  private final Provider<MapThemeManager> mapThemeManagerProvider;

  private final Provider<LicenseManager> licenseManagerProvider;

  private final Provider<ViewObjectModel> viewObjectModelProvider;

  private final Provider<RouterWrapper> routerWrapperProvider;

  private final Provider<AnalyticsLogger> analyticsLoggerProvider;

  private final Provider<ResourcesManager> resourcesManagerProvider;

  private final Provider<FavoritesManager> favoritesManagerProvider;

  private final Provider<DateTimeFormatter> dateTimeFormatterProvider;

  private final Provider<MapDataModel> mapDataModelProvider;

  private final Provider<AutoCloseCountDownTimer> autoCloseCountDownTimerProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * Only stores the providers; every field is final, so one injector uses the same providers for
   * every fragment it fills.
   */
  public RouteInfoFragment_MembersInjector(Provider<SettingsManager> settingsManagerProvider,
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
      Provider<AutoCloseCountDownTimer> autoCloseCountDownTimerProvider, Provider<Gson> gsonProvider) {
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
  }

  /**
   * Static entry point the graph uses to obtain the injector; it returns the MembersInjector
   * interface, so callers depend only on injectMembers.
   */
  public static MembersInjector<RouteInfoFragment> create(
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
      Provider<AutoCloseCountDownTimer> autoCloseCountDownTimerProvider,
      Provider<Gson> gsonProvider) {
    return new RouteInfoFragment_MembersInjector(settingsManagerProvider, navigationManagerClientProvider, locationManagerProvider, permissionsManagerProvider, positionManagerClientProvider, backPressedManagerProvider, cameraManagerProvider, mapThemeManagerProvider, licenseManagerProvider, viewObjectModelProvider, routerWrapperProvider, analyticsLoggerProvider, resourcesManagerProvider, favoritesManagerProvider, dateTimeFormatterProvider, mapDataModelProvider, autoCloseCountDownTimerProvider, gsonProvider);
  }

  /**
   * Runs in the listed order on the given instance and overwrites whatever these fields already
   * hold, so a second call replaces each dependency with what its provider returns that time.
   */
  @Override
  public void injectMembers(RouteInfoFragment instance) {
    // Eager fields: get() is called now, so a provider that throws stops injection before the
    // later fields are set.
    RouteScreenFragment_MembersInjector.injectSettingsManager(instance, settingsManagerProvider.get());
    // navigationManagerClient must be present now because the fragment asks it for the current
    // route when the view model is created.
    RouteScreenFragment_MembersInjector.injectNavigationManagerClient(instance, navigationManagerClientProvider.get());
    // Location, permissions and the position client are wrapped by DoubleCheck.lazy: the provider
    // is called on the first get() of the Lazy and the result is cached in that Lazy, so each
    // fragment resolves them at most once and only when used.
    RouteScreenFragment_MembersInjector.injectLocationManager(instance, DoubleCheck.lazy(locationManagerProvider));
    RouteScreenFragment_MembersInjector.injectPermissionManager(instance, DoubleCheck.lazy(permissionsManagerProvider));
    // RouteInfoFragment calls get() on this one while building its RoutePlannerAdapter and view
    // model, which is where it is resolved if nothing used it earlier.
    RouteScreenFragment_MembersInjector.injectPositionManagerClient(instance, DoubleCheck.lazy(positionManagerClientProvider));
    RouteScreenFragment_MembersInjector.injectBackPressedManager(instance, backPressedManagerProvider.get());
    RouteScreenFragment_MembersInjector.injectCameraManager(instance, cameraManagerProvider.get());
    RouteScreenFragment_MembersInjector.injectMapThemeManager(instance, mapThemeManagerProvider.get());
    // licenseManager, like cameraManager and settingsManager, is forwarded unchanged by
    // RouteInfoFragment to its view model.
    RouteScreenFragment_MembersInjector.injectLicenseManager(instance, licenseManagerProvider.get());
    RouteScreenFragment_MembersInjector.injectViewObjectModel(instance, viewObjectModelProvider.get());
    // The router field receives the RouterWrapper binding; RouteInfoFragment passes it to
    // RouteInfoViewModel as its router.
    RouteScreenFragment_MembersInjector.injectRouter(instance, routerWrapperProvider.get());
    RouteScreenFragment_MembersInjector.injectAnalyticsLogger(instance, analyticsLoggerProvider.get());
    RouteScreenFragment_MembersInjector.injectResourcesManager(instance, resourcesManagerProvider.get());
    RouteScreenFragment_MembersInjector.injectFavoritesManager(instance, favoritesManagerProvider.get());
    RouteScreenFragment_MembersInjector.injectDateTimeFormatter(instance, dateTimeFormatterProvider.get());
    // mapDataModel, dateTimeFormatter, viewObjectModel and autoCloseCountDownTimer set here all go
    // straight to RouteInfoViewModel from the fragment.
    RouteScreenFragment_MembersInjector.injectMapDataModel(instance, mapDataModelProvider.get());
    RouteScreenFragment_MembersInjector.injectAutoCloseCountDownTimer(instance, autoCloseCountDownTimerProvider.get());
    // Gson is set last and reaches both the RoutePlannerAdapter and the view model in
    // RouteInfoFragment.
    RouteScreenFragment_MembersInjector.injectGson(instance, gsonProvider.get());
  }
}
