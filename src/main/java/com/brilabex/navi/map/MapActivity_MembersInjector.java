/*
 * Fills a MapActivity's injected members from 39 Dagger providers, through the static inject
 * methods of BrilabexCommonActivity_MembersInjector, BaseActivity_MembersInjector and
 * BaseMapActivity_MembersInjector. The component gets an instance through create, which only
 * forwards its arguments to the constructor, and then calls injectMembers for each activity. The
 * providers are stored, not their values, so each injectMembers call asks them again, and the
 * component's scoping decides whether two activities share an instance. Four dependencies are
 * handed over as Dagger Lazy wrappers instead of resolved values, and one provider is read twice.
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

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Injects every field of MapActivity from its Dagger providers. It covers the fields declared in
 * BrilabexCommonActivity and BaseActivity as well as those of BaseMapActivity, so a new injected
 * field in any of those classes needs a provider here, in the constructor and in create.
 */
public final class MapActivity_MembersInjector implements MembersInjector<MapActivity> {
    /**
     * This provider and the next four feed the BrilabexCommonActivity_MembersInjector calls that
     * open injectMembers.
     */
    private final Provider<FeatureSwitchesManager> featureSwitchesManager;

    /**
     * Supplies the DispatchingAndroidInjector that the activity receives through
     * injectFragmentDispatchingAndroidInjector. The component must pass a provider with exactly
     * this type argument, the androidx Fragment, or the call to create does not compile.
     */
    private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector;

    private final Provider<ConfigurationManager> configurationManager;

    private final Provider<BackPressedManager> backPressedManager;

    private final Provider<TurnOffManager> turnOffManager;

    /**
     * First of the providers for BaseActivity's members, a group that runs through
     * permissionsChecker.
     */
    private final Provider<UserInteractionController> userInteractionController;

    /**
     * Never resolved during injectMembers. It is wrapped with DoubleCheck.lazy, so the manager is
     * first created when the activity calls get on the Lazy, and that first result is cached for
     * every later get.
     */
    private final Provider<PermissionsManager> permissionsManager;

    /**
     * Wrapped lazily like permissionsManager, so injection does not create the location manager.
     */
    private final Provider<LocationManager> locationManager;

    /**
     * Read twice in injectMembers, once for BaseActivity's field and once for BaseMapActivity's.
     * Each get may yield a separate instance unless the component scopes this binding, so the two
     * fields hold the same object only in that case.
     */
    private final Provider<ConnectivityManager> connectivityManager;

    private final Provider<AnalyticsLogger> analyticsLogger;

    private final Provider<GpsChecker> gpsChecker;

    /**
     * Typed to the concrete PermissionsCheckerImpl, so the component needs a binding for that
     * class itself and not for some supertype of it.
     */
    private final Provider<PermissionsCheckerImpl> permissionsChecker;

    /**
     * First of the providers for BaseMapActivity's members. Every provider from here to
     * trafficDataManager is consumed by a BaseMapActivity_MembersInjector call.
     */
    private final Provider<MapThemeManager> mapThemeManager;

    private final Provider<SettingsManager> settingsManager;

    private final Provider<CountryNameFormatter> countryNameFormatter;

    private final Provider<PositionManagerClient> positionManagerClient;

    private final Provider<PersistenceManager> persistenceManager;

    private final Provider<FavoritesManager> favoritesManager;

    private final Provider<PlacesManager> placesManager;

    private final Provider<NavigationManagerClient> navigationManagerClient;

    private final Provider<RecentsManager> recentsManager;

    private final Provider<RestoreRouteManager> restoreRouteManager;

    /**
     * Handed over lazily in injectMembers, as is renderingManager, so neither manager is built
     * while the activity is being injected.
     */
    private final Provider<CameraManager> cameraManager;

    private final Provider<RenderingManager> renderingManager;

    private final Provider<DownloadManager> downloadManager;

    private final Provider<DrawerModel> drawerModel;

    private final Provider<RxPlaces> rxPlaces;

    private final Provider<ExtendedPoiDataManager> extendedPoiDataManager;

    private final Provider<MapDataModel> mapDataModel;

    private final Provider<RealViewNavigationModel> realViewNavigationModel;

    private final Provider<RealViewNavigationSettingsManager> realViewNavigationSettingsManager;

    private final Provider<RealViewNavigationConcurrencyProvider> realViewNavigationConcurrencyProvider;

    private final Provider<LicenseManager> licenseManager;

    private final Provider<NotificationManager> notificationManager;

