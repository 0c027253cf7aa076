package com.brilabex.navi.dependencyinjection;

import com.google.gson.Gson;
import com.brilabex.kit.data.manager.LocalDatabaseManager;
import com.brilabex.navi.freedrive.FreeDriveFragment;
import com.brilabex.navi.interfaces.AnalyticsLogger;
import com.brilabex.navi.managers.addons.AddonsManager;
import com.brilabex.navi.managers.backpressed.BackPressedManager;
import com.brilabex.navi.managers.backpressed.dependencyinjection.BackPressedManagerModule;
import com.brilabex.navi.managers.datetime.DateTimeFormatter;
import com.brilabex.navi.managers.licensing.LicenseManager;
import com.brilabex.navi.managers.location.LocationManager;
import com.brilabex.navi.managers.permissions.PermissionsManager;
import com.brilabex.navi.managers.persistence.FavoritesManager;
import com.brilabex.navi.managers.persistence.PlacesManager;
import com.brilabex.navi.managers.persistence.RecentsManager;
import com.brilabex.navi.managers.poidetail.PoiResultManager;
import com.brilabex.navi.managers.positionchange.PositionManagerClient;
import com.brilabex.navi.managers.resources.ResourcesManager;
import com.brilabex.navi.managers.settings.SettingsManager;
import com.brilabex.navi.managers.theme.MapThemeManager;
import com.brilabex.navi.map.MapActivity;
import com.brilabex.navi.map.MapDataModel;
import com.brilabex.navi.map.dependencyinjection.MapActivityCommonModule_FreeDriveFragmentInjector;
import com.brilabex.navi.map.dependencyinjection.MapActivityCommonModule_MapFragmentInjector;
import com.brilabex.navi.map.dependencyinjection.MapActivityCommonModule_PoiDataResultFragmentInjector;
import com.brilabex.navi.map.dependencyinjection.MapActivityCommonModule_RouteInfoFragmentInjector;
import com.brilabex.navi.map.dependencyinjection.MapActivityCommonModule_RouteSelectionFragmentInjector;
import com.brilabex.navi.map.dependencyinjection.MapActivityCommonModule_SavedRouteFragmentInjector;
import com.brilabex.navi.map.dependencyinjection.MapActivityCommonModule_SearchFragmentInjector;
import com.brilabex.navi.map.dependencyinjection.MapActivityCommonModule_SearchResultFragmentInjector;
import com.brilabex.navi.navigation.NavigationManagerClient;
import com.brilabex.navi.poidetail.model.ViewObjectModel;
import com.brilabex.navi.routescreen.RouteInfoFragment;
import com.brilabex.navi.routescreen.RouteScreenFragment_MembersInjector;
import com.brilabex.navi.routescreen.RouteSelectionFragment;
import com.brilabex.navi.routescreen.RouteSelectionFragment_MembersInjector;
import com.brilabex.navi.routescreen.RouterWrapper;
import com.brilabex.navi.routescreen.SavedRouteFragment;
import com.brilabex.navi.search.SearchFragment;
import com.brilabex.navi.search.SearchFragment_MembersInjector;
import com.brilabex.navi.search.SearchResultFragment;
import com.brilabex.navi.search.viewmodels.SearchDataModel;
import com.brilabex.navi.utils.AutoCloseCountDownTimer;
import com.brilabex.navi.utils.AutoCloseCountDownTimer_Factory;
import com.brilabex.sdk.position.PositionManager;

import dagger.android.AndroidInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires the application-wide providers and the map activity graph. Each nested builder or impl
 * pair serves exactly one fragment type.
 */
