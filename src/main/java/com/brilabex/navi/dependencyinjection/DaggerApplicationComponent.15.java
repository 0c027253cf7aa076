package com.brilabex.navi.dependencyinjection;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.brilabex.kit.dashcam.DashcamFragment;
import com.brilabex.kit.dashcam.DashcamSettingsActivity;
import com.brilabex.kit.dashcam.EducationScreenFragment;
import com.brilabex.kit.dashcam.EducationSetupScreenFragment;
import com.brilabex.kit.dashcam.PermissionScreenFragment;
import com.brilabex.kit.dashcam.RecordingScreenFragment;
import com.brilabex.kit.dashcam.RotationInfoDialogFragment;
import com.brilabex.kit.dashcam.UiRecordingScreenFragment;
import com.brilabex.kit.dashcam.dialogs.DashcamPromoDialogFragment;
import com.brilabex.kit.dashcam.dialogs.DashcamVideoDurationDialogFragment;
import com.brilabex.kit.dashcam.dialogs.DashcamVideoQualityDialogFragment;
import com.brilabex.kit.data.manager.PersistenceManager;
import com.brilabex.kit.realviewnavigation.dialogs.RealViewNavigationPromoDialogFragment;
import com.brilabex.kit.realviewnavigation.fragments.RealViewNavigationAdjustFragment;
import com.brilabex.kit.signin.AccountActivity;
import com.brilabex.navi.SplashScreenActivity;
import com.brilabex.navi.contacts.ContactsFragment;
import com.brilabex.navi.favorites.FavoriteRoutesListFragment;
import com.brilabex.navi.favorites.FavoritesFragment;
import com.brilabex.navi.favorites.FavoritesListFragment;
import com.brilabex.navi.favorites.PoiDataResultFragment;
import com.brilabex.navi.favorites.dialog.FavoriteCreateNameDialogFragment;
import com.brilabex.navi.favorites.dialog.FavoriteRouteCreateNameDialogFragment;
import com.brilabex.navi.favorites.dialog.FavoriteRouteUpdateNameDialogFragment;
import com.brilabex.navi.favorites.dialog.FavoriteUpdateNameDialogFragment;
import com.brilabex.navi.fcd.TrafficDataManager;
import com.brilabex.navi.freedrive.FreeDriveFragment;
import com.brilabex.navi.frw.FrwActivity;
import com.brilabex.navi.hud.HUDActivity;
import com.brilabex.navi.legacylib.manager.LegacyLogger;
import com.brilabex.navi.managemaps.ManageMapsActivity;
import com.brilabex.navi.managers.NavigationNotificationsManager;
import com.brilabex.navi.managers.backpressed.BackPressedClient;
import com.brilabex.navi.managers.backpressed.dependencyinjection.BackPressedManagerModule_ProvideBackPressedClientFactory;
import com.brilabex.navi.managers.download.DownloadManager;
import com.brilabex.navi.managers.memory.helpers.TagHelper;
import com.brilabex.navi.managers.settings.SettingsManager;
import com.brilabex.navi.managers.voice.VoiceManager;
import com.brilabex.navi.map.BrowseMapFragment;
import com.brilabex.navi.map.CameraDataModel;
import com.brilabex.navi.map.MapActivity;
import com.brilabex.navi.map.RestoreRouteFragment;
import com.brilabex.navi.map.dependencyinjection.MapActivityCommonModule_DashcamFragmentInjector;
import com.brilabex.navi.map.dependencyinjection.MapActivityCommonModule_DashcamPromoDialogFragmentInjector;
import com.brilabex.navi.map.dependencyinjection.MapActivityCommonModule_DashcamVideoDurationDialogFragmentInjector;
import com.brilabex.navi.map.dependencyinjection.MapActivityCommonModule_EducationScreenFragmentInjector;
import com.brilabex.navi.map.dependencyinjection.MapActivityCommonModule_EducationSetupScreenFragmentInjector;
import com.brilabex.navi.map.dependencyinjection.MapActivityCommonModule_FavoriteCreateNameDialogFragmentInjector;
import com.brilabex.navi.map.dependencyinjection.MapActivityCommonModule_FavoriteRouteCreateNameDialogFragmentInjector;
import com.brilabex.navi.map.dependencyinjection.MapActivityCommonModule_FavoriteRouteUpdateNameDialogFragmentInjector;
import com.brilabex.navi.map.dependencyinjection.MapActivityCommonModule_FavoriteRoutesListFragmentInjector;
import com.brilabex.navi.map.dependencyinjection.MapActivityCommonModule_FavoriteUpdateNameDialogFragmentInjector;
import com.brilabex.navi.map.dependencyinjection.MapActivityCommonModule_PermissionScreenFragmentInjector;
import com.brilabex.navi.map.dependencyinjection.MapActivityCommonModule_RecordingScreenFragmentInjector;
import com.brilabex.navi.map.dependencyinjection.MapActivityCommonModule_RestoreRouteFragmentInjector;
import com.brilabex.navi.map.dependencyinjection.MapActivityCommonModule_RotationInfoDialogFragmentInjector;
import com.brilabex.navi.map.dependencyinjection.MapActivityCommonModule_UiRecordingScreenFragmentInjector;
import com.brilabex.navi.navigation.DriveWithRouteFragment;
import com.brilabex.navi.navigation.WalkWithRouteFragment;
import com.brilabex.navi.navilink.NaviLinkActivity;
import com.brilabex.navi.notifications.NotificationReceiver;
import com.brilabex.navi.notifications.BrilabexFirebaseMessagingService;
import com.brilabex.navi.notifications.dependencyinjection.NotificationReceiverModule_ContributeNotificationReceiver;
import com.brilabex.navi.notifications.dependencyinjection.BrilabexFirebaseMessagingServiceModule_ContributeMessagingService;
import com.brilabex.navi.permissions.PermissionFancyDialogFragment;
import com.brilabex.navi.routescreen.RouteInfoFragment;
import com.brilabex.navi.routescreen.RouteSelectionFragment;
import com.brilabex.navi.routescreen.SavedRouteFragment;
import com.brilabex.navi.search.HomeHideDialogFragment;
import com.brilabex.navi.search.PlaceResultFragment;
import com.brilabex.navi.search.SearchFragment;
import com.brilabex.navi.search.SearchResultFragment;
import com.brilabex.navi.search.SearchResultsListFragment;
import com.brilabex.navi.search.WorkHideDialogFragment;
import com.brilabex.navi.search.category.CategoriesFragment;
import com.brilabex.navi.select.SelectPoiDataFragment;
import com.brilabex.navi.settings.SettingsActivity;
import com.brilabex.navi.settings.feedback.GiveUsFeedbackActivity;
import com.brilabex.navi.settings.voice.activity.VoiceLanguagesActivity;
import com.brilabex.navi.settings.voice.activity.VoicesManagementActivity;
import com.brilabex.navi.sos.SosFragment;
import com.brilabex.navi.store.StoreActivity;
import com.brilabex.navi.travelbook.TravelbookActivity;
import com.brilabex.navi.webview.WebViewActivity;
import com.brilabex.sdk.places.Places;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * Root Dagger component of the app. The fields below hold one subcomponent-builder provider per
 * activity, service and receiver, plus the app-wide providers those subcomponents draw from.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
    /**
     * These builder providers are also read by each MapActivitySubcomponentImpl when it builds its
     * injector map. That map reaches them through DaggerApplicationComponent.this, so they must be
     * set before any such subcomponent builds it.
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
    /**
     * Application-level providers shared by every subcomponent created from this component.
     */
    private Provider<NavigationNotificationsManager> navigationNotificationsManagerProvider;
    private Provider<Places> placesProvider;
    private Provider<DownloadManager> downloadManagerProvider;
    private Provider<com.brilabex.navi.managers.network.ConnectivityManager> connectivityManagerProvider;
    private Provider<CameraDataModel> cameraDataModelProvider;
    private Provider<TagHelper> tagHelperProvider;
    private Provider<TrafficDataManager> trafficDataManagerProvider;
    private Provider<SettingsManager> settingsManagerProvider;
    private Provider<Gson> gsonProvider;
    private Provider<PersistenceManager> persistenceManagerProvider;
    private Provider<LegacyLogger> legacyLoggerProvider;
    private Provider<VoiceManager> voiceManagerProvider;

    /**
     * Inner (non-static) class, so it can reach the root component's providers. One instance
     * serves one MapActivity injection and owns the builders for the fragments and dialogs hosted
     * by that activity.
     */
    private final class MapActivitySubcomponentImpl implements ActivityBuilderModule_MapActivityInjector.MapActivitySubcomponent {
        /**
         * The fragment builder providers below are filled by initializeProviders. A fragment class
         * whose builder is not set there maps to a null provider in injectorFactories.
         */
        private Provider<MapActivityCommonModule_FavoriteUpdateNameDialogFragmentInjector.FavoriteUpdateNameDialogFragmentSubcomponent.Builder> favoriteUpdateNameDialogFragmentBuilder;

        private Provider<MapActivityCommonModule_FavoriteRouteUpdateNameDialogFragmentInjector.FavoriteRouteUpdateNameDialogFragmentSubcomponent.Builder> favoriteRouteUpdateNameDialogFragmentBuilder;

        private Provider<MapActivityCommonModule_FavoriteCreateNameDialogFragmentInjector.FavoriteCreateNameDialogFragmentSubcomponent.Builder> favoriteCreateNameDialogFragmentBuilder;

        private Provider<MapActivityCommonModule_FavoriteRouteCreateNameDialogFragmentInjector.FavoriteRouteCreateNameDialogFragmentSubcomponent.Builder> favoriteRouteCreateNameDialogFragmentBuilder;

        private Provider<MapActivityCommonModule_RestoreRouteFragmentInjector.RestoreRouteFragmentSubcomponent.Builder> restoreRouteFragmentBuilder;

        private Provider<MapActivityCommonModule_DashcamFragmentInjector.DashcamFragmentSubcomponent.Builder> dashcamFragmentBuilderProvider;

        private Provider<MapActivityCommonModule_EducationScreenFragmentInjector.EducationScreenFragmentSubcomponent.Builder> educationScreenFragmentBuilderProvider;

        private Provider<MapActivityCommonModule_EducationSetupScreenFragmentInjector.EducationSetupScreenFragmentSubcomponent.Builder> educationSetupScreenFragmentBuilderProvider;

        private Provider<MapActivityCommonModule_PermissionScreenFragmentInjector.PermissionScreenFragmentSubcomponent.Builder> permissionScreenFragmentBuilderProvider;

        private Provider<MapActivityCommonModule_RecordingScreenFragmentInjector.RecordingScreenFragmentSubcomponent.Builder> recordingScreenFragmentBuilderProvider;

        private Provider<MapActivityCommonModule_UiRecordingScreenFragmentInjector.UiRecordingScreenFragmentSubcomponent.Builder> uiRecordingScreenFragmentBuilderProvider;

        private Provider<MapActivityCommonModule_RotationInfoDialogFragmentInjector.RotationInfoDialogFragmentSubcomponent.Builder> rotationInfoDialogFragmentBuilderProvider;

        private Provider<MapActivityCommonModule_DashcamPromoDialogFragmentInjector.DashcamPromoDialogFragmentSubcomponent.Builder> dashcamPromoDialogFragmentBuilderProvider;

        private Provider<MapActivityCommonModule_DashcamVideoDurationDialogFragmentInjector.DashcamVideoDurationDialogFragmentSubcomponent.Builder> dashcamVideoDurationDialogFragmentBuilderProvider;

        private Provider<MapActivityCommonModule_FavoriteRoutesListFragmentInjector.FavoriteRoutesListFragmentSubcomponent.Builder> favoriteRoutesListFragmentBuilderProvider;

        /**
         * Entry point used by the Android injection machinery. The instance must be a MapActivity;
         * any other object fails with a ClassCastException before anything is injected.
         */
        @Override
        public void inject(Object instance) {
            injectActivity((MapActivity) instance);
        }

        /**
         * Providers are wired in the constructor, so every builder field is ready before inject or
         * fragmentInjector can run.
         */
        private MapActivitySubcomponentImpl(MapActivitySubcomponentBuilder builder) {
            // Must stay the only step before use. injectorFactories reads these fields directly
            // and does not check for null.
            initializeProviders(builder);
        }

        // Maps each activity, service, receiver and fragment class to the builder of its subcomponent.
        private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectorFactories() {
            // Capacity 57 equals the number of put calls: 15 activities, 1 service, 1 receiver and
            // 40 fragments or dialogs. Change it when adding or removing an entry so the map is
            // sized to fit. The raw (Provider) casts are needed because Java generics are
            // invariant. A Provider of a specific subcomponent Builder is not a
            // Provider<AndroidInjector.Factory<?>>, even though each Builder is used as that
            // factory. The activity, service and receiver entries point at the root component's
            // shared providers. The fragment entries point at this subcomponent's own fields, so
            // fragments resolve against the MapActivity scope. A fresh map is built on every call,
            // not cached.
            return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(57).put(MapActivity.class, (Provider) DaggerApplicationComponent.this.mapActivitySubcomponentBuilder).put(ManageMapsActivity.class, (Provider) DaggerApplicationComponent.this.manageMapsActivitySubcomponentBuilder).put(SettingsActivity.class, (Provider) DaggerApplicationComponent.this.settingsActivitySubcomponentBuilder).put(HUDActivity.class, (Provider) DaggerApplicationComponent.this.hudActivitySubcomponentBuilder).put(VoiceLanguagesActivity.class, (Provider) DaggerApplicationComponent.this.voiceLanguagesActivitySubcomponentBuilder).put(VoicesManagementActivity.class, (Provider) DaggerApplicationComponent.this.voicesManagementActivitySubcomponentBuilder).put(GiveUsFeedbackActivity.class, (Provider) DaggerApplicationComponent.this.giveUsFeedbackActivitySubcomponentBuilder).put(StoreActivity.class, (Provider) DaggerApplicationComponent.this.storeActivitySubcomponentBuilder).put(WebViewActivity.class, (Provider) DaggerApplicationComponent.this.webViewActivitySubcomponentBuilder).put(AccountActivity.class, (Provider) DaggerApplicationComponent.this.accountActivitySubcomponentBuilder).put(TravelbookActivity.class, (Provider) DaggerApplicationComponent.this.travelbookActivitySubcomponentBuilder).put(DashcamSettingsActivity.class, (Provider) DaggerApplicationComponent.this.dashcamSettingsActivitySubcomponentBuilder).put(FrwActivity.class, (Provider) DaggerApplicationComponent.this.frwActivitySubcomponentBuilder).put(SplashScreenActivity.class, (Provider) DaggerApplicationComponent.this.splashScreenActivitySubcomponentBuilder).put(NaviLinkActivity.class, (Provider) DaggerApplicationComponent.this.naviLinkActivitySubcomponentBuilder).put(BrilabexFirebaseMessagingService.class, (Provider) DaggerApplicationComponent.this.brilabexFirebaseMessagingServiceSubcomponentBuilder).put(NotificationReceiver.class, (Provider) DaggerApplicationComponent.this.notificationReceiverSubcomponentBuilder).put(DriveWithRouteFragment.class, (Provider) this.driveWithRouteFragmentSubcomponentBuilder).put(WalkWithRouteFragment.class, (Provider) this.walkWithRouteFragmentBuilder).put(BrowseMapFragment.class, (Provider) this.browseMapFragmentBuilder).put(FreeDriveFragment.class, (Provider) this.freeDriveFragmentBuilder).put(RouteSelectionFragment.class, (Provider) this.routeSelectionFragmentSubcomponentBuilder).put(RouteInfoFragment.class, (Provider) this.routeInfoFragmentSubcomponentBuilder).put(SavedRouteFragment.class, (Provider) this.savedRouteFragmentBuilder).put(SearchFragment.class, (Provider) this.searchFragmentSubcomponentBuilder).put(SearchResultFragment.class, (Provider) this.searchResultFragmentBuilder).put(CategoriesFragment.class, (Provider) this.categoriesFragmentSubcomponentBuilderProvider).put(SearchResultsListFragment.class, (Provider) this.searchResultsListFragmentBuilder).put(PlaceResultFragment.class, (Provider) this.placeResultFragmentBuilderProvider).put(PoiDataResultFragment.class, (Provider) this.poiDataResultFragmentSubcomponentBuilder).put(com.brilabex.navi.map.MapFragment.class, (Provider) this.mapFragmentBuilder).put(SosFragment.class, (Provider) this.sosFragmentBuilderProvider).put(SelectPoiDataFragment.class, (Provider) this.selectPoiDataFragmentSubcomponentBuilderProvider).put(HomeHideDialogFragment.class, (Provider) this.homeHideDialogFragmentSubcomponentBuilderProvider).put(WorkHideDialogFragment.class, (Provider) this.workHideDialogFragmentBuilder).put(FavoritesFragment.class, (Provider) this.favoritesFragmentSubcomponentBuilderProvider).put(FavoritesListFragment.class, (Provider) this.favoritesListFragmentSubcomponentBuilderProvider).put(FavoriteRoutesListFragment.class, (Provider) this.favoriteRoutesListFragmentBuilderProvider).put(FavoriteUpdateNameDialogFragment.class, (Provider) this.favoriteUpdateNameDialogFragmentBuilder).put(FavoriteRouteUpdateNameDialogFragment.class, (Provider) this.favoriteRouteUpdateNameDialogFragmentBuilder).put(FavoriteCreateNameDialogFragment.class, (Provider) this.favoriteCreateNameDialogFragmentBuilder).put(FavoriteRouteCreateNameDialogFragment.class, (Provider) this.favoriteRouteCreateNameDialogFragmentBuilder).put(RestoreRouteFragment.class, (Provider) this.restoreRouteFragmentBuilder).put(DashcamFragment.class, (Provider) this.dashcamFragmentBuilderProvider).put(EducationScreenFragment.class, (Provider) this.educationScreenFragmentBuilderProvider).put(EducationSetupScreenFragment.class, (Provider) this.educationSetupScreenFragmentBuilderProvider).put(PermissionScreenFragment.class, (Provider) this.permissionScreenFragmentBuilderProvider).put(RecordingScreenFragment.class, (Provider) this.recordingScreenFragmentBuilderProvider).put(UiRecordingScreenFragment.class, (Provider) this.uiRecordingScreenFragmentBuilderProvider).put(RotationInfoDialogFragment.class, (Provider) this.rotationInfoDialogFragmentBuilderProvider).put(DashcamPromoDialogFragment.class, (Provider) this.dashcamPromoDialogFragmentBuilderProvider).put(DashcamVideoDurationDialogFragment.class, (Provider) this.dashcamVideoDurationDialogFragmentBuilderProvider).put(DashcamVideoQualityDialogFragment.class, (Provider) this.dashcamVideoQualityDialogFragmentSubcomponentBuilderProvider).put(RealViewNavigationPromoDialogFragment.class, (Provider) this.realViewNavigationPromoDialogFragmentSubcomponentBuilderProvider).put(RealViewNavigationAdjustFragment.class, (Provider) this.realViewNavigationAdjustFragmentSubcomponentBuilderProvider).put(PermissionFancyDialogFragment.class, (Provider) this.permissionFancyDialogFragmentSubcomponentBuilderProvider).put(ContactsFragment.class, (Provider) this.contactsFragmentSubcomponentBuilderProvider).build();
        }

        /**
         * Injector that a fragment inside MapActivity uses to inject itself. Lookup is by the
         * fragment's exact class. A fragment class not listed in injectorFactories has no factory,
         * and Dagger rejects the injection with an exception instead of skipping it.
         */
        private DispatchingAndroidInjector<Fragment> fragmentInjector() {
            // The three further maps are passed empty, so only the class-keyed entries above can
            // resolve an instance. Each call wraps a newly built map, so entries added later to
            // injectorFactories take effect without other changes.
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(injectorFactories(), Collections.emptyMap(), Collections.emptyMap(), Collections.emptyMap());
        }

        /**
         * The back-pressed manager is fetched through its provider on each call, and the module
         * turns it into a client. Each call therefore yields the client the module produces at
         * that moment, not a value stored in this subcomponent.
         */
        private BackPressedClient backPressedClient() {
            return BackPressedManagerModule_ProvideBackPressedClientFactory.proxyProvideBackPressedClient(this.backPressedManagerModule, this.backPressedManager.get());
        }
    }
}
