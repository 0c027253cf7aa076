package com.brilabex.navi.dependencyinjection;
import com.brilabex.kit.dashcam.managers.DashcamFragmentManager;
import com.brilabex.kit.notificationcenter.addons.NotificationCenterAddonsProvider;
import com.brilabex.kit.realviewnavigation.concurrency.RealViewNavigationConcurrencyProvider;
import com.brilabex.kit.realviewnavigation.managers.RealViewNavigationFragmentManager;
import com.brilabex.navi.favorites.FavoriteRoutesListFragment;
import com.brilabex.navi.favorites.FavoritesFragment;
import com.brilabex.navi.favorites.FavoritesFragment_MembersInjector;
import com.brilabex.navi.favorites.FavoritesListFragment;
import com.brilabex.navi.favorites.FavoritesListFragment_MembersInjector;
import com.brilabex.navi.favorites.PoiDataResultFragment;
import com.brilabex.navi.managers.addons.AddonsManager;
import com.brilabex.navi.managers.backpressed.BackPressedManager;
import com.brilabex.navi.managers.backpressed.dependencyinjection.BackPressedManagerModule;
import com.brilabex.navi.managers.drawer.DrawerModel;
import com.brilabex.navi.managers.iso.CurrentCountryIsoManager;
import com.brilabex.navi.managers.location.LocationManager;
import com.brilabex.navi.managers.permissions.PermissionsCheckerImpl;
import com.brilabex.navi.managers.persistence.FavoritesManager;
import com.brilabex.navi.managers.persistence.PlacesManager;
import com.brilabex.navi.managers.persistence.RecentsManager;
import com.brilabex.navi.managers.poidetail.PoiResultManager;
import com.brilabex.navi.managers.positionchange.PositionManagerClient;
import com.brilabex.navi.managers.rendering.RenderingManager;
import com.brilabex.navi.managers.restoreroute.RestoreRouteManager;
import com.brilabex.navi.managers.settings.SettingsManager;
import com.brilabex.navi.managers.shortcut.ShortcutManager;
import com.brilabex.navi.managers.sygictravel.BrilabexTravelManager;
import com.brilabex.navi.managers.theme.MapThemeManager;
import com.brilabex.navi.map.CameraDataModel;
import com.brilabex.navi.map.MapActivity;
import com.brilabex.navi.map.MapDataModel;
import com.brilabex.navi.map.MapFragment_MembersInjector;
import com.brilabex.navi.map.dependencyinjection.MapActivityCommonModule_FavoriteRoutesListFragmentInjector;
import com.brilabex.navi.map.dependencyinjection.MapActivityCommonModule_FavoritesFragmentInjector;
import com.brilabex.navi.map.dependencyinjection.MapActivityCommonModule_FavoritesListFragmentInjector;
import com.brilabex.navi.map.dependencyinjection.MapActivityCommonModule_HomeHideDialogFragmentInjector;
import com.brilabex.navi.map.dependencyinjection.MapActivityCommonModule_MapFragmentInjector;
import com.brilabex.navi.map.dependencyinjection.MapActivityCommonModule_PoiDataResultFragmentInjector;
import com.brilabex.navi.map.dependencyinjection.MapActivityCommonModule_SearchFragmentInjector;
import com.brilabex.navi.map.dependencyinjection.MapActivityCommonModule_SearchResultFragmentInjector;
import com.brilabex.navi.map.dependencyinjection.MapActivityCommonModule_SelectFragmentInjector;
import com.brilabex.navi.map.dependencyinjection.MapActivityCommonModule_SosFragmentInjector;
import com.brilabex.navi.map.dependencyinjection.MapActivityCommonModule_WorkHideDialogFragmentInjector;
import com.brilabex.navi.navigation.NavigationManagerClient;
import com.brilabex.navi.navigation.dependencyinjection.NavigationManagerModule_ProvideCurrentStreetClientFactory;
import com.brilabex.navi.navigation.destination.NavigationDestinationModel;
import com.brilabex.navi.poidetail.model.ViewObjectModel;
import com.brilabex.navi.search.BaseHomeWorkHideDialogFragment_MembersInjector;
import com.brilabex.navi.search.HomeHideDialogFragment;
import com.brilabex.navi.search.WorkHideDialogFragment;
import com.brilabex.navi.select.SelectPoiDataFragment;
import com.brilabex.navi.select.SelectPoiDataFragment_MembersInjector;
import com.brilabex.navi.sos.SosFragment;
import com.brilabex.navi.sos.SosFragment_MembersInjector;
import com.brilabex.navi.utils.CountryNameFormatter;
import com.brilabex.sdk.rx.places.RxPlaces;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root object graph for the application. Each field is a Provider rather than an instance, so a
 * dependency is produced only when some injection asks for it. The per-activity and per-fragment
 * subcomponents below read these providers directly through DaggerApplicationComponent.this.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
    private Provider<PoiResultManager> poiResultManager;
    private Provider<PlacesManager> placesManager;
    private Provider<FavoritesManager> favoritesManager;
    private Provider<RecentsManager> recentsManager;
    private Provider<ViewObjectModel> viewObjectModel;
    private Provider<BrilabexTravelManager> brilabexTravelManager;
    private Provider<ShortcutManager> shortcutManager;
    private Provider<DrawerModel> drawerModel;
    private Provider<PermissionsCheckerImpl> permissionsChecker2;
    private Provider<MapDataModel> mapDataModel;
    private Provider<CountryNameFormatter> countryNameFormatter;
    private Provider<PositionManagerClient> positionManagerClient;
    private Provider<NavigationDestinationModel> navigationDestinationModel;
    private Provider<NavigationManagerClient> navigationManagerClient;
    private Provider<RestoreRouteManager> restoreRouteManager;
    private Provider<RxPlaces> rxPlaces;
    /**
     * Held as the concrete factory type rather than as a Provider, unlike its neighbours.
     */
    private NavigationManagerModule_ProvideCurrentStreetClientFactory currentStreetClientFactory;
    private Provider<CurrentCountryIsoManager> currentCountryIsoManager;
    private Provider<com.brilabex.navi.managers.network.ConnectivityManager> connectivityManager;
    private Provider<CameraDataModel> cameraDataModel;
    private Provider<SettingsManager> settingsManager;

    /**
     * Graph for one MapActivity. Its fragment subcomponents can draw on two sources: the
     * application-wide providers of the outer class and the activity-level providers declared
     * here, such as cameraManager and backPressedClient(). Because they are inner classes, a
     * fragment subcomponent cannot exist without the activity subcomponent that created it.
     */
    private final class MapActivitySubcomponentImpl
            implements ActivityBuilderModule_MapActivityInjector.MapActivitySubcomponent {
        private Provider<BackPressedManager> backPressedManager;
        private Provider<LocationManager> locationManager;
        private Provider<MapThemeManager> mapThemeManager;
        private Provider<com.brilabex.navi.managers.camera.CameraManager> cameraManager;
        private Provider<RenderingManager> renderingManager;
        private Provider<RealViewNavigationConcurrencyProvider> realViewNavigationConcurrencyProvider;
        private Provider<DashcamFragmentManager> dashcamFragmentManager;
        private Provider<RealViewNavigationFragmentManager> realViewNavigationFragmentManager;
        private Provider<AddonsManager> addonsManager;
        private Provider<NotificationCenterAddonsProvider> notificationCenterAddonsProvider;
        /**
         * Stored as a module instance, not a Provider, because backPressedClient() is derived from
         * the activity-level module rather than from the application graph.
         */
        private BackPressedManagerModule backPressedManagerModule;
        private Provider<MapActivity> mapActivity;
        private Provider<MapActivityCommonModule_SearchFragmentInjector.SearchFragmentSubcomponent.Builder> searchFragmentSubcomponentBuilder;
        private Provider<MapActivityCommonModule_SearchResultFragmentInjector.SearchResultFragmentSubcomponent.Builder> searchResultFragmentBuilder;
        private Provider<MapActivityCommonModule_PoiDataResultFragmentInjector.PoiDataResultFragmentSubcomponent.Builder> poiDataResultFragmentSubcomponentBuilder;

        /**
         * Builder that AndroidInjector uses for FavoriteRoutesListFragment. The fragment must be
         * seeded before build(). This seed-then-build contract is repeated in every builder below.
         */
        private final class FavoriteRoutesListFragmentSubcomponentBuilder
                extends MapActivityCommonModule_FavoriteRoutesListFragmentInjector.FavoriteRoutesListFragmentSubcomponent.Builder {
            private FavoriteRoutesListFragment seedInstance;

            /**
             * Delegates to createSubcomponent(), so the missing-seed check also applies when the
             * framework calls build().
             */
            @Override
            public AndroidInjector build() {
                return createSubcomponent();
            }

            /**
             * The framework passes the fragment as Object. The cast throws ClassCastException if a
             * fragment of another type is routed to this builder.
             */
            @Override
            public void seedInstance(Object instance) {
                fragment((FavoriteRoutesListFragment) instance);
            }

            public MapActivityCommonModule_FavoriteRoutesListFragmentInjector.FavoriteRoutesListFragmentSubcomponent createSubcomponent() {
                // Fails fast if build() runs before any seed. Without this check, the subcomponent
                // would be created for a fragment that was never supplied.
                if (seedInstance == null) {
                    throw new IllegalStateException(FavoriteRoutesListFragment.class.getCanonicalName() + " must be set");
                }
                return new FavoriteRoutesListFragmentSubcomponentImpl(this);
            }

            public void fragment(FavoriteRoutesListFragment fragment) {
                // Rejects null here, when the seed is set, rather than later during injection.
                seedInstance = Preconditions.checkNotNull(fragment);
            }
        }

        /**
         * Injects a FavoritesListFragment. The builder argument to the constructor is ignored
         * because no field here depends on the seeded fragment itself.
         */
        private final class FavoritesListFragmentSubcomponentImpl
                implements MapActivityCommonModule_FavoritesListFragmentInjector.FavoritesListFragmentSubcomponent {
            @Override
            public void inject(Object instance) {
                // Bridges the untyped AndroidInjector entry point to the typed overload. A
                // fragment of the wrong type fails on this cast.
                inject((FavoritesListFragment) instance);
            }

            private FavoritesListFragmentSubcomponentImpl(FavoritesListFragmentSubcomponentBuilder builder) {}

            public void inject(FavoritesListFragment fragment) {
                injectFavoritesListFragment(fragment);
            }

            /**
             * Most members come from the application graph. The back-pressed client is the
             * exception: it comes from the enclosing activity subcomponent, so it belongs to the
             * MapActivity that hosts this fragment. Each get() runs at injection time, so none of
             * these dependencies is resolved before the fragment is actually injected.
             */
            private FavoritesListFragment injectFavoritesListFragment(FavoritesListFragment instance) {
                FavoritesListFragment_MembersInjector.injectFavoritesManager(
                        instance, DaggerApplicationComponent.this.favoritesManager.get());
                FavoritesListFragment_MembersInjector.injectPlacesManager(
                        instance, DaggerApplicationComponent.this.placesManager.get());
                FavoritesListFragment_MembersInjector.injectViewObjectModel(
                        instance, DaggerApplicationComponent.this.viewObjectModel.get());
                FavoritesListFragment_MembersInjector.injectRxPlaces(
                        instance, DaggerApplicationComponent.this.rxPlaces.get());
                FavoritesListFragment_MembersInjector.injectCountryNameFormatter(
                        instance, DaggerApplicationComponent.this.countryNameFormatter.get());
                FavoritesListFragment_MembersInjector.injectShortcutManager(
                        instance, DaggerApplicationComponent.this.shortcutManager.get());
                // backPressedClient() is an activity-level method rather than a field. It is built
                // from backPressedManagerModule on each call.
                FavoritesListFragment_MembersInjector.injectBackPressedClient(
                        instance, MapActivitySubcomponentImpl.this.backPressedClient());
                return instance;
            }
        }

        /**
         * Builder for FavoritesListFragment. It follows the same seed-then-build contract as the
         * other builders.
         */
        private final class FavoritesListFragmentSubcomponentBuilder
                extends MapActivityCommonModule_FavoritesListFragmentInjector.FavoritesListFragmentSubcomponent.Builder {
            private FavoritesListFragment seedInstance;

            @Override
            public AndroidInjector build() {
                return createSubcomponent();
            }

            @Override
            public void seedInstance(Object instance) {
                fragment((FavoritesListFragment) instance);
            }

            public MapActivityCommonModule_FavoritesListFragmentInjector.FavoritesListFragmentSubcomponent createSubcomponent() {
                // Guards against build() being called without a seeded fragment.
                if (seedInstance == null) {
                    throw new IllegalStateException(
                            FavoritesListFragment.class.getCanonicalName() + " must be set");
                }
                return new FavoritesListFragmentSubcomponentImpl(this);
            }

            public void fragment(FavoritesListFragment fragment) {
                seedInstance = Preconditions.checkNotNull(fragment);
            }
        }

        /**
         * Injects a FavoritesFragment. Its only dependency is activity-scoped, so it needs nothing
         * from the application graph.
         */
        private final class FavoritesFragmentSubcomponentImpl
                implements MapActivityCommonModule_FavoritesFragmentInjector.FavoritesFragmentSubcomponent {
            @Override
            public void inject(Object instance) {
                inject((FavoritesFragment) instance);
            }

            private FavoritesFragmentSubcomponentImpl(FavoritesFragmentSubcomponentBuilder builder) {}

            public void inject(FavoritesFragment fragment) {
                injectFavoritesFragment(fragment);
            }

            /**
             * Only the back-pressed client is set here. Any other member of FavoritesFragment is
             * left for the fragment to obtain itself.
             */
            private FavoritesFragment injectFavoritesFragment(FavoritesFragment instance) {
                FavoritesFragment_MembersInjector.injectBackPressedClient(
                        instance, MapActivitySubcomponentImpl.this.backPressedClient());
                return instance;
            }
        }

        /**
         * Builder for FavoritesFragment. The fragment must be seeded before build() or
         * createSubcomponent().
         */
        private final class FavoritesFragmentSubcomponentBuilder
                extends MapActivityCommonModule_FavoritesFragmentInjector.FavoritesFragmentSubcomponent.Builder {
            private FavoritesFragment seedInstance;

            @Override
            public AndroidInjector build() {
                return createSubcomponent();
            }

            @Override
            public void seedInstance(Object instance) {
                fragment((FavoritesFragment) instance);
            }

            public MapActivityCommonModule_FavoritesFragmentInjector.FavoritesFragmentSubcomponent createSubcomponent() {
                if (seedInstance == null) {
                    throw new IllegalStateException(
                            FavoritesFragment.class.getCanonicalName() + " must be set");
                }
                return new FavoritesFragmentSubcomponentImpl(this);
            }

            public void fragment(FavoritesFragment fragment) {
                seedInstance = Preconditions.checkNotNull(fragment);
            }
        }

        /**
         * Injects a WorkHideDialogFragment through the injector of its shared base class. The home
         * variant further down uses the same code.
         */
        private final class WorkHideDialogFragmentSubcomponentImpl
                implements MapActivityCommonModule_WorkHideDialogFragmentInjector.WorkHideDialogFragmentSubcomponent {
            @Override
            public void inject(Object instance) {
                inject((WorkHideDialogFragment) instance);
            }

            private WorkHideDialogFragmentSubcomponentImpl(WorkHideDialogFragmentSubcomponentBuilder builder) {}

            public void inject(WorkHideDialogFragment fragment) {
                injectWorkHideDialogFragment(fragment);
            }

            /**
             * Only the SettingsManager declared on BaseHomeWorkHideDialogFragment is set. Members
             * declared on the subclass itself are not touched.
             */
            private WorkHideDialogFragment injectWorkHideDialogFragment(WorkHideDialogFragment instance) {
                BaseHomeWorkHideDialogFragment_MembersInjector.injectSettingsManager(
                        instance, DaggerApplicationComponent.this.settingsManager.get());
                return instance;
            }
        }

        /**
         * Builder for WorkHideDialogFragment, following the same seed-then-build contract.
         */
        private final class WorkHideDialogFragmentSubcomponentBuilder
                extends MapActivityCommonModule_WorkHideDialogFragmentInjector.WorkHideDialogFragmentSubcomponent.Builder {
            private WorkHideDialogFragment seedInstance;

            @Override
            public AndroidInjector build() {
                return createSubcomponent();
            }

            @Override
            public void seedInstance(Object instance) {
                fragment((WorkHideDialogFragment) instance);
            }

            public MapActivityCommonModule_WorkHideDialogFragmentInjector.WorkHideDialogFragmentSubcomponent createSubcomponent() {
                if (seedInstance == null) {
                    throw new IllegalStateException(WorkHideDialogFragment.class.getCanonicalName() + " must be set");
                }
                return new WorkHideDialogFragmentSubcomponentImpl(this);
            }

            public void fragment(WorkHideDialogFragment fragment) {
                seedInstance = Preconditions.checkNotNull(fragment);
            }
        }

        /**
         * Injects HomeHideDialogFragment. It is identical to the work variant: both go through
         * BaseHomeWorkHideDialogFragment_MembersInjector.
         */
        private final class HomeHideDialogFragmentSubcomponentImpl
                implements MapActivityCommonModule_HomeHideDialogFragmentInjector.HomeHideDialogFragmentSubcomponent {
            @Override
            public void inject(Object instance) {
                inject((HomeHideDialogFragment) instance);
            }

            private HomeHideDialogFragmentSubcomponentImpl(HomeHideDialogFragmentSubcomponentBuilder builder) {}

            public void inject(HomeHideDialogFragment fragment) {
                injectHomeHideDialogFragment(fragment);
            }

            /**
             * Only the base-class SettingsManager is injected, which matches the work-dialog path.
             */
            private HomeHideDialogFragment injectHomeHideDialogFragment(HomeHideDialogFragment instance) {
                BaseHomeWorkHideDialogFragment_MembersInjector.injectSettingsManager(
                        instance, DaggerApplicationComponent.this.settingsManager.get());
                return instance;
            }
        }

        /**
         * Builder for HomeHideDialogFragment, following the same seed-then-build contract.
         */
        private final class HomeHideDialogFragmentSubcomponentBuilder
                extends MapActivityCommonModule_HomeHideDialogFragmentInjector.HomeHideDialogFragmentSubcomponent.Builder {
            private HomeHideDialogFragment seedInstance;

            @Override
            public AndroidInjector build() {
                return createSubcomponent();
            }

            @Override
            public void seedInstance(Object instance) {
                fragment((HomeHideDialogFragment) instance);
            }

            public MapActivityCommonModule_HomeHideDialogFragmentInjector.HomeHideDialogFragmentSubcomponent createSubcomponent() {
                if (seedInstance == null) {
                    throw new IllegalStateException(HomeHideDialogFragment.class.getCanonicalName() + " must be set");
                }
                return new HomeHideDialogFragmentSubcomponentImpl(this);
            }

            public void fragment(HomeHideDialogFragment fragment) {
                seedInstance = Preconditions.checkNotNull(fragment);
            }
        }

        /**
         * Injects SelectPoiDataFragment. Camera access is the only activity-level dependency.
         * Everything else, including map data, places, navigation and connectivity, comes from the
         * application graph.
         */
        private final class SelectPoiDataFragmentSubcomponentImpl
                implements MapActivityCommonModule_SelectFragmentInjector.SelectPoiDataFragmentSubcomponent {
            @Override
            public void inject(Object instance) {
                inject((SelectPoiDataFragment) instance);
            }

            private SelectPoiDataFragmentSubcomponentImpl(SelectPoiDataFragmentSubcomponentBuilder builder) {}

            public void inject(SelectPoiDataFragment fragment) {
                injectSelectPoiDataFragment(fragment);
            }

            /**
             * The members are set one after another through get(). If any provider throws, the
             * fragment is left partially injected, with the earlier members already assigned.
             */
            private SelectPoiDataFragment injectSelectPoiDataFragment(SelectPoiDataFragment instance) {
                SelectPoiDataFragment_MembersInjector.injectMapDataModel(
                        instance, DaggerApplicationComponent.this.mapDataModel.get());
                SelectPoiDataFragment_MembersInjector.injectSettingsManager(
                        instance, DaggerApplicationComponent.this.settingsManager.get());
                // The camera manager is taken from the activity subcomponent, so it is tied to the
                // hosting MapActivity rather than to the application.
                SelectPoiDataFragment_MembersInjector.injectCameraManager(
                        instance, MapActivitySubcomponentImpl.this.cameraManager.get());
                SelectPoiDataFragment_MembersInjector.injectFavoritesManager(
                        instance, DaggerApplicationComponent.this.favoritesManager.get());
                SelectPoiDataFragment_MembersInjector.injectPlacesManager(
                        instance, DaggerApplicationComponent.this.placesManager.get());
                SelectPoiDataFragment_MembersInjector.injectNavigationManagerClient(
                        instance, DaggerApplicationComponent.this.navigationManagerClient.get());
                SelectPoiDataFragment_MembersInjector.injectPoiResultManager(
                        instance, DaggerApplicationComponent.this.poiResultManager.get());
                // The fully qualified network ConnectivityManager from the outer field is used
                // here, not the Android system service of the same simple name.
                SelectPoiDataFragment_MembersInjector.injectConnectivityManager(
                        instance, DaggerApplicationComponent.this.connectivityManager.get());
                SelectPoiDataFragment_MembersInjector.injectBrilabexTravelManager(
                        instance, DaggerApplicationComponent.this.brilabexTravelManager.get());
                SelectPoiDataFragment_MembersInjector.injectPositionManagerClient(
                        instance, DaggerApplicationComponent.this.positionManagerClient.get());
                SelectPoiDataFragment_MembersInjector.injectCountryNameFormatter(
                        instance, DaggerApplicationComponent.this.countryNameFormatter.get());
                return instance;
            }
        }

        /**
         * Builder for SelectPoiDataFragment. Note that it is bound under the
         * SelectFragmentInjector module name.
         */
        private final class SelectPoiDataFragmentSubcomponentBuilder
                extends MapActivityCommonModule_SelectFragmentInjector.SelectPoiDataFragmentSubcomponent.Builder {
            private SelectPoiDataFragment seedInstance;

            @Override
            public AndroidInjector build() {
                return createSubcomponent();
            }

            @Override
            public void seedInstance(Object instance) {
                fragment((SelectPoiDataFragment) instance);
            }

            public MapActivityCommonModule_SelectFragmentInjector.SelectPoiDataFragmentSubcomponent createSubcomponent() {
                if (seedInstance == null) {
                    throw new IllegalStateException(SelectPoiDataFragment.class.getCanonicalName() + " must be set");
                }
                return new SelectPoiDataFragmentSubcomponentImpl(this);
            }

            public void fragment(SelectPoiDataFragment fragment) {
                seedInstance = Preconditions.checkNotNull(fragment);
            }
        }

        /**
         * Injects SosFragment with the activity's back-pressed client and the application
         * SettingsManager.
         */
        private final class SosFragmentSubcomponentImpl
                implements MapActivityCommonModule_SosFragmentInjector.SosFragmentSubcomponent {
            @Override
            public void inject(Object instance) {
                inject((SosFragment) instance);
            }

            private SosFragmentSubcomponentImpl(SosFragmentSubcomponentBuilder builder) {}

            public void inject(SosFragment fragment) {
                injectSosFragment(fragment);
            }

            /**
             * The back-pressed client is set first and the settings second. Neither setter reads
             * the other member, so the order only matters if a provider throws.
             */
            private SosFragment injectSosFragment(SosFragment instance) {
                SosFragment_MembersInjector.injectBackPressedClient(
                        instance, MapActivitySubcomponentImpl.this.backPressedClient());
                SosFragment_MembersInjector.injectSettingsManager(
                        instance, DaggerApplicationComponent.this.settingsManager.get());
                return instance;
            }
        }

        /**
         * Builder for SosFragment, following the same seed-then-build contract.
         */
        private final class SosFragmentSubcomponentBuilder
                extends MapActivityCommonModule_SosFragmentInjector.SosFragmentSubcomponent.Builder {
            private SosFragment seedInstance;

            @Override
            public AndroidInjector build() {
                return createSubcomponent();
            }

            @Override
            public void seedInstance(Object instance) {
                fragment((SosFragment) instance);
            }

            public MapActivityCommonModule_SosFragmentInjector.SosFragmentSubcomponent createSubcomponent() {
                if (seedInstance == null) {
                    throw new IllegalStateException(SosFragment.class.getCanonicalName() + " must be set");
                }
                return new SosFragmentSubcomponentImpl(this);
            }

            public void fragment(SosFragment fragment) {
                seedInstance = Preconditions.checkNotNull(fragment);
            }
        }

        /**
         * Injects the project's own MapFragment. It is fully qualified throughout to avoid any
         * clash with other MapFragment types.
         */
        private final class MapFragmentSubcomponentImpl
                implements MapActivityCommonModule_MapFragmentInjector.MapFragmentSubcomponent {
            @Override
            public void inject(Object instance) {
                inject((com.brilabex.navi.map.MapFragment) instance);
            }

            private MapFragmentSubcomponentImpl(MapFragmentSubcomponentBuilder builder) {}

            public void inject(com.brilabex.navi.map.MapFragment fragment) {
                injectMapFragment(fragment);
            }

            /**
             * Only the two map models are injected, and both come from the application graph. This
             * means every MapFragment under any MapActivity is given them through the same
             * application-level providers.
             */
            private com.brilabex.navi.map.MapFragment injectMapFragment(com.brilabex.navi.map.MapFragment instance) {
                MapFragment_MembersInjector.injectMapDataModel(
                        instance, DaggerApplicationComponent.this.mapDataModel.get());
                MapFragment_MembersInjector.injectCameraModel(
                        instance, DaggerApplicationComponent.this.cameraDataModel.get());
                return instance;
            }
        }

        /**
         * Builder for com.brilabex.navi.map.MapFragment. The fragment must be seeded before build().
         */
        private final class MapFragmentSubcomponentBuilder
                extends MapActivityCommonModule_MapFragmentInjector.MapFragmentSubcomponent.Builder {
            private com.brilabex.navi.map.MapFragment seedInstance;

            @Override
            public AndroidInjector build() {
                return createSubcomponent();
            }

            @Override
            public void seedInstance(Object instance) {
                // The cast names the full type, so a fragment that merely shares the simple name
                // MapFragment fails here.
                fragment((com.brilabex.navi.map.MapFragment) instance);
            }

            public MapActivityCommonModule_MapFragmentInjector.MapFragmentSubcomponent createSubcomponent() {
                if (seedInstance == null) {
                    throw new IllegalStateException(com.brilabex.navi.map.MapFragment.class.getCanonicalName()
                            + " must be set");
                }
                return new MapFragmentSubcomponentImpl(this);
            }

            public void fragment(com.brilabex.navi.map.MapFragment fragment) {
                seedInstance = Preconditions.checkNotNull(fragment);
            }
        }

        /**
         * Injects PoiDataResultFragment. Entry through the Object overload casts first, so a
         * fragment of the wrong type fails before any member is set.
         */
        private final class PoiDataResultFragmentSubcomponentImpl
                implements MapActivityCommonModule_PoiDataResultFragmentInjector.PoiDataResultFragmentSubcomponent {
            @Override
            public void inject(Object instance) {
                inject((PoiDataResultFragment) instance);
            }

            private PoiDataResultFragmentSubcomponentImpl(
                    PoiDataResultFragmentSubcomponentBuilder builder) {}

            public void inject(PoiDataResultFragment fragment) {
                injectPoiDataResultFragment(fragment);
            }
        }
    }
}
