package com.brilabex.navi.dependencyinjection;

import com.google.gson.Gson;
import com.brilabex.kit.data.manager.LocalDatabaseManager;
import com.brilabex.kit.data.manager.PersistenceManager;
import com.brilabex.navi.BrilabexApp;
import com.brilabex.navi.analytics.dependencyinjection.AnalyticsLoggerModule;
import com.brilabex.navi.dashcam.dependencyinjection.DashcamActivityModule;
import com.brilabex.navi.dashcam.dependencyinjection.DashcamApplicationModule;
import com.brilabex.navi.fcd.TrafficDataManager;
import com.brilabex.navi.fcd.depencencyinjection.FcdModule;
import com.brilabex.navi.feature.dependencyinjection.FeatureSwitchesActivityModule;
import com.brilabex.navi.feature.dependencyinjection.FeatureSwitchesApplicationModule;
import com.brilabex.navi.gson.dependencyinjection.GsonModule;
import com.brilabex.navi.legacylib.manager.LegacyLogger;
import com.brilabex.navi.managers.NavigationNotificationsManager;
import com.brilabex.navi.managers.addons.dependencyinjection.AddonsModule;
import com.brilabex.navi.managers.backpressed.dependencyinjection.BackPressedManagerModule;
import com.brilabex.navi.managers.camera.dependencyinjection.CameraManagerModule;
import com.brilabex.navi.managers.concurrency.dependencyinjection.ConcurrencyModule;
import com.brilabex.navi.managers.configuration.dependencyinjection.ConfigurationManagerModule;
import com.brilabex.navi.managers.contacts.dependencyinjection.ContactsManagerModule;
import com.brilabex.navi.managers.datetimeformat.dependencyinjection.DateTimeModule;
import com.brilabex.navi.managers.download.DownloadManager;
import com.brilabex.navi.managers.download.dependencyinjection.DownloadManagerModule;
import com.brilabex.navi.managers.drawer.DrawerModel;
import com.brilabex.navi.managers.drawer.dependencyinjection.DrawerModelModule;
import com.brilabex.navi.managers.iso.dependencyinjection.CurrentCountryIsoManagerModule;
import com.brilabex.navi.managers.legacy.dependencyinjection.LegacyDatabaseManagerModule;
import com.brilabex.navi.managers.legacy.dependencyinjection.LegacyDatabaseManagerModule_ProvideLegacyDatabaseManagerFactory;
import com.brilabex.navi.managers.legacy.dependencyinjection.LegacySettingsManagerModule;
import com.brilabex.navi.managers.licensing.dependencyinjection.LicenseManagerModule;
import com.brilabex.navi.managers.location.dependencyinjection.GpsCheckerModule;
import com.brilabex.navi.managers.location.dependencyinjection.LocationManagerModule;
import com.brilabex.navi.managers.map.dependencyinjection.MapDataModule;
import com.brilabex.navi.managers.memory.dependencyinjection.TrimMemoryManagerModule;
import com.brilabex.navi.managers.modal.dependencyinjection.ModalManagerModule;
import com.brilabex.navi.managers.network.dependencyinjection.NetworkModule;
import com.brilabex.navi.managers.periodictick.dependencyinjection.PeriodicTickModule;
import com.brilabex.navi.managers.permissions.dependencyinjection.PermissionsCheckerModule;
import com.brilabex.navi.managers.permissions.dependencyinjection.PermissionsManagerModule;
import com.brilabex.navi.managers.persistance.dependencyinjection.FavoritesManagerModule;
import com.brilabex.navi.managers.persistance.dependencyinjection.LocalDatabaseManagerModule;
import com.brilabex.navi.managers.persistance.dependencyinjection.PersistenceManagerModule;
import com.brilabex.navi.managers.persistance.dependencyinjection.PlacesManagerModule;
import com.brilabex.navi.managers.persistance.dependencyinjection.RecentsManagerModule;
import com.brilabex.navi.managers.persistence.FavoritesManager;
import com.brilabex.navi.managers.persistence.PlacesManager;
import com.brilabex.navi.managers.persistence.RecentsManager;
import com.brilabex.navi.managers.poidetail.PoiResultManager;
import com.brilabex.navi.managers.poidetail.dependencyinjection.PoiResultManagerModule;
import com.brilabex.navi.managers.poidetail.dependencyinjection.ViewObjectModelModule;
import com.brilabex.navi.managers.positionchange.dependencyinjection.PositionManagerModule;
import com.brilabex.navi.managers.realviewnavigation.dependencyinjection.RealViewNavigationActivityModule;
import com.brilabex.navi.managers.realviewnavigation.dependencyinjection.RealViewNavigationApplicationModule;
import com.brilabex.navi.managers.rendering.dependencyinjection.RenderingManagerModule;
import com.brilabex.navi.managers.reporting.dependencyinjection.IncidentReportingManagerModule;
import com.brilabex.navi.managers.resources.dependencyinjection.ResourceManagerModule;
import com.brilabex.navi.managers.restoreroute.dependencyinjection.RestoreRouteModule;
import com.brilabex.navi.managers.search.dependencyinjection.SearchDataModelModule;
import com.brilabex.navi.managers.settings.SettingsManager;
import com.brilabex.navi.managers.settings.dependencyinjection.SettingsManagerModule;
import com.brilabex.navi.managers.shortcut.dependencyinjection.ShortcutManagerModule;
import com.brilabex.navi.managers.sounds.dependencyinjection.SoundsManagerModule;
import com.brilabex.navi.managers.storage.dependencyinjection.StorageModule;
import com.brilabex.navi.managers.sygictravel.dependencyinjection.BrilabexTravelManagerModule;
import com.brilabex.navi.managers.theme.dependencyinjection.MapThemeManagersModule;
import com.brilabex.navi.managers.turnoff.dependencyinjection.TurnOffManagerModule;
import com.brilabex.navi.managers.userinteraction.dependencyinjection.UserInteractionManagerModule;
import com.brilabex.navi.managers.voice.VoiceManager;
import com.brilabex.navi.managers.voice.dependencyinjection.VoiceModule;
import com.brilabex.navi.map.MapActivity;
import com.brilabex.navi.map.dependencyinjection.MapActivityCommonModule_DriveWithRouteFragmentInjector;
import com.brilabex.navi.map.dependencyinjection.MapActivityCommonModule_SearchResultsListFragmentInjector;
import com.brilabex.navi.navigation.DriveWithRouteFragment;
import com.brilabex.navi.navigation.dependencyinjection.NavigationManagerModule;
import com.brilabex.navi.navilink.action.dependencyinjection.ActionModelModule;
import com.brilabex.navi.notificationcenter.dependencyinjection.DestinationParkingModule;
import com.brilabex.navi.notificationcenter.dependencyinjection.NotificationCenterActivityModule;
import com.brilabex.navi.notifications.dependencyinjection.NotificationManagerModule;
import com.brilabex.navi.notifications.dependencyinjection.NotificationReceiverModule_ContributeNotificationReceiver;
import com.brilabex.navi.notifications.dependencyinjection.BrilabexFirebaseMessagingServiceModule_ContributeMessagingService;
import com.brilabex.navi.productserver.dependencyinjection.ProductServerModule;
import com.brilabex.navi.store.managers.dependencyinjection.EshopBillingManagerModule;
import com.brilabex.navi.store.managers.dependencyinjection.GooglePlayBillingManagerModule;
import com.brilabex.navi.store.managers.dependencyinjection.StoreManagerModule;
import com.brilabex.navi.utils.dependencyinjection.CountryNameFormatterModule;
import com.brilabex.navi.utils.exceptions.dependencyinjection.ExceptionHandlerModule;
import com.brilabex.sdk.places.Places;
import com.brilabex.sdk.search.ReverseGeocoder;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Generated Dagger component for the application graph. Each Provider field holds one binding, and
 * activity or service subcomponent builders sit beside them so per-screen graphs can reach these
 * application-level bindings.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Each Provider hands out a fresh builder per request. A builder is seeded with a single
   * instance and built once, so a new one is needed for every activity or service that gets
   * injected.
   */
  private Provider<ActivityBuilderModule_MapActivityInjector.MapActivitySubcomponent.Builder>
      mapActivitySubcomponentBuilder;

  private Provider<ActivityBuilderModule_ManageMapsActivityInjector.ManageMapsActivitySubcomponent.Builder>
      manageMapsActivitySubcomponentBuilder;

  private Provider<ActivityBuilderModule_SettingsActivityInjector.SettingsActivitySubcomponent.Builder>
      settingsActivitySubcomponentBuilder;

  private Provider<ActivityBuilderModule_HUDActivityInjector.HUDActivitySubcomponent.Builder>
      hUDActivitySubcomponentBuilder;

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

  private Provider<NavigationNotificationsManager> navigationNotificationsManagerProvider;

  private Provider<Places> placesProvider;

  private Provider<ReverseGeocoder> reverseGeocoderProvider;

  private Provider<PoiResultManager> poiResultManagerProvider;

  private Provider<LocalDatabaseManager> localDatabaseManagerProvider;

  private Provider<PlacesManager> placesManagerProvider;

  private Provider<FavoritesManager> favoritesManagerProvider;

  private Provider<RecentsManager> recentsManagerProvider;

  /**
   * This field is typed as the generated factory class itself rather than as a Provider.
   */
  private LegacyDatabaseManagerModule_ProvideLegacyDatabaseManagerFactory provideLegacyDatabaseManagerFactory;

  private Provider<DrawerModel> drawerModelProvider;

  private Provider<DownloadManager> downloadManagerProvider;

  private Provider<com.brilabex.navi.managers.network.ConnectivityManager> connectivityManagerProvider;

  private Provider<TrafficDataManager> trafficDataManagerProvider;

  private Provider<SettingsManager> settingsManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<PersistenceManager> persistenceManagerProvider;

  private Provider<LegacyLogger> legacyLoggerProvider;

  private Provider<VoiceManager> voiceManagerProvider;

  /**
   * Subcomponent for one MapActivity. It is a non-static inner class, so it can only exist
   * alongside a DaggerApplicationComponent instance and can read that component's provider fields.
   */
  private final class MapActivitySubcomponentImpl
      implements ActivityBuilderModule_MapActivityInjector.MapActivitySubcomponent {
    private BackPressedManagerModule backPressedManagerModule;

    private Provider<MapActivityCommonModule_SearchResultsListFragmentInjector.SearchResultsListFragmentSubcomponent.Builder>
        searchResultsListFragmentSubcomponentBuilder;

    /**
     * Only the back-pressed module is copied from the builder. The builder's other modules are not
     * kept on this instance.
     */
    private MapActivitySubcomponentImpl(MapActivitySubcomponentBuilder builder) {
      this.backPressedManagerModule = builder.backPressedManagerModule;
    }

    /**
     * Non-static inner builder, created through a MapActivitySubcomponentImpl, for fragment-level
     * injection beneath the map activity.
     */
    private final class DriveWithRouteFragmentSubcomponentBuilder
        extends MapActivityCommonModule_DriveWithRouteFragmentInjector.DriveWithRouteFragmentSubcomponent.Builder {
      private DriveWithRouteFragment driveWithRouteFragment;

      /**
       * AndroidInjector entry point. It delegates so that the typed buildSubcomponent and this
       * untyped build share the same checks.
       */
      @Override
      public AndroidInjector build() {
        return buildSubcomponent();
      }

      /**
       * The cast throws ClassCastException if anything other than a DriveWithRouteFragment is
       * passed in.
       */
      @Override
      public void seedInstance(Object instance) {
        setFragment((DriveWithRouteFragment) instance);
      }

      /**
       * A fragment must be seeded before building. If none was set, this throws
       * IllegalStateException instead of producing a subcomponent without its instance.
       */
      public MapActivityCommonModule_DriveWithRouteFragmentInjector.DriveWithRouteFragmentSubcomponent buildSubcomponent() {
        if (driveWithRouteFragment == null) {
          throw new IllegalStateException(DriveWithRouteFragment.class.getCanonicalName() + " must be set");
        }
        return new DriveWithRouteFragmentSubcomponentImpl(this);
      }

      /**
       * Rejects null at once, so a later null can only mean the setter was never called.
       */
      public void setFragment(DriveWithRouteFragment fragment) {
        driveWithRouteFragment = Preconditions.checkNotNull(fragment);
      }
    }
  }

  /**
   * Builder for MapActivitySubcomponent. Any module not set by the caller is replaced with a
   * default instance when the subcomponent is built.
   */
  private final class MapActivitySubcomponentBuilder
      extends ActivityBuilderModule_MapActivityInjector.MapActivitySubcomponent.Builder {
    private FeatureSwitchesActivityModule featureSwitchesActivityModule;

    private ConfigurationManagerModule configurationManagerModule;

    private BackPressedManagerModule backPressedManagerModule;

    private PermissionsManagerModule permissionsManagerModule;

    private LocationManagerModule locationManagerModule;

    private MapThemeManagersModule mapThemeManagersModule;

    private CameraManagerModule cameraManagerModule;

    private RenderingManagerModule renderingManagerModule;

    private RealViewNavigationActivityModule realViewNavigationActivityModule;

    private NotificationCenterActivityModule notificationCenterActivityModule;

    private AddonsModule addonsModule;

    private DashcamActivityModule dashcamActivityModule;

    private MapActivity mapActivity;

    /**
     * Untyped AndroidInjector entry point. It runs the same defaults and checks as
     * buildSubcomponent.
     */
    @Override
    public AndroidInjector build() {
      return buildSubcomponent();
    }

    /**
     * The cast throws ClassCastException for any instance that is not a MapActivity.
     */
    @Override
    public void seedInstance(Object instance) {
      setActivity((MapActivity) instance);
    }

    /**
     * Each missing module gets a new default instance, so callers only need to set a module to
     * override it. These defaults are filled in before the activity check, so a failed build still
     * leaves them on the builder. The activity is the one mandatory input.
     */
    public ActivityBuilderModule_MapActivityInjector.MapActivitySubcomponent buildSubcomponent() {
      if (featureSwitchesActivityModule == null) {
        this.featureSwitchesActivityModule = new FeatureSwitchesActivityModule();
      }
      if (configurationManagerModule == null) {
        this.configurationManagerModule = new ConfigurationManagerModule();
      }
      if (backPressedManagerModule == null) {
        this.backPressedManagerModule = new BackPressedManagerModule();
      }
      if (permissionsManagerModule == null) {
        this.permissionsManagerModule = new PermissionsManagerModule();
      }
      if (locationManagerModule == null) {
        this.locationManagerModule = new LocationManagerModule();
      }
      if (mapThemeManagersModule == null) {
        this.mapThemeManagersModule = new MapThemeManagersModule();
      }
      if (cameraManagerModule == null) {
        this.cameraManagerModule = new CameraManagerModule();
      }
      if (renderingManagerModule == null) {
        this.renderingManagerModule = new RenderingManagerModule();
      }
      if (realViewNavigationActivityModule == null) {
        this.realViewNavigationActivityModule = new RealViewNavigationActivityModule();
      }
      if (notificationCenterActivityModule == null) {
        this.notificationCenterActivityModule = new NotificationCenterActivityModule();
      }
      if (addonsModule == null) {
        this.addonsModule = new AddonsModule();
      }
      if (dashcamActivityModule == null) {
        this.dashcamActivityModule = new DashcamActivityModule();
      }
      // The activity is required. Building without it throws IllegalStateException naming the
      // class.
      if (mapActivity == null) {
        throw new IllegalStateException(MapActivity.class.getCanonicalName() + " must be set");
      }
      return new MapActivitySubcomponentImpl(this);
    }

    /**
     * Null is rejected here, so the null check in buildSubcomponent only catches a missing call.
     */
    public void setActivity(MapActivity activity) {
      this.mapActivity = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Static builder for the root component. It needs no outer instance because it is what creates
   * DaggerApplicationComponent.
   */
  private static final class ApplicationComponentBuilder
      extends ApplicationComponent.Builder {
    private GpsCheckerModule gpsCheckerModule;

    private CountryNameFormatterModule countryNameFormatterModule;

    private PositionManagerModule positionManagerModule;

    private DestinationParkingModule destinationParkingModule;

    private RestoreRouteModule restoreRouteModule;

    private RealViewNavigationApplicationModule realViewNavigationApplicationModule;

    private ConcurrencyModule concurrencyModule;

    private DashcamApplicationModule dashcamApplicationModule;

    private LicenseManagerModule licenseManagerModule;

    private CurrentCountryIsoManagerModule currentCountryIsoManagerModule;

    private NotificationManagerModule notificationManagerModule;

    private ModalManagerModule modalManagerModule;

    private ProductServerModule productServerModule;

    private SoundsManagerModule soundsManagerModule;

    private ViewObjectModelModule viewObjectModelModule;

    private ResourceManagerModule resourceManagerModule;

    private BrilabexTravelManagerModule brilabexTravelManagerModule;

    private DateTimeModule dateTimeModule;

    private IncidentReportingManagerModule incidentReportingManagerModule;

    private SearchDataModelModule searchDataModelModule;

    private ShortcutManagerModule shortcutManagerModule;

    private PeriodicTickModule periodicTickModule;

    /**
     * Written with its fully qualified name because another class called CameraManagerModule, from
     * a different package, is imported for the map activity subcomponent.
     */
    private com.brilabex.navi.managers.hardwarecamera.dependencyinjection.CameraManagerModule hardwareCameraManagerModule;

    private ContactsManagerModule contactsManagerModule;

    private GooglePlayBillingManagerModule googlePlayBillingManagerModule;

    private StoreManagerModule storeManagerModule;

    private TrimMemoryManagerModule trimMemoryManagerModule;

    private EshopBillingManagerModule eshopBillingManagerModule;

    /**
     * The application instance is the only input with no default. Every other field here is a
     * module that buildComponent creates if it is left unset.
     */
    private BrilabexApp app;

    private DownloadManagerModule downloadManagerModule;

    private StorageModule storageModule;

    private AnalyticsLoggerModule analyticsLoggerModule;

    private NetworkModule networkModule;

    private MapDataModule mapDataModule;

    private FcdModule fcdModule;

    private SettingsManagerModule settingsManagerModule;

    private ActionModelModule actionModelModule;

    private GsonModule gsonModule;

    private FeatureSwitchesApplicationModule featureSwitchesApplicationModule;

    private PersistenceManagerModule persistenceManagerModule;

    private ExceptionHandlerModule exceptionHandlerModule;

    private LegacySettingsManagerModule legacySettingsManagerModule;

    private VoiceModule voiceModule;

    private NavigationManagerModule navigationManagerModule;

    private LegacyDatabaseManagerModule legacyDatabaseManagerModule;

    private PoiResultManagerModule poiResultManagerModule;

    private PlacesManagerModule placesManagerModule;

    private LocalDatabaseManagerModule localDatabaseManagerModule;

    private FavoritesManagerModule favoritesManagerModule;

    private RecentsManagerModule recentsManagerModule;

    private DrawerModelModule drawerModelModule;

    private TurnOffManagerModule turnOffManagerModule;

    private UserInteractionManagerModule userInteractionManagerModule;

    private PermissionsCheckerModule permissionsCheckerModule;

    /**
     * Untyped AndroidInjector entry point. It delegates so the defaults and the app check apply on
     * both paths.
     */
    @Override
    public AndroidInjector build() {
      return buildComponent();
    }

    /**
     * The cast throws ClassCastException unless the seeded instance is a BrilabexApp.
     */
    @Override
    public void seedInstance(Object instance) {
      app((BrilabexApp) instance);
    }

    /**
     * Fills in a default for every module the caller did not supply, then checks that app was
     * provided, then constructs the component from this builder. Because the defaults are assigned
     * before the check, a build that fails on a missing app still leaves the defaults in the
     * builder's fields. A module set before the build is used as given and never replaced.
     */
    public ApplicationComponent buildComponent() {
      if (trimMemoryManagerModule == null) {
        this.trimMemoryManagerModule = new TrimMemoryManagerModule();
      }
      if (downloadManagerModule == null) {
        this.downloadManagerModule = new DownloadManagerModule();
      }
      if (storageModule == null) {
        this.storageModule = new StorageModule();
      }
      if (analyticsLoggerModule == null) {
        this.analyticsLoggerModule = new AnalyticsLoggerModule();
      }
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      if (mapDataModule == null) {
        this.mapDataModule = new MapDataModule();
      }
      if (fcdModule == null) {
        this.fcdModule = new FcdModule();
      }
      if (settingsManagerModule == null) {
        this.settingsManagerModule = new SettingsManagerModule();
      }
      if (actionModelModule == null) {
        this.actionModelModule = new ActionModelModule();
      }
      if (gsonModule == null) {
        this.gsonModule = new GsonModule();
      }
      if (featureSwitchesApplicationModule == null) {
        this.featureSwitchesApplicationModule = new FeatureSwitchesApplicationModule();
      }
      if (persistenceManagerModule == null) {
        this.persistenceManagerModule = new PersistenceManagerModule();
      }
      if (exceptionHandlerModule == null) {
        this.exceptionHandlerModule = new ExceptionHandlerModule();
      }
      if (legacySettingsManagerModule == null) {
        this.legacySettingsManagerModule = new LegacySettingsManagerModule();
      }
      if (voiceModule == null) {
        this.voiceModule = new VoiceModule();
      }
      if (navigationManagerModule == null) {
        this.navigationManagerModule = new NavigationManagerModule();
      }
      if (legacyDatabaseManagerModule == null) {
        this.legacyDatabaseManagerModule = new LegacyDatabaseManagerModule();
      }
      if (poiResultManagerModule == null) {
        this.poiResultManagerModule = new PoiResultManagerModule();
      }
      if (placesManagerModule == null) {
        this.placesManagerModule = new PlacesManagerModule();
      }
      if (localDatabaseManagerModule == null) {
        this.localDatabaseManagerModule = new LocalDatabaseManagerModule();
      }
      if (favoritesManagerModule == null) {
        this.favoritesManagerModule = new FavoritesManagerModule();
      }
      if (recentsManagerModule == null) {
        this.recentsManagerModule = new RecentsManagerModule();
      }
      if (drawerModelModule == null) {
        this.drawerModelModule = new DrawerModelModule();
      }
      if (turnOffManagerModule == null) {
        this.turnOffManagerModule = new TurnOffManagerModule();
      }
      if (userInteractionManagerModule == null) {
        this.userInteractionManagerModule = new UserInteractionManagerModule();
      }
      if (permissionsCheckerModule == null) {
        this.permissionsCheckerModule = new PermissionsCheckerModule();
      }
      if (gpsCheckerModule == null) {
        this.gpsCheckerModule = new GpsCheckerModule();
      }
      if (countryNameFormatterModule == null) {
        this.countryNameFormatterModule = new CountryNameFormatterModule();
      }
      if (positionManagerModule == null) {
        this.positionManagerModule = new PositionManagerModule();
      }
      if (destinationParkingModule == null) {
        this.destinationParkingModule = new DestinationParkingModule();
      }
      if (restoreRouteModule == null) {
        this.restoreRouteModule = new RestoreRouteModule();
      }
      if (realViewNavigationApplicationModule == null) {
        this.realViewNavigationApplicationModule = new RealViewNavigationApplicationModule();
      }
      if (concurrencyModule == null) {
        this.concurrencyModule = new ConcurrencyModule();
      }
      if (dashcamApplicationModule == null) {
        this.dashcamApplicationModule = new DashcamApplicationModule();
      }
      if (licenseManagerModule == null) {
        this.licenseManagerModule = new LicenseManagerModule();
      }
      if (currentCountryIsoManagerModule == null) {
        this.currentCountryIsoManagerModule = new CurrentCountryIsoManagerModule();
      }
      if (notificationManagerModule == null) {
        this.notificationManagerModule = new NotificationManagerModule();
      }
      if (modalManagerModule == null) {
        this.modalManagerModule = new ModalManagerModule();
      }
      if (productServerModule == null) {
        this.productServerModule = new ProductServerModule();
      }
      if (soundsManagerModule == null) {
        this.soundsManagerModule = new SoundsManagerModule();
      }
      if (viewObjectModelModule == null) {
        this.viewObjectModelModule = new ViewObjectModelModule();
      }
      if (resourceManagerModule == null) {
        this.resourceManagerModule = new ResourceManagerModule();
      }
      if (brilabexTravelManagerModule == null) {
        this.brilabexTravelManagerModule = new BrilabexTravelManagerModule();
      }
      if (dateTimeModule == null) {
        this.dateTimeModule = new DateTimeModule();
      }
      if (incidentReportingManagerModule == null) {
        this.incidentReportingManagerModule = new IncidentReportingManagerModule();
      }
      if (searchDataModelModule == null) {
        this.searchDataModelModule = new SearchDataModelModule();
      }
      if (shortcutManagerModule == null) {
        this.shortcutManagerModule = new ShortcutManagerModule();
      }
      if (periodicTickModule == null) {
        this.periodicTickModule = new PeriodicTickModule();
      }
      // Fully qualified for the same reason as the field: the simple name CameraManagerModule
      // refers to the map-activity camera module in this file.
      if (hardwareCameraManagerModule == null) {
        this.hardwareCameraManagerModule = new com.brilabex.navi.managers.hardwarecamera.dependencyinjection.CameraManagerModule();
      }
      if (contactsManagerModule == null) {
        this.contactsManagerModule = new ContactsManagerModule();
      }
      if (googlePlayBillingManagerModule == null) {
        this.googlePlayBillingManagerModule = new GooglePlayBillingManagerModule();
      }
      if (storeManagerModule == null) {
        this.storeManagerModule = new StoreManagerModule();
      }
      if (eshopBillingManagerModule == null) {
        this.eshopBillingManagerModule = new EshopBillingManagerModule();
      }
      // The app is mandatory. Without it the build throws IllegalStateException, and no component
      // is created.
      if (app == null) {
        throw new IllegalStateException(BrilabexApp.class.getCanonicalName() + " must be set");
      }
      // The component takes this builder and reads the modules and app from it, so every default
      // must already be filled in by this point.
      return new DaggerApplicationComponent(this);
    }

    /**
     * Throws immediately on null, so a missing app is reported at build time only if this setter
     * was never called.
     */
    public void app(BrilabexApp app) {
      this.app = Preconditions.checkNotNull(app);
    }
  }
}
