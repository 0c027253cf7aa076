package com.brilabex.navi.dependencyinjection;

import androidx.appcompat.app.AppCompatActivity;
import com.brilabex.kit.dashcam.models.DashcamModel;
import com.brilabex.kit.data.manager.LocalDatabaseManager;
import com.brilabex.navi.favorites.PoiDataResultFragment;
import com.brilabex.navi.favorites.PoiDataResultFragment_MembersInjector;
import com.brilabex.navi.interfaces.AnalyticsLogger;
import com.brilabex.navi.managers.addons.AddonsManager;
import com.brilabex.navi.managers.backpressed.BackPressedManager;
import com.brilabex.navi.managers.backpressed.dependencyinjection.BackPressedManagerModule;
import com.brilabex.navi.managers.concurrency.ConcurrencyManager;
import com.brilabex.navi.managers.configuration.ConfigurationManager;
import com.brilabex.navi.managers.download.DownloadManager;
import com.brilabex.navi.managers.iso.CurrentCountryIsoManager;
import com.brilabex.navi.managers.location.LocationManager;
import com.brilabex.navi.managers.permissions.PermissionsManager;
import com.brilabex.navi.managers.persistence.FavoritesManager;
import com.brilabex.navi.managers.persistence.PlacesManager;
import com.brilabex.navi.managers.persistence.RecentsManager;
import com.brilabex.navi.managers.poidetail.ExtendedPoiDataManager;
import com.brilabex.navi.managers.poidetail.PoiResultManager;
import com.brilabex.navi.managers.positionchange.PositionManagerClient;
import com.brilabex.navi.managers.resources.ResourcesManager;
import com.brilabex.navi.managers.settings.SettingsManager;
import com.brilabex.navi.managers.shortcut.ShortcutManager;
import com.brilabex.navi.managers.sygictravel.BrilabexTravelManager;
import com.brilabex.navi.managers.theme.MapThemeManager;
import com.brilabex.navi.map.MapActivity;
import com.brilabex.navi.map.MapDataModel;
import com.brilabex.navi.map.dependencyinjection.MapActivityCommonModule_CategoriesFragmentInjector;
import com.brilabex.navi.map.dependencyinjection.MapActivityCommonModule_PlaceResultFragmentInjector;
import com.brilabex.navi.map.dependencyinjection.MapActivityCommonModule_PoiDataResultFragmentInjector;
import com.brilabex.navi.map.dependencyinjection.MapActivityCommonModule_RouteInfoFragmentInjector;
import com.brilabex.navi.map.dependencyinjection.MapActivityCommonModule_SearchFragmentInjector;
import com.brilabex.navi.map.dependencyinjection.MapActivityCommonModule_SearchResultFragmentInjector;
import com.brilabex.navi.map.dependencyinjection.MapActivityCommonModule_SearchResultsListFragmentInjector;
import com.brilabex.navi.navigation.NavigationManagerClient;
import com.brilabex.navi.navigation.dependencyinjection.NavigationManagerModule_ProvideCurrentStreetClientFactory;
import com.brilabex.navi.poidetail.model.ViewObjectModel;
import com.brilabex.navi.search.BaseResultFragment_MembersInjector;
import com.brilabex.navi.search.PlaceResultFragment;
import com.brilabex.navi.search.PlaceResultFragment_MembersInjector;
import com.brilabex.navi.search.SearchResultFragment;
import com.brilabex.navi.search.SearchResultFragment_MembersInjector;
import com.brilabex.navi.search.SearchResultsListFragment;
import com.brilabex.navi.search.SearchResultsListFragment_MembersInjector;
import com.brilabex.navi.search.category.CategoriesFragment;
import com.brilabex.navi.search.category.CategoriesFragment_MembersInjector;
import com.brilabex.navi.search.viewmodels.SearchDataModel;
import com.brilabex.navi.utils.CountryNameFormatter;
import com.brilabex.sdk.rx.places.RxPlaces;
import com.brilabex.sdk.search.ReverseGeocoder;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Application-wide component. The providers held in these fields are shared by every activity and
 * fragment subcomponent created inside it.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<NavigationManagerClient> navigationManagerClient;

  private Provider<PoiResultManager> poiResultManager;

  private Provider<ExtendedPoiDataManager> extendedPoiDataManager;

  private Provider<BrilabexTravelManager> brilabexTravelManager;

  private Provider<LocalDatabaseManager> localDatabaseManager;

  private Provider<ViewObjectModel> viewObjectModel;

  private Provider<FavoritesManager> favoritesManager;

  private Provider<CountryNameFormatter> countryNameFormatter;

  private Provider<RecentsManager> recentsManager;

  private Provider<PlacesManager> placesManager;

  private Provider<ResourcesManager> resourcesManager;

  private Provider<ShortcutManager> shortcutManager;

  private Provider<SearchDataModel> searchDataModel;

  private Provider<MapDataModel> mapDataModel;

  private Provider<RxPlaces> rxPlaces;

  private Provider<DownloadManager> downloadManager;

  private Provider<ReverseGeocoder> reverseGeocoder;

  private Provider<com.brilabex.navi.managers.network.ConnectivityManager> connectivityManager;

  private Provider<CurrentCountryIsoManager> currentCountryIsoManager;

  private Provider<AnalyticsLogger> analyticsLogger;

  private Provider<PositionManagerClient> positionManagerClient;

  private Provider<SettingsManager> settingsManager;

  private Provider<ConcurrencyManager> concurrencyManager;

  private Provider<DashcamModel> dashcamModel;

  /**
   * Per-activity subcomponent for MapActivity. It adds activity-bound providers such as back
   * press, permissions, location, theme, camera and configuration, while reaching back to the
   * outer component for application-wide ones.
   */
  private final class MapActivitySubcomponentImpl implements ActivityBuilderModule_MapActivityInjector.MapActivitySubcomponent {
    private BackPressedManagerModule backPressedManagerModule;

    private Provider<BackPressedManager> backPressedManagerProvider;

    private Provider<PermissionsManager> permissionsManagerProvider;

    private Provider<LocationManager> locationManagerProvider;

    private Provider<MapThemeManager> mapThemeManagerProvider;

    private Provider<com.brilabex.navi.managers.camera.CameraManager> cameraManagerProvider;

    private Provider<MapActivity> mapActivityProvider;

    private Provider<AppCompatActivity> appCompatActivityProvider;

    private Provider<ConfigurationManager> configurationManagerProvider;

    private Provider<AddonsManager> addonsManagerProvider;

    private Provider<MapActivityCommonModule_RouteInfoFragmentInjector.RouteInfoFragmentSubcomponent.Builder> routeInfoFragmentSubcomponentBuilderProvider;

    private Provider<MapActivityCommonModule_SearchFragmentInjector.SearchFragmentSubcomponent.Builder> searchFragmentSubcomponentBuilderProvider;

    private Provider<MapActivityCommonModule_PoiDataResultFragmentInjector.PoiDataResultFragmentSubcomponent.Builder> poiDataResultFragmentSubcomponentBuilderProvider;

    /**
     * Injector for one PoiDataResultFragment. It keeps no state of its own; the builder is passed
     * in only to construct it.
     */
    private final class PoiDataResultFragmentSubcomponentImpl implements MapActivityCommonModule_PoiDataResultFragmentInjector.PoiDataResultFragmentSubcomponent {
      private PoiDataResultFragmentSubcomponentImpl(PoiDataResultFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(Object instance) {
        // The cast assumes the framework only passes a PoiDataResultFragment to this subcomponent.
        // Any other type fails with a ClassCastException.
        injectPoiDataResultFragment((PoiDataResultFragment) instance);
      }

      private PoiDataResultFragment injectPoiDataResultFragment(
          PoiDataResultFragment instance) {
        // Each get() on an application-level provider is made at injection time, so every fragment
        // instance receives whatever the component's provider yields at that moment. Whether that
        // is a shared instance or a new one depends on how the provider was built, not on this
        // method.
        BaseResultFragment_MembersInjector.injectSettingsManager(instance, DaggerApplicationComponent.this.settingsManager.get());
        BaseResultFragment_MembersInjector.injectPositionManagerClient(instance, DaggerApplicationComponent.this.positionManagerClient.get());
        BaseResultFragment_MembersInjector.injectNavigationManagerClient(instance, DaggerApplicationComponent.this.navigationManagerClient.get());
        // The back-pressed client comes from the enclosing map activity subcomponent, not the
        // application component, so a fragment injected here is tied to the activity whose
        // subcomponent created this injector.
        BaseResultFragment_MembersInjector.injectBackPressedClient(instance, MapActivitySubcomponentImpl.this.getBackPressedClient());
        BaseResultFragment_MembersInjector.injectConnectivityManager(instance, DaggerApplicationComponent.this.connectivityManager.get());
        BaseResultFragment_MembersInjector.injectFavoritesManager(instance, DaggerApplicationComponent.this.favoritesManager.get());
        BaseResultFragment_MembersInjector.injectPlacesManager(instance, DaggerApplicationComponent.this.placesManager.get());
        BaseResultFragment_MembersInjector.injectPoiResultManager(instance, DaggerApplicationComponent.this.poiResultManager.get());
        BaseResultFragment_MembersInjector.injectViewObjectModel(instance, DaggerApplicationComponent.this.viewObjectModel.get());
        // The camera manager is also activity-scoped: it is read from the enclosing MapActivity
        // subcomponent's provider, unlike the application-wide managers around it.
        BaseResultFragment_MembersInjector.injectCameraManager(instance, cameraManagerProvider.get());
        BaseResultFragment_MembersInjector.injectCountryNameFormatter(instance, DaggerApplicationComponent.this.countryNameFormatter.get());
        BaseResultFragment_MembersInjector.injectRecentsManager(instance, DaggerApplicationComponent.this.recentsManager.get());
        BaseResultFragment_MembersInjector.injectExtendedPoiDataManager(instance, DaggerApplicationComponent.this.extendedPoiDataManager.get());
        BaseResultFragment_MembersInjector.injectBrilabexTravelManager(instance, DaggerApplicationComponent.this.brilabexTravelManager.get());
        BaseResultFragment_MembersInjector.injectAnalyticsLogger(instance, DaggerApplicationComponent.this.analyticsLogger.get());
        BaseResultFragment_MembersInjector.injectResourcesManager(instance, DaggerApplicationComponent.this.resourcesManager.get());
        // The base-class fields are filled first and the subclass's own field last. Keep that
        // order when adding members, so all BaseResultFragment fields are set before any
        // subclass-specific one.
        PoiDataResultFragment_MembersInjector.injectMapDataModel(instance, DaggerApplicationComponent.this.mapDataModel.get());
        return instance;
      }
    }

    /**
     * Collects the fragment to inject. seedInstance must be called before build, or build throws
     * IllegalStateException.
     */
    private final class PoiDataResultFragmentSubcomponentBuilder extends MapActivityCommonModule_PoiDataResultFragmentInjector.PoiDataResultFragmentSubcomponent.Builder {
      private PoiDataResultFragment fragment;

      @Override
      public AndroidInjector build() {
        return buildSubcomponent();
      }

      @Override
      public void seedInstance(Object instance) {
        setFragment((PoiDataResultFragment) instance);
      }

      public MapActivityCommonModule_PoiDataResultFragmentInjector.PoiDataResultFragmentSubcomponent buildSubcomponent() {
        // Building without a seeded fragment fails here rather than later, so inject() can rely on
        // seedInstance having run first with a non-null fragment.
        if (fragment == null) {
          throw new IllegalStateException(PoiDataResultFragment.class.getCanonicalName() + " must be set");
        }
        return new PoiDataResultFragmentSubcomponentImpl(this);
      }

      public void setFragment(PoiDataResultFragment instance) {
        // A null fragment is rejected at seed time, which is what keeps the null check in
        // buildSubcomponent meaningful: the field stays null only if seedInstance was never
        // called.
        this.fragment = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Injector for PlaceResultFragment. inject casts to the fragment type and delegates to
     * injectInstance.
     */
    private final class PlaceResultFragmentSubcomponentImpl implements MapActivityCommonModule_PlaceResultFragmentInjector.PlaceResultFragmentSubcomponent {
      @Override
      public void inject(Object instance) {
        injectInstance((PlaceResultFragment) instance);
      }

      private PlaceResultFragmentSubcomponentImpl(PlaceResultFragmentSubcomponentBuilder builder) {
      }

      public void injectInstance(PlaceResultFragment fragment) {
        injectPlaceResultFragment(fragment);
      }

      private PlaceResultFragment injectPlaceResultFragment(PlaceResultFragment instance) {
        BaseResultFragment_MembersInjector.injectSettingsManager(instance, DaggerApplicationComponent.this.settingsManager.get());
        BaseResultFragment_MembersInjector.injectPositionManagerClient(instance, DaggerApplicationComponent.this.positionManagerClient.get());
        BaseResultFragment_MembersInjector.injectNavigationManagerClient(instance, DaggerApplicationComponent.this.navigationManagerClient.get());
        BaseResultFragment_MembersInjector.injectBackPressedClient(instance, MapActivitySubcomponentImpl.this.getBackPressedClient());
        BaseResultFragment_MembersInjector.injectConnectivityManager(instance, DaggerApplicationComponent.this.connectivityManager.get());
        BaseResultFragment_MembersInjector.injectFavoritesManager(instance, DaggerApplicationComponent.this.favoritesManager.get());
        BaseResultFragment_MembersInjector.injectPlacesManager(instance, DaggerApplicationComponent.this.placesManager.get());
        BaseResultFragment_MembersInjector.injectPoiResultManager(instance, DaggerApplicationComponent.this.poiResultManager.get());
        BaseResultFragment_MembersInjector.injectViewObjectModel(instance, DaggerApplicationComponent.this.viewObjectModel.get());
        BaseResultFragment_MembersInjector.injectCameraManager(instance, cameraManagerProvider.get());
        BaseResultFragment_MembersInjector.injectCountryNameFormatter(instance, DaggerApplicationComponent.this.countryNameFormatter.get());
        BaseResultFragment_MembersInjector.injectRecentsManager(instance, DaggerApplicationComponent.this.recentsManager.get());
        BaseResultFragment_MembersInjector.injectExtendedPoiDataManager(instance, DaggerApplicationComponent.this.extendedPoiDataManager.get());
        BaseResultFragment_MembersInjector.injectBrilabexTravelManager(instance, DaggerApplicationComponent.this.brilabexTravelManager.get());
        BaseResultFragment_MembersInjector.injectAnalyticsLogger(instance, DaggerApplicationComponent.this.analyticsLogger.get());
        BaseResultFragment_MembersInjector.injectResourcesManager(instance, DaggerApplicationComponent.this.resourcesManager.get());
        // Place result fragments take both the search data model and the map data model on top of
        // the shared base-class set. Poi data result fragments take only the map data model.
        PlaceResultFragment_MembersInjector.injectSearchDataModel(instance, DaggerApplicationComponent.this.searchDataModel.get());
        PlaceResultFragment_MembersInjector.injectMapDataModel(instance, DaggerApplicationComponent.this.mapDataModel.get());
        return instance;
      }
    }

    /**
     * Builder for the search results list injector. It has the same seed-before-build rule as the
     * other fragment builders.
     */
    private final class SearchResultsListFragmentSubcomponentBuilder extends MapActivityCommonModule_SearchResultsListFragmentInjector.SearchResultsListFragmentSubcomponent.Builder {
      private SearchResultsListFragment fragment;

      @Override
      public AndroidInjector build() {
        return buildSubcomponent();
      }

      @Override
      public void seedInstance(Object instance) {
        setFragment((SearchResultsListFragment) instance);
      }

      public MapActivityCommonModule_SearchResultsListFragmentInjector.SearchResultsListFragmentSubcomponent buildSubcomponent() {
        if (fragment == null) {
          throw new IllegalStateException(SearchResultsListFragment.class.getCanonicalName() + " must be set");
        }
        return new SearchResultsListFragmentSubcomponentImpl(this);
      }

      public void setFragment(SearchResultsListFragment instance) {
        this.fragment = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Injector for SearchResultsListFragment. It draws mostly from application-wide providers,
     * plus camera and permissions from the activity subcomponent.
     */
    private final class SearchResultsListFragmentSubcomponentImpl implements MapActivityCommonModule_SearchResultsListFragmentInjector.SearchResultsListFragmentSubcomponent {
      @Override
      public void inject(Object instance) {
        injectInstance((SearchResultsListFragment) instance);
      }

      private SearchResultsListFragmentSubcomponentImpl(SearchResultsListFragmentSubcomponentBuilder builder) {
      }

      public void injectInstance(SearchResultsListFragment fragment) {
        injectSearchResultsListFragment(fragment);
      }

      private SearchResultsListFragment injectSearchResultsListFragment(
          SearchResultsListFragment instance) {
        // The search results list is not a BaseResultFragment, so it gets its own full set of
        // members through its own members injector rather than the shared base-class calls.
        SearchResultsListFragment_MembersInjector.injectRecentsManager(instance, DaggerApplicationComponent.this.recentsManager.get());
        SearchResultsListFragment_MembersInjector.injectPositionManagerClient(instance, DaggerApplicationComponent.this.positionManagerClient.get());
        SearchResultsListFragment_MembersInjector.injectReverseGeocoder(instance, DaggerApplicationComponent.this.reverseGeocoder.get());
        SearchResultsListFragment_MembersInjector.injectSettingsManager(instance, DaggerApplicationComponent.this.settingsManager.get());
        SearchResultsListFragment_MembersInjector.injectPlacesManager(instance, DaggerApplicationComponent.this.placesManager.get());
        SearchResultsListFragment_MembersInjector.injectCameraManager(instance, cameraManagerProvider.get());
        SearchResultsListFragment_MembersInjector.injectSearchDataModel(instance, DaggerApplicationComponent.this.searchDataModel.get());
        SearchResultsListFragment_MembersInjector.injectViewObjectModel(instance, DaggerApplicationComponent.this.viewObjectModel.get());
        SearchResultsListFragment_MembersInjector.injectPlaces(instance, DaggerApplicationComponent.this.rxPlaces.get());
        SearchResultsListFragment_MembersInjector.injectDownloadManager(instance, DaggerApplicationComponent.this.downloadManager.get());
        SearchResultsListFragment_MembersInjector.injectNavigationManagerClient(instance, DaggerApplicationComponent.this.navigationManagerClient.get());
        SearchResultsListFragment_MembersInjector.injectCountryNameFormatter(instance, DaggerApplicationComponent.this.countryNameFormatter.get());
        SearchResultsListFragment_MembersInjector.injectShortcutManager(instance, DaggerApplicationComponent.this.shortcutManager.get());
        // Permissions manager is read from the activity subcomponent's provider, so this list
        // fragment depends on the activity scope as well as the application scope.
        SearchResultsListFragment_MembersInjector.injectPermissionsManager(instance, permissionsManagerProvider.get());
        return instance;
      }
    }

    /**
     * Builder for the place result injector. A null fragment is rejected when seeded, and a
     * missing one is rejected when built.
     */
    private final class PlaceResultFragmentSubcomponentBuilder extends MapActivityCommonModule_PlaceResultFragmentInjector.PlaceResultFragmentSubcomponent.Builder {
      private PlaceResultFragment fragment;

      @Override
      public AndroidInjector build() {
        return buildSubcomponent();
      }

      @Override
      public void seedInstance(Object instance) {
        setFragment((PlaceResultFragment) instance);
      }

      public MapActivityCommonModule_PlaceResultFragmentInjector.PlaceResultFragmentSubcomponent buildSubcomponent() {
        if (fragment == null) {
          throw new IllegalStateException(PlaceResultFragment.class.getCanonicalName() + " must be set");
        }
        return new PlaceResultFragmentSubcomponentImpl(this);
      }

      public void setFragment(PlaceResultFragment instance) {
        this.fragment = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Builder for the categories injector. It follows the same seed-then-build contract.
     */
    private final class CategoriesFragmentSubcomponentBuilder extends MapActivityCommonModule_CategoriesFragmentInjector.CategoriesFragmentSubcomponent.Builder {
      private CategoriesFragment fragment;

      @Override
      public AndroidInjector build() {
        return buildSubcomponent();
      }

      @Override
      public void seedInstance(Object instance) {
        setFragment((CategoriesFragment) instance);
      }

      public MapActivityCommonModule_CategoriesFragmentInjector.CategoriesFragmentSubcomponent buildSubcomponent() {
        if (fragment == null) {
          throw new IllegalStateException(CategoriesFragment.class.getCanonicalName() + " must be set");
        }
        return new CategoriesFragmentSubcomponentImpl(this);
      }

      public void setFragment(CategoriesFragment instance) {
        this.fragment = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Injector for CategoriesFragment, which is the smallest member set in this subcomponent.
     */
    private final class CategoriesFragmentSubcomponentImpl implements MapActivityCommonModule_CategoriesFragmentInjector.CategoriesFragmentSubcomponent {
      @Override
      public void inject(Object instance) {
        injectInstance((CategoriesFragment) instance);
      }

      private CategoriesFragmentSubcomponentImpl(CategoriesFragmentSubcomponentBuilder builder) {
      }

      public void injectInstance(CategoriesFragment fragment) {
        injectCategoriesFragment(fragment);
      }

      private CategoriesFragment injectCategoriesFragment(CategoriesFragment instance) {
        // Categories need only the camera manager, the search data model and the places source.
        // Add members here only if CategoriesFragment_MembersInjector gains matching inject
        // methods.
        CategoriesFragment_MembersInjector.injectCameraManager(instance, cameraManagerProvider.get());
        CategoriesFragment_MembersInjector.injectSearchDataModel(instance, DaggerApplicationComponent.this.searchDataModel.get());
        CategoriesFragment_MembersInjector.injectPlaces(instance, DaggerApplicationComponent.this.rxPlaces.get());
        return instance;
      }
    }

    /**
     * Injector for SearchResultFragment. It shares the base result fragment members with the place
     * and poi result injectors.
     */
    private final class SearchResultFragmentSubcomponentImpl implements MapActivityCommonModule_SearchResultFragmentInjector.SearchResultFragmentSubcomponent {
      @Override
      public void inject(Object instance) {
        injectInstance((SearchResultFragment) instance);
      }

      private SearchResultFragmentSubcomponentImpl(SearchResultFragmentSubcomponentBuilder builder) {
      }

      public void injectInstance(SearchResultFragment fragment) {
        injectSearchResultFragment(fragment);
      }

      private SearchResultFragment injectSearchResultFragment(SearchResultFragment instance) {
        BaseResultFragment_MembersInjector.injectSettingsManager(instance, DaggerApplicationComponent.this.settingsManager.get());
        BaseResultFragment_MembersInjector.injectPositionManagerClient(instance, DaggerApplicationComponent.this.positionManagerClient.get());
        BaseResultFragment_MembersInjector.injectNavigationManagerClient(instance, DaggerApplicationComponent.this.navigationManagerClient.get());
        BaseResultFragment_MembersInjector.injectBackPressedClient(instance, MapActivitySubcomponentImpl.this.getBackPressedClient());
        BaseResultFragment_MembersInjector.injectConnectivityManager(instance, DaggerApplicationComponent.this.connectivityManager.get());
        BaseResultFragment_MembersInjector.injectFavoritesManager(instance, DaggerApplicationComponent.this.favoritesManager.get());
        BaseResultFragment_MembersInjector.injectPlacesManager(instance, DaggerApplicationComponent.this.placesManager.get());
        BaseResultFragment_MembersInjector.injectPoiResultManager(instance, DaggerApplicationComponent.this.poiResultManager.get());
        BaseResultFragment_MembersInjector.injectViewObjectModel(instance, DaggerApplicationComponent.this.viewObjectModel.get());
        BaseResultFragment_MembersInjector.injectCameraManager(instance, cameraManagerProvider.get());
        BaseResultFragment_MembersInjector.injectCountryNameFormatter(instance, DaggerApplicationComponent.this.countryNameFormatter.get());
        BaseResultFragment_MembersInjector.injectRecentsManager(instance, DaggerApplicationComponent.this.recentsManager.get());
        BaseResultFragment_MembersInjector.injectExtendedPoiDataManager(instance, DaggerApplicationComponent.this.extendedPoiDataManager.get());
        BaseResultFragment_MembersInjector.injectBrilabexTravelManager(instance, DaggerApplicationComponent.this.brilabexTravelManager.get());
        BaseResultFragment_MembersInjector.injectAnalyticsLogger(instance, DaggerApplicationComponent.this.analyticsLogger.get());
        BaseResultFragment_MembersInjector.injectResourcesManager(instance, DaggerApplicationComponent.this.resourcesManager.get());
        // Same base-class order as the place result injector, then the subclass fields. The two
        // methods should be kept in step when BaseResultFragment changes.
        SearchResultFragment_MembersInjector.injectSearchDataModel(instance, DaggerApplicationComponent.this.searchDataModel.get());
        SearchResultFragment_MembersInjector.injectMapDataModel(instance, DaggerApplicationComponent.this.mapDataModel.get());
        return instance;
      }
    }
  }

  private NavigationManagerModule_ProvideCurrentStreetClientFactory currentStreetClientFactory;

}
