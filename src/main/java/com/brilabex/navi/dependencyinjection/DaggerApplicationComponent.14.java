package com.brilabex.navi.dependencyinjection;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.brilabex.kit.dashcam.concurrency.DashcamConcurrencyProvider;
import com.brilabex.kit.dashcam.managers.DashcamFragmentManager;
import com.brilabex.kit.data.manager.LocalDatabaseManager;
import com.brilabex.kit.data.manager.PersistenceManager;
import com.brilabex.kit.notificationcenter.addons.NotificationCenterAddonsProvider;
import com.brilabex.kit.realviewnavigation.concurrency.RealViewNavigationConcurrencyProvider;
import com.brilabex.kit.realviewnavigation.managers.RealViewNavigationFragmentManager;
import com.brilabex.navi.fcd.TrafficDataManager;
import com.brilabex.navi.feature.FeatureSwitchesManager;
import com.brilabex.navi.feature.dependencyinjection.FeatureSwitchesActivityModule;
import com.brilabex.navi.legacylib.manager.LegacyLogger;
import com.brilabex.navi.managemaps.ManageMapsActivity;
import com.brilabex.navi.managemaps.dependencyinjection.ManageMapsActivityModule_CountrySplitMapFragmentInjector$app_borRelease;
import com.brilabex.navi.managemaps.dependencyinjection.ManageMapsActivityModule_OfflineMapsFragmentInjector$app_borRelease;
import com.brilabex.navi.managemaps.dependencyinjection.ManageMapsActivityModule_OnlineMapsFragmentInjector$app_borRelease;
import com.brilabex.navi.managemaps.fragment.OfflineMapsFragment;
import com.brilabex.navi.managemaps.fragment.OfflineMapsFragment_MembersInjector;
import com.brilabex.navi.managers.NavigationNotificationsManager;
import com.brilabex.navi.managers.addons.AddonsManager;
import com.brilabex.navi.managers.backpressed.BackPressedManager;
import com.brilabex.navi.managers.backpressed.dependencyinjection.BackPressedManagerModule;
import com.brilabex.navi.managers.configuration.ConfigurationManager;
import com.brilabex.navi.managers.configuration.dependencyinjection.ConfigurationManagerModule;
import com.brilabex.navi.managers.download.DownloadManager;
import com.brilabex.navi.managers.drawer.DrawerModel;
import com.brilabex.navi.managers.legacy.dependencyinjection.LegacyDatabaseManagerModule_ProvideLegacyDatabaseManagerFactory;
import com.brilabex.navi.managers.location.LocationManager;
import com.brilabex.navi.managers.memory.helpers.TagHelper;
import com.brilabex.navi.managers.permissions.PermissionsCheckerImpl;
import com.brilabex.navi.managers.permissions.PermissionsManager;
import com.brilabex.navi.managers.persistence.FavoritesManager;
import com.brilabex.navi.managers.persistence.PlacesManager;
import com.brilabex.navi.managers.persistence.RecentsManager;
import com.brilabex.navi.managers.poidetail.PoiResultManager;
import com.brilabex.navi.managers.rendering.RenderingManager;
import com.brilabex.navi.managers.settings.SettingsManager;
import com.brilabex.navi.managers.theme.MapThemeManager;
import com.brilabex.navi.managers.theme.dependencyinjection.ThemeManagersModule;
import com.brilabex.navi.managers.turnoff.TurnOffManager;
import com.brilabex.navi.managers.update.UpdateManager;
import com.brilabex.navi.map.CameraDataModel;
import com.brilabex.navi.map.MapActivity;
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
import com.brilabex.navi.notifications.dependencyinjection.NotificationReceiverModule_ContributeNotificationReceiver;
import com.brilabex.navi.notifications.dependencyinjection.BrilabexFirebaseMessagingServiceModule_ContributeMessagingService;
import com.brilabex.sdk.map.MapFragment;
import com.brilabex.sdk.map.mapgesturesdetector.listener.MapGestureAdapter;
import com.brilabex.sdk.places.Places;
import com.brilabex.sdk.search.ReverseGeocoder;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root component for the application. It holds the builder providers for every activity, service
 * and receiver subcomponent, plus the providers for application-wide managers that those
 * subcomponents read through the enclosing instance.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Each activity builder is reached through a Provider, so a fresh builder can be obtained for
   * every activity instance that is injected.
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

  /**
   * Services and broadcast receivers get their own subcomponents, just like activities, and are
   * injected through the same mechanism.
   */
  private Provider<BrilabexFirebaseMessagingServiceModule_ContributeMessagingService.BrilabexFirebaseMessagingServiceSubcomponent.Builder> brilabexFirebaseMessagingServiceSubcomponentBuilder;

  private Provider<NotificationReceiverModule_ContributeNotificationReceiver.NotificationReceiverSubcomponent.Builder> notificationReceiverSubcomponentBuilder;

  /**
   * From here on the fields are providers of application-wide objects. The subcomponents reach
   * them directly instead of keeping their own copies.
   */
  private Provider<NavigationNotificationsManager> navigationNotificationsManagerProvider;

  private Provider<Places> places;

  private Provider<ReverseGeocoder> reverseGeocoder;

  private Provider<PoiResultManager> poiResultManager;

  private Provider<LocalDatabaseManager> localDatabaseManager;

  private Provider<PlacesManager> placesManagerProvider;

  private Provider<FavoritesManager> favoritesManagerProvider;

  private Provider<RecentsManager> recentsManagerProvider;

  /**
   * Held as the factory type itself rather than a Provider, so callers use the factory's own
   * methods.
   */
  private LegacyDatabaseManagerModule_ProvideLegacyDatabaseManagerFactory legacyDatabaseManagerFactory;

  private Provider<DrawerModel> drawerModelProvider;

  private Provider<TurnOffManager> turnOffManagerProvider;

  private Provider<PermissionsCheckerImpl> permissionsCheckerProvider;

  private Provider<MapDataModel> mapDataModelProvider;

  private Provider<UpdateManager> updateManagerProvider;

  private Provider<DownloadManager> downloadManagerProvider;

  /**
   * Fully qualified to keep it distinct from any other class with the same simple name.
   */
  private Provider<com.brilabex.navi.managers.network.ConnectivityManager> connectivityManager;

  private Provider<CameraDataModel> cameraDataModelProvider;

  private Provider<TagHelper> tagHelperProvider;

  private Provider<TrafficDataManager> trafficDataManagerProvider;

  private Provider<SettingsManager> settingsManagerProvider;

  private Provider<Gson> gson;

  private Provider<PersistenceManager> persistenceManager;

  private Provider<LegacyLogger> legacyLoggerProvider;

  /**
   * Per-activity scope for ManageMapsActivity. It holds builders for its child fragment
   * subcomponents and its own back-pressed manager provider, separate from the one in the map
   * activity scope.
   */
  private final class ManageMapsActivitySubcomponentImpl implements ActivityBuilderModule_ManageMapsActivityInjector.ManageMapsActivitySubcomponent {
    /**
     * Wraps the seeded activity so bindings inside this scope can depend on it.
     */
    private Provider<ManageMapsActivity> seedInstanceProvider;

    private Provider<ManageMapsActivityModule_OnlineMapsFragmentInjector$app_borRelease.OnlineMapsFragmentSubcomponent.Builder> onlineMapsFragmentBuilder;

    private Provider<ManageMapsActivityModule_CountrySplitMapFragmentInjector$app_borRelease.CountrySplitMapFragmentSubcomponent.Builder> countrySplitMapFragmentBuilder;

    /**
     * Back-pressed handling is scoped to this activity; it is not shared with other activities.
     */
    private Provider<BackPressedManager> provideActivityBackPressedManagerProvider;

    /**
     * Non-static inner class so it can reach both the activity-level providers of its enclosing
     * subcomponent and the application-level providers of the outer component.
     */
    private final class OfflineMapsFragmentSubcomponentImpl implements ManageMapsActivityModule_OfflineMapsFragmentInjector$app_borRelease.OfflineMapsFragmentSubcomponent {

      /**
       * Fills the fragment's fields in a fixed order and returns the same instance it was given.
       * Download and update managers come from the application-wide providers of the outer
       * component, so every fragment sees the same objects those providers hand out. The
       * free-space view model is built by a new call on every injection.
       */
      private OfflineMapsFragment injectOfflineMapsFragment(OfflineMapsFragment instance) {
        OfflineMapsFragment_MembersInjector.injectDownloadManager(instance, downloadManagerProvider.get());
        OfflineMapsFragment_MembersInjector.injectUpdateManager(instance, updateManagerProvider.get());
        // Called once per injected fragment, so a recreated fragment gets its own view model
        // instead of reusing one from an earlier instance.
        OfflineMapsFragment_MembersInjector.injectFreeSpaceIndicatorViewModel(instance, createFreeSpaceIndicatorViewModel());
        return instance;
      }
    }

    /**
     * Collects the fragment instance before the subcomponent is created. The instance is
     * mandatory: without it, creating the subcomponent fails.
     */
    private final class OfflineMapsFragmentSubcomponentBuilder extends ManageMapsActivityModule_OfflineMapsFragmentInjector$app_borRelease.OfflineMapsFragmentSubcomponent.Builder {
      private OfflineMapsFragment seedInstance;

      @Override
      public AndroidInjector build() {
        // Delegates to createSubcomponent, so calling build before seedInstance throws
        // IllegalStateException instead of returning a half-built injector.
        return createSubcomponent();
      }

      @Override
      public void seedInstance(OfflineMapsFragment instance) {
        setSeedInstance(instance);
      }

      public ManageMapsActivityModule_OfflineMapsFragmentInjector$app_borRelease.OfflineMapsFragmentSubcomponent createSubcomponent() {
        // A missing seed is reported by the fragment's canonical class name, making the failing
        // binding clear in the exception message.
        if (seedInstance == null) {
          throw new IllegalStateException(OfflineMapsFragment.class.getCanonicalName() + " must be set");
        }
        return new OfflineMapsFragmentSubcomponentImpl(this);
      }

      public void setSeedInstance(OfflineMapsFragment instance) {
        // Rejects null at the point of seeding with a NullPointerException, so a null instance
        // never reaches the check in createSubcomponent.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }
  }

  /**
   * Builder for the per-activity subcomponent of ManageMapsActivity. Modules left unset get
   * default instances; only the activity itself must be supplied.
   */
  private final class ManageMapsActivitySubcomponentBuilder extends ActivityBuilderModule_ManageMapsActivityInjector.ManageMapsActivitySubcomponent.Builder {
    private FeatureSwitchesActivityModule featureSwitchesActivityModule;

    private ConfigurationManagerModule configurationManagerModule;

    private BackPressedManagerModule backPressedManagerModule;

    private ThemeManagersModule themeManagersModule;

    private ManageMapsActivity seedInstance;

    @Override
    public AndroidInjector build() {
      return createSubcomponent();
    }

    @Override
    public void seedInstance(ManageMapsActivity instance) {
      setSeedInstance(instance);
    }

    public ActivityBuilderModule_ManageMapsActivityInjector.ManageMapsActivitySubcomponent createSubcomponent() {
      // Each module is created with its no-argument constructor only when none was set, so a
      // module supplied beforehand is kept as it is.
      if (featureSwitchesActivityModule == null) {
        this.featureSwitchesActivityModule = new FeatureSwitchesActivityModule();
      }
      if (configurationManagerModule == null) {
        this.configurationManagerModule = new ConfigurationManagerModule();
      }
      if (backPressedManagerModule == null) {
        this.backPressedManagerModule = new BackPressedManagerModule();
      }
      if (themeManagersModule == null) {
        this.themeManagersModule = new ThemeManagersModule();
      }
      // The seed check runs after the defaults are filled in, so the builder's module fields are
      // already populated even when this throws. Callers must seed the activity before building.
      if (seedInstance == null) {
        throw new IllegalStateException(ManageMapsActivity.class.getCanonicalName() + " must be set");
      }
      return new ManageMapsActivitySubcomponentImpl(this);
    }

    public void setSeedInstance(ManageMapsActivity instance) {
      // Same null rule as the fragment builder: a null activity fails here with a
      // NullPointerException, not later in createSubcomponent.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Per-activity scope for MapActivity. Fields are providers, so objects are obtained lazily
   * through get() rather than created when the subcomponent is built. The many fragment builders
   * let each child fragment get its own subcomponent that still reaches these activity bindings.
   */
  private final class MapActivitySubcomponentImpl implements ActivityBuilderModule_MapActivityInjector.MapActivitySubcomponent {
    private Provider<MapActivityCommonModule_FavoriteUpdateNameDialogFragmentInjector.FavoriteUpdateNameDialogFragmentSubcomponent.Builder> favoriteUpdateNameDialogFragmentBuilder;

    private Provider<MapActivityCommonModule_FavoriteRouteUpdateNameDialogFragmentInjector.FavoriteRouteUpdateNameDialogFragmentSubcomponent.Builder> favoriteRouteUpdateNameDialogFragmentBuilder;

    private Provider<MapActivityCommonModule_FavoriteCreateNameDialogFragmentInjector.FavoriteCreateNameDialogFragmentSubcomponent.Builder> favoriteCreateNameDialogFragmentBuilder;

    private Provider<MapActivityCommonModule_FavoriteRouteCreateNameDialogFragmentInjector.FavoriteRouteCreateNameDialogFragmentSubcomponent.Builder> favoriteRouteCreateNameDialogFragmentBuilder;

    private Provider<MapActivityCommonModule_RestoreRouteFragmentInjector.RestoreRouteFragmentSubcomponent.Builder> restoreRouteFragmentBuilder;

    private Provider<MapActivityCommonModule_DashcamFragmentInjector.DashcamFragmentSubcomponent.Builder> dashcamFragmentBuilder;

    private Provider<MapActivityCommonModule_EducationScreenFragmentInjector.EducationScreenFragmentSubcomponent.Builder> educationScreenFragmentBuilder;

    private Provider<MapActivityCommonModule_EducationSetupScreenFragmentInjector.EducationSetupScreenFragmentSubcomponent.Builder> educationSetupScreenFragmentBuilder;

    private Provider<MapActivityCommonModule_PermissionScreenFragmentInjector.PermissionScreenFragmentSubcomponent.Builder> permissionScreenFragmentBuilder;

    private Provider<MapActivityCommonModule_RecordingScreenFragmentInjector.RecordingScreenFragmentSubcomponent.Builder> recordingScreenFragmentBuilder;

    private Provider<MapActivityCommonModule_UiRecordingScreenFragmentInjector.UiRecordingScreenFragmentSubcomponent.Builder> uiRecordingScreenFragmentBuilder;

    private Provider<MapActivityCommonModule_RotationInfoDialogFragmentInjector.RotationInfoDialogFragmentSubcomponent.Builder> rotationInfoDialogFragmentBuilder;

    private Provider<MapActivityCommonModule_DashcamPromoDialogFragmentInjector.DashcamPromoDialogFragmentSubcomponent.Builder> dashcamPromoDialogFragmentBuilder;

    private Provider<MapActivityCommonModule_DashcamVideoDurationDialogFragmentInjector.DashcamVideoDurationDialogFragmentSubcomponent.Builder> dashcamVideoDurationDialogFragmentBuilder;

    private Provider<MapActivityCommonModule_DashcamVideoQualityDialogFragmentInjector.DashcamVideoQualityDialogFragmentSubcomponent.Builder> dashcamVideoQualityDialogFragmentBuilder;

    private Provider<MapActivityCommonModule_RealViewNavigationPromoDialogFragmentInjector.RealViewNavigationPromoDialogFragmentSubcomponent.Builder> realViewNavigationPromoDialogFragmentBuilder;

    private Provider<MapActivityCommonModule_RealViewNavigationAdjustFragmentInjector.RealViewNavigationAdjustFragmentSubcomponent.Builder> realViewNavigationAdjustFragmentBuilder;

    private Provider<MapActivityCommonModule_PermissionDialogFragmentInjector.PermissionFancyDialogFragmentSubcomponent.Builder> permissionFancyDialogFragmentBuilder;

    private Provider<MapActivityCommonModule_ContactsFragmentInjector.ContactsFragmentSubcomponent.Builder> contactsFragmentBuilder;

    private Provider<ConfigurationManager> configurationManagerProvider;

    private Provider<BackPressedManager> backPressedManagerProvider;

    private Provider<PermissionsManager> permissionsManagerProvider;

    private Provider<LocationManager> locationManagerProvider;

    private Provider<MapThemeManager> mapThemeManagerProvider;

    private Provider<com.brilabex.navi.managers.camera.CameraManager> cameraManagerProvider;

    private Provider<MapFragment> mapFragmentProvider;

    private Provider<RenderingManager> renderingManagerProvider;

    private Provider<RealViewNavigationConcurrencyProvider> realViewNavigationConcurrencyProvider;

    private Provider<MapGestureAdapter> mapGestureAdapterProvider;

    private Provider<DashcamConcurrencyProvider> dashcamConcurrencyProvider;

    private Provider<DashcamFragmentManager> dashcamFragmentManagerProvider;

    private Provider<RealViewNavigationFragmentManager> realViewNavigationFragmentManagerProvider;

    private Provider<AddonsManager> addonsManagerProvider;

    private Provider<NotificationCenterAddonsProvider> notificationCenterAddonsProvider;

    /**
     * Kept as a module instance rather than a provider because bindings in this scope call into
     * the module directly.
     */
    private BackPressedManagerModule backPressedManagerModule;

    /**
     * The seeded MapActivity is exposed through a provider so other bindings can take it as a
     * dependency.
     */
    private Provider<MapActivity> seedInstanceProvider;

    /**
     * The same activity seen as AppCompatActivity, for bindings that only need that base type.
     */
    private Provider<AppCompatActivity> appCompatActivityProvider;

    private Provider<FeatureSwitchesManager> featureSwitchesManagerProvider;

    private Provider<MapActivityCommonModule_DriveWithRouteFragmentInjector.DriveWithRouteFragmentSubcomponent.Builder> driveWithRouteFragmentBuilder;

    private Provider<MapActivityCommonModule_WalkWithRouteFragmentInjector.WalkWithRouteFragmentSubcomponent.Builder> walkWithRouteFragmentBuilder;

    private Provider<MapActivityCommonModule_BrowseMapFragmentInjector.BrowseMapFragmentSubcomponent.Builder> browseMapFragmentBuilder;

    private Provider<MapActivityCommonModule_FreeDriveFragmentInjector.FreeDriveFragmentSubcomponent.Builder> freeDriveFragmentBuilder;

    private Provider<MapActivityCommonModule_RouteSelectionFragmentInjector.RouteSelectionFragmentSubcomponent.Builder> routeSelectionFragmentBuilder;

    private Provider<MapActivityCommonModule_RouteInfoFragmentInjector.RouteInfoFragmentSubcomponent.Builder> routeInfoFragmentBuilder;

    private Provider<MapActivityCommonModule_SavedRouteFragmentInjector.SavedRouteFragmentSubcomponent.Builder> savedRouteFragmentBuilder;

    private Provider<MapActivityCommonModule_SearchFragmentInjector.SearchFragmentSubcomponent.Builder> searchFragmentBuilder;

    private Provider<MapActivityCommonModule_SearchResultFragmentInjector.SearchResultFragmentSubcomponent.Builder> searchResultFragmentBuilder;

    private Provider<MapActivityCommonModule_CategoriesFragmentInjector.CategoriesFragmentSubcomponent.Builder> categoriesFragmentBuilder;

    private Provider<MapActivityCommonModule_SearchResultsListFragmentInjector.SearchResultsListFragmentSubcomponent.Builder> searchResultsListFragmentBuilder;

    private Provider<MapActivityCommonModule_PlaceResultFragmentInjector.PlaceResultFragmentSubcomponent.Builder> placeResultFragmentBuilder;

    private Provider<MapActivityCommonModule_PoiDataResultFragmentInjector.PoiDataResultFragmentSubcomponent.Builder> poiDataResultFragmentBuilder;

    private Provider<MapActivityCommonModule_MapFragmentInjector.MapFragmentSubcomponent.Builder> mapFragmentBuilder;

    private Provider<MapActivityCommonModule_SosFragmentInjector.SosFragmentSubcomponent.Builder> sosFragmentBuilder;

    private Provider<MapActivityCommonModule_SelectFragmentInjector.SelectPoiDataFragmentSubcomponent.Builder> selectPoiDataFragmentBuilder;

    private Provider<MapActivityCommonModule_HomeHideDialogFragmentInjector.HomeHideDialogFragmentSubcomponent.Builder> homeHideDialogFragmentBuilder;

    private Provider<MapActivityCommonModule_WorkHideDialogFragmentInjector.WorkHideDialogFragmentSubcomponent.Builder> workHideDialogFragmentBuilder;

    private Provider<MapActivityCommonModule_FavoritesFragmentInjector.FavoritesFragmentSubcomponent.Builder> favoritesFragmentBuilder;

    private Provider<MapActivityCommonModule_FavoritesListFragmentInjector.FavoritesListFragmentSubcomponent.Builder> favoritesListFragmentBuilder;
  }
}
