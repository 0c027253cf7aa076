package com.brilabex.navi.dependencyinjection;
import android.content.res.Resources;
import com.brilabex.kit.dashcam.managers.DashcamSettingsManager;
import com.brilabex.kit.dashcam.managers.DashcamStorageManager;
import com.brilabex.kit.dashcam.models.DashcamModel;
import com.brilabex.kit.data.manager.LocalDatabaseManager;
import com.brilabex.kit.realviewnavigation.managers.RealViewNavigationSettingsManager;
import com.brilabex.kit.realviewnavigation.models.RealViewNavigationModel;
import com.brilabex.navi.analytics.dependencyinjection.AnalyticsLoggerModule_ProvideAnalyticsLoggerFactory;
import com.brilabex.navi.dashcam.dependencyinjection.DashcamApplicationModule_ProvideDashcamSettingsManagerFactory;
import com.brilabex.navi.dashcam.dependencyinjection.DashcamApplicationModule_ProvideDashcamStorageManagerFactory;
import com.brilabex.navi.dashcam.dependencyinjection.DashcamApplicationModule_ProvidesDashcamModelFactory;
import com.brilabex.navi.fcd.depencencyinjection.FcdModule_ProvideFcdServiceManager$app_borReleaseFactory;
import com.brilabex.navi.fcd.depencencyinjection.FcdModule_ProvideTrafficDataManager$app_borReleaseFactory;
import com.brilabex.navi.feature.dependencyinjection.FeatureSwitchesApplicationModule_ProvideFeatureSwitchesHelperFactory;
import com.brilabex.navi.gson.dependencyinjection.GsonModule_ProvideGsonFactory;
import com.brilabex.navi.managers.NavigationNotificationsManager;
import com.brilabex.navi.managers.concurrency.ConcurrencyManager;
import com.brilabex.navi.managers.concurrency.dependencyinjection.ConcurrencyModule_ProvideConcurrencyManager$app_borReleaseFactory;
import com.brilabex.navi.managers.datetime.DateTimeFormatter;
import com.brilabex.navi.managers.datetime.PeriodicTickManager;
import com.brilabex.navi.managers.datetimeformat.dependencyinjection.DateTimeModule_ProvideDateTimeFormatManagerFactory;
import com.brilabex.navi.managers.download.dependencyinjection.DownloadManagerModule_ProvideDownloadManagerFactory;
import com.brilabex.navi.managers.download.dependencyinjection.DownloadManagerModule_ProvideMapDownloadFactory;
import com.brilabex.navi.managers.download.dependencyinjection.DownloadManagerModule_ProvideUpdateManagerFactory;
import com.brilabex.navi.managers.drawer.DrawerModel;
import com.brilabex.navi.managers.drawer.dependencyinjection.DrawerModelModule_ProvideDrawerModelFactory;
import com.brilabex.navi.managers.iso.CurrentCountryIsoManager;
import com.brilabex.navi.managers.iso.dependencyinjection.CurrentCountryIsoManagerModule_ProvideIsoManager$app_borReleaseFactory;
import com.brilabex.navi.managers.legacy.dependencyinjection.LegacyDatabaseManagerModule_ProvideLegacyDatabaseManagerFactory;
import com.brilabex.navi.managers.legacy.dependencyinjection.LegacySettingsManagerModule;
import com.brilabex.navi.managers.legacy.dependencyinjection.LegacySettingsManagerModule_ProvideLegacyLoggerFactory;
import com.brilabex.navi.managers.licensing.dependencyinjection.LicenseManagerModule_ProvideLicenseManager$app_borReleaseFactory;
import com.brilabex.navi.managers.location.GpsChecker;
import com.brilabex.navi.managers.location.dependencyinjection.GpsCheckerModule_ProvideGpsCheckerFactory;
import com.brilabex.navi.managers.map.dependencyinjection.MapDataModule_ProvideCameraDataModelImplementationFactory;
import com.brilabex.navi.managers.map.dependencyinjection.MapDataModule_ProvideMapDataModelImplementationFactory;
import com.brilabex.navi.managers.memory.dependencyinjection.TrimMemoryManagerModule_ProvideTagHelper$app_borReleaseFactory;
import com.brilabex.navi.managers.memory.dependencyinjection.TrimMemoryManagerModule_ProvideTrimMemoryManager$app_borReleaseFactory;
import com.brilabex.navi.managers.modal.dependencyinjection.ModalManagerModule_ProvideModalManagerFactory;
import com.brilabex.navi.managers.modal.dependencyinjection.ModalManagerModule_ProvidePromoManagerFactory;
import com.brilabex.navi.managers.network.dependencyinjection.NetworkModule_ProvideAndroidConnectivityManagerFactory;
import com.brilabex.navi.managers.network.dependencyinjection.NetworkModule_ProvideConnectivityManagerFactory;
import com.brilabex.navi.managers.periodictick.dependencyinjection.PeriodicTickModule_ProvidePeriodicTickingManagerFactory;
import com.brilabex.navi.managers.permissions.PermissionsChecker;
import com.brilabex.navi.managers.permissions.PermissionsCheckerImpl;
import com.brilabex.navi.managers.permissions.dependencyinjection.PermissionsCheckerModule_ProvidePermissionCheckerFactory;
import com.brilabex.navi.managers.permissions.dependencyinjection.PermissionsCheckerModule_ProvidePermissionCheckerImplFactory;
import com.brilabex.navi.managers.persistance.dependencyinjection.FavoritesManagerModule_ProvideFavoritesManagerFactory;
import com.brilabex.navi.managers.persistance.dependencyinjection.LocalDatabaseManagerModule_ProvideLocalDatabaseManagerFactory;
import com.brilabex.navi.managers.persistance.dependencyinjection.PersistenceManagerModule_ProvidePersistenceManagerFactory;
import com.brilabex.navi.managers.persistance.dependencyinjection.PlacesManagerModule_ProvidePlacesManagerFactory;
import com.brilabex.navi.managers.persistance.dependencyinjection.RecentsManagerModule_ProvideRecentsManagerFactory;
import com.brilabex.navi.managers.persistence.FavoritesManager;
import com.brilabex.navi.managers.persistence.PlacesManager;
import com.brilabex.navi.managers.persistence.RecentsManager;
import com.brilabex.navi.managers.poidetail.ExtendedPoiDataManager;
import com.brilabex.navi.managers.poidetail.ExtendedPoiResultManager;
import com.brilabex.navi.managers.poidetail.PoiResultManager;
import com.brilabex.navi.managers.poidetail.dependencyinjection.PoiResultManagerModule_ProvideExtendedPoiDataManagerFactory;
import com.brilabex.navi.managers.poidetail.dependencyinjection.PoiResultManagerModule_ProvideExtendedPoiResultManagerFactory;
import com.brilabex.navi.managers.poidetail.dependencyinjection.PoiResultManagerModule_ProvidePlacesFactory;
import com.brilabex.navi.managers.poidetail.dependencyinjection.PoiResultManagerModule_ProvidePoiDetailManagerFactory;
import com.brilabex.navi.managers.poidetail.dependencyinjection.PoiResultManagerModule_ProvideReverseGeocoderFactory;
import com.brilabex.navi.managers.poidetail.dependencyinjection.PoiResultManagerModule_ProvideRxPlacesFactory;
import com.brilabex.navi.managers.poidetail.dependencyinjection.ViewObjectModelModule_ProvideViewObjectModelFactory;
import com.brilabex.navi.managers.positionchange.PositionManagerClient;
import com.brilabex.navi.managers.positionchange.dependencyinjection.PositionManagerModule_ProvidePositionChangeClientFactory;
import com.brilabex.navi.managers.positionchange.dependencyinjection.PositionManagerModule_ProvidePositionManagerFactory;
import com.brilabex.navi.managers.positionchange.dependencyinjection.PositionManagerModule_ProvideRxPositionManagerFactory;
import com.brilabex.navi.managers.realviewnavigation.dependencyinjection.RealViewNavigationApplicationModule_ProvideRealViewNavigationSettingsManagerFactory;
import com.brilabex.navi.managers.realviewnavigation.dependencyinjection.RealViewNavigationApplicationModule_ProvidesRealViewNavigationModelFactory;
import com.brilabex.navi.managers.reporting.IncidentReportingManager;
import com.brilabex.navi.managers.reporting.dependencyinjection.IncidentReportingManagerModule_ProvideIncidentReportingManager$app_borReleaseFactory;
import com.brilabex.navi.managers.resources.ResourcesManager;
import com.brilabex.navi.managers.resources.dependencyinjection.ResourceManagerModule_ProvideResourceManger$app_borReleaseFactory;
import com.brilabex.navi.managers.restoreroute.RestoreRouteManager;
import com.brilabex.navi.managers.restoreroute.dependencyinjection.RestoreRouteModule_ProvideRestoreRouteManagerFactory;
import com.brilabex.navi.managers.search.dependencyinjection.SearchDataModelModule_ProvideSearchDataModelFactory;
import com.brilabex.navi.managers.settings.dependencyinjection.SettingsManagerModule_ProvideSettingsManagerFactory;
import com.brilabex.navi.managers.shortcut.ShortcutManager;
import com.brilabex.navi.managers.shortcut.dependencyinjection.ShortcutManagerModule_ProvideShortcutManager$app_borReleaseFactory;
import com.brilabex.navi.managers.sounds.SoundsManager;
import com.brilabex.navi.managers.sounds.dependencyinjection.SoundsManagerModule_ProvideSoundsManagerFactory;
import com.brilabex.navi.managers.storage.dependencyinjection.StorageModule_ProvideStorageManagerFactory;
import com.brilabex.navi.managers.sygictravel.BrilabexTravelManager;
import com.brilabex.navi.managers.sygictravel.dependencyinjection.BrilabexTravelManagerModule_ProvideBrilabexTravelManager$app_borReleaseFactory;
import com.brilabex.navi.managers.turnoff.TurnOffManager;
import com.brilabex.navi.managers.turnoff.dependencyinjection.TurnOffManagerModule_ProvideTurnOffManager$app_borReleaseFactory;
import com.brilabex.navi.managers.userinteraction.UserInteractionManager;
import com.brilabex.navi.managers.userinteraction.dependencyinjection.UserInteractionManagerModule_ProvideUserInteractionManagerFactory;
import com.brilabex.navi.managers.voice.dependencyinjection.VoiceModule_ProvideVoiceManagerFactory;
import com.brilabex.navi.map.MapDataModel;
import com.brilabex.navi.modal.ModalManager;
import com.brilabex.navi.modal.promo.manager.PromoDialogManager;
import com.brilabex.navi.models.PoiOnRouteModel;
import com.brilabex.navi.models.ScoutComputeModel;
import com.brilabex.navi.navigation.NavigationManagerClient;
import com.brilabex.navi.navigation.dependencyinjection.NavigationManagerModule_ProvideCurrentStreetClientFactory;
import com.brilabex.navi.navigation.dependencyinjection.NavigationManagerModule_ProvideNavigationManagerClientFactory;
import com.brilabex.navi.navigation.dependencyinjection.NavigationManagerModule_ProvideRouteInfoClientFactory;
import com.brilabex.navi.navigation.dependencyinjection.NavigationManagerModule_ProvideSoundsClientFactory;
import com.brilabex.navi.navigation.dependencyinjection.NavigationManagerModule_ProvidesNavigationNotificationsManagerFactory;
import com.brilabex.navi.navigation.dependencyinjection.NavigationManagerModule_ProvidesPoiOnRouteModelFactory;
import com.brilabex.navi.navigation.dependencyinjection.NavigationManagerModule_ProvidesRxNavigationManagerFactory;
import com.brilabex.navi.navigation.dependencyinjection.NavigationManagerModule_ProvidesScoutComputeModelFactory;
import com.brilabex.navi.navigation.destination.NavigationDestinationModel;
import com.brilabex.navi.navilink.action.ActionModel;
import com.brilabex.navi.navilink.action.dependencyinjection.ActionModelModule_ProvideActionModelFactory;
import com.brilabex.navi.navilink.action.dependencyinjection.ActionModelModule_ProvideActionParserFactory;
import com.brilabex.navi.notificationcenter.dependencyinjection.DestinationParkingModule_ProvideDestinationParkingModelFactory;
import com.brilabex.navi.notificationcenter.dependencyinjection.DestinationParkingModule_ProvideLastMileParkingManagerFactory;
import com.brilabex.navi.notifications.dependencyinjection.NotificationManagerModule_ProvideNotificationManagerFactory;
import com.brilabex.navi.notifications.dependencyinjection.NotificationReceiverModule_ContributeNotificationReceiver;
import com.brilabex.navi.notifications.dependencyinjection.BrilabexFirebaseMessagingServiceModule_ContributeMessagingService;
import com.brilabex.navi.poidetail.model.ViewObjectModel;
import com.brilabex.navi.productserver.dependencyinjection.ProductServerModule_ProvideApiFactory;
import com.brilabex.navi.productserver.dependencyinjection.ProductServerModule_ProvideOkHttpClientFactory;
import com.brilabex.navi.routescreen.RouterWrapper_Factory;
import com.brilabex.navi.search.viewmodels.SearchDataModel;
import com.brilabex.navi.utils.CountryNameFormatter;
import com.brilabex.navi.utils.dependencyinjection.CountryNameFormatterModule_ProvideCountryNameFormatterFactory;
import com.brilabex.navi.utils.exceptions.dependencyinjection.ExceptionHandlerModule_ProvideExceptionHandlerFactory;
import com.brilabex.sdk.places.Places;
import com.brilabex.sdk.position.PositionManager;
import com.brilabex.sdk.rx.navigation.RxNavigationManager;
import com.brilabex.sdk.rx.places.RxPlaces;
import com.brilabex.sdk.rx.position.RxPositionManager;
import com.brilabex.sdk.search.ReverseGeocoder;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