    private final Provider<ActionModel> actionModel;

    private final Provider<ModalManager> modalManager;

    private final Provider<MapGestureAdapter> mapGestureAdapter;

    private final Provider<FcdServiceManager> fcdServiceManager;

    private final Provider<TrafficDataManager> trafficDataManager;

    /**
     * Keeps the providers without calling any of them, so building the injector creates no
     * dependency. The parameter order is fixed by the positional call in create, and because every
     * parameter has a distinct Provider type argument, a reordered call fails to compile instead
     * of swapping dependencies.
     */
    public MapActivity_MembersInjector(
            Provider<FeatureSwitchesManager> featureSwitchesManager,
            Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector,
            Provider<ConfigurationManager> configurationManager,
            Provider<BackPressedManager> backPressedManager,
            Provider<TurnOffManager> turnOffManager,
            Provider<UserInteractionController> userInteractionController,
            Provider<PermissionsManager> permissionsManager,
            Provider<LocationManager> locationManager,
            Provider<ConnectivityManager> connectivityManager,
            Provider<AnalyticsLogger> analyticsLogger,
            Provider<GpsChecker> gpsChecker,
            Provider<PermissionsCheckerImpl> permissionsChecker,
            Provider<MapThemeManager> mapThemeManager,
            Provider<SettingsManager> settingsManager,
            Provider<CountryNameFormatter> countryNameFormatter,
            Provider<PositionManagerClient> positionManagerClient,
            Provider<PersistenceManager> persistenceManager,
            Provider<FavoritesManager> favoritesManager,
            Provider<PlacesManager> placesManager,
            Provider<NavigationManagerClient> navigationManagerClient,
            Provider<RecentsManager> recentsManager,
            Provider<RestoreRouteManager> restoreRouteManager,
            Provider<CameraManager> cameraManager,
            Provider<RenderingManager> renderingManager,
            Provider<DownloadManager> downloadManager,
            Provider<DrawerModel> drawerModel,
            Provider<RxPlaces> rxPlaces,
            Provider<ExtendedPoiDataManager> extendedPoiDataManager,
            Provider<MapDataModel> mapDataModel,
            Provider<RealViewNavigationModel> realViewNavigationModel,
            Provider<RealViewNavigationSettingsManager> realViewNavigationSettingsManager,
            Provider<RealViewNavigationConcurrencyProvider> realViewNavigationConcurrencyProvider,
            Provider<LicenseManager> licenseManager,
            Provider<NotificationManager> notificationManager,
            Provider<ActionModel> actionModel,
            Provider<ModalManager> modalManager,
            Provider<MapGestureAdapter> mapGestureAdapter,
            Provider<FcdServiceManager> fcdServiceManager,
            Provider<TrafficDataManager> trafficDataManager) {
        // Each assignment copies one argument into the field of the same name. Every field is
        // final, so leaving one unassigned would be a compile error.
        this.featureSwitchesManager = featureSwitchesManager;
        this.fragmentInjector = fragmentInjector;
        this.configurationManager = configurationManager;
        this.backPressedManager = backPressedManager;
        this.turnOffManager = turnOffManager;
        this.userInteractionController = userInteractionController;
        this.permissionsManager = permissionsManager;
        this.locationManager = locationManager;
        this.connectivityManager = connectivityManager;
        this.analyticsLogger = analyticsLogger;
        this.gpsChecker = gpsChecker;
        this.permissionsChecker = permissionsChecker;
        this.mapThemeManager = mapThemeManager;
        this.settingsManager = settingsManager;
        this.countryNameFormatter = countryNameFormatter;
        this.positionManagerClient = positionManagerClient;
        this.persistenceManager = persistenceManager;
        this.favoritesManager = favoritesManager;
        this.placesManager = placesManager;
        this.navigationManagerClient = navigationManagerClient;
        this.recentsManager = recentsManager;
        this.restoreRouteManager = restoreRouteManager;
        this.cameraManager = cameraManager;
        this.renderingManager = renderingManager;
        this.downloadManager = downloadManager;
        this.drawerModel = drawerModel;
        this.rxPlaces = rxPlaces;
        this.extendedPoiDataManager = extendedPoiDataManager;
        this.mapDataModel = mapDataModel;
        this.realViewNavigationModel = realViewNavigationModel;
        this.realViewNavigationSettingsManager = realViewNavigationSettingsManager;
        this.realViewNavigationConcurrencyProvider = realViewNavigationConcurrencyProvider;
        this.licenseManager = licenseManager;
        this.notificationManager = notificationManager;
        this.actionModel = actionModel;
        this.modalManager = modalManager;
        this.mapGestureAdapter = mapGestureAdapter;
        this.fcdServiceManager = fcdServiceManager;
        this.trafficDataManager = trafficDataManager;
    }