@SuppressWarnings("unchecked")
public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<PoiResultManager> poiResultManagerProvider;

  private Provider<LocalDatabaseManager> localDatabaseManagerProvider;

  private Provider<PlacesManager> placesManagerProvider;

  private Provider<FavoritesManager> favoritesManagerProvider;

  private Provider<RecentsManager> recentsManagerProvider;

  private Provider<ViewObjectModel> viewObjectModelProvider;

  private Provider<ResourcesManager> resourcesManagerProvider;

  private Provider<DateTimeFormatter> dateTimeFormatterProvider;

  private Provider<SearchDataModel> searchDataModelProvider;

  private Provider<MapDataModel> mapDataModelProvider;

  private Provider<PositionManager> providePositionManagerProvider;

  private Provider<PositionManagerClient> providePositionManagerClientProvider;

  private Provider<NavigationManagerClient> navigationManagerClientProvider;

  private Provider<LicenseManager> licenseManagerProvider;

  private Provider<AnalyticsLogger> analyticsLoggerProvider;

  private Provider<SettingsManager> settingsManagerProvider;

  private Provider<Gson> gsonProvider;

  /**
   * Activity-level graph for the map activity. The inner fragment injectors use these providers
   * together with the application providers of the enclosing component, so they can only be built
   * from within an activity subcomponent.
   */
  private final class MapActivitySubcomponentImpl implements ActivityBuilderModule_MapActivityInjector.MapActivitySubcomponent {
    private Provider<BackPressedManager> backPressedManagerProvider;

    private BackPressedManagerModule backPressedManagerModule;

    private Provider<com.brilabex.navi.managers.camera.CameraManager> provideCameraManagerProvider;

    private Provider<PermissionsManager> providePermissionManagerProvider;

    private Provider<LocationManager> provideLocationManagerProvider;

    private Provider<MapThemeManager> provideMapThemeManagerProvider;

    private Provider<AddonsManager> provideAddonsManagerProvider;

    private Provider<MapActivity> mapActivityProvider;

    private Provider<MapActivityCommonModule_RouteSelectionFragmentInjector.RouteSelectionFragmentSubcomponent.Builder> routeSelectionFragmentSubcomponentBuilderProvider;

    private Provider<MapActivityCommonModule_PoiDataResultFragmentInjector.PoiDataResultFragmentSubcomponent.Builder> poiDataResultFragmentSubcomponentBuilderProvider;

    private Provider<MapActivityCommonModule_MapFragmentInjector.MapFragmentSubcomponent.Builder> mapFragmentSubcomponentBuilderProvider;

    /**
     * Injects FreeDriveFragment, casting the incoming object exactly as the other impls do.
     */
    private final class FreeDriveFragmentSubcomponentImpl implements MapActivityCommonModule_FreeDriveFragmentInjector.FreeDriveFragmentSubcomponent {
      @Override
      public void inject(Object arg0) {
        injectFreeDriveFragment((FreeDriveFragment) arg0);
      }

      private FreeDriveFragmentSubcomponentImpl(FreeDriveFragmentSubcomponentBuilder builder) {}

      /**
       * Builds a new timer each time it is called. It takes a user interaction client newly
       * created by the outer component and the current position client from its provider.
       */
      private AutoCloseCountDownTimer createAutoCloseCountDownTimer() {
        return AutoCloseCountDownTimer_Factory.newAutoCloseCountDownTimer(DaggerApplicationComponent.this.createUserInteractionClient(), DaggerApplicationComponent.this.providePositionManagerClientProvider.get());
      }

      @SuppressWarnings("unchecked")
      public void injectFreeDriveFragment(FreeDriveFragment fragment) {
        injectMembers(fragment);
      }
    }

    /**
     * Collects the RouteSelectionFragment instance before its subcomponent is created.
     * seedInstance and then build are expected to be called in that order.
     */
    private final class RouteSelectionFragmentSubcomponentBuilder extends MapActivityCommonModule_RouteSelectionFragmentInjector.RouteSelectionFragmentSubcomponent.Builder {
      private RouteSelectionFragment fragment;

      @Override
      public AndroidInjector build() {
        return createSubcomponent();
      }

      @Override
      public void seedInstance(Object instance) {
        setRouteSelectionFragment((RouteSelectionFragment) instance);
      }

      /**
       * Refuses to build until a fragment has been seeded. The impl ignores the builder after this
       * point, so the seeded fragment serves only as this guard.
       */
      public MapActivityCommonModule_RouteSelectionFragmentInjector.RouteSelectionFragmentSubcomponent createSubcomponent() {
        if (fragment == null) {
          throw new IllegalStateException(RouteSelectionFragment.class.getCanonicalName() + " must be set");
        }
        return new RouteSelectionFragmentSubcomponentImpl(this);
      }

      public void setRouteSelectionFragment(RouteSelectionFragment fragment) {
        // checkNotNull throws on null. The builder therefore never holds a null fragment once the
        // setter has been called, and an unset fragment can only come from skipping the seed.
        this.fragment = Preconditions.checkNotNull(fragment);
      }
    }

    private final class RouteSelectionFragmentSubcomponentImpl implements MapActivityCommonModule_RouteSelectionFragmentInjector.RouteSelectionFragmentSubcomponent {
      /**
       * The incoming object is cast without a check. Passing a different fragment type here throws
       * ClassCastException before any member is injected.
       */
      @Override
      public void inject(Object arg0) {
        injectRouteSelectionFragment((RouteSelectionFragment) arg0);
      }

      /**
       * The builder argument is accepted but not stored. The impl draws everything from the
       * enclosing activity and application providers.
       */
      private RouteSelectionFragmentSubcomponentImpl(RouteSelectionFragmentSubcomponentBuilder builder) {}

      /**
       * Same recipe as for the other route screens. Every call returns a separate timer instance.
       */
      private AutoCloseCountDownTimer createAutoCloseCountDownTimer() {
        return AutoCloseCountDownTimer_Factory.newAutoCloseCountDownTimer(DaggerApplicationComponent.this.createUserInteractionClient(), DaggerApplicationComponent.this.providePositionManagerClientProvider.get());
      }

      @SuppressWarnings("unchecked")
      public void injectRouteSelectionFragment(RouteSelectionFragment fragment) {
        injectMembers(fragment);
      }

      /**
       * Every provider get() runs at injection time. Whether a value is shared or new depends on
       * how the provider was set up, except for the router and the timer, which are always new.
       */
      private RouteSelectionFragment injectMembers(RouteSelectionFragment instance) {
        RouteScreenFragment_MembersInjector.injectSettingsManager(instance, DaggerApplicationComponent.this.settingsManagerProvider.get());
        RouteScreenFragment_MembersInjector.injectNavigationManagerClient(instance, DaggerApplicationComponent.this.navigationManagerClientProvider.get());
        // The location and permission managers are wrapped lazily, so they are only created when
        // the fragment first calls get(). After that, the same instance is returned for that
        // fragment. Switching to a plain get() would create them during injection, even for
        // screens that never use them.
        RouteScreenFragment_MembersInjector.injectLocationManager(instance, DoubleCheck.lazy(provideLocationManagerProvider));
        RouteScreenFragment_MembersInjector.injectPermissionManager(instance, DoubleCheck.lazy(providePermissionManagerProvider));
        // The application-level position client is also handed over lazily, unlike the timer
        // below, which resolves it right away through get().
        RouteScreenFragment_MembersInjector.injectPositionManagerClient(instance, DoubleCheck.lazy(DaggerApplicationComponent.this.providePositionManagerClientProvider));
        RouteScreenFragment_MembersInjector.injectBackPressedManager(instance, backPressedManagerProvider.get());
        RouteScreenFragment_MembersInjector.injectCameraManager(instance, provideCameraManagerProvider.get());
        RouteScreenFragment_MembersInjector.injectMapThemeManager(instance, provideMapThemeManagerProvider.get());
        RouteScreenFragment_MembersInjector.injectLicenseManager(instance, DaggerApplicationComponent.this.licenseManagerProvider.get());
        RouteScreenFragment_MembersInjector.injectViewObjectModel(instance, DaggerApplicationComponent.this.viewObjectModelProvider.get());
        // A new RouterWrapper is built on every injection, so no two route screens share a router.
        // Any state kept in it is lost when the fragment is injected again.
        RouteScreenFragment_MembersInjector.injectRouter(instance, new RouterWrapper());
        RouteScreenFragment_MembersInjector.injectAnalyticsLogger(instance, DaggerApplicationComponent.this.analyticsLoggerProvider.get());
        RouteScreenFragment_MembersInjector.injectResourcesManager(instance, DaggerApplicationComponent.this.resourcesManagerProvider.get());
        RouteScreenFragment_MembersInjector.injectFavoritesManager(instance, DaggerApplicationComponent.this.favoritesManagerProvider.get());
        RouteScreenFragment_MembersInjector.injectDateTimeFormatter(instance, DaggerApplicationComponent.this.dateTimeFormatterProvider.get());
        RouteScreenFragment_MembersInjector.injectMapDataModel(instance, DaggerApplicationComponent.this.mapDataModelProvider.get());
        // Each injection receives a fresh timer rather than a shared one, so timers from different
        // screens never interfere.
        RouteScreenFragment_MembersInjector.injectAutoCloseCountDownTimer(instance, createAutoCloseCountDownTimer());
        RouteScreenFragment_MembersInjector.injectGson(instance, DaggerApplicationComponent.this.gsonProvider.get());
        // The members common to route screens are injected first, then the one field that only
        // RouteSelectionFragment declares. RouteInfoFragment and SavedRouteFragment stop after the
        // common set.
        RouteSelectionFragment_MembersInjector.injectPoiResultManager(instance, DaggerApplicationComponent.this.poiResultManagerProvider.get());
        return instance;
      }
    }

    /**
     * Collects the RouteInfoFragment instance before its subcomponent is created. seedInstance and
     * then build are expected to be called in that order.
     */
    private final class RouteInfoFragmentSubcomponentBuilder extends MapActivityCommonModule_RouteInfoFragmentInjector.RouteInfoFragmentSubcomponent.Builder {
      private RouteInfoFragment fragment;

      @Override
      public AndroidInjector build() {
        return createSubcomponent();
      }

      @Override
      public void seedInstance(Object instance) {
        setRouteInfoFragment((RouteInfoFragment) instance);
      }

      /**
       * Same guard as the other fragment builders. build() without a prior seedInstance throws
       * IllegalStateException naming the fragment class.
       */
      public MapActivityCommonModule_RouteInfoFragmentInjector.RouteInfoFragmentSubcomponent createSubcomponent() {
        if (fragment == null) {
          throw new IllegalStateException(RouteInfoFragment.class.getCanonicalName() + " must be set");
        }
        return new RouteInfoFragmentSubcomponentImpl(this);
      }

      public void setRouteInfoFragment(RouteInfoFragment fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
      }
    }

    private final class RouteInfoFragmentSubcomponentImpl implements MapActivityCommonModule_RouteInfoFragmentInjector.RouteInfoFragmentSubcomponent {
      @Override
      public void inject(Object arg0) {
        injectRouteInfoFragment((RouteInfoFragment) arg0);
      }

      private RouteInfoFragmentSubcomponentImpl(RouteInfoFragmentSubcomponentBuilder builder) {}

      /**
       * Same recipe as for the other route screens. Every call returns a separate timer instance.
       */
      private AutoCloseCountDownTimer createAutoCloseCountDownTimer() {
        return AutoCloseCountDownTimer_Factory.newAutoCloseCountDownTimer(DaggerApplicationComponent.this.createUserInteractionClient(), DaggerApplicationComponent.this.providePositionManagerClientProvider.get());
      }

      @SuppressWarnings("unchecked")
      public void injectRouteInfoFragment(RouteInfoFragment fragment) {
        injectMembers(fragment);
      }

      /**
       * Identical to the route selection set, minus the poi result manager that only
       * RouteSelectionFragment receives.
       */
      private RouteInfoFragment injectMembers(RouteInfoFragment instance) {
        RouteScreenFragment_MembersInjector.injectSettingsManager(instance, DaggerApplicationComponent.this.settingsManagerProvider.get());
        RouteScreenFragment_MembersInjector.injectNavigationManagerClient(instance, DaggerApplicationComponent.this.navigationManagerClientProvider.get());
        RouteScreenFragment_MembersInjector.injectLocationManager(instance, DoubleCheck.lazy(provideLocationManagerProvider));
        RouteScreenFragment_MembersInjector.injectPermissionManager(instance, DoubleCheck.lazy(providePermissionManagerProvider));
        RouteScreenFragment_MembersInjector.injectPositionManagerClient(instance, DoubleCheck.lazy(DaggerApplicationComponent.this.providePositionManagerClientProvider));
        RouteScreenFragment_MembersInjector.injectBackPressedManager(instance, backPressedManagerProvider.get());
        RouteScreenFragment_MembersInjector.injectCameraManager(instance, provideCameraManagerProvider.get());
        RouteScreenFragment_MembersInjector.injectMapThemeManager(instance, provideMapThemeManagerProvider.get());
        RouteScreenFragment_MembersInjector.injectLicenseManager(instance, DaggerApplicationComponent.this.licenseManagerProvider.get());
        RouteScreenFragment_MembersInjector.injectViewObjectModel(instance, DaggerApplicationComponent.this.viewObjectModelProvider.get());
        RouteScreenFragment_MembersInjector.injectRouter(instance, new RouterWrapper());
        RouteScreenFragment_MembersInjector.injectAnalyticsLogger(instance, DaggerApplicationComponent.this.analyticsLoggerProvider.get());
        RouteScreenFragment_MembersInjector.injectResourcesManager(instance, DaggerApplicationComponent.this.resourcesManagerProvider.get());
        RouteScreenFragment_MembersInjector.injectFavoritesManager(instance, DaggerApplicationComponent.this.favoritesManagerProvider.get());
        RouteScreenFragment_MembersInjector.injectDateTimeFormatter(instance, DaggerApplicationComponent.this.dateTimeFormatterProvider.get());
        RouteScreenFragment_MembersInjector.injectMapDataModel(instance, DaggerApplicationComponent.this.mapDataModelProvider.get());
        RouteScreenFragment_MembersInjector.injectAutoCloseCountDownTimer(instance, createAutoCloseCountDownTimer());
        RouteScreenFragment_MembersInjector.injectGson(instance, DaggerApplicationComponent.this.gsonProvider.get());
        return instance;
      }
    }

    /**
     * Collects the SavedRouteFragment instance before its subcomponent is created. seedInstance
     * and then build are expected to be called in that order.
     */
    private final class SavedRouteFragmentSubcomponentBuilder extends MapActivityCommonModule_SavedRouteFragmentInjector.SavedRouteFragmentSubcomponent.Builder {
      private SavedRouteFragment fragment;

      @Override
      public AndroidInjector build() {
        return createSubcomponent();
      }

      @Override
      public void seedInstance(Object instance) {
        setSavedRouteFragment((SavedRouteFragment) instance);
      }

      /**
       * Same guard as the other fragment builders. build() without a prior seedInstance throws
       * IllegalStateException naming the fragment class.
       */
      public MapActivityCommonModule_SavedRouteFragmentInjector.SavedRouteFragmentSubcomponent createSubcomponent() {
        if (fragment == null) {
          throw new IllegalStateException(SavedRouteFragment.class.getCanonicalName() + " must be set");
        }
        return new SavedRouteFragmentSubcomponentImpl(this);
      }

      public void setSavedRouteFragment(SavedRouteFragment fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
      }
    }

    private final class SavedRouteFragmentSubcomponentImpl implements MapActivityCommonModule_SavedRouteFragmentInjector.SavedRouteFragmentSubcomponent {
      @Override
      public void inject(Object arg0) {
        injectSavedRouteFragment((SavedRouteFragment) arg0);
      }

      private SavedRouteFragmentSubcomponentImpl(SavedRouteFragmentSubcomponentBuilder builder) {}

      /**
       * Same recipe as for the other route screens. Every call returns a separate timer instance.
       */
      private AutoCloseCountDownTimer createAutoCloseCountDownTimer() {
        return AutoCloseCountDownTimer_Factory.newAutoCloseCountDownTimer(DaggerApplicationComponent.this.createUserInteractionClient(), DaggerApplicationComponent.this.providePositionManagerClientProvider.get());
      }

      @SuppressWarnings("unchecked")
      public void injectSavedRouteFragment(SavedRouteFragment fragment) {
        injectMembers(fragment);
      }

      /**
       * Identical common set of route screen members. No fragment-specific fields follow.
       */
      private SavedRouteFragment injectMembers(SavedRouteFragment instance) {
        RouteScreenFragment_MembersInjector.injectSettingsManager(instance, DaggerApplicationComponent.this.settingsManagerProvider.get());
        RouteScreenFragment_MembersInjector.injectNavigationManagerClient(instance, DaggerApplicationComponent.this.navigationManagerClientProvider.get());
        RouteScreenFragment_MembersInjector.injectLocationManager(instance, DoubleCheck.lazy(provideLocationManagerProvider));
        RouteScreenFragment_MembersInjector.injectPermissionManager(instance, DoubleCheck.lazy(providePermissionManagerProvider));
        RouteScreenFragment_MembersInjector.injectPositionManagerClient(instance, DoubleCheck.lazy(DaggerApplicationComponent.this.providePositionManagerClientProvider));
        RouteScreenFragment_MembersInjector.injectBackPressedManager(instance, backPressedManagerProvider.get());
        RouteScreenFragment_MembersInjector.injectCameraManager(instance, provideCameraManagerProvider.get());
        RouteScreenFragment_MembersInjector.injectMapThemeManager(instance, provideMapThemeManagerProvider.get());
        RouteScreenFragment_MembersInjector.injectLicenseManager(instance, DaggerApplicationComponent.this.licenseManagerProvider.get());
        RouteScreenFragment_MembersInjector.injectViewObjectModel(instance, DaggerApplicationComponent.this.viewObjectModelProvider.get());
        RouteScreenFragment_MembersInjector.injectRouter(instance, new RouterWrapper());
        RouteScreenFragment_MembersInjector.injectAnalyticsLogger(instance, DaggerApplicationComponent.this.analyticsLoggerProvider.get());
        RouteScreenFragment_MembersInjector.injectResourcesManager(instance, DaggerApplicationComponent.this.resourcesManagerProvider.get());
        RouteScreenFragment_MembersInjector.injectFavoritesManager(instance, DaggerApplicationComponent.this.favoritesManagerProvider.get());
        RouteScreenFragment_MembersInjector.injectDateTimeFormatter(instance, DaggerApplicationComponent.this.dateTimeFormatterProvider.get());
        RouteScreenFragment_MembersInjector.injectMapDataModel(instance, DaggerApplicationComponent.this.mapDataModelProvider.get());
        RouteScreenFragment_MembersInjector.injectAutoCloseCountDownTimer(instance, createAutoCloseCountDownTimer());
        RouteScreenFragment_MembersInjector.injectGson(instance, DaggerApplicationComponent.this.gsonProvider.get());
        return instance;
      }
    }

    /**
     * Collects the SearchFragment instance before its subcomponent is created. seedInstance and
     * then build are expected to be called in that order.
     */
    private final class SearchFragmentSubcomponentBuilder extends MapActivityCommonModule_SearchFragmentInjector.SearchFragmentSubcomponent.Builder {
      private SearchFragment fragment;

      @Override
      public AndroidInjector build() {
        return createSubcomponent();
      }

      @Override
      public void seedInstance(Object instance) {
        setSearchFragment((SearchFragment) instance);
      }

      /**
       * Same guard as the other fragment builders. build() without a prior seedInstance throws
       * IllegalStateException naming the fragment class.
       */
      public MapActivityCommonModule_SearchFragmentInjector.SearchFragmentSubcomponent createSubcomponent() {
        if (fragment == null) {
          throw new IllegalStateException(SearchFragment.class.getCanonicalName() + " must be set");
        }
        return new SearchFragmentSubcomponentImpl(this);
      }

      public void setSearchFragment(SearchFragment fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
      }
    }

    private final class SearchFragmentSubcomponentImpl implements MapActivityCommonModule_SearchFragmentInjector.SearchFragmentSubcomponent {
      @Override
      public void inject(Object arg0) {
        injectSearchFragment((SearchFragment) arg0);
      }

      private SearchFragmentSubcomponentImpl(SearchFragmentSubcomponentBuilder builder) {}

      @SuppressWarnings("unchecked")
      public void injectSearchFragment(SearchFragment fragment) {
        injectMembers(fragment);
      }

      /**
       * Search gets only two members. The back-pressed client comes from the owning activity
       * subcomponent, so it is tied to that activity rather than to the application.
       */
      private SearchFragment injectMembers(SearchFragment instance) {
        SearchFragment_MembersInjector.injectBackPressedClient(instance, MapActivitySubcomponentImpl.this.backPressedClient());
        SearchFragment_MembersInjector.injectSearchDataModel(instance, DaggerApplicationComponent.this.searchDataModelProvider.get());
        return instance;
      }
    }

    /**
     * Collects the SearchResultFragment instance before its subcomponent is created. seedInstance
     * and then build are expected to be called in that order.
     */
    private final class SearchResultFragmentSubcomponentBuilder extends MapActivityCommonModule_SearchResultFragmentInjector.SearchResultFragmentSubcomponent.Builder {
      private SearchResultFragment fragment;

      @Override
      public AndroidInjector build() {
        return createSubcomponent();
      }

      @Override
      public void seedInstance(Object instance) {
        setSearchResultFragment((SearchResultFragment) instance);
      }

      /**
       * Same guard as the other fragment builders. build() without a prior seedInstance throws
       * IllegalStateException naming the fragment class.
       */
      public MapActivityCommonModule_SearchResultFragmentInjector.SearchResultFragmentSubcomponent createSubcomponent() {
        if (fragment == null) {
          throw new IllegalStateException(SearchResultFragment.class.getCanonicalName() + " must be set");
        }
        return new SearchResultFragmentSubcomponentImpl(this);
      }

      public void setSearchResultFragment(SearchResultFragment fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
      }
    }
  }
}
