package com.brilabex.navi.dependencyinjection;

import com.google.gson.Gson;
import com.brilabex.kit.dashcam.managers.DashcamSettingsManager;
import com.brilabex.kit.dashcam.models.DashcamModel;
import com.brilabex.kit.data.manager.LocalDatabaseManager;
import com.brilabex.kit.data.manager.PersistenceManager;
import com.brilabex.kit.realviewnavigation.models.RealViewNavigationModel;
import com.brilabex.navi.dashcam.dependencyinjection.DashcamActivityModule_ProvideDashcamConcurrencyProviderFactory;
import com.brilabex.navi.dashcam.dependencyinjection.DashcamActivityModule_ProvideDashcamFragmentManagerFactory;
import com.brilabex.navi.fcd.TrafficDataManager;
import com.brilabex.navi.feature.FeatureSwitchesHelper;
import com.brilabex.navi.feature.dependencyinjection.FeatureSwitchesActivityModule_ProvideFeatureSwitchesManagerFactory;
import com.brilabex.navi.interfaces.AnalyticsLogger;
import com.brilabex.navi.legacylib.manager.LegacyLogger;
import com.brilabex.navi.managers.NavigationNotificationsManager;
import com.brilabex.navi.managers.addons.dependencyinjection.AddonsModule_ProvideAddonsManager$app_borReleaseFactory;
import com.brilabex.navi.managers.backpressed.dependencyinjection.BackPressedManagerModule_ProvideBackPressedManagerFactory;
import com.brilabex.navi.managers.concurrency.ConcurrencyManager;
import com.brilabex.navi.managers.configuration.dependencyinjection.ConfigurationManagerModule_ProvideConfigurationManagerFactory;
import com.brilabex.navi.managers.download.DownloadManager;
import com.brilabex.navi.managers.drawer.DrawerModel;
import com.brilabex.navi.managers.legacy.dependencyinjection.LegacyDatabaseManagerModule_ProvideLegacyDatabaseManagerFactory;
import com.brilabex.navi.managers.licensing.LicenseManager;
import com.brilabex.navi.managers.location.GpsChecker;
import com.brilabex.navi.managers.location.dependencyinjection.LocationManagerModule_ProvideLocationManagerFactory;
import com.brilabex.navi.managers.memory.helpers.TagHelper;
import com.brilabex.navi.managers.permissions.PermissionsCheckerImpl;
import com.brilabex.navi.managers.permissions.dependencyinjection.PermissionsManagerModule_ProvidePermissionsManagerFactory;
import com.brilabex.navi.managers.persistence.FavoritesManager;
import com.brilabex.navi.managers.persistence.PlacesManager;
import com.brilabex.navi.managers.persistence.RecentsManager;
import com.brilabex.navi.managers.poidetail.PoiResultManager;
import com.brilabex.navi.managers.positionchange.PositionManagerClient;
import com.brilabex.navi.managers.realviewnavigation.dependencyinjection.RealViewNavigationActivityModule_ProvideRealViewNavigationConcurrencyProviderFactory;
import com.brilabex.navi.managers.realviewnavigation.dependencyinjection.RealViewNavigationActivityModule_ProvideRealViewNavigationFragmentManagerFactory;
import com.brilabex.navi.managers.rendering.dependencyinjection.RenderingManagerModule_ProvideRenderingManagerFactory;
import com.brilabex.navi.managers.settings.SettingsManager;
import com.brilabex.navi.managers.theme.dependencyinjection.MapThemeManagersModule_ProvideMapThemeManagerFactory;
import com.brilabex.navi.managers.turnoff.TurnOffManager;
import com.brilabex.navi.managers.voice.VoiceManager;
import com.brilabex.navi.map.CameraDataModel;
import com.brilabex.navi.map.MapDataModel;
import com.brilabex.navi.map.dependencyinjection.MapActivityCommonModule_BrowseMapFragmentInjector;
import com.brilabex.navi.map.dependencyinjection.MapActivityCommonModule_CategoriesFragmentInjector;
import com.brilabex.navi.map.dependencyinjection.MapActivityCommonModule_ContactsFragmentInjector;
import com.brilabex.navi.map.dependencyinjection.MapActivityCommonModule_DashcamFragmentInjector;
import com.brilabex.navi.map.dependencyinjection.MapActivityCommonModule_DashcamPromoDialogFragmentInjector;
import com.brilabex.navi.map.dependencyinjection.MapActivityCommonModule_DashcamVideoDurationDialogFragmentInjector;
import com.brilabex.navi.map.dependencyinjection.MapActivityCommonModule_DashcamVideoQualityDialogFragmentInjector;
import com.brilabex.navi.map.dependencyinjection.MapActivityCommonModule_DriveWithRouteFragmentInjector;
import com.brilabex.navi.map.dependencyinjection.MapActivityCommonModule_EducationScreenFragmentInjector;
import com.brilabex.navi.map.dependencyinjection.MapActivityCommonModule_EducationSetupScreenFragmentInjector;
import com.brilabex.navi.map.dependencyinjection.MapActivityCommonModule_FavoriteCreateNameDialogFragmentInjector;
import com.brilabex.navi.map.dependencyinjection.MapActivityCommonModule_FavoriteRouteCreateNameDialogFragmentInjector;
import com.brilabex.navi.map.dependencyinjection.MapActivityCommonModule_FavoriteRouteUpdateNameDialogFragmentInjector;
import com.brilabex.navi.map.dependencyinjection.MapActivityCommonModule_FavoriteRoutesListFragmentInjector;
import com.brilabex.navi.map.dependencyinjection.MapActivityCommonModule_FavoriteUpdateNameDialogFragmentInjector;
import com.brilabex.navi.map.dependencyinjection.MapActivityCommonModule_FavoritesFragmentInjector;
import com.brilabex.navi.map.dependencyinjection.MapActivityCommonModule_FavoritesListFragmentInjector;
import com.brilabex.navi.map.dependencyinjection.MapActivityCommonModule_FreeDriveFragmentInjector;
import com.brilabex.navi.map.dependencyinjection.MapActivityCommonModule_HomeHideDialogFragmentInjector;
import com.brilabex.navi.map.dependencyinjection.MapActivityCommonModule_MapFragmentInjector;
import com.brilabex.navi.map.dependencyinjection.MapActivityCommonModule_PermissionDialogFragmentInjector;
import com.brilabex.navi.map.dependencyinjection.MapActivityCommonModule_PermissionScreenFragmentInjector;
import com.brilabex.navi.map.dependencyinjection.MapActivityCommonModule_PlaceResultFragmentInjector;
import com.brilabex.navi.map.dependencyinjection.MapActivityCommonModule_PoiDataResultFragmentInjector;
import com.brilabex.navi.map.dependencyinjection.MapActivityCommonModule_RealViewNavigationAdjustFragmentInjector;
import com.brilabex.navi.map.dependencyinjection.MapActivityCommonModule_RealViewNavigationPromoDialogFragmentInjector;
import com.brilabex.navi.map.dependencyinjection.MapActivityCommonModule_RecordingScreenFragmentInjector;
import com.brilabex.navi.map.dependencyinjection.MapActivityCommonModule_RestoreRouteFragmentInjector;
import com.brilabex.navi.map.dependencyinjection.MapActivityCommonModule_RotationInfoDialogFragmentInjector;
import com.brilabex.navi.map.dependencyinjection.MapActivityCommonModule_RouteInfoFragmentInjector;
import com.brilabex.navi.map.dependencyinjection.MapActivityCommonModule_RouteSelectionFragmentInjector;
import com.brilabex.navi.map.dependencyinjection.MapActivityCommonModule_SavedRouteFragmentInjector;
import com.brilabex.navi.map.dependencyinjection.MapActivityCommonModule_SearchFragmentInjector;
import com.brilabex.navi.map.dependencyinjection.MapActivityCommonModule_SearchResultFragmentInjector;
import com.brilabex.navi.map.dependencyinjection.MapActivityCommonModule_SearchResultsListFragmentInjector;
import com.brilabex.navi.map.dependencyinjection.MapActivityCommonModule_SelectFragmentInjector;
import com.brilabex.navi.map.dependencyinjection.MapActivityCommonModule_SosFragmentInjector;
import com.brilabex.navi.map.dependencyinjection.MapActivityCommonModule_UiRecordingScreenFragmentInjector;
import com.brilabex.navi.map.dependencyinjection.MapActivityCommonModule_WalkWithRouteFragmentInjector;
import com.brilabex.navi.map.dependencyinjection.MapActivityCommonModule_WorkHideDialogFragmentInjector;
import com.brilabex.navi.map.dependencyinjection.MapActivityModule_ProvideMapFragmentFactory;
import com.brilabex.navi.map.dependencyinjection.MapActivityModule_ProvideMapGestureAdapterFactory;
import com.brilabex.navi.navigation.NavigationManagerClient;
import com.brilabex.navi.navigation.dependencyinjection.NavigationManagerModule_ProvideCurrentStreetClientFactory;
import com.brilabex.navi.notificationcenter.dependencyinjection.NotificationCenterActivityModule_ProvideNotificationCenterAddonsProviderFactory;
import com.brilabex.navi.notifications.dependencyinjection.NotificationReceiverModule_ContributeNotificationReceiver;
import com.brilabex.navi.notifications.dependencyinjection.BrilabexFirebaseMessagingServiceModule_ContributeMessagingService;
import com.brilabex.navi.store.managers.EshopBillingManager;
import com.brilabex.navi.store.managers.GooglePlayBillingManager;
import com.brilabex.sdk.places.Places;
import com.brilabex.sdk.rx.places.RxPlaces;
import com.brilabex.sdk.search.ReverseGeocoder;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