/**
 * Application-level Dagger component: it holds one provider per binding, and the providers wrapped
 * in DoubleCheck each create their object once and reuse it for the life of this component.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {

    /**
     * Each subcomponent builder provider hands out a new builder on every get(), so each activity,
     * service or receiver gets its own subcomponent and no builder state is shared.
     */
    private Provider<ActivityBuilderModule_MapActivityInjector.MapActivitySubcomponent.Builder> mapActivitySubcomponentBuilder;
    private Provider<ActivityBuilderModule_ManageMapsActivityInjector.ManageMapsActivitySubcomponent.Builder> manageMapsActivitySubcomponentBuilder;
    private Provider<ActivityBuilderModule_SettingsActivityInjector.SettingsActivitySubcomponent.Builder> settingsActivitySubcomponentBuilder;
    private Provider<ActivityBuilderModule_HUDActivityInjector.HUDActivitySubcomponent.Builder> hudActivitySubcomponentBuilder;
    private Provider<ActivityBuilderModule_VoiceLanguageActivityInjector.VoiceLanguagesActivitySubcomponent.Builder> voiceLanguagesActivitySubcomponentBuilder;
    private Provider<ActivityBuilderModule_VoiceManagementActivityInjector.VoicesManagementActivitySubcomponent.Builder> voicesManagementActivitySubcomponentBuilder;
    private Provider<ActivityBuilderModule_GiveUsFeedbackActivityInjector.GiveUsFeedbackActivitySubcomponent.Builder> giveUsFeedbackActivitySubcomponentBuilder;
    private Provider<ActivityBuilderModule_StoreActivityInjector.StoreActivitySubcomponent.Builder> storeActivitySubcomponentBuilder;
    private Provider<ActivityBuilderModule_WebViewActivityInjector.WebViewActivitySubcomponent.Builder> webViewActivitySubcomponentBuilder;
    private Provider<ActivityBuilderModule_AccountActivityInjector.AccountActivitySubcomponent.Builder> accountActivitySubcomponentBuilder;
    private Provider<ActivityBuilderModule_TravelbookActivityInjector.TravelbookActivitySubcomponent.Builder> travelbookActivitySubcomponentBuilder;
    private Provider<ActivityBuilderModule_DashcamSettinsActivityInjector.DashcamSettingsActivitySubcomponent.Builder> dashcamSettingsActivitySubcomponentBuilder;
    private Provider<ActivityBuilderModule_FrwActivityActivityInjector.FrwActivitySubcomponent.Builder> frwActivitySubcomponentBuilder;
    private Provider<ActivityBuilderModule_SplashScreenActivityInjector.SplashScreenActivitySubcomponent.Builder> splashScreenActivitySubcomponentBuilder;
    private Provider<ActivityBuilderModule_NaviLinkActivityInjector.NaviLinkActivitySubcomponent.Builder> naviLinkActivitySubcomponentBuilder;
    private Provider<BrilabexFirebaseMessagingServiceModule_ContributeMessagingService.BrilabexFirebaseMessagingServiceSubcomponent.Builder> brilabexFirebaseMessagingServiceSubcomponentBuilder;
    private Provider<NotificationReceiverModule_ContributeNotificationReceiver.NotificationReceiverSubcomponent.Builder> notificationReceiverSubcomponentBuilder;
    private Provider<NavigationNotificationsManager> navigationNotificationsManager;
    private Provider<Places> places;
    private Provider<ReverseGeocoder> reverseGeocoder;
    private Provider<PoiResultManager> poiResultManager;
    private Provider<LocalDatabaseManager> localDatabaseManager;
    private Provider<PlacesManager> placesManager;
    private Provider<FavoritesManager> favoritesManager;
    private Provider<RecentsManager> recentsManager;
    /**
     * Kept as the factory itself, not wrapped in DoubleCheck, so every get() asks the module for a
     * new legacy database manager.
     */
    private LegacyDatabaseManagerModule_ProvideLegacyDatabaseManagerFactory legacyDatabaseManagerFactory;
    private LegacySettingsManagerModule legacySettingsManagerModule;
    private Provider<PromoDialogManager> promoDialogManager;
    private Provider<PermissionsChecker> permissionsChecker;
    private Provider<ModalManager> modalManager;
    /**
     * Not wrapped in DoubleCheck: each get() asks the module for a new sounds client.
     */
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
    /**
     * Not wrapped in DoubleCheck: each get() asks the module for a new route info client.
     */
    private NavigationManagerModule_ProvideRouteInfoClientFactory routeInfoClientFactory;
    /**
     * Not wrapped in DoubleCheck: each get() asks the module for a new last-mile parking manager.
     */
    private DestinationParkingModule_ProvideLastMileParkingManagerFactory lastMileParkingManagerFactory;
    private Provider<SearchDataModel> searchDataModel;
    private Provider<ShortcutManager> shortcutManager;
    private Provider<DashcamStorageManager> dashcamStorageManager;
    private Provider<PeriodicTickManager> periodicTickManager;
    private Provider<DrawerModel> drawerModel;
    private Provider<ActionModel> actionModel;
    private Provider<TurnOffManager> turnOffManager;
    private Provider<UserInteractionManager> userInteractionManager;
    /**
     * The implementation-typed checker; the interface-typed permissionsChecker binding is built
     * from this provider, so both come from the same instance.
     */
    private Provider<PermissionsCheckerImpl> permissionsChecker2;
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
    /**
     * Not wrapped in DoubleCheck: each get() asks the module for a new current street client,
     * including every get() made by the country ISO manager.
     */
    private NavigationManagerModule_ProvideCurrentStreetClientFactory currentStreetClientFactory;
    private Provider<CurrentCountryIsoManager> currentCountryIsoManager;

    // Wires the application-scoped providers from the module instances held by the builder.
    private void initialize(ApplicationModuleSet moduleSet) {
        // Statement order matters. Each create(...) call takes the current value of the provider
        // fields passed to it, so a field must be assigned before any later line passes it on.
        // Moving a line above one of its dependencies would hand that factory a null provider.
        // DoubleCheck.provider makes the first get() build the object under a lock and makes every
        // later get() return that same object.
        this.mapDownload = DoubleCheck.provider(DownloadManagerModule_ProvideMapDownloadFactory.create(moduleSet.downloadManagerModule));
        this.storageManager = DoubleCheck.provider(StorageModule_ProvideStorageManagerFactory.create(moduleSet.storageModule));
        // InstanceFactory only wraps the application object supplied to the builder. It never
        // constructs anything, and the following DoubleCheck therefore always returns that one
        // object.
        this.applicationInstance = InstanceFactory.create(moduleSet.app);
        this.application = DoubleCheck.provider(applicationInstance);
        // The context is derived from the application provider, so it has to come after the
        // application lines and before the many bindings below that take it.
        this.context = DoubleCheck.provider(ApplicationContextModule_ProvidesApplicationContextFactory.create(application));
        // Analytics is needed by the update, download, connectivity, persistence, legacy logger
        // and notification bindings, so it is set up early.
        this.analyticsLogger = DoubleCheck.provider(AnalyticsLoggerModule_ProvideAnalyticsLoggerFactory.create(moduleSet.analyticsLoggerModule, context));
        // The update manager needs mapDownload, storageManager and analyticsLogger. All three are
        // assigned above, and the download manager on the next line also takes this provider.
        this.updateManager = DoubleCheck.provider(DownloadManagerModule_ProvideUpdateManagerFactory.create(moduleSet.downloadManagerModule, mapDownload, storageManager, analyticsLogger));
        this.downloadManager = DoubleCheck.provider(DownloadManagerModule_ProvideDownloadManagerFactory.create(moduleSet.downloadManagerModule, mapDownload, storageManager, analyticsLogger, updateManager));
        this.androidConnectivityManagerProvider = DoubleCheck.provider(NetworkModule_ProvideAndroidConnectivityManagerFactory.create(moduleSet.networkModule, context));
        // This takes both the Android connectivity service provider from the line above and the
        // app's own analytics and context.
        this.connectivityManager = DoubleCheck.provider(NetworkModule_ProvideConnectivityManagerFactory.create(moduleSet.networkModule, androidConnectivityManagerProvider, analyticsLogger, context));
        this.cameraDataModel = DoubleCheck.provider(MapDataModule_ProvideCameraDataModelImplementationFactory.create(moduleSet.mapDataModule));
        this.tagHelper = DoubleCheck.provider(TrimMemoryManagerModule_ProvideTagHelper$app_borReleaseFactory.create(moduleSet.trimMemoryManagerModule));
        // The trim memory manager depends on download, connectivity, camera data and tag helper,
        // so all four must already be assigned.
        this.trimMemoryManager = DoubleCheck.provider(TrimMemoryManagerModule_ProvideTrimMemoryManager$app_borReleaseFactory.create(moduleSet.trimMemoryManagerModule,
                downloadManager, connectivityManager, cameraDataModel, tagHelper));
        this.trafficDataManager = DoubleCheck.provider(FcdModule_ProvideTrafficDataManager$app_borReleaseFactory.create(moduleSet.fcdModule, context));
        this.settingsManager = DoubleCheck.provider(SettingsManagerModule_ProvideSettingsManagerFactory.create(moduleSet.settingsManagerModule, context));
        this.gson = DoubleCheck.provider(GsonModule_ProvideGsonFactory.create(moduleSet.gsonModule));
        // actionHelper is built from gson and is later shared by the FCD service, action model,
        // notification and shortcut bindings.
        this.actionHelper = DoubleCheck.provider(ActionModelModule_ProvideActionParserFactory.create(moduleSet.actionModelModule, gson));
        // The FCD service needs trafficDataManager, settingsManager and actionHelper, so it has to
        // come after all three.
        this.fcdServiceManager = DoubleCheck.provider(FcdModule_ProvideFcdServiceManager$app_borReleaseFactory.create(moduleSet.fcdModule, context, trafficDataManager, settingsManager, actionHelper));
        this.featureSwitchesHelper = DoubleCheck.provider(FeatureSwitchesApplicationModule_ProvideFeatureSwitchesHelperFactory.create(moduleSet.featureSwitchesApplicationModule));
        this.persistenceManager = DoubleCheck.provider(PersistenceManagerModule_ProvidePersistenceManagerFactory.create(moduleSet.persistenceManagerModule, context, analyticsLogger));
        // The exception handler depends on persistenceManager, so persistence is created first.
        this.exceptionHandler = DoubleCheck.provider(ExceptionHandlerModule_ProvideExceptionHandlerFactory.create(moduleSet.exceptionHandlerModule, persistenceManager));
        // The module instance is stored here as well as being passed to the logger factory, so the
        // component can still reach it after initialization.
        this.legacySettingsManagerModule = moduleSet.legacySettingsManagerModule;
        this.legacyLoggerProvider = DoubleCheck.provider(LegacySettingsManagerModule_ProvideLegacyLoggerFactory.create(moduleSet.legacySettingsManagerModule, analyticsLogger));
        this.voiceManager = DoubleCheck.provider(VoiceModule_ProvideVoiceManagerFactory.create(moduleSet.voiceModule));
        // An anonymous Provider: get() delegates to newBuilder(), which returns a fresh
        // MapActivitySubcomponentBuilder on every call. The same pattern repeats for each
        // activity, service and receiver below.
        this.mapActivitySubcomponentBuilder = new Provider() {
            @Override
            public Object get() {
                return newBuilder();
            }

            public ActivityBuilderModule_MapActivityInjector.MapActivitySubcomponent.Builder newBuilder() {
                return new MapActivitySubcomponentBuilder();
            }
        };
        this.manageMapsActivitySubcomponentBuilder = new Provider() {
            @Override
            public Object get() {
                return newBuilder();
            }

            public ActivityBuilderModule_ManageMapsActivityInjector.ManageMapsActivitySubcomponent.Builder newBuilder() {
                return new ManageMapsActivitySubcomponentBuilder();
            }
        };
        this.settingsActivitySubcomponentBuilder = new Provider() {
            @Override
            public Object get() {
                return newBuilder();
            }

            public ActivityBuilderModule_SettingsActivityInjector.SettingsActivitySubcomponent.Builder newBuilder() {
                return new SettingsActivitySubcomponentBuilder();
            }
        };
        this.hudActivitySubcomponentBuilder = new Provider() {
            @Override
            public Object get() {
                return newBuilder();
            }

            public ActivityBuilderModule_HUDActivityInjector.HUDActivitySubcomponent.Builder newBuilder() {
                return new HUDActivitySubcomponentBuilder();
            }
        };
        this.voiceLanguagesActivitySubcomponentBuilder = new Provider() {
            @Override
            public Object get() {
                return newBuilder();
            }

            public ActivityBuilderModule_VoiceLanguageActivityInjector.VoiceLanguagesActivitySubcomponent.Builder newBuilder() {
                return new VoiceLanguagesActivitySubcomponentBuilder();
            }
        };
        this.voicesManagementActivitySubcomponentBuilder = new Provider() {
            @Override
            public Object get() {
                return newBuilder();
            }

            public ActivityBuilderModule_VoiceManagementActivityInjector.VoicesManagementActivitySubcomponent.Builder newBuilder() {
                return new VoicesManagementActivitySubcomponentBuilder();
            }
        };
        this.giveUsFeedbackActivitySubcomponentBuilder = new Provider() {
            @Override
            public Object get() {
                return newBuilder();
            }

            public ActivityBuilderModule_GiveUsFeedbackActivityInjector.GiveUsFeedbackActivitySubcomponent.Builder newBuilder() {
                return new GiveUsFeedbackActivitySubcomponentBuilder();
            }
        };
        this.storeActivitySubcomponentBuilder = new Provider() {
            @Override
            public Object get() {
                return newBuilder();
            }

            public ActivityBuilderModule_StoreActivityInjector.StoreActivitySubcomponent.Builder newBuilder() {
                return new StoreActivitySubcomponentBuilder();
            }
        };
        this.webViewActivitySubcomponentBuilder = new Provider() {
            @Override
            public Object get() {
                return newBuilder();
            }

            public ActivityBuilderModule_WebViewActivityInjector.WebViewActivitySubcomponent.Builder newBuilder() {
                return new WebViewActivitySubcomponentBuilder();
            }
        };
        this.accountActivitySubcomponentBuilder = new Provider() {
            @Override
            public Object get() {
                return newBuilder();
            }

            public ActivityBuilderModule_AccountActivityInjector.AccountActivitySubcomponent.Builder newBuilder() {
                return new AccountActivitySubcomponentBuilder();
            }
        };
        this.travelbookActivitySubcomponentBuilder = new Provider() {
            @Override
            public Object get() {
                return newBuilder();
            }

            public ActivityBuilderModule_TravelbookActivityInjector.TravelbookActivitySubcomponent.Builder newBuilder() {
                return new TravelbookActivitySubcomponentBuilder();
            }
        };
        this.dashcamSettingsActivitySubcomponentBuilder = new Provider() {
            @Override
            public Object get() {
                return newBuilder();
            }

            public ActivityBuilderModule_DashcamSettinsActivityInjector.DashcamSettingsActivitySubcomponent.Builder newBuilder() {
                return new DashcamSettingsActivitySubcomponentBuilder();
            }
        };
        this.frwActivitySubcomponentBuilder = new Provider() {
            @Override
            public Object get() {
                return newBuilder();
            }

            public ActivityBuilderModule_FrwActivityActivityInjector.FrwActivitySubcomponent.Builder newBuilder() {
                return new FrwActivitySubcomponentBuilder();
            }
        };
        this.splashScreenActivitySubcomponentBuilder = new Provider() {
            @Override
            public Object get() {
                return newBuilder();
            }

            public ActivityBuilderModule_SplashScreenActivityInjector.SplashScreenActivitySubcomponent.Builder newBuilder() {
                return new SplashScreenActivitySubcomponentBuilder();
            }
        };
        this.naviLinkActivitySubcomponentBuilder = new Provider() {
            @Override
            public Object get() {
                return newBuilder();
            }

            public ActivityBuilderModule_NaviLinkActivityInjector.NaviLinkActivitySubcomponent.Builder newBuilder() {
                return new NaviLinkActivitySubcomponentBuilder();
            }
        };
        // Builder provider for the messaging service subcomponent. As with the activities, each
        // get() yields a new builder.
        this.brilabexFirebaseMessagingServiceSubcomponentBuilder = new Provider() {
            @Override
            public Object get() {
                return newBuilder();
            }

            public BrilabexFirebaseMessagingServiceModule_ContributeMessagingService.BrilabexFirebaseMessagingServiceSubcomponent.Builder newBuilder() {
                return new BrilabexFirebaseMessagingServiceSubcomponentBuilder();
            }
        };
        // Builder provider for the notification receiver subcomponent. Each broadcast injection
        // can get its own builder.
        this.notificationReceiverSubcomponentBuilder = new Provider() {
            @Override
            public Object get() {
                return newBuilder();
            }

            public NotificationReceiverModule_ContributeNotificationReceiver.NotificationReceiverSubcomponent.Builder newBuilder() {
                return new NotificationReceiverSubcomponentBuilder();
            }
        };
        this.navigationNotificationsManager = DoubleCheck.provider(NavigationManagerModule_ProvidesNavigationNotificationsManagerFactory.create(moduleSet.navigationManagerModule, settingsManager));
        this.places = DoubleCheck.provider(PoiResultManagerModule_ProvidePlacesFactory.create(moduleSet.poiResultManagerModule));
        this.reverseGeocoder = DoubleCheck.provider(PoiResultManagerModule_ProvideReverseGeocoderFactory.create(moduleSet.poiResultManagerModule));
        // The POI result manager combines places and reverseGeocoder, so both are assigned just
        // above it.
        this.poiResultManager = DoubleCheck.provider(PoiResultManagerModule_ProvidePoiDetailManagerFactory.create(moduleSet.poiResultManagerModule, places, reverseGeocoder));
        // A single local database manager feeds the places, favorites and recents managers.
        // Because it is double-checked, those three share one database instance.
        this.localDatabaseManager = DoubleCheck.provider(LocalDatabaseManagerModule_ProvideLocalDatabaseManagerFactory.create(moduleSet.localDatabaseManagerModule, context));
        this.placesManager = DoubleCheck.provider(PlacesManagerModule_ProvidePlacesManagerFactory.create(moduleSet.placesManagerModule, localDatabaseManager));
        this.favoritesManager = DoubleCheck.provider(FavoritesManagerModule_ProvideFavoritesManagerFactory.create(moduleSet.favoritesManagerModule, localDatabaseManager));
        this.recentsManager = DoubleCheck.provider(RecentsManagerModule_ProvideRecentsManagerFactory.create(moduleSet.recentsManagerModule, localDatabaseManager));
        // The legacy database manager collects persistence, POI result, places, favorites, recents
        // and legacy logger providers, plus an unscoped router wrapper factory. Every provider it
        // takes must be assigned above this line.
        this.legacyDatabaseManagerFactory = LegacyDatabaseManagerModule_ProvideLegacyDatabaseManagerFactory.create(moduleSet.legacyDatabaseManagerModule, context, persistenceManager, poiResultManager, placesManager, favoritesManager, recentsManager, RouterWrapper_Factory.create(), legacyLoggerProvider);
        this.drawerModel = DoubleCheck.provider(DrawerModelModule_ProvideDrawerModelFactory.create(moduleSet.drawerModelModule));
        this.actionModel = DoubleCheck.provider(ActionModelModule_ProvideActionModelFactory.create(moduleSet.actionModelModule, actionHelper));
        // The turn-off manager depends on actionModel, which in turn depends on actionHelper. This
        // line must stay below both.
        this.turnOffManager = DoubleCheck.provider(TurnOffManagerModule_ProvideTurnOffManager$app_borReleaseFactory.create(moduleSet.turnOffManagerModule, actionModel));
        this.userInteractionManagerModule = moduleSet.userInteractionManagerModule;
        this.userInteractionManager = DoubleCheck.provider(UserInteractionManagerModule_ProvideUserInteractionManagerFactory.create(moduleSet.userInteractionManagerModule));
        this.permissionsChecker2 = DoubleCheck.provider(PermissionsCheckerModule_ProvidePermissionCheckerImplFactory.create(moduleSet.permissionsCheckerModule, context));
        this.gpsChecker = DoubleCheck.provider(GpsCheckerModule_ProvideGpsCheckerFactory.create(moduleSet.gpsCheckerModule, context));
        this.mapDataModel = DoubleCheck.provider(MapDataModule_ProvideMapDataModelImplementationFactory.create(moduleSet.mapDataModule));
        this.countryNameFormatter = DoubleCheck.provider(CountryNameFormatterModule_ProvideCountryNameFormatterFactory.create(moduleSet.countryNameFormatterModule, context));
        this.rxPositionManager = DoubleCheck.provider(PositionManagerModule_ProvideRxPositionManagerFactory.create(moduleSet.positionManagerModule));
        this.positionManager = DoubleCheck.provider(PositionManagerModule_ProvidePositionManagerFactory.create(moduleSet.positionManagerModule));
        // The position client wraps both the Rx and plain position managers built on the two lines
        // above.
        this.positionManagerClient = DoubleCheck.provider(PositionManagerModule_ProvidePositionChangeClientFactory.create(moduleSet.positionManagerModule, rxPositionManager, positionManager));
        this.navigationDestinationModel = DoubleCheck.provider(DestinationParkingModule_ProvideDestinationParkingModelFactory.create(moduleSet.destinationParkingModule));
        // The navigation manager client needs the destination model, and it is then reused by
        // restore-route, extended POI data, the current street, sounds and route info bindings.
        this.navigationManagerClient = DoubleCheck.provider(NavigationManagerModule_ProvideNavigationManagerClientFactory.create(moduleSet.navigationManagerModule, navigationDestinationModel));
        this.restoreRouteManager = DoubleCheck.provider(RestoreRouteModule_ProvideRestoreRouteManagerFactory.create(moduleSet.restoreRouteModule, context, navigationManagerClient));
        this.rxPlaces = DoubleCheck.provider(PoiResultManagerModule_ProvideRxPlacesFactory.create(moduleSet.poiResultManagerModule));
        // Extended POI data reads favorites, navigation and places. All three are assigned earlier
        // in this method.
        this.extendedPoiDataManager = DoubleCheck.provider(PoiResultManagerModule_ProvideExtendedPoiDataManagerFactory.create(moduleSet.poiResultManagerModule, favoritesManager, navigationManagerClient, placesManager));
        this.realViewNavigationModel = DoubleCheck.provider(RealViewNavigationApplicationModule_ProvidesRealViewNavigationModelFactory.create(moduleSet.realViewNavigationApplicationModule));
        this.realViewNavigationSettingsManager = DoubleCheck.provider(RealViewNavigationApplicationModule_ProvideRealViewNavigationSettingsManagerFactory.create(moduleSet.realViewNavigationApplicationModule, context));
        this.dashcamModel = DoubleCheck.provider(DashcamApplicationModule_ProvidesDashcamModelFactory.create(moduleSet.dashcamApplicationModule));
        // The concurrency manager is created from the dashcam and real view navigation models, so
        // those two are built just above it.
        this.concurrencyManager = DoubleCheck.provider(ConcurrencyModule_ProvideConcurrencyManager$app_borReleaseFactory.create(moduleSet.concurrencyModule, context, dashcamModel, realViewNavigationModel));
        this.currentStreetClientFactory = NavigationManagerModule_ProvideCurrentStreetClientFactory.create(moduleSet.navigationManagerModule, navigationManagerClient);
        // Country ISO detection uses the position client and the unscoped current street factory.
        // Every ISO lookup that calls get() on that factory receives a new street client.
        this.currentCountryIsoManager = DoubleCheck.provider(CurrentCountryIsoManagerModule_ProvideIsoManager$app_borReleaseFactory.create(moduleSet.currentCountryIsoManagerModule,
                positionManagerClient, currentStreetClientFactory));
        // The license manager depends on the current country ISO manager, so licensing comes after
        // position and navigation wiring.
        this.licenseManager = DoubleCheck.provider(LicenseManagerModule_ProvideLicenseManager$app_borReleaseFactory.create(moduleSet.licenseManagerModule, currentCountryIsoManager));
        // The notification manager shares actionHelper with the FCD and shortcut bindings.
        this.notificationManager = DoubleCheck.provider(NotificationManagerModule_ProvideNotificationManagerFactory.create(moduleSet.notificationManagerModule, context, analyticsLogger,
                actionHelper));
        this.okHttpClient = DoubleCheck.provider(ProductServerModule_ProvideOkHttpClientFactory.create(moduleSet.productServerModule));
        // The product server API is built on the okHttpClient from the previous line. Being
        // double-checked, there is one HTTP client and one API for the whole app.
        this.productServerApi = DoubleCheck.provider(ProductServerModule_ProvideApiFactory.create(moduleSet.productServerModule, okHttpClient));
        // The promo dialog manager needs the product server API and the license manager, so it
        // must follow both.
        this.promoDialogManager = DoubleCheck.provider(ModalManagerModule_ProvidePromoManagerFactory.create(moduleSet.modalManagerModule, context, productServerApi, licenseManager));
        // The interface-typed checker is produced from permissionsChecker2, so it must come after
        // that provider is assigned.
        this.permissionsChecker = DoubleCheck.provider(PermissionsCheckerModule_ProvidePermissionCheckerFactory.create(moduleSet.permissionsCheckerModule, permissionsChecker2));
        // The modal manager has the widest fan-in here: promo, persistence, position,
        // restore-route, download, traffic, action, GPS and permissions. Every one of these must
        // be assigned before this line.
        this.modalManager = DoubleCheck.provider(ModalManagerModule_ProvideModalManagerFactory.create(moduleSet.modalManagerModule, promoDialogManager, persistenceManager, positionManagerClient, restoreRouteManager, downloadManager, trafficDataManager, actionModel,
                gpsChecker, permissionsChecker));
        // The navigation module is stored on the component in addition to being used by the
        // factories around it.
        this.navigationManagerModule = moduleSet.navigationManagerModule;
        this.soundsClientFactory = NavigationManagerModule_ProvideSoundsClientFactory.create(moduleSet.navigationManagerModule, navigationManagerClient);
        // The sounds manager gets the unscoped sounds client factory, so every get() it makes on
        // that factory yields a new client, while settings, license and navigation are shared
        // instances.
        this.soundsManager = DoubleCheck.provider(SoundsManagerModule_ProvideSoundsManagerFactory.create(moduleSet.soundsManagerModule, soundsClientFactory, settingsManager, licenseManager, navigationManagerClient));
        // This reuses the same places and reverseGeocoder providers as the plain POI result
        // manager, together with extended POI data.
        this.extendedPoiResultManager = DoubleCheck.provider(PoiResultManagerModule_ProvideExtendedPoiResultManagerFactory.create(moduleSet.poiResultManagerModule, places, reverseGeocoder, extendedPoiDataManager));
        this.viewObjectModel = DoubleCheck.provider(ViewObjectModelModule_ProvideViewObjectModelFactory.create(moduleSet.viewObjectModelModule));
        // Resources are derived from the application provider, in the same way the context is
        // above.
        this.resources = DoubleCheck.provider(ApplicationContextModule_ProvidesResourcesFactory.create(application));
        // The resources manager takes both the resources and the context providers.
        this.resourcesManager = DoubleCheck.provider(ResourceManagerModule_ProvideResourceManger$app_borReleaseFactory.create(moduleSet.resourceManagerModule, resources, context));
        this.brilabexTravelManager = DoubleCheck.provider(BrilabexTravelManagerModule_ProvideBrilabexTravelManager$app_borReleaseFactory.create(moduleSet.brilabexTravelManagerModule));
        this.dashcamSettingsManager = DoubleCheck.provider(DashcamApplicationModule_ProvideDashcamSettingsManagerFactory.create(moduleSet.dashcamApplicationModule, context));
        this.dateTimeFormatter = DoubleCheck.provider(DateTimeModule_ProvideDateTimeFormatManagerFactory.create(moduleSet.dateTimeModule, context, settingsManager));
        // Incident reporting shares the app-wide gson instance.
        this.incidentReportingManager = DoubleCheck.provider(IncidentReportingManagerModule_ProvideIncidentReportingManager$app_borReleaseFactory.create(moduleSet.incidentReportingManagerModule, context, gson));
        this.rxNavigationManager = DoubleCheck.provider(NavigationManagerModule_ProvidesRxNavigationManagerFactory.create(moduleSet.navigationManagerModule));
        // The POI-on-route and scout compute models both read from the one shared Rx navigation
        // manager created on the line above.
        this.poiOnRouteModel = DoubleCheck.provider(NavigationManagerModule_ProvidesPoiOnRouteModelFactory.create(moduleSet.navigationManagerModule, rxNavigationManager));
        this.scoutComputeModel = DoubleCheck.provider(NavigationManagerModule_ProvidesScoutComputeModelFactory.create(moduleSet.navigationManagerModule, rxNavigationManager));
        // Unscoped: the parking factory on the next line gets a new route info client on each
        // get().
        this.routeInfoClientFactory = NavigationManagerModule_ProvideRouteInfoClientFactory.create(moduleSet.navigationManagerModule, navigationManagerClient);
        // The last-mile parking factory is unscoped as well, so each get() builds a new parking
        // manager from the route info factory, Rx places and destination model.
        this.lastMileParkingManagerFactory = DestinationParkingModule_ProvideLastMileParkingManagerFactory.create(moduleSet.destinationParkingModule, routeInfoClientFactory, rxPlaces, navigationDestinationModel);
        this.searchDataModel = DoubleCheck.provider(SearchDataModelModule_ProvideSearchDataModelFactory.create(moduleSet.searchDataModelModule));
        this.shortcutManager = DoubleCheck.provider(ShortcutManagerModule_ProvideShortcutManager$app_borReleaseFactory.create(moduleSet.shortcutManagerModule, context, actionHelper));
        // The dashcam storage manager is built on the shared app storage manager assigned near the
        // top of this method.
        this.dashcamStorageManager = DoubleCheck.provider(DashcamApplicationModule_ProvideDashcamStorageManagerFactory.create(moduleSet.dashcamApplicationModule, storageManager));
        this.periodicTickManager = DoubleCheck.provider(PeriodicTickModule_ProvidePeriodicTickingManagerFactory.create(moduleSet.periodicTickModule));
    }
}
