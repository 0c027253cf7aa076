package com.brilabex.navi.dependencyinjection;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.res.Resources;
import android.net.ConnectivityManager;

import com.google.gson.Gson;
import com.brilabex.kit.cameraview.managers.CameraManager;
import com.brilabex.kit.dashcam.DashcamSettingsActivity;
import com.brilabex.kit.dashcam.managers.DashcamSettingsManager;
import com.brilabex.kit.dashcam.managers.DashcamStorageManager;
import com.brilabex.kit.dashcam.managers.DashcamSubtitleManager;
import com.brilabex.kit.dashcam.models.DashcamModel;
import com.brilabex.kit.data.manager.LocalDatabaseManager;
import com.brilabex.kit.data.manager.PersistenceManager;
import com.brilabex.kit.realviewnavigation.managers.RealViewNavigationSettingsManager;
import com.brilabex.kit.realviewnavigation.models.RealViewNavigationModel;
import com.brilabex.kit.signin.AccountActivity;
import com.brilabex.navi.SplashScreenActivity;
import com.brilabex.navi.BrilabexApp;
import com.brilabex.navi.fcd.TrafficDataManager;
import com.brilabex.navi.feature.FeatureSwitchesHelper;
import com.brilabex.navi.frw.FrwActivity;
import com.brilabex.navi.hud.HUDActivity;
import com.brilabex.navi.interfaces.AnalyticsLogger;
import com.brilabex.navi.legacylib.manager.LegacyLogger;
import com.brilabex.navi.legacylib.manager.LegacySettingsManager;
import com.brilabex.navi.managemaps.ManageMapsActivity;
import com.brilabex.navi.managers.NavigationNotificationsManager;
import com.brilabex.navi.managers.concurrency.ConcurrencyManager;
import com.brilabex.navi.managers.contacts.ContactsManager;
import com.brilabex.navi.managers.datetime.DateTimeFormatter;
import com.brilabex.navi.managers.datetime.PeriodicTickManager;
import com.brilabex.navi.managers.datetime.RxDateTimeChangeManager;
import com.brilabex.navi.managers.download.DownloadManager;
import com.brilabex.navi.managers.drawer.DrawerModel;
import com.brilabex.navi.managers.fcdservice.FcdServiceManager;
import com.brilabex.navi.managers.iso.CurrentCountryIsoManager;
import com.brilabex.navi.managers.legacy.dependencyinjection.LegacyDatabaseManagerModule_ProvideLegacyDatabaseManagerFactory;
import com.brilabex.navi.managers.legacy.dependencyinjection.LegacySettingsManagerModule;
import com.brilabex.navi.managers.legacy.dependencyinjection.LegacySettingsManagerModule_ProvideLegacySettingsManagerFactory;
import com.brilabex.navi.managers.licensing.LicenseManager;
import com.brilabex.navi.managers.location.GpsChecker;
import com.brilabex.navi.managers.memory.TrimMemoryManager;
import com.brilabex.navi.managers.memory.helpers.TagHelper;
import com.brilabex.navi.managers.permissions.PermissionsChecker;
import com.brilabex.navi.managers.permissions.PermissionsCheckerImpl;
import com.brilabex.navi.managers.persistence.FavoritesManager;
import com.brilabex.navi.managers.persistence.PlacesManager;
import com.brilabex.navi.managers.persistence.RecentsManager;
import com.brilabex.navi.managers.poidetail.ExtendedPoiDataManager;
import com.brilabex.navi.managers.poidetail.ExtendedPoiResultManager;
import com.brilabex.navi.managers.poidetail.PoiResultManager;
import com.brilabex.navi.managers.positionchange.PositionManagerClient;
import com.brilabex.navi.managers.reporting.IncidentReportingManager;
import com.brilabex.navi.managers.resources.ResourcesManager;
import com.brilabex.navi.managers.restoreroute.RestoreRouteManager;
import com.brilabex.navi.managers.settings.SettingsManager;
import com.brilabex.navi.managers.shortcut.ShortcutManager;
import com.brilabex.navi.managers.sounds.SoundsManager;
import com.brilabex.navi.managers.storage.StorageManager;
import com.brilabex.navi.managers.sygictravel.BrilabexTravelManager;
import com.brilabex.navi.managers.turnoff.TurnOffManager;
import com.brilabex.navi.managers.update.UpdateManager;
import com.brilabex.navi.managers.userinteraction.UserInteractionClient;
import com.brilabex.navi.managers.userinteraction.UserInteractionController;
import com.brilabex.navi.managers.userinteraction.UserInteractionManager;
import com.brilabex.navi.managers.userinteraction.dependencyinjection.UserInteractionManagerModule;
import com.brilabex.navi.managers.userinteraction.dependencyinjection.UserInteractionManagerModule_ProvideUserInteractionClientFactory;
import com.brilabex.navi.managers.userinteraction.dependencyinjection.UserInteractionManagerModule_ProvideUserInteractionControllerFactory;
import com.brilabex.navi.managers.voice.VoiceManager;
import com.brilabex.navi.map.CameraDataModel;
import com.brilabex.navi.map.MapActivity;
import com.brilabex.navi.map.MapDataModel;
import com.brilabex.navi.modal.ModalManager;
import com.brilabex.navi.modal.promo.manager.PromoDialogManager;
import com.brilabex.navi.models.PoiOnRouteModel;
import com.brilabex.navi.models.ScoutComputeModel;
import com.brilabex.navi.navigation.CurrentStreetClient;
import com.brilabex.navi.navigation.DirectionClient;
import com.brilabex.navi.navigation.LaneAssistClient;
import com.brilabex.navi.navigation.NaviSignClient;
import com.brilabex.navi.navigation.NavigationManagerClient;
import com.brilabex.navi.navigation.RouteInfoClient;
import com.brilabex.navi.navigation.SpeedLimitClient;
import com.brilabex.navi.navigation.TrafficChangedClient;
import com.brilabex.navi.navigation.dependencyinjection.NavigationManagerModule;
import com.brilabex.navi.navigation.dependencyinjection.NavigationManagerModule_ProvideCurrentStreetClientFactory;
import com.brilabex.navi.navigation.dependencyinjection.NavigationManagerModule_ProvideDirectionClientFactory;
import com.brilabex.navi.navigation.dependencyinjection.NavigationManagerModule_ProvideLaneAssistClientFactory;
import com.brilabex.navi.navigation.dependencyinjection.NavigationManagerModule_ProvideNaviSignClientFactory;
import com.brilabex.navi.navigation.dependencyinjection.NavigationManagerModule_ProvideRouteInfoClientFactory;
import com.brilabex.navi.navigation.dependencyinjection.NavigationManagerModule_ProvideSoundsClientFactory;
import com.brilabex.navi.navigation.dependencyinjection.NavigationManagerModule_ProvideSpeedLimitClientFactory;
import com.brilabex.navi.navigation.dependencyinjection.NavigationManagerModule_ProvideTrafficChangedClientFactory;
import com.brilabex.navi.navigation.destination.NavigationDestinationModel;
import com.brilabex.navi.navilink.NaviLinkActivity;
import com.brilabex.navi.navilink.action.ActionModel;
import com.brilabex.navi.navilink.action.helper.ActionHelper;
import com.brilabex.navi.notificationcenter.dependencyinjection.DestinationParkingModule_ProvideLastMileParkingManagerFactory;
import com.brilabex.navi.notifications.NotificationManager;
import com.brilabex.navi.notifications.NotificationReceiver;
import com.brilabex.navi.notifications.BrilabexFirebaseMessagingService;
import com.brilabex.navi.notifications.dependencyinjection.NotificationReceiverModule_ContributeNotificationReceiver;
import com.brilabex.navi.notifications.dependencyinjection.BrilabexFirebaseMessagingServiceModule_ContributeMessagingService;
import com.brilabex.navi.poidetail.model.ViewObjectModel;
import com.brilabex.navi.productserver.api.ProductServerApi;
import com.brilabex.navi.productserver.api.StoreProductServerApi;
import com.brilabex.navi.search.viewmodels.SearchDataModel;
import com.brilabex.navi.settings.SettingsActivity;
import com.brilabex.navi.settings.feedback.GiveUsFeedbackActivity;
import com.brilabex.navi.settings.voice.activity.VoiceLanguagesActivity;
import com.brilabex.navi.settings.voice.activity.VoicesManagementActivity;
import com.brilabex.navi.store.StoreActivity;
import com.brilabex.navi.store.managers.EshopBillingManager;
import com.brilabex.navi.store.managers.GooglePlayBillingManager;
import com.brilabex.navi.store.managers.StoreManager;
import com.brilabex.navi.travelbook.TravelbookActivity;
import com.brilabex.navi.utils.CountryNameFormatter;
import com.brilabex.navi.utils.exceptions.ExceptionHandler;
import com.brilabex.navi.webview.WebViewActivity;
import com.brilabex.sdk.map.MapDownload;
import com.brilabex.sdk.places.Places;
import com.brilabex.sdk.position.PositionManager;
import com.brilabex.sdk.rx.navigation.RxNavigationManager;
import com.brilabex.sdk.rx.places.RxPlaces;
import com.brilabex.sdk.rx.position.RxPositionManager;
import com.brilabex.sdk.search.ReverseGeocoder;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Unchecked warnings are suppressed because the injector map below stores typed subcomponent
 * builder providers under the raw Provider type.
 */
