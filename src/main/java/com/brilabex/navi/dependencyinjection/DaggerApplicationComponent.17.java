package com.brilabex.navi.dependencyinjection;
import com.brilabex.kit.cameraview.managers.CameraManager;
import com.brilabex.kit.dashcam.dialogs.DashcamVideoQualityDialogFragment;
import com.brilabex.kit.dashcam.dialogs.DashcamVideoQualityDialogFragment_MembersInjector;
import com.brilabex.kit.dashcam.managers.DashcamFragmentManager;
import com.brilabex.kit.dashcam.managers.DashcamSettingsManager;
import com.brilabex.kit.data.manager.LocalDatabaseManager;
import com.brilabex.kit.data.manager.PersistenceManager;
import com.brilabex.kit.realviewnavigation.concurrency.RealViewNavigationConcurrencyProvider;
import com.brilabex.kit.realviewnavigation.dialogs.RealViewNavigationPromoDialogFragment;
import com.brilabex.kit.realviewnavigation.dialogs.RealViewNavigationPromoDialogFragment_MembersInjector;
import com.brilabex.kit.realviewnavigation.fragments.RealViewNavigationAdjustFragment;
import com.brilabex.kit.realviewnavigation.fragments.RealViewNavigationAdjustFragment_MembersInjector;
import com.brilabex.kit.realviewnavigation.managers.RealViewNavigationFragmentManager;
import com.brilabex.kit.realviewnavigation.managers.RealViewNavigationSettingsManager;
import com.brilabex.kit.realviewnavigation.models.RealViewNavigationModel;
import com.brilabex.navi.BaseActivity_MembersInjector;
import com.brilabex.navi.BrilabexCommonActivity_MembersInjector;
import com.brilabex.navi.contacts.ContactsFragment;
import com.brilabex.navi.contacts.ContactsFragment_MembersInjector;
import com.brilabex.navi.fcd.TrafficDataManager;
import com.brilabex.navi.feature.FeatureSwitchesManager;
import com.brilabex.navi.interfaces.AnalyticsLogger;
import com.brilabex.navi.managers.addons.AddonsManager;
import com.brilabex.navi.managers.backpressed.BackPressedManager;
import com.brilabex.navi.managers.backpressed.dependencyinjection.BackPressedManagerModule;
import com.brilabex.navi.managers.configuration.ConfigurationManager;
import com.brilabex.navi.managers.contacts.ContactsManager;
import com.brilabex.navi.managers.download.DownloadManager;
import com.brilabex.navi.managers.drawer.DrawerModel;
import com.brilabex.navi.managers.fcdservice.FcdServiceManager;
import com.brilabex.navi.managers.licensing.LicenseManager;
import com.brilabex.navi.managers.location.GpsChecker;
import com.brilabex.navi.managers.location.LocationManager;
import com.brilabex.navi.managers.permissions.PermissionsCheckerImpl;
import com.brilabex.navi.managers.permissions.PermissionsManager;
import com.brilabex.navi.managers.persistence.FavoritesManager;
import com.brilabex.navi.managers.persistence.PlacesManager;
import com.brilabex.navi.managers.persistence.RecentsManager;
import com.brilabex.navi.managers.poidetail.ExtendedPoiDataManager;
import com.brilabex.navi.managers.poidetail.PoiResultManager;
import com.brilabex.navi.managers.positionchange.PositionManagerClient;
import com.brilabex.navi.managers.rendering.RenderingManager;
import com.brilabex.navi.managers.restoreroute.RestoreRouteManager;
import com.brilabex.navi.managers.settings.SettingsManager;
import com.brilabex.navi.managers.theme.MapThemeManager;
import com.brilabex.navi.managers.turnoff.TurnOffManager;
import com.brilabex.navi.map.BaseMapActivity_MembersInjector;
import com.brilabex.navi.map.MapActivity;
import com.brilabex.navi.map.MapDataModel;
import com.brilabex.navi.map.dependencyinjection.MapActivityCommonModule_ContactsFragmentInjector;
import com.brilabex.navi.map.dependencyinjection.MapActivityCommonModule_DashcamVideoQualityDialogFragmentInjector;
import com.brilabex.navi.map.dependencyinjection.MapActivityCommonModule_DriveWithRouteFragmentInjector;
import com.brilabex.navi.map.dependencyinjection.MapActivityCommonModule_PermissionDialogFragmentInjector;
import com.brilabex.navi.map.dependencyinjection.MapActivityCommonModule_PlaceResultFragmentInjector;
import com.brilabex.navi.map.dependencyinjection.MapActivityCommonModule_PoiDataResultFragmentInjector;
import com.brilabex.navi.map.dependencyinjection.MapActivityCommonModule_RealViewNavigationAdjustFragmentInjector;
import com.brilabex.navi.map.dependencyinjection.MapActivityCommonModule_RealViewNavigationPromoDialogFragmentInjector;
import com.brilabex.navi.map.dependencyinjection.MapActivityCommonModule_RouteInfoFragmentInjector;
import com.brilabex.navi.map.dependencyinjection.MapActivityCommonModule_SearchFragmentInjector;
import com.brilabex.navi.map.dependencyinjection.MapActivityCommonModule_WorkHideDialogFragmentInjector;
import com.brilabex.navi.modal.ModalManager;
import com.brilabex.navi.navigation.NavigationManagerClient;
import com.brilabex.navi.navilink.action.ActionModel;
import com.brilabex.navi.notifications.NotificationManager;
import com.brilabex.navi.permissions.PermissionFancyDialogFragment;
import com.brilabex.navi.permissions.PermissionFancyDialogFragment_MembersInjector;
import com.brilabex.navi.productserver.api.ProductServerApi;
import com.brilabex.navi.utils.CountryNameFormatter;
import com.brilabex.sdk.map.mapgesturesdetector.listener.MapGestureAdapter;
import com.brilabex.sdk.rx.places.RxPlaces;
import com.brilabex.sdk.search.ReverseGeocoder;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Root object graph for the application. Each field holds the provider for one app-wide
 * dependency, and the nested subcomponents reach these through DaggerApplicationComponent.this. A
 * provider decides for itself whether get() builds a new object or returns a cached one; this
 * class never caches values itself.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
    private Provider<CountryNameFormatter> countryNameFormatter;

    private Provider<RxPlaces> rxPlaces;

    private Provider<LicenseManager> licenseManager;

    private Provider<AnalyticsLogger> analyticsLogger;

    private Provider<DrawerModel> drawerModel;

    private Provider<RealViewNavigationModel> realViewNavigationModel;

    private Provider<ActionModel> actionModel;

    private Provider<RealViewNavigationSettingsManager> realViewNavigationSettingsManager;

    private Provider<SettingsManager> settingsManager;

    private Provider<ExtendedPoiDataManager> extendedPoiDataManager;

    private Provider<RestoreRouteManager> restoreRouteManager;

    private Provider<ReverseGeocoder> reverseGeocoder;

    private Provider<PoiResultManager> poiResultManager;

    private Provider<LocalDatabaseManager> localDatabaseManager;

    private Provider<PlacesManager> placesManager;

    private Provider<FavoritesManager> favoritesManager;

    private Provider<RecentsManager> recentsManager;

    private Provider<ModalManager> modalManager;

    private Provider<DashcamSettingsManager> dashcamSettingsManager;

    private Provider<CameraManager> cameraManager;

    private Provider<ContactsManager> contactsManager;

    private Provider<TurnOffManager> turnOffManager;

    private Provider<PermissionsCheckerImpl> permissionsChecker;

    private Provider<GpsChecker> gpsChecker;

    private Provider<MapDataModel> mapDataModel;

    private Provider<PositionManagerClient> positionManagerClient;

    private Provider<NavigationManagerClient> navigationManagerClient;

    private Provider<NotificationManager> notificationManager;

    private Provider<OkHttpClient> okHttpClient;

    private Provider<ProductServerApi> productServerApi;

    private Provider<DownloadManager> downloadManager;

    /**
     * The type is written with its full package because the simple name ConnectivityManager is not
     * imported here. It would otherwise be easy to confuse with other classes of the same name.
     */
    private Provider<com.brilabex.navi.managers.network.ConnectivityManager> connectivityManager;

    private Provider<TrafficDataManager> trafficDataManager;

    private Provider<FcdServiceManager> fcdServiceManager;

    private Provider<PersistenceManager> persistenceManager;

    /**
     * Object graph for a single MapActivity. It holds its own providers for activity-level
     * managers and reads everything else from the enclosing application component. Its fragment
     * subcomponents can in turn use both of those levels.
     */
    private final class MapActivitySubcomponentImpl implements ActivityBuilderModule_MapActivityInjector.MapActivitySubcomponent {
        /**
         * This module is stored on the subcomponent; none of the methods shown here read it.
         */
        private BackPressedManagerModule backPressedManagerModule;

        private Provider<FeatureSwitchesManager> featureSwitchesManager;

        private Provider<ConfigurationManager> configurationManager;

        private Provider<BackPressedManager> backPressedManager;

        private Provider<PermissionsManager> permissionsManager;

        private Provider<LocationManager> locationManager;

        private Provider<MapThemeManager> mapThemeManager;

        /**
         * This is a different CameraManager from the app-level
         * com.brilabex.kit.cameraview.managers.CameraManager field of the outer class. Inside this
         * subcomponent the simple name cameraManager shadows the outer field, so any use of the
         * outer one must be qualified with DaggerApplicationComponent.this.
         */
        private Provider<com.brilabex.navi.managers.camera.CameraManager> cameraManager;

        private Provider<RenderingManager> renderingManager;

        private Provider<RealViewNavigationConcurrencyProvider> realViewNavigationConcurrencyProvider;

        private Provider<MapGestureAdapter> mapGestureAdapter;

        private Provider<DashcamFragmentManager> dashcamFragmentManager;

        private Provider<RealViewNavigationFragmentManager> realViewNavigationFragmentManager;

        private Provider<AddonsManager> addonsManager;

        /**
         * These are providers of builders, not of fragment subcomponents. A new builder is
         * expected for each fragment that gets injected.
         */
        private Provider<MapActivityCommonModule_DriveWithRouteFragmentInjector.DriveWithRouteFragmentSubcomponent.Builder> driveWithRouteFragmentSubcomponentBuilderProvider;

        private Provider<MapActivityCommonModule_RouteInfoFragmentInjector.RouteInfoFragmentSubcomponent.Builder> routeInfoFragmentSubcomponentBuilderProvider;

        private Provider<MapActivityCommonModule_SearchFragmentInjector.SearchFragmentSubcomponent.Builder> searchFragmentSubcomponentBuilderProvider;

        private Provider<MapActivityCommonModule_PlaceResultFragmentInjector.PlaceResultFragmentSubcomponent.Builder> placeResultFragmentSubcomponentBuilderProvider;

        private Provider<MapActivityCommonModule_PoiDataResultFragmentInjector.PoiDataResultFragmentSubcomponent.Builder> poiDataResultFragmentSubcomponentBuilderProvider;

        private Provider<MapActivityCommonModule_WorkHideDialogFragmentInjector.WorkHideDialogFragmentSubcomponent.Builder> workHideDialogFragmentSubcomponentBuilderProvider;

        @Override
        public void inject(MapActivity activity) {
            injectMapActivity(activity);
        }

        /**
         * Fills every injectable field of the activity by calling the static injectors of each
         * class in its hierarchy. BrilabexCommonActivity is handled first, then BaseActivity, then
         * BaseMapActivity. Each call only assigns one field, so the order does not change the
         * result. Every get() runs during this method, so a provider that fails will throw before
         * the activity receives anything.
         */
        private MapActivity injectMapActivity(MapActivity instance) {
            BrilabexCommonActivity_MembersInjector.injectFeatureSwitchesManager(
                    instance, featureSwitchesManager.get());

            // The activity gets a dispatching injector so that its fragments can later look up the
            // matching subcomponent builder by fragment class.
            BrilabexCommonActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(
                    instance, getDispatchingAndroidInjectorOfFragment());

            BrilabexCommonActivity_MembersInjector.injectConfigurationManager(
                    instance, configurationManager.get());

            BrilabexCommonActivity_MembersInjector.injectBackPressedManager(
                    instance, backPressedManager.get());

            // App-level dependencies are read through DaggerApplicationComponent.this.
            // Activity-level ones such as featureSwitchesManager above come from this
            // subcomponent's own providers.
            BrilabexCommonActivity_MembersInjector.injectTurnOffManager(
                    instance, DaggerApplicationComponent.this.turnOffManager.get());

            // This value comes from a factory method on the outer component, not from a provider
            // field.
            BaseActivity_MembersInjector.injectUserInteractionController(
                    instance, DaggerApplicationComponent.this.createUserInteractionController());

            // A Lazy is passed here instead of the instance. PermissionsManager is only created on
            // the first call to get() on that Lazy, and later calls return the same object. This
            // delays building it until the activity really needs it.
            BaseActivity_MembersInjector.injectPermissionsManager(
                    instance, DoubleCheck.<PermissionsManager>lazy(permissionsManager));

            BaseActivity_MembersInjector.injectLocationManager(
                    instance, DoubleCheck.<LocationManager>lazy(locationManager));

            // BaseMapActivity receives a value from this same provider again further down. Whether
            // both fields hold one shared object depends on how that provider is scoped.
            BaseActivity_MembersInjector.injectConnectivityManager(
                    instance, DaggerApplicationComponent.this.connectivityManager.get());

            BaseActivity_MembersInjector.injectAnalyticsLogger(
                    instance, DaggerApplicationComponent.this.analyticsLogger.get());

            BaseActivity_MembersInjector.injectGpsChecker(
                    instance, DaggerApplicationComponent.this.gpsChecker.get());

            BaseActivity_MembersInjector.injectPermissionsChecker(
                    instance, DaggerApplicationComponent.this.permissionsChecker.get());

            BaseMapActivity_MembersInjector.injectMapThemeManager(
                    instance, mapThemeManager.get());

            BaseMapActivity_MembersInjector.injectSettingsManager(
                    instance, DaggerApplicationComponent.this.settingsManager.get());

            BaseMapActivity_MembersInjector.injectCountryNameFormatter(
                    instance, DaggerApplicationComponent.this.countryNameFormatter.get());

            BaseMapActivity_MembersInjector.injectPositionManagerClient(
                    instance, DaggerApplicationComponent.this.positionManagerClient.get());

            BaseMapActivity_MembersInjector.injectPersistenceManager(
                    instance, DaggerApplicationComponent.this.persistenceManager.get());

            BaseMapActivity_MembersInjector.injectFavoritesManager(
                    instance, DaggerApplicationComponent.this.favoritesManager.get());

            BaseMapActivity_MembersInjector.injectPlacesManager(
                    instance, DaggerApplicationComponent.this.placesManager.get());

            BaseMapActivity_MembersInjector.injectNavigationManagerClient(
                    instance, DaggerApplicationComponent.this.navigationManagerClient.get());

            BaseMapActivity_MembersInjector.injectRecentsManager(
                    instance, DaggerApplicationComponent.this.recentsManager.get());

            BaseMapActivity_MembersInjector.injectRestoreRouteManager(
                    instance, DaggerApplicationComponent.this.restoreRouteManager.get());

            // The camera manager is handed over as a Lazy, so the activity-level navi camera
            // manager is only built when it is first used. Rendering manager below is handled the
            // same way.
            BaseMapActivity_MembersInjector.injectCameraManager(
                    instance, DoubleCheck.<com.brilabex.navi.managers.camera.CameraManager>lazy(cameraManager));

            BaseMapActivity_MembersInjector.injectRenderingManager(
                    instance, DoubleCheck.<RenderingManager>lazy(renderingManager));

            BaseMapActivity_MembersInjector.injectDownloadManager(
                    instance, DaggerApplicationComponent.this.downloadManager.get());

            BaseMapActivity_MembersInjector.injectDrawerModel(
                    instance, DaggerApplicationComponent.this.drawerModel.get());

            // This is the second injection of the connectivity manager. Here it targets the field
            // declared by BaseMapActivity, while the earlier call targeted the field declared by
            // BaseActivity.
            BaseMapActivity_MembersInjector.injectConnectivityManager(
                    instance, DaggerApplicationComponent.this.connectivityManager.get());

            BaseMapActivity_MembersInjector.injectRxPlaces(
                    instance, DaggerApplicationComponent.this.rxPlaces.get());

            BaseMapActivity_MembersInjector.injectExtendedPoiDataManager(
                    instance, DaggerApplicationComponent.this.extendedPoiDataManager.get());

            BaseMapActivity_MembersInjector.injectMapDataModel(
                    instance, DaggerApplicationComponent.this.mapDataModel.get());

            BaseMapActivity_MembersInjector.injectRealViewNavigationModel(
                    instance, DaggerApplicationComponent.this.realViewNavigationModel.get());

            BaseMapActivity_MembersInjector.injectRealViewNavigationSettingsManager(
                    instance, DaggerApplicationComponent.this.realViewNavigationSettingsManager.get());

            // The concurrency provider is scoped to the activity, unlike the real view navigation
            // model and settings manager above, which come from the application component.
            BaseMapActivity_MembersInjector.injectRealViewNavigationConcurrencyProvider(
                    instance, realViewNavigationConcurrencyProvider.get());

            BaseMapActivity_MembersInjector.injectLicenseManager(
                    instance, DaggerApplicationComponent.this.licenseManager.get());

            BaseMapActivity_MembersInjector.injectNotificationManager(
                    instance, DaggerApplicationComponent.this.notificationManager.get());

            BaseMapActivity_MembersInjector.injectActionModel(
                    instance, DaggerApplicationComponent.this.actionModel.get());

            BaseMapActivity_MembersInjector.injectModalManager(
                    instance, DaggerApplicationComponent.this.modalManager.get());

            // The gesture adapter comes from this activity subcomponent's own provider.
            BaseMapActivity_MembersInjector.injectMapGestureAdapter(
                    instance, mapGestureAdapter.get());

            BaseMapActivity_MembersInjector.injectFcdServiceManager(
                    instance, DaggerApplicationComponent.this.fcdServiceManager.get());

            BaseMapActivity_MembersInjector.injectTrafficDataManager(
                    instance, DaggerApplicationComponent.this.trafficDataManager.get());

            // Returns the same instance it was given. The public inject method discards this
            // return value.
            return instance;
        }

        /**
         * Builder for the contacts fragment subcomponent. Before build() is called, seedInstance
         * must have received a fragment that is not null.
         */
        private final class ContactsFragmentSubcomponentBuilder extends MapActivityCommonModule_ContactsFragmentInjector.ContactsFragmentSubcomponent.Builder {
            private ContactsFragment fragment;

            @Override
            public MapActivityCommonModule_ContactsFragmentInjector.ContactsFragmentSubcomponent build() {
                // Calling build() without seeding the builder first fails with
                // IllegalStateException, and the message names the fragment class.
                if (fragment == null) {
                    throw new IllegalStateException(ContactsFragment.class.getCanonicalName() + " must be set");
                }
                return new ContactsFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(ContactsFragment instance) {
                // A null argument is rejected right away, so build() can only succeed once a real
                // fragment has been stored.
                this.fragment = Preconditions.checkNotNull(instance);
            }
        }

        private final class ContactsFragmentSubcomponentImpl implements MapActivityCommonModule_ContactsFragmentInjector.ContactsFragmentSubcomponent {
            /**
             * The builder is only used as a ticket to create this object. The seeded fragment is
             * not copied in, and the instance to inject comes through the fragment argument of
             * inject instead.
             */
            private ContactsFragmentSubcomponentImpl(ContactsFragmentSubcomponentBuilder builder) {
            }

            @Override
            public void inject(ContactsFragment fragment) {
                injectContactsFragment(fragment);
            }

            /**
             * ContactsManager is the only field this injector fills, and it comes from the
             * application component.
             */
            private ContactsFragment injectContactsFragment(ContactsFragment instance) {
                ContactsFragment_MembersInjector.injectContactsManager(
                        instance, DaggerApplicationComponent.this.contactsManager.get());

                return instance;
            }
        }

        /**
         * Follows the same seeding rule as the contacts builder: seedInstance rejects null, and
         * build() throws if no fragment was seeded.
         */
        private final class RealViewNavigationAdjustFragmentSubcomponentBuilder extends MapActivityCommonModule_RealViewNavigationAdjustFragmentInjector.RealViewNavigationAdjustFragmentSubcomponent.Builder {
            private RealViewNavigationAdjustFragment fragment;

            @Override
            public MapActivityCommonModule_RealViewNavigationAdjustFragmentInjector.RealViewNavigationAdjustFragmentSubcomponent build() {
                if (fragment == null) {
                    throw new IllegalStateException(RealViewNavigationAdjustFragment.class.getCanonicalName() + " must be set");
                }
                return new RealViewNavigationAdjustFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(RealViewNavigationAdjustFragment instance) {
                this.fragment = Preconditions.checkNotNull(instance);
            }
        }

        private final class RealViewNavigationAdjustFragmentSubcomponentImpl implements MapActivityCommonModule_RealViewNavigationAdjustFragmentInjector.RealViewNavigationAdjustFragmentSubcomponent {
            private RealViewNavigationAdjustFragmentSubcomponentImpl(RealViewNavigationAdjustFragmentSubcomponentBuilder builder) {
            }

            @Override
            public void inject(RealViewNavigationAdjustFragment fragment) {
                injectRealViewNavigationAdjustFragment(fragment);
            }

            private RealViewNavigationAdjustFragment injectRealViewNavigationAdjustFragment(RealViewNavigationAdjustFragment instance) {
                // Takes the activity-level navi CameraManager, not the kit camera manager from the
                // outer class. Changing the qualifier to DaggerApplicationComponent.this would not
                // compile, because the two fields have different types.
                RealViewNavigationAdjustFragment_MembersInjector.injectCameraManager(
                        instance, MapActivitySubcomponentImpl.this.cameraManager.get());

                RealViewNavigationAdjustFragment_MembersInjector.injectRealViewNavigationSettingsManager(
                        instance, DaggerApplicationComponent.this.realViewNavigationSettingsManager.get());

                return instance;
            }
        }

        private final class RealViewNavigationPromoDialogFragmentSubcomponentBuilder extends MapActivityCommonModule_RealViewNavigationPromoDialogFragmentInjector.RealViewNavigationPromoDialogFragmentSubcomponent.Builder {
            private RealViewNavigationPromoDialogFragment fragment;

            @Override
            public MapActivityCommonModule_RealViewNavigationPromoDialogFragmentInjector.RealViewNavigationPromoDialogFragmentSubcomponent build() {
                if (fragment == null) {
                    throw new IllegalStateException(RealViewNavigationPromoDialogFragment.class.getCanonicalName() + " must be set");
                }
                return new RealViewNavigationPromoDialogFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(RealViewNavigationPromoDialogFragment instance) {
                this.fragment = Preconditions.checkNotNull(instance);
            }
        }

        private final class RealViewNavigationPromoDialogFragmentSubcomponentImpl implements MapActivityCommonModule_RealViewNavigationPromoDialogFragmentInjector.RealViewNavigationPromoDialogFragmentSubcomponent {
            private RealViewNavigationPromoDialogFragmentSubcomponentImpl(RealViewNavigationPromoDialogFragmentSubcomponentBuilder builder) {
            }

            @Override
            public void inject(RealViewNavigationPromoDialogFragment fragment) {
                injectRealViewNavigationPromoDialogFragment(fragment);
            }

            private RealViewNavigationPromoDialogFragment injectRealViewNavigationPromoDialogFragment(RealViewNavigationPromoDialogFragment instance) {
                RealViewNavigationPromoDialogFragment_MembersInjector.injectRealViewNavigationModel(
                        instance, DaggerApplicationComponent.this.realViewNavigationModel.get());

                // The fragment manager comes from the activity subcomponent, while the model above
                // comes from the application component. The qualifiers make both of those sources
                // explicit.
                RealViewNavigationPromoDialogFragment_MembersInjector.injectRealViewNavigationFragmentManager(
                        instance, MapActivitySubcomponentImpl.this.realViewNavigationFragmentManager.get());

                return instance;
            }
        }

        /**
         * Fills only the dashcam camera manager and the dashcam settings manager. Both come from
         * the application component.
         */
        private final class DashcamVideoQualityDialogFragmentSubcomponentImpl implements MapActivityCommonModule_DashcamVideoQualityDialogFragmentInjector.DashcamVideoQualityDialogFragmentSubcomponent {
            private DashcamVideoQualityDialogFragmentSubcomponentImpl(DashcamVideoQualityDialogFragmentSubcomponentBuilder builder) {
            }

            @Override
            public void inject(DashcamVideoQualityDialogFragment fragment) {
                injectDashcamVideoQualityDialogFragment(fragment);
            }

            private DashcamVideoQualityDialogFragment injectDashcamVideoQualityDialogFragment(DashcamVideoQualityDialogFragment instance) {
                // Takes the app-level kit CameraManager, which is the one imported at the top. The
                // activity-level navi camera manager is a different type and would not fit this
                // injector.
                DashcamVideoQualityDialogFragment_MembersInjector.injectCameraManager(
                        instance, DaggerApplicationComponent.this.cameraManager.get());

                DashcamVideoQualityDialogFragment_MembersInjector.injectDashcamSettingsManager(
                        instance, DaggerApplicationComponent.this.dashcamSettingsManager.get());

                return instance;
            }
        }

        /**
         * The builder type is named after PermissionDialogFragmentInjector, but it builds the
         * subcomponent for PermissionFancyDialogFragment. The same null and seeding rules apply as
         * for the other builders.
         */
        private final class PermissionFancyDialogFragmentSubcomponentBuilder extends MapActivityCommonModule_PermissionDialogFragmentInjector.PermissionFancyDialogFragmentSubcomponent.Builder {
            private PermissionFancyDialogFragment fragment;

            @Override
            public MapActivityCommonModule_PermissionDialogFragmentInjector.PermissionFancyDialogFragmentSubcomponent build() {
                if (fragment == null) {
                    throw new IllegalStateException(PermissionFancyDialogFragment.class.getCanonicalName() + " must be set");
                }
                return new PermissionFancyDialogFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(PermissionFancyDialogFragment instance) {
                this.fragment = Preconditions.checkNotNull(instance);
            }
        }

        private final class PermissionFancyDialogFragmentSubcomponentImpl implements MapActivityCommonModule_PermissionDialogFragmentInjector.PermissionFancyDialogFragmentSubcomponent {
            private PermissionFancyDialogFragmentSubcomponentImpl(PermissionFancyDialogFragmentSubcomponentBuilder builder) {
            }

            @Override
            public void inject(PermissionFancyDialogFragment fragment) {
                injectPermissionFancyDialogFragment(fragment);
            }

            private PermissionFancyDialogFragment injectPermissionFancyDialogFragment(PermissionFancyDialogFragment instance) {
                // Uses the activity-level PermissionsManager provider directly instead of a Lazy.
                // That makes this get() the point where the manager may be built, unless the
                // activity's Lazy has already created it.
                PermissionFancyDialogFragment_MembersInjector.injectPermissionsManager(
                        instance, MapActivitySubcomponentImpl.this.permissionsManager.get());

                return instance;
            }
        }
    }
}
