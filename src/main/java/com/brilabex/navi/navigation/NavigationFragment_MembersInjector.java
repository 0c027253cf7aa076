/*
 * Fills the dependency fields of an already constructed NavigationFragment, following Dagger's
 * MembersInjector contract. The constructor, or the static create factory, stores one javax.inject
 * Provider per dependency, 36 in all, and asks none of them for a value. When injectMembers runs
 * on a fragment, it calls get on each provider in field declaration order. It hands each result to
 * a matching public static inject method, which writes it straight into the fragment's field.
 * Those fields must be reachable from this package, and the fragment has to be injected before any
 * of its code reads them.
 */
package com.brilabex.navi.navigation;

import androidx.databinding.ViewDataBinding;

import com.google.gson.Gson;
import com.brilabex.kit.dashcam.managers.DashcamFragmentManager;
import com.brilabex.kit.data.manager.PersistenceManager;
import com.brilabex.kit.notificationcenter.addons.NotificationCenterAddonsProvider;
import com.brilabex.kit.realviewnavigation.models.RealViewNavigationModel;
import com.brilabex.navi.interfaces.AnalyticsLogger;
import com.brilabex.navi.managers.backpressed.BackPressedClient;
import com.brilabex.navi.managers.camera.CameraManager;
import com.brilabex.navi.managers.datetime.DateTimeFormatter;
import com.brilabex.navi.managers.drawer.DrawerModel;
import com.brilabex.navi.managers.licensing.LicenseManager;
import com.brilabex.navi.managers.location.LocationManager;
import com.brilabex.navi.managers.network.ConnectivityManager;
import com.brilabex.navi.managers.permissions.PermissionsManager;
import com.brilabex.navi.managers.persistence.FavoritesManager;
import com.brilabex.navi.managers.persistence.PlacesManager;
import com.brilabex.navi.managers.persistence.RecentsManager;
import com.brilabex.navi.managers.poidetail.ExtendedPoiDataManager;
import com.brilabex.navi.managers.poidetail.ExtendedPoiResultManager;
import com.brilabex.navi.managers.poidetail.PoiResultManager;
import com.brilabex.navi.managers.positionchange.PositionManagerClient;
import com.brilabex.navi.managers.resources.ResourcesManager;
import com.brilabex.navi.managers.restoreroute.RestoreRouteManager;
import com.brilabex.navi.managers.settings.SettingsManager;
import com.brilabex.navi.managers.sounds.SoundsManager;
import com.brilabex.navi.managers.sygictravel.BrilabexTravelManager;
import com.brilabex.navi.managers.theme.MapThemeManager;
import com.brilabex.navi.map.MapDataModel;
import com.brilabex.navi.navigation.viewmodel.NavigationFragmentViewModel;
import com.brilabex.navi.poidetail.model.ViewObjectModel;
import com.brilabex.navi.routescreen.RouterWrapper;
import com.brilabex.navi.utils.AutoCloseCountDownTimer;
import com.brilabex.navi.utils.CountryNameFormatter;
import com.brilabex.navi.viewmodel.withroute.NavigationQuickMenuViewModel;
import com.brilabex.navi.viewmodel.zoomcontrols.ZoomControlsBaseViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * The four type parameters mirror those of NavigationFragment, so one injector instance serves
 * exactly one parameterization. No assignment below uses T, M, Q or I, so the same field writes
 * apply whatever binding and view model types a subclass picks. The injector holds only providers,
 * never resolved values, so one injector can be reused for many fragment instances, each receiving
 * values fetched at its own injection time.
 */
public final class NavigationFragment_MembersInjector<T extends ViewDataBinding, M extends NavigationFragmentViewModel, Q extends NavigationQuickMenuViewModel, I extends ZoomControlsBaseViewModel> implements MembersInjector<NavigationFragment<T, M, Q, I>> {
  /**
   * Each provider field is final and set exactly once, in the constructor. Nothing calls get on it
   * until injectMembers, so a binding that is costly to build is only created when a fragment is
   * actually injected.
   */
  private final Provider<PositionManagerClient> positionManagerClientProvider;

  /**
   * RouteInfoClient has no import, nor do TrafficChangedClient, CurrentStreetClient and
   * NavigationManagerClient, so all four resolve to types in this same navigation package.
   */
  private final Provider<RouteInfoClient> routeInfoClientProvider;

  private final Provider<TrafficChangedClient> trafficChangedClientProvider;

  private final Provider<CurrentStreetClient> currentStreetClientProvider;

