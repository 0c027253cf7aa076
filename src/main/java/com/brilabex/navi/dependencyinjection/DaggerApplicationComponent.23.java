package com.brilabex.navi.dependencyinjection;
import com.brilabex.kit.dashcam.managers.DashcamFragmentManager;
import com.brilabex.kit.data.manager.LocalDatabaseManager;
import com.brilabex.kit.notificationcenter.addons.NotificationCenterAddonsProvider;
import com.brilabex.navi.freedrive.FreeDriveFragment;
import com.brilabex.navi.freedrive.FreeDriveFragment_MembersInjector;
import com.brilabex.navi.interfaces.AnalyticsLogger;
import com.brilabex.navi.managers.addons.AddonsManager;
import com.brilabex.navi.managers.backpressed.BackPressedManager;
import com.brilabex.navi.managers.backpressed.dependencyinjection.BackPressedManagerModule;
import com.brilabex.navi.managers.download.DownloadManager;
import com.brilabex.navi.managers.drawer.DrawerModel;
import com.brilabex.navi.managers.licensing.LicenseManager;
import com.brilabex.navi.managers.location.LocationManager;
import com.brilabex.navi.managers.permissions.PermissionsCheckerImpl;
import com.brilabex.navi.managers.permissions.PermissionsManager;
import com.brilabex.navi.managers.persistence.FavoritesManager;
import com.brilabex.navi.managers.persistence.PlacesManager;
import com.brilabex.navi.managers.persistence.RecentsManager;
import com.brilabex.navi.managers.poidetail.ExtendedPoiResultManager;
import com.brilabex.navi.managers.poidetail.PoiResultManager;
import com.brilabex.navi.managers.positionchange.PositionManagerClient;
import com.brilabex.navi.managers.rendering.RenderingManager;
import com.brilabex.navi.managers.reporting.IncidentReportingManager;
import com.brilabex.navi.managers.restoreroute.RestoreRouteManager;
import com.brilabex.navi.managers.settings.SettingsManager;
import com.brilabex.navi.managers.sounds.SoundsManager;
import com.brilabex.navi.managers.sygictravel.BrilabexTravelManager;
import com.brilabex.navi.managers.theme.MapThemeManager;
import com.brilabex.navi.map.BrowseMapFragment;
import com.brilabex.navi.map.BrowseMapFragment_MembersInjector;
import com.brilabex.navi.map.MapActivity;
import com.brilabex.navi.map.MapDataModel;
import com.brilabex.navi.map.dependencyinjection.MapActivityCommonModule_BrowseMapFragmentInjector;
import com.brilabex.navi.map.dependencyinjection.MapActivityCommonModule_FreeDriveFragmentInjector;
import com.brilabex.navi.map.dependencyinjection.MapActivityCommonModule_PoiDataResultFragmentInjector;
import com.brilabex.navi.map.dependencyinjection.MapActivityCommonModule_RouteInfoFragmentInjector;
import com.brilabex.navi.map.dependencyinjection.MapActivityCommonModule_RouteSelectionFragmentInjector;
import com.brilabex.navi.map.dependencyinjection.MapActivityCommonModule_SearchFragmentInjector;
import com.brilabex.navi.map.dependencyinjection.MapActivityCommonModule_WalkWithRouteFragmentInjector;
import com.brilabex.navi.modal.ModalManager;
import com.brilabex.navi.models.PoiOnRouteModel;
import com.brilabex.navi.models.ScoutComputeModel;
import com.brilabex.navi.navigation.NavigationManagerClient;
import com.brilabex.navi.navigation.WalkWithRouteFragment;
import com.brilabex.navi.navilink.action.ActionModel;
import com.brilabex.navi.notificationcenter.dependencyinjection.DestinationParkingModule_ProvideLastMileParkingManagerFactory;
import com.brilabex.navi.poidetail.model.ViewObjectModel;
import com.brilabex.navi.routescreen.RouterWrapper;
import com.brilabex.navi.utils.AutoCloseCountDownTimer;
import com.brilabex.navi.utils.AutoCloseCountDownTimer_Factory;
import com.brilabex.navi.utils.CountryNameFormatter;
import com.brilabex.sdk.position.PositionManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Application-wide object graph. Each Provider field supplies one dependency type, and the nested
 * subcomponents read these fields through DaggerApplicationComponent.this, so every activity and
 * fragment shares the same Provider instances.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
    private Provider<PoiResultManager> poiResultManager;

    private Provider<LocalDatabaseManager> localDatabaseManager;

    private Provider<PlacesManager> placesManager;

    private Provider<FavoritesManager> favoritesManager;

    private Provider<RecentsManager> recentsManager;

    private Provider<ModalManager> modalManager;

    private Provider<SoundsManager> soundsManager;

    private Provider<ExtendedPoiResultManager> extendedPoiResultManager;

    private Provider<ViewObjectModel> viewObjectModel;

    private Provider<BrilabexTravelManager> brilabexTravelManager;

    private Provider<IncidentReportingManager> incidentReportingManager;

    private Provider<PoiOnRouteModel> poiOnRouteModel;

    private Provider<ScoutComputeModel> scoutComputeModel;

    /**
     * This is held as the concrete factory type rather than a Provider because it is wrapped with
     * DoubleCheck.lazy at each injection site. No lasting instance lives here.
     */
    private DestinationParkingModule_ProvideLastMileParkingManagerFactory lastMileParkingManagerFactory;

    private Provider<DrawerModel> drawerModel;

    private Provider<ActionModel> actionModel;

    private Provider<PermissionsCheckerImpl> permissionsChecker;

    private Provider<MapDataModel> mapDataModel;

    private Provider<CountryNameFormatter> countryNameFormatter;

    private Provider<PositionManager> positionManager;

    private Provider<PositionManagerClient> positionManagerClient;

    private Provider<NavigationManagerClient> navigationManagerClient;

    private Provider<RestoreRouteManager> restoreRouteManager;

    private Provider<LicenseManager> licenseManager;

    private Provider<AnalyticsLogger> analyticsLogger;

    private Provider<DownloadManager> downloadManager;

    private Provider<com.brilabex.navi.managers.network.ConnectivityManager> connectivityManager;

    private Provider<SettingsManager> settingsManager;

    /**
     * Graph for one MapActivity. Its own fields hold activity-level providers such as back-press
     * handling, permissions, location, map theme and camera. Fragment subcomponents nested inside
     * can reach both these and the application-level fields.
     */
    private final class MapActivitySubcomponentImpl implements ActivityBuilderModule_MapActivityInjector.MapActivitySubcomponent {
        private Provider<BackPressedManager> backPressedManager;

        /**
         * The module object is kept next to the providers because the back-pressed client given to
         * fragments is built from it rather than from a stored Provider.
         */
        private BackPressedManagerModule backPressedManagerModule;

        private Provider<PermissionsManager> permissionsManager;

        private Provider<LocationManager> locationManager;

        private Provider<MapThemeManager> mapThemeManager;

        private Provider<com.brilabex.navi.managers.camera.CameraManager> cameraManager;

        private Provider<MapActivity> mapActivity;

        private Provider<RenderingManager> renderingManager;

        private Provider<DashcamFragmentManager> dashcamFragmentManager;

        private Provider<AddonsManager> addonsManager;

        private Provider<NotificationCenterAddonsProvider> notificationCenterAddonsProvider;

        /**
         * These fields hold builders, not subcomponents. Each fragment injection asks for a new
         * Builder, so no fragment graph outlives the fragment it was built for.
         */
        private Provider<MapActivityCommonModule_FreeDriveFragmentInjector.FreeDriveFragmentSubcomponent.Builder> freeDriveFragmentBuilder;

        private Provider<MapActivityCommonModule_RouteSelectionFragmentInjector.RouteSelectionFragmentSubcomponent.Builder> routeSelectionFragmentSubcomponentBuilder;

        private Provider<MapActivityCommonModule_RouteInfoFragmentInjector.RouteInfoFragmentSubcomponent.Builder> routeInfoFragmentSubcomponentBuilder;

        private Provider<MapActivityCommonModule_SearchFragmentInjector.SearchFragmentSubcomponent.Builder> searchFragmentSubcomponentBuilder;

        private Provider<MapActivityCommonModule_PoiDataResultFragmentInjector.PoiDataResultFragmentSubcomponent.Builder> poiDataResultFragmentSubcomponentBuilder;

        private final class FreeDriveFragmentSubcomponentImpl implements MapActivityCommonModule_FreeDriveFragmentInjector.FreeDriveFragmentSubcomponent {
            /**
             * Fills every injectable member of the fragment before it is used and returns the same
             * instance. Values from DaggerApplicationComponent.this come from the application
             * graph. Unqualified fields that the activity subcomponent does not declare, such as
             * navigationManagerClient or poiResultManager, also resolve to the enclosing
             * application component.
             */
            private FreeDriveFragment injectFreeDriveFragment(FreeDriveFragment instance) {
                // The create* helpers are called once per injection, so each fragment instance
                // gets the result of its own call rather than a value cached in a field.
                FreeDriveFragment_MembersInjector.injectCurrentStreetClient(instance, DaggerApplicationComponent.this.createCurrentStreetClient());
                FreeDriveFragment_MembersInjector.injectSettingsManager(instance, DaggerApplicationComponent.this.settingsManager.get());
                FreeDriveFragment_MembersInjector.injectSoundsManager(instance, DaggerApplicationComponent.this.soundsManager.get());
                FreeDriveFragment_MembersInjector.injectBackPressedClient(instance, backPressedClient());
                FreeDriveFragment_MembersInjector.injectSpeedLimitClient(instance, DaggerApplicationComponent.this.createSpeedLimitClient());
                FreeDriveFragment_MembersInjector.injectPoiOnRouteModel(instance, DaggerApplicationComponent.this.poiOnRouteModel.get());
                FreeDriveFragment_MembersInjector.injectScoutComputeModel(instance, DaggerApplicationComponent.this.scoutComputeModel.get());
                FreeDriveFragment_MembersInjector.injectNavigationManagerClient(instance, navigationManagerClient.get());
                // The timer comes from a fresh factory call. Two fragments, or the same fragment
                // injected twice, therefore never share one countdown.
                FreeDriveFragment_MembersInjector.injectAutoCloseCountDownTimer(instance, createAutoCloseCountDownTimer());
                FreeDriveFragment_MembersInjector.injectIncidentReportingManager(instance, incidentReportingManager.get());
                FreeDriveFragment_MembersInjector.injectPositionManagerClient(instance, positionManagerClient.get());
                FreeDriveFragment_MembersInjector.injectLocationManager(instance, locationManager.get());
                FreeDriveFragment_MembersInjector.injectPermissionsManager(instance, permissionsManager.get());
                FreeDriveFragment_MembersInjector.injectRestoreRouteManager(instance, DaggerApplicationComponent.this.restoreRouteManager.get());
                FreeDriveFragment_MembersInjector.injectMapThemeManager(instance, mapThemeManager.get());
                FreeDriveFragment_MembersInjector.injectCameraManager(instance, cameraManager.get());
                FreeDriveFragment_MembersInjector.injectViewObjectModel(instance, DaggerApplicationComponent.this.viewObjectModel.get());
                FreeDriveFragment_MembersInjector.injectPoiResultManager(instance, poiResultManager.get());
                FreeDriveFragment_MembersInjector.injectFavoritesManager(instance, DaggerApplicationComponent.this.favoritesManager.get());
                FreeDriveFragment_MembersInjector.injectPlacesManager(instance, DaggerApplicationComponent.this.placesManager.get());
                FreeDriveFragment_MembersInjector.injectRecentsManager(instance, DaggerApplicationComponent.this.recentsManager.get());
                FreeDriveFragment_MembersInjector.injectCountryNameFormatter(instance, DaggerApplicationComponent.this.countryNameFormatter.get());
                FreeDriveFragment_MembersInjector.injectAnalyticsLogger(instance, DaggerApplicationComponent.this.analyticsLogger.get());
                FreeDriveFragment_MembersInjector.injectDrawerModel(instance, DaggerApplicationComponent.this.drawerModel.get());
                FreeDriveFragment_MembersInjector.injectConnectivityManager(instance, DaggerApplicationComponent.this.connectivityManager.get());
                FreeDriveFragment_MembersInjector.injectExtendedPoiResultManager(instance, extendedPoiResultManager.get());
                FreeDriveFragment_MembersInjector.injectBrilabexTravelManager(instance, brilabexTravelManager.get());
                FreeDriveFragment_MembersInjector.injectMapDataModel(instance, mapDataModel.get());
                FreeDriveFragment_MembersInjector.injectNotificationCenterAddonsProvider(instance, notificationCenterAddonsProvider.get());
                FreeDriveFragment_MembersInjector.injectDashcamFragmentManager(instance, dashcamFragmentManager.get());
                FreeDriveFragment_MembersInjector.injectLicenseManager(instance, DaggerApplicationComponent.this.licenseManager.get());
                // DoubleCheck.lazy defers creating the parking manager until the fragment first
                // calls get() on it, and then returns that same value on later calls. Each
                // injection gets its own Lazy wrapper, so separate fragments are not tied to one
                // cached result through this wrapper.
                FreeDriveFragment_MembersInjector.injectLastMileParkingManager(instance, DoubleCheck.lazy(DaggerApplicationComponent.this.lastMileParkingManagerFactory));
                return instance;
            }
        }

        /**
         * Collects the fragment instance before the subcomponent is built. The build step refuses
         * to run until seedInstance has supplied it.
         */
        private final class FreeDriveFragmentSubcomponentBuilder extends MapActivityCommonModule_FreeDriveFragmentInjector.FreeDriveFragmentSubcomponent.Builder {
            private FreeDriveFragment freeDriveFragment;

            @Override
            public void seedInstance(FreeDriveFragment instance) {
                // A null fragment is rejected here with a NullPointerException, so build() never
                // sees a null that came from an explicit call.
                this.freeDriveFragment = Preconditions.checkNotNull(instance);
            }

            @Override
            public MapActivityCommonModule_FreeDriveFragmentInjector.FreeDriveFragmentSubcomponent build() {
                // This catches the case where seedInstance was never called. It fails with
                // IllegalStateException naming the fragment class, instead of creating a
                // subcomponent with no bound instance.
                if (freeDriveFragment == null) {
                    throw new IllegalStateException(FreeDriveFragment.class.getCanonicalName() + " must be set");
                }
                return new FreeDriveFragmentSubcomponentImpl(this);
            }
        }

        /**
         * Subcomponent for BrowseMapFragment. It injects a different set of members from the
         * free-drive graph, including download, action and modal managers, but it reads the same
         * shared providers.
         */
        private final class BrowseMapFragmentSubcomponentImpl implements MapActivityCommonModule_BrowseMapFragmentInjector.BrowseMapFragmentSubcomponent {
            /**
             * The builder is accepted but nothing is copied from it. The seeded fragment exists
             * only to satisfy the builder's non-null check, and injection works on the instance
             * passed to inject().
             */
            private BrowseMapFragmentSubcomponentImpl(BrowseMapFragmentSubcomponentBuilder builder) {
            }

            /**
             * Each subcomponent declares its own timer factory. This one pairs a newly created
             * user-interaction client with the shared position manager client.
             */
            private AutoCloseCountDownTimer createAutoCloseCountDownTimer() {
                return AutoCloseCountDownTimer_Factory.newAutoCloseCountDownTimer(DaggerApplicationComponent.this.createUserInteractionClient(), positionManagerClient.get());
            }

            /**
             * Same contract as the free-drive injection: every member is set on the given instance
             * and nothing in it is left unset. If a new injected member is added to the fragment,
             * it needs its own line here.
             */
            private BrowseMapFragment injectBrowseMapFragment(BrowseMapFragment instance) {
                BrowseMapFragment_MembersInjector.injectViewObjectModel(instance, DaggerApplicationComponent.this.viewObjectModel.get());
                BrowseMapFragment_MembersInjector.injectAutoCloseCountDownTimer(instance, createAutoCloseCountDownTimer());
                BrowseMapFragment_MembersInjector.injectBackPressedClient(instance, backPressedClient());
                BrowseMapFragment_MembersInjector.injectLocationManager(instance, locationManager.get());
                BrowseMapFragment_MembersInjector.injectPermissionsManager(instance, permissionsManager.get());
                BrowseMapFragment_MembersInjector.injectPoiResultManager(instance, poiResultManager.get());
                BrowseMapFragment_MembersInjector.injectExtendedPoiResultManager(instance, extendedPoiResultManager.get());
                BrowseMapFragment_MembersInjector.injectPositionManagerClient(instance, positionManagerClient.get());
                BrowseMapFragment_MembersInjector.injectSoundsManager(instance, DaggerApplicationComponent.this.soundsManager.get());
                BrowseMapFragment_MembersInjector.injectSettingsManager(instance, DaggerApplicationComponent.this.settingsManager.get());
                BrowseMapFragment_MembersInjector.injectNavigationManagerClient(instance, navigationManagerClient.get());
                BrowseMapFragment_MembersInjector.injectRecentsManager(instance, DaggerApplicationComponent.this.recentsManager.get());
                BrowseMapFragment_MembersInjector.injectFavoritesManager(instance, DaggerApplicationComponent.this.favoritesManager.get());
                BrowseMapFragment_MembersInjector.injectConnectivityManager(instance, DaggerApplicationComponent.this.connectivityManager.get());
                BrowseMapFragment_MembersInjector.injectRestoreRouteManager(instance, DaggerApplicationComponent.this.restoreRouteManager.get());
                // A new RouterWrapper is built with its no-argument constructor on every
                // injection, so routing state is never shared between fragments through this
                // binding.
                BrowseMapFragment_MembersInjector.injectRouterWrapper(instance, new RouterWrapper());
                BrowseMapFragment_MembersInjector.injectPlacesManager(instance, DaggerApplicationComponent.this.placesManager.get());
                BrowseMapFragment_MembersInjector.injectMapThemeManager(instance, mapThemeManager.get());
                BrowseMapFragment_MembersInjector.injectCameraManager(instance, cameraManager.get());
                BrowseMapFragment_MembersInjector.injectBrilabexTravelManager(instance, brilabexTravelManager.get());
                BrowseMapFragment_MembersInjector.injectDrawerModel(instance, DaggerApplicationComponent.this.drawerModel.get());
                BrowseMapFragment_MembersInjector.injectCountryNameFormatter(instance, DaggerApplicationComponent.this.countryNameFormatter.get());
                BrowseMapFragment_MembersInjector.injectAnalyticsLogger(instance, DaggerApplicationComponent.this.analyticsLogger.get());
                BrowseMapFragment_MembersInjector.injectMapDataModel(instance, mapDataModel.get());
                BrowseMapFragment_MembersInjector.injectNotificationCenterAddonsProvider(instance, notificationCenterAddonsProvider.get());
                BrowseMapFragment_MembersInjector.injectDashcamFragmentManager(instance, dashcamFragmentManager.get());
                BrowseMapFragment_MembersInjector.injectLicenseManager(instance, DaggerApplicationComponent.this.licenseManager.get());
                BrowseMapFragment_MembersInjector.injectDownloadManager(instance, DaggerApplicationComponent.this.downloadManager.get());
                BrowseMapFragment_MembersInjector.injectActionModel(instance, DaggerApplicationComponent.this.actionModel.get());
                BrowseMapFragment_MembersInjector.injectModalManager(instance, DaggerApplicationComponent.this.modalManager.get());
                return instance;
            }

            @Override
            public void inject(BrowseMapFragment instance) {
                injectBrowseMapFragment(instance);
            }
        }

        /**
         * Same seeding rules as the free-drive builder: a null seed fails immediately, and
         * building without a seed fails with IllegalStateException.
         */
        private final class BrowseMapFragmentSubcomponentBuilder extends MapActivityCommonModule_BrowseMapFragmentInjector.BrowseMapFragmentSubcomponent.Builder {
            private BrowseMapFragment browseMapFragment;

            @Override
            public void seedInstance(BrowseMapFragment instance) {
                this.browseMapFragment = Preconditions.checkNotNull(instance);
            }

            @Override
            public MapActivityCommonModule_BrowseMapFragmentInjector.BrowseMapFragmentSubcomponent build() {
                if (browseMapFragment == null) {
                    throw new IllegalStateException(BrowseMapFragment.class.getCanonicalName() + " must be set");
                }
                return new BrowseMapFragmentSubcomponentImpl(this);
            }
        }

        /**
         * Subcomponent for WalkWithRouteFragment. Like the browse-map variant, it takes its
         * builder but stores nothing from it.
         */
        private final class WalkWithRouteFragmentSubcomponentImpl implements MapActivityCommonModule_WalkWithRouteFragmentInjector.WalkWithRouteFragmentSubcomponent {
            private WalkWithRouteFragmentSubcomponentImpl(WalkWithRouteFragmentSubcomponentBuilder builder) {
            }

            /**
             * This repeats the browse-map timer recipe, so a walk-with-route fragment also gets
             * its own timer instance built from a fresh user-interaction client.
             */
            private AutoCloseCountDownTimer createAutoCloseCountDownTimer() {
                return AutoCloseCountDownTimer_Factory.newAutoCloseCountDownTimer(DaggerApplicationComponent.this.createUserInteractionClient(), positionManagerClient.get());
            }

            /**
             * Entry point used by the fragment's injector. It only forwards to the
             * member-injection routine, and that routine fills the fragment's fields in place.
             */
            @Override
            public void inject(WalkWithRouteFragment instance) {
                injectWalkWithRouteFragment(instance);
            }
        }

    }
}