    /**
     * Static entry point for the component. It returns the interface type, so callers depend only
     * on MembersInjector<MapActivity>, and it adds nothing beyond calling the constructor with the
     * same 39 providers in the same order.
     */
    public static MembersInjector<MapActivity> create(
            Provider<FeatureSwitchesManager> featureSwitchesManager,
            Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector,
            Provider<ConfigurationManager> configurationManager,
            Provider<BackPressedManager> backPressedManager,
            Provider<TurnOffManager> turnOffManager,
            Provider<UserInteractionController> userInteractionController,
            Provider<PermissionsManager> permissionsManager,
            Provider<LocationManager> locationManager,
            Provider<ConnectivityManager> connectivityManager,
            Provider<AnalyticsLogger> analyticsLogger,
            Provider<GpsChecker> gpsChecker,
            Provider<PermissionsCheckerImpl> permissionsChecker,
            Provider<MapThemeManager> mapThemeManager,
            Provider<SettingsManager> settingsManager,
            Provider<CountryNameFormatter> countryNameFormatter,
            Provider<PositionManagerClient> positionManagerClient,
            Provider<PersistenceManager> persistenceManager,
            Provider<FavoritesManager> favoritesManager,
            Provider<PlacesManager> placesManager,
            Provider<NavigationManagerClient> navigationManagerClient,
            Provider<RecentsManager> recentsManager,
            Provider<RestoreRouteManager> restoreRouteManager,
            Provider<CameraManager> cameraManager,
            Provider<RenderingManager> renderingManager,
            Provider<DownloadManager> downloadManager,
            Provider<DrawerModel> drawerModel,
            Provider<RxPlaces> rxPlaces,
            Provider<ExtendedPoiDataManager> extendedPoiDataManager,
            Provider<MapDataModel> mapDataModel,
            Provider<RealViewNavigationModel> realViewNavigationModel,
            Provider<RealViewNavigationSettingsManager> realViewNavigationSettingsManager,
            Provider<RealViewNavigationConcurrencyProvider> realViewNavigationConcurrencyProvider,
            Provider<LicenseManager> licenseManager,
            Provider<NotificationManager> notificationManager,
            Provider<ActionModel> actionModel,
            Provider<ModalManager> modalManager,
            Provider<MapGestureAdapter> mapGestureAdapter,
            Provider<FcdServiceManager> fcdServiceManager,
            Provider<TrafficDataManager> trafficDataManager) {
        return new MapActivity_MembersInjector(featureSwitchesManager, fragmentInjector, configurationManager, backPressedManager, turnOffManager, userInteractionController, permissionsManager, locationManager, connectivityManager, analyticsLogger, gpsChecker, permissionsChecker, mapThemeManager, settingsManager, countryNameFormatter, positionManagerClient, persistenceManager, favoritesManager, placesManager, navigationManagerClient, recentsManager, restoreRouteManager, cameraManager, renderingManager, downloadManager, drawerModel, rxPlaces, extendedPoiDataManager, mapDataModel, realViewNavigationModel, realViewNavigationSettingsManager, realViewNavigationConcurrencyProvider, licenseManager, notificationManager, actionModel, modalManager, mapGestureAdapter, fcdServiceManager, trafficDataManager);
    }