  private final Provider<BackPressedClient> backPressedClientProvider;

  /**
   * The Provider contract lets get return a new object or the same one each time. So whether every
   * fragment receives its own timer or shares one depends on how this binding is scoped, not on
   * anything in this class.
   */
  private final Provider<AutoCloseCountDownTimer> autoCloseCountDownTimerProvider;

  private final Provider<LocationManager> locationManagerProvider;

  /**
   * The doubled Client naming has no effect here: like every other field, this one is read only in
   * injectMembers and passed on unchanged.
   */
  private final Provider<NavigationManagerClient> navigationManagerClientProvider;

  private final Provider<SoundsManager> soundsManagerProvider;

  private final Provider<SettingsManager> settingsManagerProvider;

  private final Provider<PermissionsManager> permissionsManagerProvider;

  private final Provider<PoiResultManager> poiResultManagerProvider;

  private final Provider<ExtendedPoiResultManager> extendedPoiResultManagerProvider;

  private final Provider<ExtendedPoiDataManager> extendedPoiDataManagerProvider;

  private final Provider<RecentsManager> recentsManagerProvider;

  private final Provider<FavoritesManager> favoritesManagerProvider;

  private final Provider<ConnectivityManager> connectivityManagerProvider;

  private final Provider<PlacesManager> placesManagerProvider;

  /**
   * RouterWrapper comes from the routescreen package, but it is injected exactly like the local
   * types, with no special ordering or handling.
   */
  private final Provider<RouterWrapper> routerWrapperProvider;

  private final Provider<RestoreRouteManager> restoreRouteManagerProvider;

  private final Provider<ViewObjectModel> viewObjectModelProvider;

  private final Provider<MapThemeManager> mapThemeManagerProvider;

  private final Provider<CameraManager> cameraManagerProvider;

  private final Provider<DrawerModel> drawerModelProvider;

  private final Provider<CountryNameFormatter> countryNameFormatterProvider;

  private final Provider<AnalyticsLogger> analyticsLoggerProvider;

  private final Provider<ResourcesManager> resourcesManagerProvider;

  private final Provider<BrilabexTravelManager> brilabexTravelManagerProvider;

  private final Provider<LicenseManager> licenseManagerProvider;

  private final Provider<PersistenceManager> persistenceManagerProvider;

  private final Provider<MapDataModel> mapDataModelProvider;

  /**
   * The name doubles its suffix because Provider is appended to a type whose own name already ends
   * in Provider. The outer one is the javax.inject wrapper; the inner
   * NotificationCenterAddonsProvider is the value that lands in the fragment.
   */
  private final Provider<NotificationCenterAddonsProvider> notificationCenterAddonsProviderProvider;

  private final Provider<DashcamFragmentManager> dashcamFragmentManagerProvider;

  private final Provider<RealViewNavigationModel> realViewNavigationModelProvider;

  /**
   * Gson, the JSON converter from the com.google.gson library, goes through the same provider path
   * as the app's own types, with no special case.
   */
  private final Provider<Gson> gsonProvider;

  /**
   * This is the last of the 36 provider fields. injectMembers ends with its matching call, so it
   * is also the last field set during injection.
   */
  private final Provider<DateTimeFormatter> dateTimeFormatterProvider;