@SuppressWarnings("unchecked")
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Each builder provider below creates the injector for one Activity, Service or
   * BroadcastReceiver class. It is registered under that class in createInjectorFactoryMap, so a
   * provider added here without a map entry is never reached.
   */
  private Provider<ActivityBuilderModule_MapActivityInjector.MapActivitySubcomponent.Builder>
      mapActivitySubcomponentBuilder;
  private Provider<ActivityBuilderModule_ManageMapsActivityInjector.ManageMapsActivitySubcomponent.Builder>
      manageMapsActivitySubcomponentBuilder;
  private Provider<ActivityBuilderModule_SettingsActivityInjector.SettingsActivitySubcomponent.Builder>
      settingsActivitySubcomponentBuilder;
  private Provider<ActivityBuilderModule_HUDActivityInjector.HUDActivitySubcomponent.Builder>
      hudActivitySubcomponentBuilder;
  private Provider<ActivityBuilderModule_VoiceLanguageActivityInjector.VoiceLanguagesActivitySubcomponent.Builder>
      voiceLanguagesActivitySubcomponentBuilder;
  private Provider<ActivityBuilderModule_VoiceManagementActivityInjector.VoicesManagementActivitySubcomponent.Builder>
      voicesManagementActivitySubcomponentBuilder;
  private Provider<ActivityBuilderModule_GiveUsFeedbackActivityInjector.GiveUsFeedbackActivitySubcomponent.Builder>
      giveUsFeedbackActivitySubcomponentBuilder;
  private Provider<ActivityBuilderModule_StoreActivityInjector.StoreActivitySubcomponent.Builder>
      storeActivitySubcomponentBuilder;
  private Provider<ActivityBuilderModule_WebViewActivityInjector.WebViewActivitySubcomponent.Builder>
      webViewActivitySubcomponentBuilder;
  private Provider<ActivityBuilderModule_AccountActivityInjector.AccountActivitySubcomponent.Builder>
      accountActivitySubcomponentBuilder;
  private Provider<ActivityBuilderModule_TravelbookActivityInjector.TravelbookActivitySubcomponent.Builder>
      travelbookActivitySubcomponentBuilder;
  private Provider<ActivityBuilderModule_DashcamSettinsActivityInjector.DashcamSettingsActivitySubcomponent.Builder>
      dashcamSettingsActivitySubcomponentBuilder;
  private Provider<ActivityBuilderModule_FrwActivityActivityInjector.FrwActivitySubcomponent.Builder>
      frwActivitySubcomponentBuilder;
  private Provider<ActivityBuilderModule_SplashScreenActivityInjector.SplashScreenActivitySubcomponent.Builder>
      splashScreenActivitySubcomponentBuilder;
  private Provider<ActivityBuilderModule_NaviLinkActivityInjector.NaviLinkActivitySubcomponent.Builder>
      naviLinkActivitySubcomponentBuilder;
  private Provider<BrilabexFirebaseMessagingServiceModule_ContributeMessagingService.BrilabexFirebaseMessagingServiceSubcomponent.Builder>
      brilabexFirebaseMessagingServiceSubcomponentBuilder;
  private Provider<NotificationReceiverModule_ContributeNotificationReceiver.NotificationReceiverSubcomponent.Builder>
      notificationReceiverSubcomponentBuilder;
  private Provider<NavigationNotificationsManager> navigationNotificationsManager;
  private Provider<Places> places;
  private Provider<ReverseGeocoder> reverseGeocoder;
  private Provider<PoiResultManager> poiResultManager;
  private Provider<LocalDatabaseManager> localDatabaseManager;
  private Provider<PlacesManager> placesManager;
  private Provider<FavoritesManager> favoritesManager;
  private Provider<RecentsManager> recentsManager;
  /**
   * Held as the concrete factory rather than a Provider, like the other factory-typed fields,
   * which lets its instance be passed around directly.
   */
  private LegacyDatabaseManagerModule_ProvideLegacyDatabaseManagerFactory
      provideLegacyDatabaseManagerProvider;
  /**
   * Module instances kept here are passed explicitly to the static proxy methods; the create*
   * helpers can only work if these fields are set before they are called.
   */
  private LegacySettingsManagerModule legacySettingsManagerModule;
  private Provider<PromoDialogManager> promoDialogManager;
  private Provider<PermissionsChecker> permissionsChecker;
  private Provider<ModalManager> modalManager;
  private NavigationManagerModule_ProvideSoundsClientFactory soundsClientFactory;
  private Provider<SoundsManager> soundsManager;
  private Provider<ExtendedPoiResultManager> extendedPoiResultManager;
  private Provider<ViewObjectModel> viewObjectModel;
  private Provider<Resources> resources;
  private Provider<ResourcesManager> resourcesManager;
  private Provider<BrilabexTravelManager> brilabexTravelManager;
  private Provider<DashcamSettingsManager> dashcamSettingsManager;
  private Provider<DateTimeFormatter> dateTimeFormatter;
  private Provider<IncidentReportingManager> incidentReportingManager;
  private Provider<RxNavigationManager> rxNavigationManager;
  private Provider<PoiOnRouteModel> poiOnRouteModel;
  private Provider<ScoutComputeModel> scoutComputeModel;
  private NavigationManagerModule_ProvideRouteInfoClientFactory routeInfoClientFactory;
  private DestinationParkingModule_ProvideLastMileParkingManagerFactory lastMileParkingManagerFactory;
  private Provider<SearchDataModel> searchDataModel;
  private Provider<ShortcutManager> shortcutManager;
  private Provider<DashcamStorageManager> dashcamStorageManager;
  private Provider<PeriodicTickManager> periodicTickManager;
  private Provider<RxDateTimeChangeManager> rxDateTimeChangeManager;
  private Provider<DashcamSubtitleManager> dashcamSubtitleManager;
  private Provider<CameraManager> cameraManager;
  private Provider<ContactsManager> contactsManager;
  private Provider<DrawerModel> drawerModel;
  private Provider<ActionModel> actionModel;
  private Provider<TurnOffManager> turnOffManager;
  private Provider<UserInteractionManager> userInteractionManager;
  private Provider<PermissionsCheckerImpl> permissionsCheckerImpl;
  private Provider<GpsChecker> gpsChecker;
  private Provider<MapDataModel> mapDataModel;
  private Provider<CountryNameFormatter> countryNameFormatter;
  private Provider<RxPositionManager> rxPositionManager;
  private Provider<PositionManager> positionManager;
  private Provider<PositionManagerClient> positionManagerClient;
  private Provider<NavigationDestinationModel> navigationDestinationModel;
  private Provider<NavigationManagerClient> navigationManagerClient;
  private Provider<RestoreRouteManager> restoreRouteManager;
  private Provider<RxPlaces> rxPlaces;
  private Provider<ExtendedPoiDataManager> extendedPoiDataManager;
  private Provider<RealViewNavigationModel> realViewNavigationModel;
  private Provider<RealViewNavigationSettingsManager> realViewNavigationSettingsManager;
  private Provider<DashcamModel> dashcamModel;
  private Provider<ConcurrencyManager> concurrencyManager;
  private NavigationManagerModule_ProvideCurrentStreetClientFactory currentStreetClientFactory;
  private Provider<CurrentCountryIsoManager> currentCountryIsoManager;
  private Provider<LicenseManager> licenseManager;
  private Provider<NotificationManager> notificationManager;
  private Provider<OkHttpClient> okHttpClient;
  private Provider<ProductServerApi> productServerApi;
  private UserInteractionManagerModule userInteractionManagerModule;
  private Provider<GooglePlayBillingManager> googlePlayBillingManager;
  private Provider<StoreProductServerApi> storeProductServerApi;
  private Provider<EshopBillingManager> eshopBillingManager;
  private Provider<StoreManager> storeManager;
  private NavigationManagerModule navigationManagerModule;
  private Provider<MapDownload> mapDownload;
  private Provider<StorageManager> storageManager;
  private Provider<BrilabexApp> brilabexApp;
  private Provider<Application> application;
  private Provider<Context> context;
  private Provider<AnalyticsLogger> analyticsLogger;
  private Provider<UpdateManager> updateManager;
  private Provider<DownloadManager> downloadManager;
  private Provider<ConnectivityManager> androidConnectivityManagerProvider;
  private Provider<com.brilabex.navi.managers.network.ConnectivityManager> connectivityManager;
  private Provider<CameraDataModel> cameraDataModel;
  private Provider<TagHelper> tagHelper;
  private Provider<TrimMemoryManager> trimMemoryManager;
  private Provider<TrafficDataManager> trafficDataManager;
  private Provider<SettingsManager> settingsManager;
  private Provider<Gson> gson;
  private Provider<ActionHelper> actionHelper;
  private Provider<FcdServiceManager> fcdServiceManager;
  private Provider<FeatureSwitchesHelper> featureSwitchesHelper;
  private Provider<PersistenceManager> persistenceManager;
  private Provider<ExceptionHandler> exceptionHandler;
  private Provider<LegacyLogger> legacyLoggerProvider;
  private Provider<VoiceManager> voiceManager;

  /**
   * The order matters. The fields must be wired before any injector or create* helper reads them,
   * and initializeProviders can rely on whatever initialize has already assigned.
   */
  private DaggerApplicationComponent(ComponentBuilder builder) {
    initialize(builder);
    initializeProviders(builder);
  }

  public static ApplicationComponent.Builder builder() {
    return new ComponentBuilder();
  }

  /**
   * This builds a new LegacySettingsManager on every call, because nothing here caches it. Its
   * four dependencies are pulled from their providers at the moment of the call, so each provider
   * must already be set.
   */
  private LegacySettingsManager createLegacySettingsManager() {
    return LegacySettingsManagerModule_ProvideLegacySettingsManagerFactory
        .proxyProvideLegacySettingsManager(
            legacySettingsManagerModule,
            context.get(),
            settingsManager.get(),
            persistenceManager.get(),
            legacyLoggerProvider.get());
  }

  /**
   * This maps each injectable Android class to the provider of its subcomponent builder. The
   * capacity of 17 matches the 17 entries exactly, so adding an entry without raising it only
   * costs a resize. Each value needs a raw (Provider) cast because Provider<X.Builder> is not a
   * Provider<AndroidInjector.Factory<?>> under Java generics, even when the builder implements the
   * factory. A duplicate key would make the map builder reject the map.
   */
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> createInjectorFactoryMap() {
    return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(17)
        .put(MapActivity.class, (Provider) mapActivitySubcomponentBuilder)
        .put(ManageMapsActivity.class, (Provider) manageMapsActivitySubcomponentBuilder)
        .put(SettingsActivity.class, (Provider) settingsActivitySubcomponentBuilder)
        .put(HUDActivity.class, (Provider) hudActivitySubcomponentBuilder)
        .put(VoiceLanguagesActivity.class, (Provider) voiceLanguagesActivitySubcomponentBuilder)
        .put(
            VoicesManagementActivity.class,
            (Provider) voicesManagementActivitySubcomponentBuilder)
        .put(GiveUsFeedbackActivity.class, (Provider) giveUsFeedbackActivitySubcomponentBuilder)
        .put(StoreActivity.class, (Provider) storeActivitySubcomponentBuilder)
        .put(WebViewActivity.class, (Provider) webViewActivitySubcomponentBuilder)
        .put(AccountActivity.class, (Provider) accountActivitySubcomponentBuilder)
        .put(TravelbookActivity.class, (Provider) travelbookActivitySubcomponentBuilder)
        .put(
            DashcamSettingsActivity.class,
            (Provider) dashcamSettingsActivitySubcomponentBuilder)
        .put(FrwActivity.class, (Provider) frwActivitySubcomponentBuilder)
        .put(SplashScreenActivity.class, (Provider) splashScreenActivitySubcomponentBuilder)
        .put(NaviLinkActivity.class, (Provider) naviLinkActivitySubcomponentBuilder)
        .put(
            BrilabexFirebaseMessagingService.class,
            (Provider) brilabexFirebaseMessagingServiceSubcomponentBuilder)
        .put(
            NotificationReceiver.class,
            (Provider) notificationReceiverSubcomponentBuilder)
        .build();
  }

  /**
   * The same class map is passed as the first argument to each dispatching injector, and the
   * remaining three maps are empty. Lookup goes by the runtime class of the instance being
   * injected, so an activity is served only by an Activity key. A class with no key has no factory
   * to dispatch to.
   */
  private DispatchingAndroidInjector<Activity> createActivityInjector() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        createInjectorFactoryMap(),
        Collections.emptyMap(),
        Collections.emptyMap(),
        Collections.emptyMap());
  }

  /**
   * This builds the service injector from the same class-keyed map as the activity injector. A new
   * map and a new injector are created on every call.
   */
  private DispatchingAndroidInjector<Service> createServiceInjector() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        createInjectorFactoryMap(),
        Collections.emptyMap(),
        Collections.emptyMap(),
        Collections.emptyMap());
  }

  /**
   * This builds the broadcast receiver injector from the same class-keyed map. As with the other
   * injectors, a new map and a new injector are built on every call.
   */
  private DispatchingAndroidInjector<BroadcastReceiver> createBroadcastReceiverInjector() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        createInjectorFactoryMap(),
        Collections.emptyMap(),
        Collections.emptyMap(),
        Collections.emptyMap());
  }

  /**
   * The controller and the client below are both derived from the same UserInteractionManager
   * provider, through the same module instance.
   */
  private UserInteractionController createUserInteractionController() {
    return UserInteractionManagerModule_ProvideUserInteractionControllerFactory
        .proxyProvideUserInteractionController(
            userInteractionManagerModule, userInteractionManager.get());
  }

  /**
   * This and the other navigation client helpers below each call the module with the current
   * NavigationManagerClient. Each call returns whatever the module method yields, and nothing is
   * cached in this class.
   */
  private RouteInfoClient createRouteInfoClient() {
    return NavigationManagerModule_ProvideRouteInfoClientFactory.proxyProvideRouteInfoClient(
        navigationManagerModule, navigationManagerClient.get());
  }

  /**
   * This needs navigationManagerModule and navigationManagerClient to be assigned before the first
   * call.
   */
  private TrafficChangedClient createTrafficChangedClient() {
    return NavigationManagerModule_ProvideTrafficChangedClientFactory
        .proxyProvideTrafficChangedClient(
            navigationManagerModule, navigationManagerClient.get());
  }

  /**
   * This is resolved at each call, so the current street client always follows the present
   * NavigationManagerClient provider.
   */
  private CurrentStreetClient createCurrentStreetClient() {
    return NavigationManagerModule_ProvideCurrentStreetClientFactory
        .proxyProvideCurrentStreetClient(
            navigationManagerModule, navigationManagerClient.get());
  }

  /**
   * This shares the UserInteractionManager dependency with createUserInteractionController, so
   * both views go through the same manager provider.
   */
  private UserInteractionClient createUserInteractionClient() {
    return UserInteractionManagerModule_ProvideUserInteractionClientFactory
        .proxyProvideUserInteractionClient(
            userInteractionManagerModule, userInteractionManager.get());
  }

  /**
   * This follows the same rule as the other navigation clients: it needs the module and the client
   * provider to be set, and it is not cached here.
   */
  private NaviSignClient createNaviSignClient() {
    return NavigationManagerModule_ProvideNaviSignClientFactory.proxyProvideNaviSignClient(
        navigationManagerModule, navigationManagerClient.get());
  }

  /**
   * This is built through the module from the NavigationManagerClient on every call.
   */
  private LaneAssistClient createLaneAssistClient() {
    return NavigationManagerModule_ProvideLaneAssistClientFactory.proxyProvideLaneAssistClient(
        navigationManagerModule, navigationManagerClient.get());
  }

  /**
   * This is built through the module from the NavigationManagerClient on every call.
   */
  private SpeedLimitClient createSpeedLimitClient() {
    return NavigationManagerModule_ProvideSpeedLimitClientFactory.proxyProvideSpeedLimitClient(
        navigationManagerModule, navigationManagerClient.get());
  }

  /**
   * This is built through the module from the NavigationManagerClient on every call.
   */
  private DirectionClient createDirectionClient() {
    return NavigationManagerModule_ProvideDirectionClientFactory.proxyProvideDirectionClient(
        navigationManagerModule, navigationManagerClient.get());
  }
}