    /**
     * Calls the supertype injectors first (BrilabexCommonActivity, then BaseActivity), then
     * BaseMapActivity. Every member is set before the activity uses any of them, whatever the
     * order between them.
     */
    @Override
    public void injectMembers(MapActivity instance) {
        // Every plain get here resolves its dependency immediately, in line order. If a provider
        // throws, the exception leaves injectMembers and the members after it stay unset.
        BrilabexCommonActivity_MembersInjector.injectFeatureSwitchesManager(instance, featureSwitchesManager.get());
        BrilabexCommonActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(instance, fragmentInjector.get());
        BrilabexCommonActivity_MembersInjector.injectConfigurationManager(instance, configurationManager.get());
        BrilabexCommonActivity_MembersInjector.injectBackPressedManager(instance, backPressedManager.get());
        BrilabexCommonActivity_MembersInjector.injectTurnOffManager(instance, turnOffManager.get());
        BaseActivity_MembersInjector.injectUserInteractionController(instance, userInteractionController.get());
        // DoubleCheck.lazy wraps the provider instead of resolving it. The activity receives a
        // Lazy whose first get calls the provider and whose later get calls return that same
        // object.
        BaseActivity_MembersInjector.injectPermissionsManager(instance, DoubleCheck.lazy(permissionsManager));
        // Same lazy handoff as the previous line, so the location manager exists only once the
        // activity first asks for it.
        BaseActivity_MembersInjector.injectLocationManager(instance, DoubleCheck.lazy(locationManager));
        // First of two reads of connectivityManager; the BaseMapActivity call further down reads
        // the provider again.
        BaseActivity_MembersInjector.injectConnectivityManager(instance, connectivityManager.get());
        BaseActivity_MembersInjector.injectAnalyticsLogger(instance, analyticsLogger.get());
        BaseActivity_MembersInjector.injectGpsChecker(instance, gpsChecker.get());
        BaseActivity_MembersInjector.injectPermissionsChecker(instance, permissionsChecker.get());
        // From here on every call targets BaseMapActivity_MembersInjector.
        BaseMapActivity_MembersInjector.injectMapThemeManager(instance, mapThemeManager.get());
        BaseMapActivity_MembersInjector.injectSettingsManager(instance, settingsManager.get());
        BaseMapActivity_MembersInjector.injectCountryNameFormatter(instance, countryNameFormatter.get());
        BaseMapActivity_MembersInjector.injectPositionManagerClient(instance, positionManagerClient.get());
        BaseMapActivity_MembersInjector.injectPersistenceManager(instance, persistenceManager.get());
        BaseMapActivity_MembersInjector.injectFavoritesManager(instance, favoritesManager.get());
        BaseMapActivity_MembersInjector.injectPlacesManager(instance, placesManager.get());
        BaseMapActivity_MembersInjector.injectNavigationManagerClient(instance, navigationManagerClient.get());
        BaseMapActivity_MembersInjector.injectRecentsManager(instance, recentsManager.get());
        BaseMapActivity_MembersInjector.injectRestoreRouteManager(instance, restoreRouteManager.get());
        // The camera and rendering managers are passed as Lazy wrappers, so their construction
        // waits until the activity first calls get on them.
        BaseMapActivity_MembersInjector.injectCameraManager(instance, DoubleCheck.lazy(cameraManager));
        BaseMapActivity_MembersInjector.injectRenderingManager(instance, DoubleCheck.lazy(renderingManager));
        BaseMapActivity_MembersInjector.injectDownloadManager(instance, downloadManager.get());
        BaseMapActivity_MembersInjector.injectDrawerModel(instance, drawerModel.get());
        // Second read of connectivityManager, for the field set through
        // BaseMapActivity_MembersInjector. BaseActivity's field was set from a separate get call
        // above.
        BaseMapActivity_MembersInjector.injectConnectivityManager(instance, connectivityManager.get());
        BaseMapActivity_MembersInjector.injectRxPlaces(instance, rxPlaces.get());
        BaseMapActivity_MembersInjector.injectExtendedPoiDataManager(instance, extendedPoiDataManager.get());
        BaseMapActivity_MembersInjector.injectMapDataModel(instance, mapDataModel.get());
        BaseMapActivity_MembersInjector.injectRealViewNavigationModel(instance, realViewNavigationModel.get());
        BaseMapActivity_MembersInjector.injectRealViewNavigationSettingsManager(instance, realViewNavigationSettingsManager.get());
        BaseMapActivity_MembersInjector.injectRealViewNavigationConcurrencyProvider(instance, realViewNavigationConcurrencyProvider.get());
        BaseMapActivity_MembersInjector.injectLicenseManager(instance, licenseManager.get());
        BaseMapActivity_MembersInjector.injectNotificationManager(instance, notificationManager.get());
        BaseMapActivity_MembersInjector.injectActionModel(instance, actionModel.get());
        BaseMapActivity_MembersInjector.injectModalManager(instance, modalManager.get());
        BaseMapActivity_MembersInjector.injectMapGestureAdapter(instance, mapGestureAdapter.get());
        BaseMapActivity_MembersInjector.injectFcdServiceManager(instance, fcdServiceManager.get());
        // Last call; the trafficDataManager provider is read only here.
        BaseMapActivity_MembersInjector.injectTrafficDataManager(instance, trafficDataManager.get());
    }
}