  /**
   * Parameters follow the field order and the argument order used by create. Each parameter is a
   * Provider of a different type, so passing two providers in swapped positions fails to compile
   * instead of silently crossing dependencies. There are no null checks: a null provider is stored
   * as is and only shows up as a NullPointerException when injectMembers calls get on it.
   */
  public NavigationFragment_MembersInjector(Provider<PositionManagerClient> positionManagerClientProvider,
      Provider<RouteInfoClient> routeInfoClientProvider,
      Provider<TrafficChangedClient> trafficChangedClientProvider,
      Provider<CurrentStreetClient> currentStreetClientProvider,
      Provider<BackPressedClient> backPressedClientProvider,
      Provider<AutoCloseCountDownTimer> autoCloseCountDownTimerProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<NavigationManagerClient> navigationManagerClientProvider,
      Provider<SoundsManager> soundsManagerProvider,
      Provider<SettingsManager> settingsManagerProvider,
      Provider<PermissionsManager> permissionsManagerProvider,
      Provider<PoiResultManager> poiResultManagerProvider,
      Provider<ExtendedPoiResultManager> extendedPoiResultManagerProvider,
      Provider<ExtendedPoiDataManager> extendedPoiDataManagerProvider,
      Provider<RecentsManager> recentsManagerProvider,
      Provider<FavoritesManager> favoritesManagerProvider,
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<PlacesManager> placesManagerProvider,
      Provider<RouterWrapper> routerWrapperProvider,
      Provider<RestoreRouteManager> restoreRouteManagerProvider,
      Provider<ViewObjectModel> viewObjectModelProvider,
      Provider<MapThemeManager> mapThemeManagerProvider,
      Provider<CameraManager> cameraManagerProvider,
      Provider<DrawerModel> drawerModelProvider,
      Provider<CountryNameFormatter> countryNameFormatterProvider,
      Provider<AnalyticsLogger> analyticsLoggerProvider,
      Provider<ResourcesManager> resourcesManagerProvider,
      Provider<BrilabexTravelManager> brilabexTravelManagerProvider,
      Provider<LicenseManager> licenseManagerProvider,
      Provider<PersistenceManager> persistenceManagerProvider,
      Provider<MapDataModel> mapDataModelProvider,
      Provider<NotificationCenterAddonsProvider> notificationCenterAddonsProviderProvider,
      Provider<DashcamFragmentManager> dashcamFragmentManagerProvider,
      Provider<RealViewNavigationModel> realViewNavigationModelProvider,
      Provider<Gson> gsonProvider, Provider<DateTimeFormatter> dateTimeFormatterProvider) {
    // These lines only copy references and invoke no provider, so building the injector resolves
    // no dependency and creates no manager.
    this.positionManagerClientProvider = positionManagerClientProvider;
    this.routeInfoClientProvider = routeInfoClientProvider;
    this.trafficChangedClientProvider = trafficChangedClientProvider;
    this.currentStreetClientProvider = currentStreetClientProvider;
    this.backPressedClientProvider = backPressedClientProvider;
    this.autoCloseCountDownTimerProvider = autoCloseCountDownTimerProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.navigationManagerClientProvider = navigationManagerClientProvider;
    this.soundsManagerProvider = soundsManagerProvider;
    this.settingsManagerProvider = settingsManagerProvider;
    this.permissionsManagerProvider = permissionsManagerProvider;
    this.poiResultManagerProvider = poiResultManagerProvider;
    this.extendedPoiResultManagerProvider = extendedPoiResultManagerProvider;
    this.extendedPoiDataManagerProvider = extendedPoiDataManagerProvider;
    this.recentsManagerProvider = recentsManagerProvider;
    this.favoritesManagerProvider = favoritesManagerProvider;
    this.connectivityManagerProvider = connectivityManagerProvider;
    this.placesManagerProvider = placesManagerProvider;
    this.routerWrapperProvider = routerWrapperProvider;
    this.restoreRouteManagerProvider = restoreRouteManagerProvider;
    this.viewObjectModelProvider = viewObjectModelProvider;
    this.mapThemeManagerProvider = mapThemeManagerProvider;
    this.cameraManagerProvider = cameraManagerProvider;
    this.drawerModelProvider = drawerModelProvider;
    this.countryNameFormatterProvider = countryNameFormatterProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
    this.resourcesManagerProvider = resourcesManagerProvider;
    this.brilabexTravelManagerProvider = brilabexTravelManagerProvider;
    this.licenseManagerProvider = licenseManagerProvider;
    this.persistenceManagerProvider = persistenceManagerProvider;
    this.mapDataModelProvider = mapDataModelProvider;
    this.notificationCenterAddonsProviderProvider = notificationCenterAddonsProviderProvider;
    this.dashcamFragmentManagerProvider = dashcamFragmentManagerProvider;
    this.realViewNavigationModelProvider = realViewNavigationModelProvider;
    this.gsonProvider = gsonProvider;
    // Once this last assignment runs, the injector is complete; it keeps no other state and
    // nothing afterwards changes which provider backs which field.
    this.dateTimeFormatterProvider = dateTimeFormatterProvider;
  }

