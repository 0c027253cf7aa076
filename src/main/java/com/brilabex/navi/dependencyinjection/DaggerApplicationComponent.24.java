package com.brilabex.navi.dependencyinjection;

import com.google.gson.Gson;
import com.brilabex.kit.dashcam.managers.DashcamFragmentManager;
import com.brilabex.kit.data.manager.LocalDatabaseManager;
import com.brilabex.kit.data.manager.PersistenceManager;
import com.brilabex.kit.notificationcenter.addons.NotificationCenterAddonsProvider;
import com.brilabex.kit.realviewnavigation.models.RealViewNavigationModel;
import com.brilabex.navi.interfaces.AnalyticsLogger;
import com.brilabex.navi.managers.addons.AddonsManager;
import com.brilabex.navi.managers.backpressed.BackPressedManager;
import com.brilabex.navi.managers.backpressed.dependencyinjection.BackPressedManagerModule;
import com.brilabex.navi.managers.datetime.DateTimeFormatter;
import com.brilabex.navi.managers.download.DownloadManager;
import com.brilabex.navi.managers.drawer.DrawerModel;
import com.brilabex.navi.managers.licensing.LicenseManager;
import com.brilabex.navi.managers.location.LocationManager;
import com.brilabex.navi.managers.permissions.PermissionsCheckerImpl;
import com.brilabex.navi.managers.permissions.PermissionsManager;
import com.brilabex.navi.managers.persistence.FavoritesManager;
import com.brilabex.navi.managers.persistence.PlacesManager;
import com.brilabex.navi.managers.persistence.RecentsManager;
import com.brilabex.navi.managers.poidetail.ExtendedPoiDataManager;
import com.brilabex.navi.managers.poidetail.ExtendedPoiResultManager;
import com.brilabex.navi.managers.poidetail.PoiResultManager;
import com.brilabex.navi.managers.positionchange.PositionManagerClient;
import com.brilabex.navi.managers.rendering.RenderingManager;
import com.brilabex.navi.managers.reporting.IncidentReportingManager;
import com.brilabex.navi.managers.resources.ResourcesManager;
import com.brilabex.navi.managers.restoreroute.RestoreRouteManager;
import com.brilabex.navi.managers.settings.SettingsManager;
import com.brilabex.navi.managers.sounds.SoundsManager;
import com.brilabex.navi.managers.sygictravel.BrilabexTravelManager;
import com.brilabex.navi.managers.theme.MapThemeManager;
import com.brilabex.navi.map.MapActivity;
import com.brilabex.navi.map.MapDataModel;
import com.brilabex.navi.map.dependencyinjection.MapActivityCommonModule_BrowseMapFragmentInjector;
import com.brilabex.navi.map.dependencyinjection.MapActivityCommonModule_DriveWithRouteFragmentInjector;
import com.brilabex.navi.map.dependencyinjection.MapActivityCommonModule_FreeDriveFragmentInjector;
import com.brilabex.navi.map.dependencyinjection.MapActivityCommonModule_MapFragmentInjector;
import com.brilabex.navi.map.dependencyinjection.MapActivityCommonModule_PoiDataResultFragmentInjector;
import com.brilabex.navi.map.dependencyinjection.MapActivityCommonModule_RouteInfoFragmentInjector;
import com.brilabex.navi.map.dependencyinjection.MapActivityCommonModule_RouteSelectionFragmentInjector;
import com.brilabex.navi.map.dependencyinjection.MapActivityCommonModule_SavedRouteFragmentInjector;
import com.brilabex.navi.map.dependencyinjection.MapActivityCommonModule_SearchFragmentInjector;
import com.brilabex.navi.map.dependencyinjection.MapActivityCommonModule_SearchResultsListFragmentInjector;
import com.brilabex.navi.map.dependencyinjection.MapActivityCommonModule_WalkWithRouteFragmentInjector;
import com.brilabex.navi.map.dependencyinjection.MapActivityCommonModule_WorkHideDialogFragmentInjector;
import com.brilabex.navi.models.PoiOnRouteModel;
import com.brilabex.navi.models.ScoutComputeModel;
import com.brilabex.navi.navigation.DriveWithRouteFragment;
import com.brilabex.navi.navigation.DriveWithRouteFragment_MembersInjector;
import com.brilabex.navi.navigation.NavigationFragment_MembersInjector;
import com.brilabex.navi.navigation.NavigationManagerClient;
import com.brilabex.navi.navigation.WalkWithRouteFragment;
import com.brilabex.navi.notificationcenter.dependencyinjection.DestinationParkingModule_ProvideLastMileParkingManagerFactory;
import com.brilabex.navi.poidetail.model.ViewObjectModel;
import com.brilabex.navi.routescreen.RouterWrapper;
import com.brilabex.navi.utils.AutoCloseCountDownTimer;
import com.brilabex.navi.utils.AutoCloseCountDownTimer_Factory;
import com.brilabex.navi.utils.CountryNameFormatter;

