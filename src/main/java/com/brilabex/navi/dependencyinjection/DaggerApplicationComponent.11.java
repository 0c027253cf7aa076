package com.brilabex.navi.dependencyinjection;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.brilabex.kit.dashcam.DashcamSettingsActivity;
import com.brilabex.kit.dashcam.DashcamSettingsFragment;
import com.brilabex.kit.signin.AccountActivity;
import com.brilabex.navi.BaseActivity_MembersInjector;
import com.brilabex.navi.SplashScreenActivity;
import com.brilabex.navi.BrilabexCommonActivity_MembersInjector;
import com.brilabex.navi.fcd.TrafficDataManager;
import com.brilabex.navi.feature.FeatureSwitchesHelper;
import com.brilabex.navi.feature.FeatureSwitchesManager;
import com.brilabex.navi.feature.dependencyinjection.FeatureSwitchesActivityModule;
import com.brilabex.navi.feature.dependencyinjection.FeatureSwitchesActivityModule_ProvideFeatureSwitchesManagerFactory;
import com.brilabex.navi.frw.FrwActivity;
import com.brilabex.navi.hud.HUDActivity;
import com.brilabex.navi.interfaces.AnalyticsLogger;
import com.brilabex.navi.managemaps.ManageMapsActivity;
import com.brilabex.navi.managers.backpressed.BackPressedManager;
import com.brilabex.navi.managers.backpressed.dependencyinjection.BackPressedManagerModule;
import com.brilabex.navi.managers.backpressed.dependencyinjection.BackPressedManagerModule_ProvideBackPressedManagerFactory;
import com.brilabex.navi.managers.configuration.ConfigurationManager;
import com.brilabex.navi.managers.configuration.dependencyinjection.ConfigurationManagerModule;
import com.brilabex.navi.managers.configuration.dependencyinjection.ConfigurationManagerModule_ProvideConfigurationManagerFactory;
import com.brilabex.navi.managers.download.DownloadManager;
import com.brilabex.navi.managers.drawer.DrawerModel;
import com.brilabex.navi.managers.info.InfoManager;
import com.brilabex.navi.managers.info.dependencyinjection.InfoManagerModule_ProvideInfoManager$app_borReleaseFactory;
import com.brilabex.navi.managers.location.GpsChecker;
import com.brilabex.navi.managers.location.LocationManager;
import com.brilabex.navi.managers.location.dependencyinjection.LocationManagerModule;
import com.brilabex.navi.managers.location.dependencyinjection.LocationManagerModule_ProvideLocationManagerFactory;
import com.brilabex.navi.managers.permissions.PermissionsCheckerImpl;
import com.brilabex.navi.managers.permissions.PermissionsManager;
import com.brilabex.navi.managers.permissions.dependencyinjection.PermissionsManagerModule;
import com.brilabex.navi.managers.permissions.dependencyinjection.PermissionsManagerModule_ProvidePermissionsManagerFactory;
import com.brilabex.navi.managers.settings.SettingsManager;
import com.brilabex.navi.managers.theme.ThemeManager;
import com.brilabex.navi.managers.theme.dependencyinjection.ThemeManagersModule_ProvideThemeManagerFactory;
import com.brilabex.navi.managers.turnoff.TurnOffManager;
import com.brilabex.navi.managers.voice.VoiceManager;
import com.brilabex.navi.map.MapActivity;
import com.brilabex.navi.navilink.NaviLinkActivity;
import com.brilabex.navi.notifications.NotificationReceiver;
import com.brilabex.navi.notifications.BrilabexFirebaseMessagingService;
import com.brilabex.navi.notifications.dependencyinjection.NotificationReceiverModule_ContributeNotificationReceiver;
import com.brilabex.navi.notifications.dependencyinjection.BrilabexFirebaseMessagingServiceModule_ContributeMessagingService;
import com.brilabex.navi.settings.AppInfoSettingsFragment;
import com.brilabex.navi.settings.AppInfoSettingsFragment_MembersInjector;
import com.brilabex.navi.settings.LanguageAndVoiceSettingsFragment;
import com.brilabex.navi.settings.RootSettingsFragment;
import com.brilabex.navi.settings.RouteAndNavigationSettingsFragment;
import com.brilabex.navi.settings.SettingsActivity;
import com.brilabex.navi.settings.SettingsActivity_MembersInjector;
import com.brilabex.navi.settings.about.AboutFragment;
import com.brilabex.navi.settings.debug.FeatureSwitchesFragment;
import com.brilabex.navi.settings.debug.GooglePlayPurchasesFragment;
import com.brilabex.navi.settings.dependencyinjection.SettingsActivityModule_AboutFragmentFragmentInjector;
import com.brilabex.navi.settings.dependencyinjection.SettingsActivityModule_AppInfoSettingsFragmentInjector;
import com.brilabex.navi.settings.dependencyinjection.SettingsActivityModule_DashcamSettingsFragmentInjector;
import com.brilabex.navi.settings.dependencyinjection.SettingsActivityModule_FeatureSwitchesFragmentInjector;
import com.brilabex.navi.settings.dependencyinjection.SettingsActivityModule_FuelTypeSettingsFragmentInjector;
import com.brilabex.navi.settings.dependencyinjection.SettingsActivityModule_GooglePlayPurchasesFragmentInjector;
import com.brilabex.navi.settings.dependencyinjection.SettingsActivityModule_NotificationsAndSoundsSettingsFragmentInjector;
import com.brilabex.navi.settings.dependencyinjection.SettingsActivityModule_RootSettingsFragmentInjector;
import com.brilabex.navi.settings.dependencyinjection.SettingsActivityModule_RouteAndNavigationSettingsFragmentInjector;
import com.brilabex.navi.settings.feedback.GiveUsFeedbackActivity;
import com.brilabex.navi.settings.fueltype.FuelTypeSettingsFragment;
import com.brilabex.navi.settings.voice.activity.VoiceLanguagesActivity;
import com.brilabex.navi.settings.voice.activity.VoicesManagementActivity;
import com.brilabex.navi.store.StoreActivity;
import com.brilabex.navi.travelbook.TravelbookActivity;
import com.brilabex.navi.webview.WebViewActivity;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<ActivityBuilderModule_MapActivityInjector.MapActivitySubcomponent.Builder>
      mapActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilderModule_ManageMapsActivityInjector.ManageMapsActivitySubcomponent.Builder>
      manageMapsActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilderModule_SettingsActivityInjector.SettingsActivitySubcomponent.Builder>
      settingsActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilderModule_HUDActivityInjector.HUDActivitySubcomponent.Builder>
      hUDActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilderModule_VoiceLanguageActivityInjector.VoiceLanguagesActivitySubcomponent.Builder>
      voiceLanguagesActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilderModule_VoiceManagementActivityInjector.VoicesManagementActivitySubcomponent.Builder>
      voicesManagementActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilderModule_GiveUsFeedbackActivityInjector.GiveUsFeedbackActivitySubcomponent.Builder>
      giveUsFeedbackActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilderModule_StoreActivityInjector.StoreActivitySubcomponent.Builder>
      storeActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilderModule_WebViewActivityInjector.WebViewActivitySubcomponent.Builder>
      webViewActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilderModule_AccountActivityInjector.AccountActivitySubcomponent.Builder>
      accountActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilderModule_TravelbookActivityInjector.TravelbookActivitySubcomponent.Builder>
      travelbookActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilderModule_DashcamSettinsActivityInjector.DashcamSettingsActivitySubcomponent.Builder>
      dashcamSettingsActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilderModule_FrwActivityActivityInjector.FrwActivitySubcomponent.Builder>
      frwActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilderModule_SplashScreenActivityInjector.SplashScreenActivitySubcomponent.Builder>
      splashScreenActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilderModule_NaviLinkActivityInjector.NaviLinkActivitySubcomponent.Builder>
      naviLinkActivitySubcomponentBuilderProvider;

  private Provider<BrilabexFirebaseMessagingServiceModule_ContributeMessagingService.BrilabexFirebaseMessagingServiceSubcomponent.Builder>
      brilabexFirebaseMessagingServiceSubcomponentBuilderProvider;

  private Provider<NotificationReceiverModule_ContributeNotificationReceiver.NotificationReceiverSubcomponent.Builder>
      notificationReceiverSubcomponentBuilderProvider;

  private Provider<DrawerModel> drawerModelProvider;

  private Provider<TurnOffManager> turnOffManagerProvider;

  private Provider<PermissionsCheckerImpl> permissionsCheckerProvider;

  private Provider<GpsChecker> gpsCheckerProvider;

  private Provider<AnalyticsLogger> analyticsLoggerProvider;

  private Provider<DownloadManager> downloadManagerProvider;

  private Provider<com.brilabex.navi.managers.network.ConnectivityManager> connectivityManagerProvider;

  private Provider<TrafficDataManager> trafficDataManagerProvider;

  private Provider<SettingsManager> settingsManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<FeatureSwitchesHelper> featureSwitchesHelperProvider;

  private Provider<VoiceManager> voiceManagerProvider;

  /**
   * Builder for the HUD activity subcomponent; modules left unset get default instances, but the
   * activity itself is required.
   */
  private final class HUDActivitySubcomponentBuilder
      extends ActivityBuilderModule_HUDActivityInjector.HUDActivitySubcomponent.Builder {
    private FeatureSwitchesActivityModule featureSwitchesActivityModule;

    private ConfigurationManagerModule configurationManagerModule;

    private BackPressedManagerModule backPressedManagerModule;

    private PermissionsManagerModule permissionsManagerModule;

    private LocationManagerModule locationManagerModule;

    private HUDActivity hUDActivity;

    @Override
    public ActivityBuilderModule_HUDActivityInjector.HUDActivitySubcomponent build() {
      if (featureSwitchesActivityModule == null) {
        this.featureSwitchesActivityModule = new FeatureSwitchesActivityModule();
      }
      if (configurationManagerModule == null) {
        this.configurationManagerModule = new ConfigurationManagerModule();
      }
      if (backPressedManagerModule == null) {
        this.backPressedManagerModule = new BackPressedManagerModule();
      }
      if (permissionsManagerModule == null) {
        this.permissionsManagerModule = new PermissionsManagerModule();
      }
      if (locationManagerModule == null) {
        this.locationManagerModule = new LocationManagerModule();
      }
      // Fails fast when seedInstance was never called, since the subcomponent cannot be built
      // without its activity.
      if (hUDActivity == null) {
        throw new IllegalStateException(HUDActivity.class.getCanonicalName() + " must be set");
      }
      return new HUDActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(HUDActivity instance) {
      this.hUDActivity = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Subcomponent for a single SettingsActivity; it owns the activity-scoped managers and the
   * builders for every settings fragment it can host.
   */
  private final class SettingsActivitySubcomponentImpl
      implements ActivityBuilderModule_SettingsActivityInjector.SettingsActivitySubcomponent {
    private Provider<SettingsActivity> settingsActivityProvider;

    private Provider<AppCompatActivity> appCompatActivityProvider;

    private Provider<FeatureSwitchesManager> provideFeatureSwitchesManagerProvider;

    private Provider<SettingsActivityModule_RouteAndNavigationSettingsFragmentInjector.RouteAndNavigationSettingsFragmentSubcomponent.Builder>
        routeAndNavigationSettingsFragmentSubcomponentBuilderProvider;

    private Provider<SettingsActivityModule_NotificationsAndSoundsSettingsFragmentInjector.LanguageAndVoiceSettingsFragmentSubcomponent.Builder>
        languageAndVoiceSettingsFragmentSubcomponentBuilderProvider;

    private Provider<SettingsActivityModule_RootSettingsFragmentInjector.RootSettingsFragmentSubcomponent.Builder>
        rootSettingsFragmentSubcomponentBuilderProvider;

    private Provider<SettingsActivityModule_AboutFragmentFragmentInjector.AboutFragmentSubcomponent.Builder>
        aboutFragmentSubcomponentBuilderProvider;

    private Provider<SettingsActivityModule_FuelTypeSettingsFragmentInjector.FuelTypeSettingsFragmentSubcomponent.Builder>
        fuelTypeSettingsFragmentSubcomponentBuilderProvider;

    private Provider<SettingsActivityModule_DashcamSettingsFragmentInjector.DashcamSettingsFragmentSubcomponent.Builder>
        dashcamSettingsFragmentSubcomponentBuilderProvider;

    private Provider<SettingsActivityModule_GooglePlayPurchasesFragmentInjector.GooglePlayPurchasesFragmentSubcomponent.Builder>
        googlePlayPurchasesFragmentSubcomponentBuilderProvider;

    private Provider<SettingsActivityModule_FeatureSwitchesFragmentInjector.FeatureSwitchesFragmentSubcomponent.Builder>
        featureSwitchesFragmentSubcomponentBuilderProvider;

    private Provider<SettingsActivityModule_AppInfoSettingsFragmentInjector.AppInfoSettingsFragmentSubcomponent.Builder>
        appInfoSettingsFragmentSubcomponentBuilderProvider;

    private Provider<ConfigurationManager> provideConfigurationManagerProvider;

    private Provider<BackPressedManager> provideBackPressedManagerProvider;

    private Provider<PermissionsManager> providePermissionsManagerProvider;

    private Provider<LocationManager> provideLocationManagerProvider;

    private Provider<ThemeManager> provideThemeManagerProvider;

    private Provider<InfoManager> provideInfoManager$app_borReleaseProvider;

    private SettingsActivitySubcomponentImpl(SettingsActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * The raw Provider casts are needed because each field holds a differently typed builder
     * provider while the map value type is the shared factory wildcard; a wrong pairing of class
     * and provider would only surface when that class is injected.
     */
    @SuppressWarnings("unchecked")
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
        createMapOfClassOfAndProviderOfFactoryOf() {
      // The capacity 26 matches the number of put calls below; adding or removing a binding should
      // keep them in step. Activity, service and receiver builders from the enclosing component
      // share this map with the settings fragments, so the fragment injector can resolve any of
      // these classes.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(26)
          .put(MapActivity.class, ((Provider) mapActivitySubcomponentBuilderProvider))
          .put(ManageMapsActivity.class, ((Provider) manageMapsActivitySubcomponentBuilderProvider))
          .put(SettingsActivity.class, ((Provider) settingsActivitySubcomponentBuilderProvider))
          .put(HUDActivity.class, ((Provider) hUDActivitySubcomponentBuilderProvider))
          .put(
              VoiceLanguagesActivity.class,
              ((Provider) voiceLanguagesActivitySubcomponentBuilderProvider))
          .put(
              VoicesManagementActivity.class,
              ((Provider) voicesManagementActivitySubcomponentBuilderProvider))
          .put(
              GiveUsFeedbackActivity.class,
              ((Provider) giveUsFeedbackActivitySubcomponentBuilderProvider))
          .put(StoreActivity.class, ((Provider) storeActivitySubcomponentBuilderProvider))
          .put(WebViewActivity.class, ((Provider) webViewActivitySubcomponentBuilderProvider))
          .put(AccountActivity.class, ((Provider) accountActivitySubcomponentBuilderProvider))
          .put(TravelbookActivity.class, ((Provider) travelbookActivitySubcomponentBuilderProvider))
          .put(
              DashcamSettingsActivity.class,
              ((Provider) dashcamSettingsActivitySubcomponentBuilderProvider))
          .put(FrwActivity.class, ((Provider) frwActivitySubcomponentBuilderProvider))
          .put(
              SplashScreenActivity.class,
              ((Provider) splashScreenActivitySubcomponentBuilderProvider))
          .put(NaviLinkActivity.class, ((Provider) naviLinkActivitySubcomponentBuilderProvider))
          .put(
              BrilabexFirebaseMessagingService.class,
              ((Provider) brilabexFirebaseMessagingServiceSubcomponentBuilderProvider))
          .put(
              NotificationReceiver.class,
              ((Provider) notificationReceiverSubcomponentBuilderProvider))
          .put(
              RouteAndNavigationSettingsFragment.class,
              ((Provider) routeAndNavigationSettingsFragmentSubcomponentBuilderProvider))
          .put(
              LanguageAndVoiceSettingsFragment.class,
              ((Provider) languageAndVoiceSettingsFragmentSubcomponentBuilderProvider))
          .put(
              RootSettingsFragment.class,
              ((Provider) rootSettingsFragmentSubcomponentBuilderProvider))
          .put(
              AboutFragment.class,
              ((Provider) aboutFragmentSubcomponentBuilderProvider))
          .put(
              FuelTypeSettingsFragment.class,
              ((Provider) fuelTypeSettingsFragmentSubcomponentBuilderProvider))
          .put(
              DashcamSettingsFragment.class,
              ((Provider) dashcamSettingsFragmentSubcomponentBuilderProvider))
          .put(
              GooglePlayPurchasesFragment.class,
              ((Provider) googlePlayPurchasesFragmentSubcomponentBuilderProvider))
          .put(
              FeatureSwitchesFragment.class,
              ((Provider) featureSwitchesFragmentSubcomponentBuilderProvider))
          .put(
              AppInfoSettingsFragment.class,
              ((Provider) appInfoSettingsFragmentSubcomponentBuilderProvider))
          .build();
    }

    private DispatchingAndroidInjector<Fragment> createFragmentInjector() {
      // A new dispatching injector is built on every call, so each injected SettingsActivity
      // receives its own instance backed by the same provider map. The three empty maps mean no
      // string-keyed or extra bindings are registered.
      return DispatchingAndroidInjector_Factory.<Fragment>newDispatchingAndroidInjector(
          createMapOfClassOfAndProviderOfFactoryOf(),
          Collections.emptyMap(),
          Collections.emptyMap(),
          Collections.emptyMap());
    }

    /**
     * Order matters here: settingsActivityProvider must exist before appCompatActivityProvider,
     * which in turn feeds every activity-scoped manager below, so moving an assignment above its
     * inputs would pass a null provider into a factory.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SettingsActivitySubcomponentBuilder builder) {
      // Wraps the seeded activity, which the builder guarantees is non-null before this
      // subcomponent is constructed.
      this.settingsActivityProvider =
          InstanceFactory.<SettingsActivity>create(builder.settingsActivity);
      // DoubleCheck memoizes the result, so every manager in this subcomponent sees one
      // AppCompatActivity for the lifetime of the subcomponent.
      this.appCompatActivityProvider =
          DoubleCheck.provider(
              ActivityContextModule_AppCompatActivityFactory.create((Provider) settingsActivityProvider));
      // Scoped per subcomponent: a second SettingsActivity gets its own manager, while the helper
      // comes from the application-level provider.
      this.provideFeatureSwitchesManagerProvider =
          DoubleCheck.provider(
              FeatureSwitchesActivityModule_ProvideFeatureSwitchesManagerFactory.create(
                  builder.featureSwitchesActivityModule,
                  appCompatActivityProvider,
                  DaggerApplicationComponent.this.featureSwitchesHelperProvider));
      // Each get call returns a fresh builder, so every fragment injection starts from an empty
      // builder with no leftover seeded instance.
      this.routeAndNavigationSettingsFragmentSubcomponentBuilderProvider =
          new Provider<SettingsActivityModule_RouteAndNavigationSettingsFragmentInjector.RouteAndNavigationSettingsFragmentSubcomponent.Builder>() {
            @Override
            public SettingsActivityModule_RouteAndNavigationSettingsFragmentInjector.RouteAndNavigationSettingsFragmentSubcomponent.Builder get() {
              return new RouteAndNavigationSettingsFragmentSubcomponentBuilder();
            }
          };
      this.languageAndVoiceSettingsFragmentSubcomponentBuilderProvider =
          new Provider<SettingsActivityModule_NotificationsAndSoundsSettingsFragmentInjector.LanguageAndVoiceSettingsFragmentSubcomponent.Builder>() {
            @Override
            public SettingsActivityModule_NotificationsAndSoundsSettingsFragmentInjector.LanguageAndVoiceSettingsFragmentSubcomponent.Builder get() {
              return new LanguageAndVoiceSettingsFragmentSubcomponentBuilder();
            }
          };
      this.rootSettingsFragmentSubcomponentBuilderProvider =
          new Provider<SettingsActivityModule_RootSettingsFragmentInjector.RootSettingsFragmentSubcomponent.Builder>() {
            @Override
            public SettingsActivityModule_RootSettingsFragmentInjector.RootSettingsFragmentSubcomponent.Builder get() {
              return new RootSettingsFragmentSubcomponentBuilder();
            }
          };
      this.aboutFragmentSubcomponentBuilderProvider =
          new Provider<SettingsActivityModule_AboutFragmentFragmentInjector.AboutFragmentSubcomponent.Builder>() {
            @Override
            public SettingsActivityModule_AboutFragmentFragmentInjector.AboutFragmentSubcomponent.Builder get() {
              return new AboutFragmentSubcomponentBuilder();
            }
          };
      this.fuelTypeSettingsFragmentSubcomponentBuilderProvider =
          new Provider<SettingsActivityModule_FuelTypeSettingsFragmentInjector.FuelTypeSettingsFragmentSubcomponent.Builder>() {
            @Override
            public SettingsActivityModule_FuelTypeSettingsFragmentInjector.FuelTypeSettingsFragmentSubcomponent.Builder get() {
              return new FuelTypeSettingsFragmentSubcomponentBuilder();
            }
          };
      this.dashcamSettingsFragmentSubcomponentBuilderProvider =
          new Provider<SettingsActivityModule_DashcamSettingsFragmentInjector.DashcamSettingsFragmentSubcomponent.Builder>() {
            @Override
            public SettingsActivityModule_DashcamSettingsFragmentInjector.DashcamSettingsFragmentSubcomponent.Builder get() {
              return new DashcamSettingsFragmentSubcomponentBuilder();
            }
          };
      this.googlePlayPurchasesFragmentSubcomponentBuilderProvider =
          new Provider<SettingsActivityModule_GooglePlayPurchasesFragmentInjector.GooglePlayPurchasesFragmentSubcomponent.Builder>() {
            @Override
            public SettingsActivityModule_GooglePlayPurchasesFragmentInjector.GooglePlayPurchasesFragmentSubcomponent.Builder get() {
              return new GooglePlayPurchasesFragmentSubcomponentBuilder();
            }
          };
      this.featureSwitchesFragmentSubcomponentBuilderProvider =
          new Provider<SettingsActivityModule_FeatureSwitchesFragmentInjector.FeatureSwitchesFragmentSubcomponent.Builder>() {
            @Override
            public SettingsActivityModule_FeatureSwitchesFragmentInjector.FeatureSwitchesFragmentSubcomponent.Builder get() {
              return new FeatureSwitchesFragmentSubcomponentBuilder();
            }
          };
      this.appInfoSettingsFragmentSubcomponentBuilderProvider =
          new Provider<SettingsActivityModule_AppInfoSettingsFragmentInjector.AppInfoSettingsFragmentSubcomponent.Builder>() {
            @Override
            public SettingsActivityModule_AppInfoSettingsFragmentInjector.AppInfoSettingsFragmentSubcomponent.Builder get() {
              return new AppInfoSettingsFragmentSubcomponentBuilder();
            }
          };
      // The activity-scoped managers below are each memoized by DoubleCheck; repeated get calls
      // within one subcomponent return the same object.
      this.provideConfigurationManagerProvider =
          DoubleCheck.provider(
              ConfigurationManagerModule_ProvideConfigurationManagerFactory.create(
                  builder.configurationManagerModule,
                  appCompatActivityProvider,
                  DaggerApplicationComponent.this.settingsManagerProvider));
      this.provideBackPressedManagerProvider =
          DoubleCheck.provider(
              BackPressedManagerModule_ProvideBackPressedManagerFactory.create(
                  builder.backPressedManagerModule,
                  DaggerApplicationComponent.this.drawerModelProvider));
      this.providePermissionsManagerProvider =
          DoubleCheck.provider(
              PermissionsManagerModule_ProvidePermissionsManagerFactory.create(
                  builder.permissionsManagerModule,
                  appCompatActivityProvider,
                  DaggerApplicationComponent.this.permissionsCheckerProvider));
      this.provideLocationManagerProvider =
          DoubleCheck.provider(
              LocationManagerModule_ProvideLocationManagerFactory.create(
                  builder.locationManagerModule,
                  appCompatActivityProvider,
                  DaggerApplicationComponent.this.gpsCheckerProvider));
      // The module here is read straight from the builder with no default created in the shown
      // build step, so the builder must supply it.
      this.provideThemeManagerProvider =
          DoubleCheck.provider(
              ThemeManagersModule_ProvideThemeManagerFactory.create(
                  builder.themeManagersModule,
                  appCompatActivityProvider,
                  DaggerApplicationComponent.this.settingsManagerProvider));
      // Receives the activity provider itself rather than the AppCompatActivity view of it.
      this.provideInfoManager$app_borReleaseProvider =
          DoubleCheck.provider(
              InfoManagerModule_ProvideInfoManager$app_borReleaseFactory.create(
                  builder.infoManagerModule,
                  (Provider) settingsActivityProvider));
    }

    @Override
    public void inject(SettingsActivity arg0) {
      injectSettingsActivity(arg0);
    }

    /**
     * Injects the common activity members first, then the base activity members, then the
     * settings-specific ones; each call sets one field on the instance and the same instance is
     * returned.
     */
    private SettingsActivity injectSettingsActivity(SettingsActivity instance) {
      BrilabexCommonActivity_MembersInjector.injectFeatureSwitchesManager(
          instance, provideFeatureSwitchesManagerProvider.get());
      // The fragment injector is what lets fragments hosted by this activity find their
      // subcomponent builders through the map above.
      BrilabexCommonActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(
          instance, createFragmentInjector());
      BrilabexCommonActivity_MembersInjector.injectConfigurationManager(
          instance, provideConfigurationManagerProvider.get());
      BrilabexCommonActivity_MembersInjector.injectBackPressedManager(
          instance, provideBackPressedManagerProvider.get());
      BrilabexCommonActivity_MembersInjector.injectTurnOffManager(
          instance, DaggerApplicationComponent.this.turnOffManagerProvider.get());
      // A new user interaction controller is created for each injection rather than shared.
      BaseActivity_MembersInjector.injectUserInteractionController(
          instance, DaggerApplicationComponent.this.createUserInteractionController());
      // Permission and location managers are handed over as Lazy, so they are only created on
      // first use, and the Lazy yields the same scoped instance each time.
      BaseActivity_MembersInjector.injectPermissionsManager(
          instance, DoubleCheck.lazy(providePermissionsManagerProvider));
      BaseActivity_MembersInjector.injectLocationManager(
          instance, DoubleCheck.lazy(provideLocationManagerProvider));
      BaseActivity_MembersInjector.injectConnectivityManager(
          instance, DaggerApplicationComponent.this.connectivityManagerProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsLogger(
          instance, DaggerApplicationComponent.this.analyticsLoggerProvider.get());
      BaseActivity_MembersInjector.injectGpsChecker(
          instance, DaggerApplicationComponent.this.gpsCheckerProvider.get());
      BaseActivity_MembersInjector.injectPermissionsChecker(
          instance, DaggerApplicationComponent.this.permissionsCheckerProvider.get());
      SettingsActivity_MembersInjector.injectThemeManager(
          instance, provideThemeManagerProvider.get());
      SettingsActivity_MembersInjector.injectSettingsManager(
          instance, DaggerApplicationComponent.this.settingsManagerProvider.get());
      SettingsActivity_MembersInjector.injectVoiceManager(
          instance, DaggerApplicationComponent.this.voiceManagerProvider.get());
      return instance;
    }

    /**
     * Builder for the app info fragment subcomponent; the fragment must be seeded before build.
     */
    private final class AppInfoSettingsFragmentSubcomponentBuilder
        extends SettingsActivityModule_AppInfoSettingsFragmentInjector.AppInfoSettingsFragmentSubcomponent.Builder {
      private AppInfoSettingsFragment appInfoSettingsFragment;

      @Override
      public SettingsActivityModule_AppInfoSettingsFragmentInjector.AppInfoSettingsFragmentSubcomponent build() {
        // Without a seeded fragment the build throws instead of returning a subcomponent that
        // would inject nothing.
        if (appInfoSettingsFragment == null) {
          throw new IllegalStateException(
              AppInfoSettingsFragment.class.getCanonicalName() + " must be set");
        }
        return new AppInfoSettingsFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(AppInfoSettingsFragment instance) {
        this.appInfoSettingsFragment = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Holds no state of its own; every dependency comes from the application component's
     * providers.
     */
    private final class AppInfoSettingsFragmentSubcomponentImpl
        implements SettingsActivityModule_AppInfoSettingsFragmentInjector.AppInfoSettingsFragmentSubcomponent {
      private AppInfoSettingsFragmentSubcomponentImpl(
          AppInfoSettingsFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(AppInfoSettingsFragment arg0) {
        injectAppInfoSettingsFragment(arg0);
      }

      /**
       * All three members come from application-level providers, so the fragment shares them with
       * the rest of the app rather than with the activity scope.
       */
      private AppInfoSettingsFragment injectAppInfoSettingsFragment(
          AppInfoSettingsFragment instance) {
        AppInfoSettingsFragment_MembersInjector.injectSettingsManager(
            instance, DaggerApplicationComponent.this.settingsManagerProvider.get());
        AppInfoSettingsFragment_MembersInjector.injectAnalyticsLogger(
            instance, DaggerApplicationComponent.this.analyticsLoggerProvider.get());
        AppInfoSettingsFragment_MembersInjector.injectTrafficDataManager(
            instance, DaggerApplicationComponent.this.trafficDataManagerProvider.get());
        return instance;
      }
    }
  }
}