  /**
   * Static factory taking the same 36 providers as the constructor. As a generic method, it lets
   * the type expected at the call site fix T, M, Q and I, so the caller writes no explicit type
   * arguments. It returns the MembersInjector interface type, so callers depend only on
   * injectMembers and not on the concrete class.
   */
  public static <T extends ViewDataBinding, M extends NavigationFragmentViewModel, Q extends NavigationQuickMenuViewModel, I extends ZoomControlsBaseViewModel> MembersInjector<NavigationFragment<T, M, Q, I>> create(
      Provider<PositionManagerClient> positionManagerClientProvider,
      Provider<RouteInfoClient> routeInfoClientProvider,
      Provider<TrafficChangedClient> trafficChangedClientProvider,
      Provider<CurrentStreetClient> currentStreetClientProvider,
      Provider<BackPressedClient> backPressedClientProvider,
      Provider<AutoCloseCountDownTimer> autoCloseCountDownTimerProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<NavigationManagerClient> navigationManagerClientProvider,
      Provider<SoundsManager> soundsManagerProvider,
      Provider<SettingsManager> settingsManagerProvider,
      Provider<PermissionsManager> permissionsManagerProvider,
      Provider<PoiResultManager> poiResultManagerProvider,
      Provider<ExtendedPoiResultManager> extendedPoiResultManagerProvider,
      Provider<ExtendedPoiDataManager> extendedPoiDataManagerProvider,
      Provider<RecentsManager> recentsManagerProvider,
      Provider<FavoritesManager> favoritesManagerProvider,
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<PlacesManager> placesManagerProvider,
      Provider<RouterWrapper> routerWrapperProvider,
      Provider<RestoreRouteManager> restoreRouteManagerProvider,
      Provider<ViewObjectModel> viewObjectModelProvider,
      Provider<MapThemeManager> mapThemeManagerProvider,
      Provider<CameraManager> cameraManagerProvider, Provider<DrawerModel> drawerModelProvider,
      Provider<CountryNameFormatter> countryNameFormatterProvider,
      Provider<AnalyticsLogger> analyticsLoggerProvider,
      Provider<ResourcesManager> resourcesManagerProvider,
      Provider<BrilabexTravelManager> brilabexTravelManagerProvider,
      Provider<LicenseManager> licenseManagerProvider,
      Provider<PersistenceManager> persistenceManagerProvider,
      Provider<MapDataModel> mapDataModelProvider,
      Provider<NotificationCenterAddonsProvider> notificationCenterAddonsProviderProvider,
      Provider<DashcamFragmentManager> dashcamFragmentManagerProvider,
      Provider<RealViewNavigationModel> realViewNavigationModelProvider,
      Provider<Gson> gsonProvider, Provider<DateTimeFormatter> dateTimeFormatterProvider) {
    // Arguments are passed through one to one, in the constructor's parameter order, so create
    // behaves exactly like calling the constructor directly.
    return new NavigationFragment_MembersInjector<T, M, Q, I>(positionManagerClientProvider, routeInfoClientProvider, trafficChangedClientProvider, currentStreetClientProvider, backPressedClientProvider, autoCloseCountDownTimerProvider, locationManagerProvider, navigationManagerClientProvider, soundsManagerProvider, settingsManagerProvider, permissionsManagerProvider, poiResultManagerProvider, extendedPoiResultManagerProvider, extendedPoiDataManagerProvider, recentsManagerProvider, favoritesManagerProvider, connectivityManagerProvider, placesManagerProvider, routerWrapperProvider, restoreRouteManagerProvider, viewObjectModelProvider, mapThemeManagerProvider, cameraManagerProvider, drawerModelProvider, countryNameFormatterProvider, analyticsLoggerProvider, resourcesManagerProvider, brilabexTravelManagerProvider, licenseManagerProvider, persistenceManagerProvider, mapDataModelProvider, notificationCenterAddonsProviderProvider, dashcamFragmentManagerProvider, realViewNavigationModelProvider, gsonProvider, dateTimeFormatterProvider);
  }