import dagger.android.AndroidInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Application-wide object graph. Each field is a Provider whose get() yields the dependency, and
 * the nested activity and fragment classes read these fields directly, so a field must be assigned
 * before any injection that reads it.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<PoiResultManager> poiResultManager;
  private Provider<LocalDatabaseManager> localDatabaseManager;
  private Provider<PlacesManager> placesManager;
  private Provider<FavoritesManager> favoritesManager;
  private Provider<RecentsManager> recentsManager;
  private Provider<SoundsManager> soundsManager;
  private Provider<ExtendedPoiResultManager> extendedPoiResultManager;
  private Provider<ViewObjectModel> viewObjectModel;
  private Provider<ResourcesManager> resourcesManager;
  private Provider<BrilabexTravelManager> brilabexTravelManager;
  private Provider<DateTimeFormatter> dateTimeFormatter;
  private Provider<IncidentReportingManager> incidentReportingManager;
  private Provider<PoiOnRouteModel> poiOnRouteModel;
  private Provider<ScoutComputeModel> scoutComputeModel;
  private DestinationParkingModule_ProvideLastMileParkingManagerFactory lastMileParkingManagerProvider;
  private Provider<DrawerModel> drawerModel;
  private Provider<PermissionsCheckerImpl> permissionsCheckerImpl;
  private Provider<MapDataModel> mapDataModel;
  private Provider<CountryNameFormatter> countryNameFormatter;
  private Provider<PositionManagerClient> positionManagerClient;
  private Provider<NavigationManagerClient> navigationManagerClient;
  private Provider<RestoreRouteManager> restoreRouteManager;
  private Provider<ExtendedPoiDataManager> extendedPoiDataManager;
  private Provider<RealViewNavigationModel> realViewNavigationModel;
  private Provider<LicenseManager> licenseManager;
  private Provider<AnalyticsLogger> analyticsLogger;
  private Provider<DownloadManager> downloadManager;
  private Provider<com.brilabex.navi.managers.network.ConnectivityManager> connectivityManager;
  private Provider<SettingsManager> settingsManager;
  private Provider<Gson> gson;
  private Provider<PersistenceManager> persistenceManager;

  /**
   * Per-MapActivity graph. As a non-static inner class it reaches both its own providers and the
   * application-level ones of the enclosing component, which is how fragment injection mixes
   * activity-scoped managers with application-wide ones.
   */
  private final class MapActivitySubcomponentImpl implements ActivityBuilderModule_MapActivityInjector.MapActivitySubcomponent {
    private Provider<BackPressedManager> backPressedManager;
    private Provider<PermissionsManager> permissionsManager;
    private Provider<LocationManager> locationManager;
    private Provider<MapThemeManager> mapThemeManager;
    private Provider<com.brilabex.navi.managers.camera.CameraManager> cameraManager;
    private Provider<RenderingManager> renderingManager;
    private Provider<DashcamFragmentManager> dashcamFragmentManager;
    private Provider<AddonsManager> addonsManager;
    private Provider<NotificationCenterAddonsProvider> notificationCenterAddonsProvider;
    /**
     * Kept as a module instance rather than a Provider, so anything derived from it is built from
     * this one object.
     */
    private BackPressedManagerModule backPressedManagerModule;
    private Provider<MapActivity> mapActivity;
    private Provider<MapActivityCommonModule_WalkWithRouteFragmentInjector.WalkWithRouteFragmentSubcomponent.Builder> walkWithRouteFragmentSubcomponentBuilderProvider;
    private Provider<MapActivityCommonModule_BrowseMapFragmentInjector.BrowseMapFragmentSubcomponent.Builder> browseMapFragmentSubcomponentBuilderProvider;
    private Provider<MapActivityCommonModule_FreeDriveFragmentInjector.FreeDriveFragmentSubcomponent.Builder> freeDriveFragmentSubcomponentBuilderProvider;
    private Provider<MapActivityCommonModule_RouteSelectionFragmentInjector.RouteSelectionFragmentSubcomponent.Builder> routeSelectionFragmentSubcomponentBuilderProvider;
    private Provider<MapActivityCommonModule_RouteInfoFragmentInjector.RouteInfoFragmentSubcomponent.Builder> routeInfoFragmentSubcomponentBuilderProvider;
    private Provider<MapActivityCommonModule_SavedRouteFragmentInjector.SavedRouteFragmentSubcomponent.Builder> savedRouteFragmentSubcomponentBuilderProvider;
    private Provider<MapActivityCommonModule_SearchFragmentInjector.SearchFragmentSubcomponent.Builder> searchFragmentSubcomponentBuilderProvider;
    private Provider<MapActivityCommonModule_SearchResultsListFragmentInjector.SearchResultsListFragmentSubcomponent.Builder> searchResultsListFragmentSubcomponentBuilderProvider;
    private Provider<MapActivityCommonModule_PoiDataResultFragmentInjector.PoiDataResultFragmentSubcomponent.Builder> poiDataResultFragmentSubcomponentBuilderProvider;
    private Provider<MapActivityCommonModule_MapFragmentInjector.MapFragmentSubcomponent.Builder> mapFragmentSubcomponentBuilderProvider;
    private Provider<MapActivityCommonModule_WorkHideDialogFragmentInjector.WorkHideDialogFragmentSubcomponent.Builder> workHideDialogFragmentSubcomponentBuilderProvider;

    /**
     * Collects the WalkWithRouteFragment that a subcomponent is built for. seedInstance must run
     * before build, otherwise createSubcomponent throws.
     */
    private final class WalkWithRouteFragmentSubcomponentBuilder extends MapActivityCommonModule_WalkWithRouteFragmentInjector.WalkWithRouteFragmentSubcomponent.Builder {
      private WalkWithRouteFragment fragment;

      /**
       * Seeding goes through setFragment, so a null instance is rejected at this point rather than
       * when build is called.
       */
      @Override
      public void seedInstance(WalkWithRouteFragment instance) {
        setFragment(instance);
      }

      /**
       * Returns the new subcomponent as an AndroidInjector; nothing is cached, so each build call
       * yields a fresh subcomponent.
       */
      @Override
      public AndroidInjector<WalkWithRouteFragment> build() {
        return createSubcomponent();
      }

      /**
       * Guards against building without a seeded fragment. The exception message uses the
       * fragment's canonical class name, so it names WalkWithRouteFragment.
       */
      public MapActivityCommonModule_WalkWithRouteFragmentInjector.WalkWithRouteFragmentSubcomponent createSubcomponent() {
        if (this.fragment == null) {
          throw new IllegalStateException(WalkWithRouteFragment.class.getCanonicalName() + " must be set");
        }
        return new WalkWithRouteFragmentSubcomponentImpl(this);
      }

      /**
       * Preconditions.checkNotNull throws NullPointerException on null, so fragment is either
       * unset or non-null, never explicitly null.
       */
      public void setFragment(WalkWithRouteFragment walkWithRouteFragmentParam) {
        this.fragment = Preconditions.checkNotNull(walkWithRouteFragmentParam);
      }
    }

    /**
     * Injects a WalkWithRouteFragment with only the members declared by NavigationFragment; unlike
     * DriveWithRouteFragmentSubcomponentImpl, it adds no drive-specific members.
     */
    private final class WalkWithRouteFragmentSubcomponentImpl implements MapActivityCommonModule_WalkWithRouteFragmentInjector.WalkWithRouteFragmentSubcomponent {

      /**
       * Each call resolves every provider again, so scoping decides whether the fragment shares
       * instances with other fragments. The create... helpers and new RouterWrapper() give this
       * fragment its own objects.
       */
      private WalkWithRouteFragment injectWalkWithRouteFragment(WalkWithRouteFragment instance) {
        NavigationFragment_MembersInjector.injectPositionManagerClient(instance, positionManagerClient.get());
        NavigationFragment_MembersInjector.injectRouteInfoClient(instance, createRouteInfoClient());
        NavigationFragment_MembersInjector.injectTrafficChangedClient(instance, createTrafficChangedClient());
        NavigationFragment_MembersInjector.injectCurrentStreetClient(instance, createCurrentStreetClient());
        NavigationFragment_MembersInjector.injectBackPressedClient(instance, backPressedClient());
        NavigationFragment_MembersInjector.injectAutoCloseCountDownTimer(instance, createAutoCloseCountDownTimer());
        NavigationFragment_MembersInjector.injectLocationManager(instance, locationManager.get());
        NavigationFragment_MembersInjector.injectNavigationManagerClient(instance, navigationManagerClient.get());
        NavigationFragment_MembersInjector.injectSoundsManager(instance, soundsManager.get());
        NavigationFragment_MembersInjector.injectSettingsManager(instance, settingsManager.get());
        NavigationFragment_MembersInjector.injectPermissionsManager(instance, permissionsManager.get());
        NavigationFragment_MembersInjector.injectPoiResultManager(instance, poiResultManager.get());
        NavigationFragment_MembersInjector.injectExtendedPoiResultManager(instance, extendedPoiResultManager.get());
        NavigationFragment_MembersInjector.injectExtendedPoiDataManager(instance, extendedPoiDataManager.get());
        NavigationFragment_MembersInjector.injectRecentsManager(instance, recentsManager.get());
        NavigationFragment_MembersInjector.injectFavoritesManager(instance, favoritesManager.get());
        NavigationFragment_MembersInjector.injectConnectivityManager(instance, connectivityManager.get());
        NavigationFragment_MembersInjector.injectPlacesManager(instance, placesManager.get());
        // A new RouterWrapper on every injection, so two fragments never share one.
        NavigationFragment_MembersInjector.injectRouterWrapper(instance, new RouterWrapper());
        NavigationFragment_MembersInjector.injectRestoreRouteManager(instance, restoreRouteManager.get());
        NavigationFragment_MembersInjector.injectViewObjectModel(instance, viewObjectModel.get());
        NavigationFragment_MembersInjector.injectMapThemeManager(instance, mapThemeManager.get());
        NavigationFragment_MembersInjector.injectCameraManager(instance, cameraManager.get());
        NavigationFragment_MembersInjector.injectDrawerModel(instance, drawerModel.get());
        NavigationFragment_MembersInjector.injectCountryNameFormatter(instance, countryNameFormatter.get());
        NavigationFragment_MembersInjector.injectAnalyticsLogger(instance, analyticsLogger.get());
        NavigationFragment_MembersInjector.injectResourcesManager(instance, resourcesManager.get());
        NavigationFragment_MembersInjector.injectBrilabexTravelManager(instance, brilabexTravelManager.get());
        NavigationFragment_MembersInjector.injectLicenseManager(instance, licenseManager.get());
        NavigationFragment_MembersInjector.injectPersistenceManager(instance, persistenceManager.get());
        NavigationFragment_MembersInjector.injectMapDataModel(instance, mapDataModel.get());
        NavigationFragment_MembersInjector.injectNotificationCenterAddonsProvider(instance, notificationCenterAddonsProvider.get());
        NavigationFragment_MembersInjector.injectDashcamFragmentManager(instance, dashcamFragmentManager.get());
        NavigationFragment_MembersInjector.injectRealViewNavigationModel(instance, realViewNavigationModel.get());
        NavigationFragment_MembersInjector.injectGson(instance, gson.get());
        NavigationFragment_MembersInjector.injectDateTimeFormatter(instance, dateTimeFormatter.get());
        return instance;
      }
    }

    /**
     * Injects a DriveWithRouteFragment with the shared NavigationFragment members first and then
     * its own drive-specific members.
     */
    private final class DriveWithRouteFragmentSubcomponentImpl implements MapActivityCommonModule_DriveWithRouteFragmentInjector.DriveWithRouteFragmentSubcomponent {
      /**
       * The builder is accepted but not read; the injection methods below take nothing from it.
       */
      private DriveWithRouteFragmentSubcomponentImpl(DriveWithRouteFragmentSubcomponentBuilder builder) {
      }

      /**
       * Entry point used when the fragment asks to be injected; the fragment is filled in place.
       */
      @Override
      public void inject(DriveWithRouteFragment fragment) {
        injectDriveWithRouteFragment(fragment);
      }

      /**
       * Built fresh per call: the timer gets a newly created user-interaction client and the
       * current PositionManagerClient from its provider.
       */
      private AutoCloseCountDownTimer createAutoCloseCountDownTimer() {
        return AutoCloseCountDownTimer_Factory.newAutoCloseCountDownTimer(createUserInteractionClient(), positionManagerClient.get());
      }

      /**
       * Base-class members are set before subclass members, so by the time the drive-specific
       * setters run, every NavigationFragment member is already present on the instance.
       */
      private DriveWithRouteFragment injectDriveWithRouteFragment(DriveWithRouteFragment instance) {
        // The same PositionManagerClient provider also feeds createAutoCloseCountDownTimer, so
        // whether the timer and the fragment share one client depends on that provider's scoping.
        NavigationFragment_MembersInjector.injectPositionManagerClient(instance, positionManagerClient.get());
        NavigationFragment_MembersInjector.injectRouteInfoClient(instance, createRouteInfoClient());
        NavigationFragment_MembersInjector.injectTrafficChangedClient(instance, createTrafficChangedClient());
        NavigationFragment_MembersInjector.injectCurrentStreetClient(instance, createCurrentStreetClient());
        NavigationFragment_MembersInjector.injectBackPressedClient(instance, backPressedClient());
        // The timer is created through the local helper, so each DriveWithRouteFragment injection
        // gets its own timer.
        NavigationFragment_MembersInjector.injectAutoCloseCountDownTimer(instance, createAutoCloseCountDownTimer());
        NavigationFragment_MembersInjector.injectLocationManager(instance, locationManager.get());
        NavigationFragment_MembersInjector.injectNavigationManagerClient(instance, navigationManagerClient.get());
        NavigationFragment_MembersInjector.injectSoundsManager(instance, soundsManager.get());
        NavigationFragment_MembersInjector.injectSettingsManager(instance, settingsManager.get());
        NavigationFragment_MembersInjector.injectPermissionsManager(instance, permissionsManager.get());
        NavigationFragment_MembersInjector.injectPoiResultManager(instance, poiResultManager.get());
        NavigationFragment_MembersInjector.injectExtendedPoiResultManager(instance, extendedPoiResultManager.get());
        NavigationFragment_MembersInjector.injectExtendedPoiDataManager(instance, extendedPoiDataManager.get());
        NavigationFragment_MembersInjector.injectRecentsManager(instance, recentsManager.get());
        NavigationFragment_MembersInjector.injectFavoritesManager(instance, favoritesManager.get());
        NavigationFragment_MembersInjector.injectConnectivityManager(instance, connectivityManager.get());
        NavigationFragment_MembersInjector.injectPlacesManager(instance, placesManager.get());
        // As with the walking fragment, each injection gets a new RouterWrapper.
        NavigationFragment_MembersInjector.injectRouterWrapper(instance, new RouterWrapper());
        NavigationFragment_MembersInjector.injectRestoreRouteManager(instance, restoreRouteManager.get());
        NavigationFragment_MembersInjector.injectViewObjectModel(instance, viewObjectModel.get());
        NavigationFragment_MembersInjector.injectMapThemeManager(instance, mapThemeManager.get());
        NavigationFragment_MembersInjector.injectCameraManager(instance, cameraManager.get());
        NavigationFragment_MembersInjector.injectDrawerModel(instance, drawerModel.get());
        NavigationFragment_MembersInjector.injectCountryNameFormatter(instance, countryNameFormatter.get());
        NavigationFragment_MembersInjector.injectAnalyticsLogger(instance, analyticsLogger.get());
        NavigationFragment_MembersInjector.injectResourcesManager(instance, resourcesManager.get());
        NavigationFragment_MembersInjector.injectBrilabexTravelManager(instance, brilabexTravelManager.get());
        NavigationFragment_MembersInjector.injectLicenseManager(instance, licenseManager.get());
        NavigationFragment_MembersInjector.injectPersistenceManager(instance, persistenceManager.get());
        NavigationFragment_MembersInjector.injectMapDataModel(instance, mapDataModel.get());
        NavigationFragment_MembersInjector.injectNotificationCenterAddonsProvider(instance, notificationCenterAddonsProvider.get());
        NavigationFragment_MembersInjector.injectDashcamFragmentManager(instance, dashcamFragmentManager.get());
        NavigationFragment_MembersInjector.injectRealViewNavigationModel(instance, realViewNavigationModel.get());
        NavigationFragment_MembersInjector.injectGson(instance, gson.get());
        NavigationFragment_MembersInjector.injectDateTimeFormatter(instance, dateTimeFormatter.get());
        // Members declared only by DriveWithRouteFragment start here. They are set after the
        // NavigationFragment members; keep new drive-only members below this point to keep that
        // order.
        DriveWithRouteFragment_MembersInjector.injectIncidentReportingManager(instance, incidentReportingManager.get());
        // Sign, lane and speed-limit clients come from create... helpers, so each injection gets
        // newly built clients rather than shared ones.
        DriveWithRouteFragment_MembersInjector.injectNaviSignClient(instance, createNaviSignClient());
        DriveWithRouteFragment_MembersInjector.injectLaneAssistClient(instance, createLaneAssistClient());
        DriveWithRouteFragment_MembersInjector.injectSpeedLimitClient(instance, createSpeedLimitClient());
        // The POI-on-route and scout-compute models come from application-level providers, so any
        // sharing between injections follows those providers' scoping.
        DriveWithRouteFragment_MembersInjector.injectPoiOnRouteModel(instance, poiOnRouteModel.get());
        DriveWithRouteFragment_MembersInjector.injectScoutComputeModel(instance, scoutComputeModel.get());
        // The parking manager is created lazily, only when the fragment first asks for it.
        DriveWithRouteFragment_MembersInjector.injectLastMileParkingManager(instance, DoubleCheck.lazy(lastMileParkingManagerProvider));
        return instance;
      }
    }

    /**
     * Builder for the drive fragment subcomponent. The fragment field is where the seeded instance
     * is held.
     */
    private final class DriveWithRouteFragmentSubcomponentBuilder extends MapActivityCommonModule_DriveWithRouteFragmentInjector.DriveWithRouteFragmentSubcomponent.Builder {
      private DriveWithRouteFragment fragment;
    }
  }
}
