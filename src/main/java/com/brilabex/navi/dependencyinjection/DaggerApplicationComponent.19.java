package com.brilabex.navi.dependencyinjection;

import com.google.gson.Gson;
import com.brilabex.kit.dashcam.DashcamFragment;
import com.brilabex.kit.dashcam.DashcamFragment_MembersInjector;
import com.brilabex.kit.dashcam.EducationScreenFragment;
import com.brilabex.kit.dashcam.EducationScreenFragment_MembersInjector;
import com.brilabex.kit.dashcam.concurrency.DashcamConcurrencyProvider;
import com.brilabex.kit.dashcam.managers.DashcamSettingsManager;
import com.brilabex.kit.dashcam.models.DashcamModel;
import com.brilabex.kit.data.manager.LocalDatabaseManager;
import com.brilabex.kit.data.manager.PersistenceManager;
import com.brilabex.kit.realviewnavigation.concurrency.RealViewNavigationConcurrencyProvider;
import com.brilabex.navi.favorites.FavoriteRoutesListFragment;
import com.brilabex.navi.favorites.FavoriteRoutesListFragment_MembersInjector;
import com.brilabex.navi.favorites.dialog.FavoriteCreateNameDialogFragment;
import com.brilabex.navi.favorites.dialog.FavoriteCreateNameDialogFragment_MembersInjector;
import com.brilabex.navi.favorites.dialog.FavoriteRouteCreateNameDialogFragment;
import com.brilabex.navi.favorites.dialog.FavoriteRouteCreateNameDialogFragment_MembersInjector;
import com.brilabex.navi.favorites.dialog.FavoriteRouteUpdateNameDialogFragment;
import com.brilabex.navi.favorites.dialog.FavoriteRouteUpdateNameDialogFragment_MembersInjector;
import com.brilabex.navi.favorites.dialog.FavoriteUpdateNameDialogFragment;
import com.brilabex.navi.favorites.dialog.FavoriteUpdateNameDialogFragment_MembersInjector;
import com.brilabex.navi.fcd.TrafficDataManager;
import com.brilabex.navi.legacylib.manager.LegacyLogger;
import com.brilabex.navi.managers.addons.AddonsManager;
import com.brilabex.navi.managers.backpressed.dependencyinjection.BackPressedManagerModule;
import com.brilabex.navi.managers.drawer.DrawerModel;
import com.brilabex.navi.managers.location.LocationManager;
import com.brilabex.navi.managers.permissions.PermissionsManager;
import com.brilabex.navi.managers.persistence.FavoritesManager;
import com.brilabex.navi.managers.persistence.PlacesManager;
import com.brilabex.navi.managers.persistence.RecentsManager;
import com.brilabex.navi.managers.positionchange.PositionManagerClient;
import com.brilabex.navi.managers.rendering.RenderingManager;
import com.brilabex.navi.managers.restoreroute.RestoreRouteManager;
import com.brilabex.navi.managers.settings.SettingsManager;
import com.brilabex.navi.managers.theme.MapThemeManager;
import com.brilabex.navi.managers.turnoff.TurnOffManager;
import com.brilabex.navi.managers.voice.VoiceManager;
import com.brilabex.navi.map.MapActivity;
import com.brilabex.navi.map.MapDataModel;
import com.brilabex.navi.map.RestoreRouteFragment;
import com.brilabex.navi.map.RestoreRouteFragment_MembersInjector;
import com.brilabex.navi.map.dependencyinjection.MapActivityCommonModule_BrowseMapFragmentInjector;
import com.brilabex.navi.map.dependencyinjection.MapActivityCommonModule_DashcamFragmentInjector;
import com.brilabex.navi.map.dependencyinjection.MapActivityCommonModule_EducationScreenFragmentInjector;
import com.brilabex.navi.map.dependencyinjection.MapActivityCommonModule_FavoriteCreateNameDialogFragmentInjector;
import com.brilabex.navi.map.dependencyinjection.MapActivityCommonModule_FavoriteRouteCreateNameDialogFragmentInjector;
import com.brilabex.navi.map.dependencyinjection.MapActivityCommonModule_FavoriteRouteUpdateNameDialogFragmentInjector;
import com.brilabex.navi.map.dependencyinjection.MapActivityCommonModule_FavoriteRoutesListFragmentInjector;
import com.brilabex.navi.map.dependencyinjection.MapActivityCommonModule_FavoriteUpdateNameDialogFragmentInjector;
import com.brilabex.navi.map.dependencyinjection.MapActivityCommonModule_FavoritesFragmentInjector;
import com.brilabex.navi.map.dependencyinjection.MapActivityCommonModule_FavoritesListFragmentInjector;
import com.brilabex.navi.map.dependencyinjection.MapActivityCommonModule_HomeHideDialogFragmentInjector;
import com.brilabex.navi.map.dependencyinjection.MapActivityCommonModule_MapFragmentInjector;
import com.brilabex.navi.map.dependencyinjection.MapActivityCommonModule_PlaceResultFragmentInjector;
import com.brilabex.navi.map.dependencyinjection.MapActivityCommonModule_PoiDataResultFragmentInjector;
import com.brilabex.navi.map.dependencyinjection.MapActivityCommonModule_RestoreRouteFragmentInjector;
import com.brilabex.navi.map.dependencyinjection.MapActivityCommonModule_SelectFragmentInjector;
import com.brilabex.navi.map.dependencyinjection.MapActivityCommonModule_WalkWithRouteFragmentInjector;
import com.brilabex.navi.map.dependencyinjection.MapActivityCommonModule_WorkHideDialogFragmentInjector;
import com.brilabex.navi.navigation.NavigationManagerClient;
import com.brilabex.navi.routescreen.RouterWrapper;
import com.brilabex.navi.store.managers.EshopBillingManager;
import com.brilabex.navi.store.managers.StoreManager;
import com.brilabex.navi.utils.CountryNameFormatter;
import com.brilabex.sdk.map.mapgesturesdetector.listener.MapGestureAdapter;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerApplicationComponent implements ApplicationComponent {

    private Provider<LocalDatabaseManager> localDatabaseManager;

    private Provider<Gson> gson;

    private Provider<PlacesManager> placesManager;

    private Provider<FavoritesManager> favoritesManager;

    private Provider<PersistenceManager> persistenceManager;

    private Provider<PositionManagerClient> positionManagerClient;

    private Provider<LegacyLogger> legacyLoggerProvider;

    private Provider<SettingsManager> settingsManager;

    private Provider<CountryNameFormatter> countryNameFormatter;

    private Provider<DrawerModel> drawerModel;

    private Provider<TurnOffManager> turnOffManager;

    private Provider<MapDataModel> mapDataModel;

    private Provider<NavigationManagerClient> navigationManagerClient;

    private Provider<RestoreRouteManager> restoreRouteManager;

    private Provider<RecentsManager> recentsManager;

    private Provider<TrafficDataManager> trafficDataManager;

    private Provider<VoiceManager> voiceManager;

    private Provider<DashcamSettingsManager> dashcamSettingsManager;

    private Provider<DashcamModel> dashcamModel;

    private Provider<StoreManager> storeManager;

    private Provider<EshopBillingManager> eshopBillingManager;

    private final class MapActivitySubcomponentImpl
            implements ActivityBuilderModule_MapActivityInjector.MapActivitySubcomponent {

        private BackPressedManagerModule backPressedManagerModule;

        private Provider<MapActivity> mapActivity;

        private Provider<com.brilabex.navi.managers.camera.CameraManager> cameraManager;

        private Provider<RealViewNavigationConcurrencyProvider>
                realViewNavigationConcurrencyProvider;

        private Provider<AddonsManager> addonsManager;

        private Provider<RenderingManager> renderingManager;

        private Provider<PermissionsManager> permissionsManager;

        private Provider<LocationManager> locationManager;

        private Provider<MapThemeManager> mapThemeManager;

        private Provider<MapGestureAdapter> mapGestureAdapter;

        private Provider<DashcamConcurrencyProvider> dashcamConcurrencyProviderProvider;

        private Provider<MapActivityCommonModule_WalkWithRouteFragmentInjector.WalkWithRouteFragmentSubcomponent.Builder>
                walkWithRouteFragmentSubcomponentBuilderProvider;

        private Provider<MapActivityCommonModule_BrowseMapFragmentInjector.BrowseMapFragmentSubcomponent.Builder>
                browseMapFragmentSubcomponentBuilderProvider;

        private Provider<MapActivityCommonModule_PlaceResultFragmentInjector.PlaceResultFragmentSubcomponent.Builder>
                placeResultFragmentSubcomponentBuilderProvider;

        private Provider<MapActivityCommonModule_PoiDataResultFragmentInjector.PoiDataResultFragmentSubcomponent.Builder>
                poiDataResultFragmentSubcomponentBuilderProvider;

        private Provider<MapActivityCommonModule_MapFragmentInjector.MapFragmentSubcomponent.Builder>
                mapFragmentSubcomponentBuilderProvider;

        private Provider<MapActivityCommonModule_SelectFragmentInjector.SelectPoiDataFragmentSubcomponent.Builder>
                selectPoiDataFragmentSubcomponentBuilderProvider;

        private Provider<MapActivityCommonModule_HomeHideDialogFragmentInjector.HomeHideDialogFragmentSubcomponent.Builder>
                homeHideDialogFragmentSubcomponentBuilderProvider;

        private Provider<MapActivityCommonModule_WorkHideDialogFragmentInjector.WorkHideDialogFragmentSubcomponent.Builder>
                workHideDialogFragmentSubcomponentBuilderProvider;

        private Provider<MapActivityCommonModule_FavoritesFragmentInjector.FavoritesFragmentSubcomponent.Builder>
                favoritesFragmentSubcomponentBuilderProvider;

        private Provider<MapActivityCommonModule_FavoritesListFragmentInjector.FavoritesListFragmentSubcomponent.Builder>
                favoritesListFragmentSubcomponentBuilderProvider;

        private Provider<MapActivityCommonModule_FavoriteRoutesListFragmentInjector.FavoriteRoutesListFragmentSubcomponent.Builder>
                favoriteRoutesListFragmentSubcomponentBuilderProvider;

        private final class EducationScreenFragmentSubcomponentBuilder
                extends MapActivityCommonModule_EducationScreenFragmentInjector
                .EducationScreenFragmentSubcomponent.Builder {

            private EducationScreenFragment fragment;

            /**
             * Refuses to build until seedInstance has supplied the fragment, so a subcomponent is
             * never created for an absent target; the failure is an IllegalStateException naming
             * the fragment class.
             */
            @Override
            public MapActivityCommonModule_EducationScreenFragmentInjector
            .EducationScreenFragmentSubcomponent
            build() {
                if (fragment == null) {
                    throw new IllegalStateException(
                            EducationScreenFragment.class.getCanonicalName() + " must be set");
                }
                return new EducationScreenFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(EducationScreenFragment instance) {
                this.fragment = Preconditions.checkNotNull(instance);
            }
        }

        private final class EducationScreenFragmentSubcomponentImpl
                implements MapActivityCommonModule_EducationScreenFragmentInjector
                .EducationScreenFragmentSubcomponent {

            /**
             * The builder is accepted but nothing is read from it; the seeded fragment serves only
             * to satisfy the check in build(), and the instance actually injected is the one
             * passed to inject().
             */
            private EducationScreenFragmentSubcomponentImpl(
                    EducationScreenFragmentSubcomponentBuilder builder) {}

            /**
             * Fetches the manager from the enclosing activity subcomponent's provider at the
             * moment of injection, not when the subcomponent is built.
             */
            private EducationScreenFragment injectEducationScreenFragment(
                    EducationScreenFragment instance) {
                EducationScreenFragment_MembersInjector.injectPermissionsManager(
                        instance, permissionsManager.get());
                return instance;
            }

            @Override
            public void inject(EducationScreenFragment arg0) {
                injectEducationScreenFragment(arg0);
            }
        }

        private final class RestoreRouteFragmentSubcomponentBuilder
                extends MapActivityCommonModule_RestoreRouteFragmentInjector
                .RestoreRouteFragmentSubcomponent.Builder {

            private RestoreRouteFragment fragment;

            /**
             * Same contract as the other builders: seedInstance must run before build(), or an
             * IllegalStateException is thrown.
             */
            @Override
            public MapActivityCommonModule_RestoreRouteFragmentInjector
            .RestoreRouteFragmentSubcomponent
            build() {
                if (fragment == null) {
                    throw new IllegalStateException(
                            RestoreRouteFragment.class.getCanonicalName() + " must be set");
                }
                return new RestoreRouteFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(RestoreRouteFragment instance) {
                this.fragment = Preconditions.checkNotNull(instance);
            }
        }

        private final class RestoreRouteFragmentSubcomponentImpl
                implements MapActivityCommonModule_RestoreRouteFragmentInjector
                .RestoreRouteFragmentSubcomponent {

            private RestoreRouteFragmentSubcomponentImpl(
                    RestoreRouteFragmentSubcomponentBuilder builder) {}

            /**
             * Members are assigned one after another; if any provider's get() throws, the members
             * set before it stay assigned and the rest stay unset.
             */
            private RestoreRouteFragment injectRestoreRouteFragment(RestoreRouteFragment instance) {
                RestoreRouteFragment_MembersInjector.injectNavigationManagerClient(
                        instance, navigationManagerClient.get());
                RestoreRouteFragment_MembersInjector.injectRestoreRouteManager(
                        instance, restoreRouteManager.get());
                RestoreRouteFragment_MembersInjector.injectPositionManagerClient(
                        instance, positionManagerClient.get());
                // A new RouterWrapper is constructed on every injection, so two fragments injected
                // through this path never share one.
                RestoreRouteFragment_MembersInjector.injectRouteWrapper(instance, new RouterWrapper());
                RestoreRouteFragment_MembersInjector.injectCameraManager(instance, cameraManager.get());
                RestoreRouteFragment_MembersInjector.injectSettingsManager(
                        instance, settingsManager.get());
                // The map data model and Gson come from providers held by the outer application
                // component, while the camera manager comes from this activity subcomponent.
                RestoreRouteFragment_MembersInjector.injectMapDataModel(instance, mapDataModel.get());
                RestoreRouteFragment_MembersInjector.injectGson(instance, gson.get());
                return instance;
            }

            @Override
            public void inject(RestoreRouteFragment arg0) {
                injectRestoreRouteFragment(arg0);
            }
        }

        private final class DashcamFragmentSubcomponentBuilder
                extends MapActivityCommonModule_DashcamFragmentInjector.DashcamFragmentSubcomponent
                .Builder {

            private DashcamFragment fragment;

            /**
             * build() throws IllegalStateException when no DashcamFragment was seeded.
             */
            @Override
            public MapActivityCommonModule_DashcamFragmentInjector.DashcamFragmentSubcomponent
            build() {
                if (fragment == null) {
                    throw new IllegalStateException(
                            DashcamFragment.class.getCanonicalName() + " must be set");
                }
                return new DashcamFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(DashcamFragment instance) {
                this.fragment = Preconditions.checkNotNull(instance);
            }
        }

        private final class DashcamFragmentSubcomponentImpl
                implements MapActivityCommonModule_DashcamFragmentInjector.DashcamFragmentSubcomponent {

            private DashcamFragmentSubcomponentImpl(DashcamFragmentSubcomponentBuilder builder) {}

            /**
             * The dashcam model and settings manager are read from the application-level
             * providers, while the back-pressed client is obtained through this activity
             * subcomponent's own method on each injection.
             */
            private DashcamFragment injectDashcamFragment(DashcamFragment instance) {
                DashcamFragment_MembersInjector.injectDashcamModel(instance, dashcamModel.get());
                DashcamFragment_MembersInjector.injectDashcamSettingsManager(
                        instance, dashcamSettingsManager.get());
                DashcamFragment_MembersInjector.injectBackPressedClient(
                        instance, backPressedClient());
                return instance;
            }

            @Override
            public void inject(DashcamFragment arg0) {
                injectDashcamFragment(arg0);
            }
        }

        private final class FavoriteRoutesListFragmentSubcomponentImpl
                implements MapActivityCommonModule_FavoriteRoutesListFragmentInjector
                .FavoriteRoutesListFragmentSubcomponent {

            private FavoriteRoutesListFragmentSubcomponentImpl(
                    FavoriteRoutesListFragmentSubcomponentBuilder builder) {}

            /**
             * Only the favorites and places managers are set here; no builder-held state is read,
             * because the constructor keeps nothing from its builder.
             */
            private FavoriteRoutesListFragment injectFavoriteRoutesListFragment(
                    FavoriteRoutesListFragment instance) {
                FavoriteRoutesListFragment_MembersInjector.injectFavoritesManager(instance, favoritesManager.get());
                FavoriteRoutesListFragment_MembersInjector.injectPlacesManager(instance, placesManager.get());
                return instance;
            }

            @Override
            public void inject(FavoriteRoutesListFragment arg0) {
                injectFavoriteRoutesListFragment(arg0);
            }
        }

        private final class FavoriteCreateNameDialogFragmentSubcomponentBuilder
                extends MapActivityCommonModule_FavoriteCreateNameDialogFragmentInjector
                .FavoriteCreateNameDialogFragmentSubcomponent.Builder {

            private FavoriteCreateNameDialogFragment fragment;

            /**
             * Throws IllegalStateException if seedInstance was skipped, so a dialog subcomponent
             * cannot be built without its fragment.
             */
            @Override
            public MapActivityCommonModule_FavoriteCreateNameDialogFragmentInjector
            .FavoriteCreateNameDialogFragmentSubcomponent build() {
                if (fragment == null) {
                    throw new IllegalStateException(
                            FavoriteCreateNameDialogFragment.class.getCanonicalName() + " must be set");
                }
                return new FavoriteCreateNameDialogFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(FavoriteCreateNameDialogFragment instance) {
                this.fragment = Preconditions.checkNotNull(instance);
            }
        }

        private final class FavoriteCreateNameDialogFragmentSubcomponentImpl
                implements MapActivityCommonModule_FavoriteCreateNameDialogFragmentInjector
                .FavoriteCreateNameDialogFragmentSubcomponent {

            private FavoriteCreateNameDialogFragmentSubcomponentImpl(
                    FavoriteCreateNameDialogFragmentSubcomponentBuilder builder) {}

            /**
             * Sets the favorites manager first and then the settings manager; each value is taken
             * from its provider at the time of this call.
             */
            private FavoriteCreateNameDialogFragment injectFavoriteCreateNameDialogFragment(
                    FavoriteCreateNameDialogFragment instance) {
                FavoriteCreateNameDialogFragment_MembersInjector.injectFavoritesManager(
                        instance, favoritesManager.get());
                FavoriteCreateNameDialogFragment_MembersInjector.injectSettingsManager(
                        instance, settingsManager.get());
                return instance;
            }

            @Override
            public void inject(FavoriteCreateNameDialogFragment arg0) {
                injectFavoriteCreateNameDialogFragment(arg0);
            }
        }

        private final class FavoriteRouteCreateNameDialogFragmentSubcomponentBuilder
                extends MapActivityCommonModule_FavoriteRouteCreateNameDialogFragmentInjector
                .FavoriteRouteCreateNameDialogFragmentSubcomponent.Builder {

            private FavoriteRouteCreateNameDialogFragment fragment;

            /**
             * Same precondition as the other builders: the fragment must be seeded before build().
             */
            @Override
            public MapActivityCommonModule_FavoriteRouteCreateNameDialogFragmentInjector
            .FavoriteRouteCreateNameDialogFragmentSubcomponent build() {
                if (fragment == null) {
                    throw new IllegalStateException(
                            FavoriteRouteCreateNameDialogFragment.class.getCanonicalName() + " must be set");
                }
                return new FavoriteRouteCreateNameDialogFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(FavoriteRouteCreateNameDialogFragment instance) {
                this.fragment = Preconditions.checkNotNull(instance);
            }
        }

        private final class FavoriteRouteCreateNameDialogFragmentSubcomponentImpl
                implements MapActivityCommonModule_FavoriteRouteCreateNameDialogFragmentInjector
                .FavoriteRouteCreateNameDialogFragmentSubcomponent {

            private FavoriteRouteCreateNameDialogFragmentSubcomponentImpl(
                    FavoriteRouteCreateNameDialogFragmentSubcomponentBuilder builder) {}

            /**
             * Supplies the favorites manager, the country name formatter and Gson, all read from
             * application-level providers when injection runs.
             */
            private FavoriteRouteCreateNameDialogFragment injectFavoriteRouteCreateNameDialogFragment(
                    FavoriteRouteCreateNameDialogFragment instance) {
                FavoriteRouteCreateNameDialogFragment_MembersInjector.injectFavoritesManager(
                        instance, favoritesManager.get());
                FavoriteRouteCreateNameDialogFragment_MembersInjector.injectCountryNameFormatter(
                        instance, countryNameFormatter.get());
                FavoriteRouteCreateNameDialogFragment_MembersInjector.injectGson(instance, gson.get());
                return instance;
            }

            @Override
            public void inject(FavoriteRouteCreateNameDialogFragment arg0) {
                injectFavoriteRouteCreateNameDialogFragment(arg0);
            }
        }

        private final class FavoriteUpdateNameDialogFragmentSubcomponentBuilder
                extends MapActivityCommonModule_FavoriteUpdateNameDialogFragmentInjector
                .FavoriteUpdateNameDialogFragmentSubcomponent.Builder {

            private FavoriteUpdateNameDialogFragment fragment;

            /**
             * build() fails with IllegalStateException while no fragment has been seeded.
             */
            @Override
            public MapActivityCommonModule_FavoriteUpdateNameDialogFragmentInjector
            .FavoriteUpdateNameDialogFragmentSubcomponent build() {
                if (fragment == null) {
                    throw new IllegalStateException(
                            FavoriteUpdateNameDialogFragment.class.getCanonicalName() + " must be set");
                }
                return new FavoriteUpdateNameDialogFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(FavoriteUpdateNameDialogFragment instance) {
                this.fragment = Preconditions.checkNotNull(instance);
            }
        }

        private final class FavoriteUpdateNameDialogFragmentSubcomponentImpl
                implements MapActivityCommonModule_FavoriteUpdateNameDialogFragmentInjector
                .FavoriteUpdateNameDialogFragmentSubcomponent {

            private FavoriteUpdateNameDialogFragmentSubcomponentImpl(
                    FavoriteUpdateNameDialogFragmentSubcomponentBuilder builder) {}

            /**
             * Only the favorites manager is injected into this dialog.
             */
            private FavoriteUpdateNameDialogFragment injectFavoriteUpdateNameDialogFragment(
                    FavoriteUpdateNameDialogFragment instance) {
                FavoriteUpdateNameDialogFragment_MembersInjector.injectFavoritesManager(
                        instance, favoritesManager.get());
                return instance;
            }

            @Override
            public void inject(FavoriteUpdateNameDialogFragment arg0) {
                injectFavoriteUpdateNameDialogFragment(arg0);
            }
        }

        private final class FavoriteRouteUpdateNameDialogFragmentSubcomponentBuilder
                extends MapActivityCommonModule_FavoriteRouteUpdateNameDialogFragmentInjector
                .FavoriteRouteUpdateNameDialogFragmentSubcomponent.Builder {

            private FavoriteRouteUpdateNameDialogFragment fragment;

            /**
             * As with the other dialogs, an unseeded builder cannot be built.
             */
            @Override
            public MapActivityCommonModule_FavoriteRouteUpdateNameDialogFragmentInjector
            .FavoriteRouteUpdateNameDialogFragmentSubcomponent build() {
                if (fragment == null) {
                    throw new IllegalStateException(
                            FavoriteRouteUpdateNameDialogFragment.class.getCanonicalName() + " must be set");
                }
                return new FavoriteRouteUpdateNameDialogFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(FavoriteRouteUpdateNameDialogFragment instance) {
                this.fragment = Preconditions.checkNotNull(instance);
            }
        }

        private final class FavoriteRouteUpdateNameDialogFragmentSubcomponentImpl
                implements MapActivityCommonModule_FavoriteRouteUpdateNameDialogFragmentInjector
                .FavoriteRouteUpdateNameDialogFragmentSubcomponent {

            private FavoriteRouteUpdateNameDialogFragmentSubcomponentImpl(
                    FavoriteRouteUpdateNameDialogFragmentSubcomponentBuilder builder) {}

            /**
             * Only the favorites manager is injected; the dialog receives no other member from
             * this subcomponent.
             */
            private FavoriteRouteUpdateNameDialogFragment injectFavoriteRouteUpdateNameDialogFragment(
                    FavoriteRouteUpdateNameDialogFragment instance) {
                FavoriteRouteUpdateNameDialogFragment_MembersInjector.injectFavoritesManager(
                        instance, favoritesManager.get());
                return instance;
            }

            @Override
            public void inject(FavoriteRouteUpdateNameDialogFragment arg0) {
                injectFavoriteRouteUpdateNameDialogFragment(arg0);
            }
        }
    }
}