  /**
   * Resolves every dependency and writes it into the given fragment. Each line calls get first and
   * assigns second. If a provider throws, the fields before it are already set and every later
   * field keeps its previous value. A null instance is only noticed at the first assignment, after
   * positionManagerClientProvider.get has already run. Calling this twice on one fragment
   * overwrites all 36 fields with whatever the providers return the second time.
   */
  @Override
  public void injectMembers(NavigationFragment<T, M, Q, I> instance) {
    // Each line touches only its own field, so the order among these lines matters only for how
    // far injection got when a provider throws. Every call costs one get per dependency: injecting
    // two fragments makes 36 gets each, 72 in total.
    injectPositionManagerClient(instance, positionManagerClientProvider.get());
    injectRouteInfoClient(instance, routeInfoClientProvider.get());
    injectTrafficChangedClient(instance, trafficChangedClientProvider.get());
    injectCurrentStreetClient(instance, currentStreetClientProvider.get());
    injectBackPressedClient(instance, backPressedClientProvider.get());
    injectAutoCloseCountDownTimer(instance, autoCloseCountDownTimerProvider.get());
    injectLocationManager(instance, locationManagerProvider.get());
    injectNavigationManagerClient(instance, navigationManagerClientProvider.get());
    injectSoundsManager(instance, soundsManagerProvider.get());
    injectSettingsManager(instance, settingsManagerProvider.get());
    injectPermissionsManager(instance, permissionsManagerProvider.get());
    injectPoiResultManager(instance, poiResultManagerProvider.get());
    injectExtendedPoiResultManager(instance, extendedPoiResultManagerProvider.get());
    injectExtendedPoiDataManager(instance, extendedPoiDataManagerProvider.get());
    injectRecentsManager(instance, recentsManagerProvider.get());
    injectFavoritesManager(instance, favoritesManagerProvider.get());
    injectConnectivityManager(instance, connectivityManagerProvider.get());
    injectPlacesManager(instance, placesManagerProvider.get());
    // The RouterWrapper is fetched here, in the middle of the sequence. A failure in
    // routerWrapperProvider therefore leaves the first 18 fields filled and the remaining 17
    // untouched.
    injectRouterWrapper(instance, routerWrapperProvider.get());
    injectRestoreRouteManager(instance, restoreRouteManagerProvider.get());
    injectViewObjectModel(instance, viewObjectModelProvider.get());
    injectMapThemeManager(instance, mapThemeManagerProvider.get());
    injectCameraManager(instance, cameraManagerProvider.get());
    injectDrawerModel(instance, drawerModelProvider.get());
    injectCountryNameFormatter(instance, countryNameFormatterProvider.get());
    injectAnalyticsLogger(instance, analyticsLoggerProvider.get());
    injectResourcesManager(instance, resourcesManagerProvider.get());
    injectBrilabexTravelManager(instance, brilabexTravelManagerProvider.get());
    injectLicenseManager(instance, licenseManagerProvider.get());
    injectPersistenceManager(instance, persistenceManagerProvider.get());
    injectMapDataModel(instance, mapDataModelProvider.get());
    injectNotificationCenterAddonsProvider(instance, notificationCenterAddonsProviderProvider.get());
    injectDashcamFragmentManager(instance, dashcamFragmentManagerProvider.get());
    injectRealViewNavigationModel(instance, realViewNavigationModelProvider.get());
    // gsonProvider.get runs once per injected fragment, like every other provider, so how many
    // Gson objects exist depends on the binding's scope.
    injectGson(instance, gsonProvider.get());
    // This final call completes injection. Only after this line returns are all 36 fields on the
    // fragment set.
    injectDateTimeFormatter(instance, dateTimeFormatterProvider.get());
  }

  /**
   * Public and static, so a caller can set this one field on a fragment without holding an
   * injector or a provider, for instance to place a fake in a test. The write goes straight to the
   * field, so no fragment code runs when the value arrives.
   */
  public static <T extends ViewDataBinding, M extends NavigationFragmentViewModel, Q extends NavigationQuickMenuViewModel, I extends ZoomControlsBaseViewModel> void injectPositionManagerClient(
      NavigationFragment<T, M, Q, I> instance, PositionManagerClient positionManagerClient) {
    // NavigationFragment must keep this field visible to its package. Making it private would
    // break this direct write, and the same holds for every field assigned below.
    instance.positionManagerClient = positionManagerClient;
  }

  public static <T extends ViewDataBinding, M extends NavigationFragmentViewModel, Q extends NavigationQuickMenuViewModel, I extends ZoomControlsBaseViewModel> void injectRouteInfoClient(
      NavigationFragment<T, M, Q, I> instance, RouteInfoClient routeInfoClient) {
    // The value is stored as given, without validation. A null argument leaves the field null, and
    // the fragment only finds out when it uses the field.
    instance.routeInfoClient = routeInfoClient;
  }

  public static <T extends ViewDataBinding, M extends NavigationFragmentViewModel, Q extends NavigationQuickMenuViewModel, I extends ZoomControlsBaseViewModel> void injectTrafficChangedClient(
      NavigationFragment<T, M, Q, I> instance, TrafficChangedClient trafficChangedClient) {
    instance.trafficChangedClient = trafficChangedClient;
  }

  public static <T extends ViewDataBinding, M extends NavigationFragmentViewModel, Q extends NavigationQuickMenuViewModel, I extends ZoomControlsBaseViewModel> void injectCurrentStreetClient(
      NavigationFragment<T, M, Q, I> instance, CurrentStreetClient currentStreetClient) {
    instance.currentStreetClient = currentStreetClient;
  }