//@formatter:off
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * The activity-level builder providers below each produce a subcomponent for one entry point.
   * Application-scoped providers further down are shared by every such subcomponent.
   */
  private Provider<ActivityBuilderModule_MapActivityInjector.MapActivitySubcomponent.Builder> mapActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilderModule_ManageMapsActivityInjector.ManageMapsActivitySubcomponent.Builder> manageMapsActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilderModule_SettingsActivityInjector.SettingsActivitySubcomponent.Builder> settingsActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilderModule_HUDActivityInjector.HUDActivitySubcomponent.Builder> hudActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilderModule_VoiceLanguageActivityInjector.VoiceLanguagesActivitySubcomponent.Builder> voiceLanguagesActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilderModule_VoiceManagementActivityInjector.VoicesManagementActivitySubcomponent.Builder> voicesManagementActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilderModule_GiveUsFeedbackActivityInjector.GiveUsFeedbackActivitySubcomponent.Builder> giveUsFeedbackActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilderModule_StoreActivityInjector.StoreActivitySubcomponent.Builder> storeActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilderModule_WebViewActivityInjector.WebViewActivitySubcomponent.Builder> webViewActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilderModule_AccountActivityInjector.AccountActivitySubcomponent.Builder> accountActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilderModule_TravelbookActivityInjector.TravelbookActivitySubcomponent.Builder> travelbookActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilderModule_DashcamSettinsActivityInjector.DashcamSettingsActivitySubcomponent.Builder> dashcamSettingsActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilderModule_FrwActivityActivityInjector.FrwActivitySubcomponent.Builder> frwActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilderModule_SplashScreenActivityInjector.SplashScreenActivitySubcomponent.Builder> splashScreenActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilderModule_NaviLinkActivityInjector.NaviLinkActivitySubcomponent.Builder> naviLinkActivitySubcomponentBuilderProvider;

  /**
   * The messaging service and notification receiver are contributed the same way as activities,
   * each through its own subcomponent builder.
   */
  private Provider<BrilabexFirebaseMessagingServiceModule_ContributeMessagingService.BrilabexFirebaseMessagingServiceSubcomponent.Builder> brilabexFirebaseMessagingServiceSubcomponentBuilderProvider;

  private Provider<NotificationReceiverModule_ContributeNotificationReceiver.NotificationReceiverSubcomponent.Builder> notificationReceiverSubcomponentBuilderProvider;

  private Provider<NavigationNotificationsManager> navigationNotificationsManagerProvider;

  private Provider<Places> placesProvider;

  private Provider<ReverseGeocoder> reverseGeocoderProvider;

  private Provider<PoiResultManager> poiResultManagerProvider;

  private Provider<LocalDatabaseManager> localDatabaseManagerProvider;

  private Provider<PlacesManager> placesManagerProvider;

  private Provider<FavoritesManager> favoritesManagerProvider;

  private Provider<RecentsManager> recentsManagerProvider;

  /**
   * Held as the concrete factory type rather than a Provider. Each call to it therefore goes
   * straight to the module method, with no caching wrapper.
   */
  private LegacyDatabaseManagerModule_ProvideLegacyDatabaseManagerFactory provideLegacyDatabaseManagerProvider;

  private Provider<DashcamSettingsManager> dashcamSettingsManagerProvider;

  private Provider<DrawerModel> drawerModelProvider;

  private Provider<TurnOffManager> turnOffManagerProvider;

  private Provider<PermissionsCheckerImpl> permissionsCheckerImplProvider;

  private Provider<GpsChecker> gpsCheckerProvider;

  private Provider<MapDataModel> mapDataModelProvider;

  private Provider<PositionManagerClient> positionManagerClientProvider;

  private Provider<NavigationManagerClient> navigationManagerClientProvider;

  private Provider<RxPlaces> rxPlacesProvider;

  private Provider<RealViewNavigationModel> realViewNavigationModelProvider;

  private Provider<DashcamModel> dashcamModelProvider;

  private Provider<ConcurrencyManager> concurrencyManagerProvider;

  /**
   * Also stored as the concrete factory type, so the current-street client is not memoized at this
   * level.
   */
  private NavigationManagerModule_ProvideCurrentStreetClientFactory provideCurrentStreetClientProvider;

  private Provider<LicenseManager> licenseManagerProvider;

  private Provider<OkHttpClient> okHttpClientProvider;

  private Provider<GooglePlayBillingManager> googlePlayBillingManagerProvider;

  private Provider<EshopBillingManager> eshopBillingManagerProvider;

  private Provider<AnalyticsLogger> analyticsLoggerProvider;

  private Provider<DownloadManager> downloadManagerProvider;

  /**
   * Fully qualified because the class name ConnectivityManager would otherwise be confused with
   * the platform class of the same name.
   */
  private Provider<com.brilabex.navi.managers.network.ConnectivityManager> connectivityManagerProvider;

  private Provider<CameraDataModel> cameraDataModelProvider;

  private Provider<TagHelper> tagHelperProvider;

  private Provider<TrafficDataManager> trafficDataManagerProvider;

  private Provider<SettingsManager> settingsManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<FeatureSwitchesHelper> featureSwitchesHelperProvider;

  private Provider<PersistenceManager> persistenceManagerProvider;

  private Provider<LegacyLogger> legacyLoggerProvider;

  private Provider<VoiceManager> voiceManagerProvider;

  /**
   * Activity-scoped graph for MapActivity. It holds one builder provider per fragment or dialog it
   * can inject, together with memoized managers tied to this activity's lifetime.
   */
  private final class MapActivitySubcomponentImpl implements ActivityBuilderModule_MapActivityInjector.MapActivitySubcomponent {
    /**
     * These five builder providers are redeclared here as fields of the activity subcomponent. The
     * assignments in initialize target the subcomponent's own fields.
     */
    private Provider<MapActivityCommonModule_FavoriteUpdateNameDialogFragmentInjector.FavoriteUpdateNameDialogFragmentSubcomponent.Builder> favoriteUpdateNameDialogFragmentSubcomponentBuilderProvider;

    private Provider<MapActivityCommonModule_FavoriteRouteUpdateNameDialogFragmentInjector.FavoriteRouteUpdateNameDialogFragmentSubcomponent.Builder> favoriteRouteUpdateNameDialogFragmentSubcomponentBuilderProvider;

    private Provider<MapActivityCommonModule_FavoriteCreateNameDialogFragmentInjector.FavoriteCreateNameDialogFragmentSubcomponent.Builder> favoriteCreateNameDialogFragmentSubcomponentBuilderProvider;

    private Provider<MapActivityCommonModule_FavoriteRouteCreateNameDialogFragmentInjector.FavoriteRouteCreateNameDialogFragmentSubcomponent.Builder> favoriteRouteCreateNameDialogFragmentSubcomponentBuilderProvider;

    private Provider<MapActivityCommonModule_RestoreRouteFragmentInjector.RestoreRouteFragmentSubcomponent.Builder> restoreRouteFragmentSubcomponentBuilderProvider;

    /**
     * Wires every activity-scoped binding for one MapActivity. Each factory's create() captures
     * the provider references it is given at that moment. A provider must therefore be assigned
     * before any later line that passes it on. Fields qualified with
     * DaggerApplicationComponent.this are shared application-wide. Unqualified fields live only as
     * long as this subcomponent.
     */
    private void initialize(DaggerApplicationComponent.MapActivitySubcomponentBuilder builder) {
      // InstanceFactory wraps the seed instance supplied to the builder, so every get() returns
      // that same MapActivity object. Every later activity-bound provider in this method depends
      // on it, which is why it must be assigned first.
      mapActivityProvider = InstanceFactory.create(builder.seedInstance);
      // mapActivityProvider is passed through a raw Provider cast so it fits the AppCompatActivity
      // factory signature. This is a compile-time widening only; it still yields the seeded
      // MapActivity. DoubleCheck caches the result, so the value is computed at most once per
      // subcomponent.
      appCompatActivityProvider = DoubleCheck.provider(ActivityContextModule_AppCompatActivityFactory.create((Provider) mapActivityProvider));
      // Runs after appCompatActivityProvider is set, because the factory captures that provider
      // reference when it is created. featureSwitchesHelperProvider belongs to the enclosing
      // application component and is read at this moment, so that field must already be
      // initialized before any MapActivity subcomponent is built.
      provideFeatureSwitchesManagerProvider = DoubleCheck.provider(FeatureSwitchesActivityModule_ProvideFeatureSwitchesManagerFactory.create(builder.featureSwitchesActivityModule, appCompatActivityProvider, DaggerApplicationComponent.this.featureSwitchesHelperProvider));
      // Each anonymous Provider below builds a new fragment subcomponent builder on every get()
      // and caches nothing. As a result, every fragment instance is injected through its own fresh
      // subcomponent. get() returns Object because the Provider is raw; createBuilder() exists
      // only to give the concrete builder type.
      driveWithRouteFragmentSubcomponentBuilderProvider = new Provider() {
        @Override
        public Object get() {
          return createBuilder();
        }

        public MapActivityCommonModule_DriveWithRouteFragmentInjector.DriveWithRouteFragmentSubcomponent.Builder createBuilder() {
          return new DriveWithRouteFragmentSubcomponentBuilder();
        }
      };
      walkWithRouteFragmentSubcomponentBuilderProvider = new Provider() {
        @Override
        public Object get() {
          return createBuilder();
        }

        public MapActivityCommonModule_WalkWithRouteFragmentInjector.WalkWithRouteFragmentSubcomponent.Builder createBuilder() {
          return new WalkWithRouteFragmentSubcomponentBuilder();
        }
      };
      browseMapFragmentSubcomponentBuilderProvider = new Provider() {
        @Override
        public Object get() {
          return createBuilder();
        }

        public MapActivityCommonModule_BrowseMapFragmentInjector.BrowseMapFragmentSubcomponent.Builder createBuilder() {
          return new BrowseMapFragmentSubcomponentBuilder();
        }
      };
      freeDriveFragmentSubcomponentBuilderProvider = new Provider() {
        @Override
        public Object get() {
          return createBuilder();
        }

        public MapActivityCommonModule_FreeDriveFragmentInjector.FreeDriveFragmentSubcomponent.Builder createBuilder() {
          return new FreeDriveFragmentSubcomponentBuilder();
        }
      };
      routeSelectionFragmentSubcomponentBuilderProvider = new Provider() {
        @Override
        public Object get() {
          return createBuilder();
        }

        public MapActivityCommonModule_RouteSelectionFragmentInjector.RouteSelectionFragmentSubcomponent.Builder createBuilder() {
          return new RouteSelectionFragmentSubcomponentBuilder();
        }
      };
      routeInfoFragmentSubcomponentBuilderProvider = new Provider() {
        @Override
        public Object get() {
          return createBuilder();
        }

        public MapActivityCommonModule_RouteInfoFragmentInjector.RouteInfoFragmentSubcomponent.Builder createBuilder() {
          return new RouteInfoFragmentSubcomponentBuilder();
        }
      };
      savedRouteFragmentSubcomponentBuilderProvider = new Provider() {
        @Override
        public Object get() {
          return createBuilder();
        }

        public MapActivityCommonModule_SavedRouteFragmentInjector.SavedRouteFragmentSubcomponent.Builder createBuilder() {
          return new SavedRouteFragmentSubcomponentBuilder();
        }
      };
      searchFragmentSubcomponentBuilderProvider = new Provider() {
        @Override
        public Object get() {
          return createBuilder();
        }

        public MapActivityCommonModule_SearchFragmentInjector.SearchFragmentSubcomponent.Builder createBuilder() {
          return new SearchFragmentSubcomponentBuilder();
        }
      };
      searchResultFragmentSubcomponentBuilderProvider = new Provider() {
        @Override
        public Object get() {
          return createBuilder();
        }

        public MapActivityCommonModule_SearchResultFragmentInjector.SearchResultFragmentSubcomponent.Builder createBuilder() {
          return new SearchResultFragmentSubcomponentBuilder();
        }
      };
      categoriesFragmentSubcomponentBuilderProvider = new Provider() {
        @Override
        public Object get() {
          return createBuilder();
        }

        public MapActivityCommonModule_CategoriesFragmentInjector.CategoriesFragmentSubcomponent.Builder createBuilder() {
          return new CategoriesFragmentSubcomponentBuilder();
        }
      };
      searchResultsListFragmentSubcomponentBuilderProvider = new Provider() {
        @Override
        public Object get() {
          return createBuilder();
        }

        public MapActivityCommonModule_SearchResultsListFragmentInjector.SearchResultsListFragmentSubcomponent.Builder createBuilder() {
          return new SearchResultsListFragmentSubcomponentBuilder();
        }
      };
      placeResultFragmentSubcomponentBuilderProvider = new Provider() {
        @Override
        public Object get() {
          return createBuilder();
        }

        public MapActivityCommonModule_PlaceResultFragmentInjector.PlaceResultFragmentSubcomponent.Builder createBuilder() {
          return new PlaceResultFragmentSubcomponentBuilder();
        }
      };
      poiDataResultFragmentSubcomponentBuilderProvider = new Provider() {
        @Override
        public Object get() {
          return createBuilder();
        }

        public MapActivityCommonModule_PoiDataResultFragmentInjector.PoiDataResultFragmentSubcomponent.Builder createBuilder() {
          return new PoiDataResultFragmentSubcomponentBuilder();
        }
      };
      mapFragmentSubcomponentBuilderProvider = new Provider() {
        @Override
        public Object get() {
          return createBuilder();
        }

        public MapActivityCommonModule_MapFragmentInjector.MapFragmentSubcomponent.Builder createBuilder() {
          return new MapFragmentSubcomponentBuilder();
        }
      };
      sosFragmentSubcomponentBuilderProvider = new Provider() {
        @Override
        public Object get() {
          return createBuilder();
        }

        public MapActivityCommonModule_SosFragmentInjector.SosFragmentSubcomponent.Builder createBuilder() {
          return new SosFragmentSubcomponentBuilder();
        }
      };
      selectPoiDataFragmentSubcomponentBuilderProvider = new Provider() {
        @Override
        public Object get() {
          return createBuilder();
        }

        public MapActivityCommonModule_SelectFragmentInjector.SelectPoiDataFragmentSubcomponent.Builder createBuilder() {
          return new SelectPoiDataFragmentSubcomponentBuilder();
        }
      };
      homeHideDialogFragmentSubcomponentBuilderProvider = new Provider() {
        @Override
        public Object get() {
          return createBuilder();
        }

        public MapActivityCommonModule_HomeHideDialogFragmentInjector.HomeHideDialogFragmentSubcomponent.Builder createBuilder() {
          return new HomeHideDialogFragmentSubcomponentBuilder();
        }
      };
      workHideDialogFragmentSubcomponentBuilderProvider = new Provider() {
        @Override
        public Object get() {
          return createBuilder();
        }

        public MapActivityCommonModule_WorkHideDialogFragmentInjector.WorkHideDialogFragmentSubcomponent.Builder createBuilder() {
          return new WorkHideDialogFragmentSubcomponentBuilder();
        }
      };
      favoritesFragmentSubcomponentBuilderProvider = new Provider() {
        @Override
        public Object get() {
          return createBuilder();
        }

        public MapActivityCommonModule_FavoritesFragmentInjector.FavoritesFragmentSubcomponent.Builder createBuilder() {
          return new FavoritesFragmentSubcomponentBuilder();
        }
      };
      favoritesListFragmentSubcomponentBuilderProvider = new Provider() {
        @Override
        public Object get() {
          return createBuilder();
        }

        public MapActivityCommonModule_FavoritesListFragmentInjector.FavoritesListFragmentSubcomponent.Builder createBuilder() {
          return new FavoritesListFragmentSubcomponentBuilder();
        }
      };
      favoriteRoutesListFragmentSubcomponentBuilderProvider = new Provider() {
        @Override
        public Object get() {
          return createBuilder();
        }

        public MapActivityCommonModule_FavoriteRoutesListFragmentInjector.FavoriteRoutesListFragmentSubcomponent.Builder createBuilder() {
          return new FavoriteRoutesListFragmentSubcomponentBuilder();
        }
      };
      favoriteUpdateNameDialogFragmentSubcomponentBuilderProvider = new Provider() {
        @Override
        public Object get() {
          return createBuilder();
        }

        public MapActivityCommonModule_FavoriteUpdateNameDialogFragmentInjector.FavoriteUpdateNameDialogFragmentSubcomponent.Builder createBuilder() {
          return new FavoriteUpdateNameDialogFragmentSubcomponentBuilder();
        }
      };
      favoriteRouteUpdateNameDialogFragmentSubcomponentBuilderProvider = new Provider() {
        @Override
        public Object get() {
          return createBuilder();
        }

        public MapActivityCommonModule_FavoriteRouteUpdateNameDialogFragmentInjector.FavoriteRouteUpdateNameDialogFragmentSubcomponent.Builder createBuilder() {
          return new FavoriteRouteUpdateNameDialogFragmentSubcomponentBuilder();
        }
      };
      favoriteCreateNameDialogFragmentSubcomponentBuilderProvider = new Provider() {
        @Override
        public Object get() {
          return createBuilder();
        }

        public MapActivityCommonModule_FavoriteCreateNameDialogFragmentInjector.FavoriteCreateNameDialogFragmentSubcomponent.Builder createBuilder() {
          return new FavoriteCreateNameDialogFragmentSubcomponentBuilder();
        }
      };
      favoriteRouteCreateNameDialogFragmentSubcomponentBuilderProvider = new Provider() {
        @Override
        public Object get() {
          return createBuilder();
        }

        public MapActivityCommonModule_FavoriteRouteCreateNameDialogFragmentInjector.FavoriteRouteCreateNameDialogFragmentSubcomponent.Builder createBuilder() {
          return new FavoriteRouteCreateNameDialogFragmentSubcomponentBuilder();
        }
      };
      restoreRouteFragmentSubcomponentBuilderProvider = new Provider() {
        @Override
        public Object get() {
          return createBuilder();
        }

        public MapActivityCommonModule_RestoreRouteFragmentInjector.RestoreRouteFragmentSubcomponent.Builder createBuilder() {
          return new RestoreRouteFragmentSubcomponentBuilder();
        }
      };
      dashcamFragmentSubcomponentBuilderProvider = new Provider() {
        @Override
        public Object get() {
          return createBuilder();
        }

        public MapActivityCommonModule_DashcamFragmentInjector.DashcamFragmentSubcomponent.Builder createBuilder() {
          return new DashcamFragmentSubcomponentBuilder();
        }
      };
      educationScreenFragmentSubcomponentBuilderProvider = new Provider() {
        @Override
        public Object get() {
          return createBuilder();
        }

        public MapActivityCommonModule_EducationScreenFragmentInjector.EducationScreenFragmentSubcomponent.Builder createBuilder() {
          return new EducationScreenFragmentSubcomponentBuilder();
        }
      };
      educationSetupScreenFragmentSubcomponentBuilderProvider = new Provider() {
        @Override
        public Object get() {
          return createBuilder();
        }

        public MapActivityCommonModule_EducationSetupScreenFragmentInjector.EducationSetupScreenFragmentSubcomponent.Builder createBuilder() {
          return new EducationSetupScreenFragmentSubcomponentBuilder();
        }
      };
      permissionScreenFragmentSubcomponentBuilderProvider = new Provider() {
        @Override
        public Object get() {
          return createBuilder();
        }

        public MapActivityCommonModule_PermissionScreenFragmentInjector.PermissionScreenFragmentSubcomponent.Builder createBuilder() {
          return new PermissionScreenFragmentSubcomponentBuilder();
        }
      };
      recordingScreenFragmentSubcomponentBuilderProvider = new Provider() {
        @Override
        public Object get() {
          return createBuilder();
        }

        public MapActivityCommonModule_RecordingScreenFragmentInjector.RecordingScreenFragmentSubcomponent.Builder createBuilder() {
          return new RecordingScreenFragmentSubcomponentBuilder();
        }
      };
      uiRecordingScreenFragmentSubcomponentBuilderProvider = new Provider() {
        @Override
        public Object get() {
          return createBuilder();
        }

        public MapActivityCommonModule_UiRecordingScreenFragmentInjector.UiRecordingScreenFragmentSubcomponent.Builder createBuilder() {
          return new UiRecordingScreenFragmentSubcomponentBuilder();
        }
      };
      rotationInfoDialogFragmentSubcomponentBuilderProvider = new Provider() {
        @Override
        public Object get() {
          return createBuilder();
        }

        public MapActivityCommonModule_RotationInfoDialogFragmentInjector.RotationInfoDialogFragmentSubcomponent.Builder createBuilder() {
          return new RotationInfoDialogFragmentSubcomponentBuilder();
        }
      };
      dashcamPromoDialogFragmentSubcomponentBuilderProvider = new Provider() {
        @Override
        public Object get() {
          return createBuilder();
        }

        public MapActivityCommonModule_DashcamPromoDialogFragmentInjector.DashcamPromoDialogFragmentSubcomponent.Builder createBuilder() {
          return new DashcamPromoDialogFragmentSubcomponentBuilder();
        }
      };
      dashcamVideoDurationDialogFragmentSubcomponentBuilderProvider = new Provider() {
        @Override
        public Object get() {
          return createBuilder();
        }

        public MapActivityCommonModule_DashcamVideoDurationDialogFragmentInjector.DashcamVideoDurationDialogFragmentSubcomponent.Builder createBuilder() {
          return new DashcamVideoDurationDialogFragmentSubcomponentBuilder();
        }
      };
      dashcamVideoQualityDialogFragmentSubcomponentBuilderProvider = new Provider() {
        @Override
        public Object get() {
          return createBuilder();
        }

        public MapActivityCommonModule_DashcamVideoQualityDialogFragmentInjector.DashcamVideoQualityDialogFragmentSubcomponent.Builder createBuilder() {
          return new DashcamVideoQualityDialogFragmentSubcomponentBuilder();
        }
      };
      realViewNavigationPromoDialogFragmentSubcomponentBuilderProvider = new Provider() {
        @Override
        public Object get() {
          return createBuilder();
        }

        public MapActivityCommonModule_RealViewNavigationPromoDialogFragmentInjector.RealViewNavigationPromoDialogFragmentSubcomponent.Builder createBuilder() {
          return new RealViewNavigationPromoDialogFragmentSubcomponentBuilder();
        }
      };
      realViewNavigationAdjustFragmentSubcomponentBuilderProvider = new Provider() {
        @Override
        public Object get() {
          return createBuilder();
        }

        public MapActivityCommonModule_RealViewNavigationAdjustFragmentInjector.RealViewNavigationAdjustFragmentSubcomponent.Builder createBuilder() {
          return new RealViewNavigationAdjustFragmentSubcomponentBuilder();
        }
      };
      permissionFancyDialogFragmentSubcomponentBuilderProvider = new Provider() {
        @Override
        public Object get() {
          return createBuilder();
        }

        public MapActivityCommonModule_PermissionDialogFragmentInjector.PermissionFancyDialogFragmentSubcomponent.Builder createBuilder() {
          return new PermissionFancyDialogFragmentSubcomponentBuilder();
        }
      };
      contactsFragmentSubcomponentBuilderProvider = new Provider() {
        @Override
        public Object get() {
          return createBuilder();
        }

        public MapActivityCommonModule_ContactsFragmentInjector.ContactsFragmentSubcomponent.Builder createBuilder() {
          return new ContactsFragmentSubcomponentBuilder();
        }
      };
      // Memoized per activity: the configuration manager is created once from this activity and
      // the application-wide settings manager, and is reused for the lifetime of the subcomponent.
      provideConfigurationManagerProvider = DoubleCheck.provider(ConfigurationManagerModule_ProvideConfigurationManagerFactory.create(builder.configurationManagerModule, appCompatActivityProvider, DaggerApplicationComponent.this.settingsManagerProvider));
      // The back-pressed manager relies only on the application-wide drawer model. It is still
      // memoized, so all consumers in this activity share one instance.
      provideBackPressedManagerProvider = DoubleCheck.provider(BackPressedManagerModule_ProvideBackPressedManagerFactory.create(builder.backPressedManagerModule, DaggerApplicationComponent.this.drawerModelProvider));
      // Combines the activity, needed for permission requests, with the application-wide
      // permissions checker. One instance is kept per activity.
      providePermissionsManagerProvider = DoubleCheck.provider(PermissionsManagerModule_ProvidePermissionsManagerFactory.create(builder.permissionsManagerModule, appCompatActivityProvider, DaggerApplicationComponent.this.permissionsCheckerImplProvider));
      // Pairs the activity with the application-wide GPS checker. One instance is kept per
      // activity.
      provideLocationManagerProvider = DoubleCheck.provider(LocationManagerModule_ProvideLocationManagerFactory.create(builder.locationManagerModule, appCompatActivityProvider, DaggerApplicationComponent.this.gpsCheckerProvider));
      // Takes the MapActivity itself rather than the AppCompatActivity view of it. It also uses
      // the shared map data model and settings manager.
      provideMapThemeManagerProvider = DoubleCheck.provider(MapThemeManagersModule_ProvideMapThemeManagerFactory.create(builder.mapThemeManagersModule, mapActivityProvider, DaggerApplicationComponent.this.mapDataModelProvider, DaggerApplicationComponent.this.settingsManagerProvider));
      // Uses only application-scoped inputs, yet is memoized here. Each MapActivity therefore gets
      // its own camera manager, while the underlying camera data model is shared.
      provideCameraManagerProvider = DoubleCheck.provider(com.brilabex.navi.managers.camera.dependencyinjection.CameraManagerModule_ProvideCameraManagerFactory.create(builder.cameraManagerModule, DaggerApplicationComponent.this.cameraDataModelProvider, DaggerApplicationComponent.this.settingsManagerProvider));
      // The map fragment is obtained from the seeded MapActivity and memoized, so every consumer
      // in this subcomponent sees the same fragment instance.
      provideMapFragmentProvider = DoubleCheck.provider(MapActivityModule_ProvideMapFragmentFactory.create(mapActivityProvider));
      // The rendering manager receives the memoized map fragment provider assigned on the line
      // above. Reordering the two lines would pass a null provider into the factory.
      provideRenderingManagerProvider = DoubleCheck.provider(RenderingManagerModule_ProvideRenderingManagerFactory.create(builder.renderingManagerModule, mapActivityProvider, provideMapFragmentProvider));
      // The real-view concurrency provider is derived from the shared concurrency manager and kept
      // once per activity.
      provideRealViewNavigationConcurrencyProvider = DoubleCheck.provider(RealViewNavigationActivityModule_ProvideRealViewNavigationConcurrencyProviderFactory.create(builder.realViewNavigationActivityModule, DaggerApplicationComponent.this.concurrencyManagerProvider));
      // The gesture adapter depends only on the application-wide analytics logger. It is memoized
      // per activity.
      provideMapGestureAdapterProvider = DoubleCheck.provider(MapActivityModule_ProvideMapGestureAdapterFactory.create(DaggerApplicationComponent.this.analyticsLoggerProvider));
      // The raw module is kept in addition to the provider built from it on line 632. Other
      // members of this subcomponent can then call the module directly.
      backPressedManagerModule = builder.backPressedManagerModule;
      // The dashcam concurrency provider must exist before line 643, which consumes it.
      provideDashcamConcurrencyProvider = DoubleCheck.provider(DashcamActivityModule_ProvideDashcamConcurrencyProviderFactory.create(builder.dashcamActivityModule, DaggerApplicationComponent.this.concurrencyManagerProvider));
      // Order matters here: provideDashcamConcurrencyProvider is read when this factory is
      // created, so it must be assigned on the line above. If the two lines were swapped, the
      // factory would capture null and fail on its first get().
      provideDashcamFragmentManagerProvider = DoubleCheck.provider(DashcamActivityModule_ProvideDashcamFragmentManagerFactory.create(builder.dashcamActivityModule, appCompatActivityProvider, DaggerApplicationComponent.this.dashcamSettingsManagerProvider, provideDashcamConcurrencyProvider));
      // Needs only the activity. Line 645 depends on it, so it has to come before that line.
      provideRealViewNavigationFragmentManagerProvider = DoubleCheck.provider(RealViewNavigationActivityModule_ProvideRealViewNavigationFragmentManagerFactory.create(builder.realViewNavigationActivityModule, appCompatActivityProvider));
      // This depends on provideDashcamFragmentManagerProvider and
      // provideRealViewNavigationFragmentManagerProvider, so it must stay after both are assigned.
      // Both feature models come from the application graph. Wrapped in DoubleCheck, the addons
      // manager is built once per MapActivity subcomponent, on first request.
      provideAddonsManagerProvider = DoubleCheck.provider(AddonsModule_ProvideAddonsManager$app_borReleaseFactory.create(builder.addonsModule, DaggerApplicationComponent.this.dashcamModelProvider, provideDashcamFragmentManagerProvider, DaggerApplicationComponent.this.realViewNavigationModelProvider, provideRealViewNavigationFragmentManagerProvider));
      // This must follow provideAddonsManagerProvider, which it takes as input. Because both are
      // memoized, the notification center and the rest of this activity share one addons manager
      // instance.
      provideNotificationCenterAddonsProvider = DoubleCheck.provider(NotificationCenterActivityModule_ProvideNotificationCenterAddonsProviderFactory.create(builder.notificationCenterActivityModule, provideAddonsManagerProvider));
    }
  }
}
//@formatter:on