  public static <T extends ViewDataBinding, M extends NavigationFragmentViewModel, Q extends NavigationQuickMenuViewModel, I extends ZoomControlsBaseViewModel> void injectBackPressedClient(
      NavigationFragment<T, M, Q, I> instance, BackPressedClient backPressedClient) {
    instance.backPressedClient = backPressedClient;
  }

  /**
   * The parameter is split over extra lines only because of its length; the behaviour is the same
   * single assignment as in the neighbouring methods.
   */
  public static <T extends ViewDataBinding, M extends NavigationFragmentViewModel, Q extends NavigationQuickMenuViewModel, I extends ZoomControlsBaseViewModel> void injectAutoCloseCountDownTimer(
      NavigationFragment<T, M, Q, I> instance,
      AutoCloseCountDownTimer autoCloseCountDownTimer) {
    // Assigning here replaces any timer the fragment already held. The old reference is dropped,
    // and nothing here stops or cancels it.
    instance.autoCloseCountDownTimer = autoCloseCountDownTimer;
  }

  public static <T extends ViewDataBinding, M extends NavigationFragmentViewModel, Q extends NavigationQuickMenuViewModel, I extends ZoomControlsBaseViewModel> void injectLocationManager(
      NavigationFragment<T, M, Q, I> instance, LocationManager locationManager) {
    instance.locationManager = locationManager;
  }

  /**
   * NavigationManagerClient resolves within this package, so this method has no import to depend
   * on. Moving the type to another package would need an import here and in the field list.
   */
  public static <T extends ViewDataBinding, M extends NavigationFragmentViewModel, Q extends NavigationQuickMenuViewModel, I extends ZoomControlsBaseViewModel> void injectNavigationManagerClient(
      NavigationFragment<T, M, Q, I> instance,
      NavigationManagerClient navigationManagerClient) {
    instance.navigationManagerClient = navigationManagerClient;
  }

  public static <T extends ViewDataBinding, M extends NavigationFragmentViewModel, Q extends NavigationQuickMenuViewModel, I extends ZoomControlsBaseViewModel> void injectSoundsManager(
      NavigationFragment<T, M, Q, I> instance, SoundsManager soundsManager) {
    instance.soundsManager = soundsManager;
  }

  public static <T extends ViewDataBinding, M extends NavigationFragmentViewModel, Q extends NavigationQuickMenuViewModel, I extends ZoomControlsBaseViewModel> void injectSettingsManager(
      NavigationFragment<T, M, Q, I> instance, SettingsManager settingsManager) {
    // Settings reach the fragment only through this assignment. If injectMembers was never called,
    // the field keeps whatever default the fragment itself gives it.
    instance.settingsManager = settingsManager;
  }

  public static <T extends ViewDataBinding, M extends NavigationFragmentViewModel, Q extends NavigationQuickMenuViewModel, I extends ZoomControlsBaseViewModel> void injectPermissionsManager(
      NavigationFragment<T, M, Q, I> instance, PermissionsManager permissionsManager) {
    instance.permissionsManager = permissionsManager;
  }

  public static <T extends ViewDataBinding, M extends NavigationFragmentViewModel, Q extends NavigationQuickMenuViewModel, I extends ZoomControlsBaseViewModel> void injectPoiResultManager(
      NavigationFragment<T, M, Q, I> instance, PoiResultManager poiResultManager) {
    instance.poiResultManager = poiResultManager;
  }

  public static <T extends ViewDataBinding, M extends NavigationFragmentViewModel, Q extends NavigationQuickMenuViewModel, I extends ZoomControlsBaseViewModel> void injectExtendedPoiResultManager(
      NavigationFragment<T, M, Q, I> instance,
      ExtendedPoiResultManager extendedPoiResultManager) {
    // Three point-of-interest types reach the fragment separately, each through its own method.
    // Nothing here links PoiResultManager, ExtendedPoiResultManager and ExtendedPoiDataManager, so
    // each can be replaced on its own.
    instance.extendedPoiResultManager = extendedPoiResultManager;
  }

  public static <T extends ViewDataBinding, M extends NavigationFragmentViewModel, Q extends NavigationQuickMenuViewModel, I extends ZoomControlsBaseViewModel> void injectExtendedPoiDataManager(
      NavigationFragment<T, M, Q, I> instance, ExtendedPoiDataManager extendedPoiDataManager) {
    instance.extendedPoiDataManager = extendedPoiDataManager;
  }

  public static <T extends ViewDataBinding, M extends NavigationFragmentViewModel, Q extends NavigationQuickMenuViewModel, I extends ZoomControlsBaseViewModel> void injectRecentsManager(
      NavigationFragment<T, M, Q, I> instance, RecentsManager recentsManager) {
    instance.recentsManager = recentsManager;
  }

  public static <T extends ViewDataBinding, M extends NavigationFragmentViewModel, Q extends NavigationQuickMenuViewModel, I extends ZoomControlsBaseViewModel> void injectFavoritesManager(
      NavigationFragment<T, M, Q, I> instance, FavoritesManager favoritesManager) {
    instance.favoritesManager = favoritesManager;
  }

  public static <T extends ViewDataBinding, M extends NavigationFragmentViewModel, Q extends NavigationQuickMenuViewModel, I extends ZoomControlsBaseViewModel> void injectConnectivityManager(
      NavigationFragment<T, M, Q, I> instance,
      ConnectivityManager connectivityManager) {
    instance.connectivityManager = connectivityManager;
  }

  public static <T extends ViewDataBinding, M extends NavigationFragmentViewModel, Q extends NavigationQuickMenuViewModel, I extends ZoomControlsBaseViewModel> void injectPlacesManager(
      NavigationFragment<T, M, Q, I> instance, PlacesManager placesManager) {
    instance.placesManager = placesManager;
  }

  public static <T extends ViewDataBinding, M extends NavigationFragmentViewModel, Q extends NavigationQuickMenuViewModel, I extends ZoomControlsBaseViewModel> void injectRouterWrapper(
      NavigationFragment<T, M, Q, I> instance, RouterWrapper routerWrapper) {
    // The router is assigned like any other dependency. Callers that set it through this method
    // alone must also set every other field the fragment needs, because nothing here fills them
    // in.
    instance.routerWrapper = routerWrapper;
  }

  public static <T extends ViewDataBinding, M extends NavigationFragmentViewModel, Q extends NavigationQuickMenuViewModel, I extends ZoomControlsBaseViewModel> void injectRestoreRouteManager(
      NavigationFragment<T, M, Q, I> instance, RestoreRouteManager restoreRouteManager) {
    instance.restoreRouteManager = restoreRouteManager;
  }

  public static <T extends ViewDataBinding, M extends NavigationFragmentViewModel, Q extends NavigationQuickMenuViewModel, I extends ZoomControlsBaseViewModel> void injectViewObjectModel(
      NavigationFragment<T, M, Q, I> instance, ViewObjectModel viewObjectModel) {
    // ViewObjectModel comes from the poidetail model package. Its value is whatever
    // viewObjectModelProvider.get returned during injectMembers, or whatever a direct caller
    // passes.
    instance.viewObjectModel = viewObjectModel;
  }

  public static <T extends ViewDataBinding, M extends NavigationFragmentViewModel, Q extends NavigationQuickMenuViewModel, I extends ZoomControlsBaseViewModel> void injectMapThemeManager(
      NavigationFragment<T, M, Q, I> instance, MapThemeManager mapThemeManager) {
    instance.mapThemeManager = mapThemeManager;
  }

  public static <T extends ViewDataBinding, M extends NavigationFragmentViewModel, Q extends NavigationQuickMenuViewModel, I extends ZoomControlsBaseViewModel> void injectCameraManager(
      NavigationFragment<T, M, Q, I> instance, CameraManager cameraManager) {
    instance.cameraManager = cameraManager;
  }

  public static <T extends ViewDataBinding, M extends NavigationFragmentViewModel, Q extends NavigationQuickMenuViewModel, I extends ZoomControlsBaseViewModel> void injectDrawerModel(
      NavigationFragment<T, M, Q, I> instance, DrawerModel drawerModel) {
    instance.drawerModel = drawerModel;
  }

  public static <T extends ViewDataBinding, M extends NavigationFragmentViewModel, Q extends NavigationQuickMenuViewModel, I extends ZoomControlsBaseViewModel> void injectCountryNameFormatter(
      NavigationFragment<T, M, Q, I> instance,
      CountryNameFormatter countryNameFormatter) {
    instance.countryNameFormatter = countryNameFormatter;
  }

  public static <T extends ViewDataBinding, M extends NavigationFragmentViewModel, Q extends NavigationQuickMenuViewModel, I extends ZoomControlsBaseViewModel> void injectAnalyticsLogger(
      NavigationFragment<T, M, Q, I> instance, AnalyticsLogger analyticsLogger) {
    instance.analyticsLogger = analyticsLogger;
  }

  public static <T extends ViewDataBinding, M extends NavigationFragmentViewModel, Q extends NavigationQuickMenuViewModel, I extends ZoomControlsBaseViewModel> void injectResourcesManager(
      NavigationFragment<T, M, Q, I> instance, ResourcesManager resourcesManager) {
    instance.resourcesManager = resourcesManager;
  }

  public static <T extends ViewDataBinding, M extends NavigationFragmentViewModel, Q extends NavigationQuickMenuViewModel, I extends ZoomControlsBaseViewModel> void injectBrilabexTravelManager(
      NavigationFragment<T, M, Q, I> instance, BrilabexTravelManager brilabexTravelManager) {
    // Only this method writes the brilabexTravelManager field of the fragment, and it does so by
    // reference. The fragment and any other holder therefore see the same object.
    instance.brilabexTravelManager = brilabexTravelManager;
  }

  public static <T extends ViewDataBinding, M extends NavigationFragmentViewModel, Q extends NavigationQuickMenuViewModel, I extends ZoomControlsBaseViewModel> void injectLicenseManager(
      NavigationFragment<T, M, Q, I> instance, LicenseManager licenseManager) {
    instance.licenseManager = licenseManager;
  }

  public static <T extends ViewDataBinding, M extends NavigationFragmentViewModel, Q extends NavigationQuickMenuViewModel, I extends ZoomControlsBaseViewModel> void injectPersistenceManager(
      NavigationFragment<T, M, Q, I> instance, PersistenceManager persistenceManager) {
    // PersistenceManager comes from the kit data package rather than the app's own persistence
    // managers. Only the package differs; it is injected the same way.
    instance.persistenceManager = persistenceManager;
  }

  public static <T extends ViewDataBinding, M extends NavigationFragmentViewModel, Q extends NavigationQuickMenuViewModel, I extends ZoomControlsBaseViewModel> void injectMapDataModel(
      NavigationFragment<T, M, Q, I> instance, MapDataModel mapDataModel) {
    instance.mapDataModel = mapDataModel;
  }

  public static <T extends ViewDataBinding, M extends NavigationFragmentViewModel, Q extends NavigationQuickMenuViewModel, I extends ZoomControlsBaseViewModel> void injectNotificationCenterAddonsProvider(
      NavigationFragment<T, M, Q, I> instance,
      NotificationCenterAddonsProvider notificationCenterAddonsProvider) {
    // The field on the fragment is named without the doubled suffix, because it holds the addons
    // provider value itself, not a javax.inject Provider.
    instance.notificationCenterAddonsProvider = notificationCenterAddonsProvider;
  }

  public static <T extends ViewDataBinding, M extends NavigationFragmentViewModel, Q extends NavigationQuickMenuViewModel, I extends ZoomControlsBaseViewModel> void injectDashcamFragmentManager(
      NavigationFragment<T, M, Q, I> instance,
      DashcamFragmentManager dashcamFragmentManager) {
    instance.dashcamFragmentManager = dashcamFragmentManager;
  }

  public static <T extends ViewDataBinding, M extends NavigationFragmentViewModel, Q extends NavigationQuickMenuViewModel, I extends ZoomControlsBaseViewModel> void injectRealViewNavigationModel(
      NavigationFragment<T, M, Q, I> instance,
      RealViewNavigationModel realViewNavigationModel) {
    // The real-view model is written like the rest. A second call with a different model replaces
    // the earlier one outright.
    instance.realViewNavigationModel = realViewNavigationModel;
  }

  public static <T extends ViewDataBinding, M extends NavigationFragmentViewModel, Q extends NavigationQuickMenuViewModel, I extends ZoomControlsBaseViewModel> void injectGson(
      NavigationFragment<T, M, Q, I> instance, Gson gson) {
    // The Gson instance is written directly. Any converter a direct caller passes, with any
    // configuration, is used in place of the provider's.
    instance.gson = gson;
  }

  public static <T extends ViewDataBinding, M extends NavigationFragmentViewModel, Q extends NavigationQuickMenuViewModel, I extends ZoomControlsBaseViewModel> void injectDateTimeFormatter(
      NavigationFragment<T, M, Q, I> instance, DateTimeFormatter dateTimeFormatter) {
    // This last static setter has no counterpart after it, and injectMembers calls it last. Adding
    // a new dependency means a field, a constructor and create parameter, an injectMembers line
    // and a method like this one, all kept in the same order.
    instance.dateTimeFormatter = dateTimeFormatter;
  }
}
