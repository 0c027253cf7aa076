package com.brilabex.navi.dependencyinjection;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import com.brilabex.kit.dashcam.DashcamSettingsActivity;
import com.brilabex.kit.signin.AccountActivity;
import com.brilabex.navi.BaseActivity_MembersInjector;
import com.brilabex.navi.SplashScreenActivity;
import com.brilabex.navi.BrilabexCommonActivity_MembersInjector;
import com.brilabex.navi.feature.FeatureSwitchesHelper;
import com.brilabex.navi.feature.FeatureSwitchesManager;
import com.brilabex.navi.feature.dependencyinjection.FeatureSwitchesActivityModule;
import com.brilabex.navi.feature.dependencyinjection.FeatureSwitchesActivityModule_ProvideFeatureSwitchesManagerFactory;
import com.brilabex.navi.frw.FrwActivity;
import com.brilabex.navi.hud.HUDActivity;
import com.brilabex.navi.hud.HUDActivity_MembersInjector;
import com.brilabex.navi.interfaces.AnalyticsLogger;
import com.brilabex.navi.managemaps.ManageMapsActivity;
import com.brilabex.navi.managers.backpressed.BackPressedManager;
import com.brilabex.navi.managers.backpressed.dependencyinjection.BackPressedManagerModule;
import com.brilabex.navi.managers.backpressed.dependencyinjection.BackPressedManagerModule_ProvideBackPressedManagerFactory;
import com.brilabex.navi.managers.configuration.ConfigurationManager;
import com.brilabex.navi.managers.configuration.dependencyinjection.ConfigurationManagerModule;
import com.brilabex.navi.managers.configuration.dependencyinjection.ConfigurationManagerModule_ProvideConfigurationManagerFactory;
import com.brilabex.navi.managers.datetime.DateTimeFormatter;
import com.brilabex.navi.managers.download.DownloadManager;
import com.brilabex.navi.managers.drawer.DrawerModel;
import com.brilabex.navi.managers.location.GpsChecker;
import com.brilabex.navi.managers.location.LocationManager;
import com.brilabex.navi.managers.location.dependencyinjection.LocationManagerModule;
import com.brilabex.navi.managers.location.dependencyinjection.LocationManagerModule_ProvideLocationManagerFactory;
import com.brilabex.navi.managers.permissions.PermissionsCheckerImpl;
import com.brilabex.navi.managers.permissions.PermissionsManager;
import com.brilabex.navi.managers.permissions.dependencyinjection.PermissionsManagerModule;
import com.brilabex.navi.managers.permissions.dependencyinjection.PermissionsManagerModule_ProvidePermissionsManagerFactory;
import com.brilabex.navi.managers.positionchange.PositionManagerClient;
import com.brilabex.navi.managers.settings.SettingsManager;
import com.brilabex.navi.managers.turnoff.TurnOffManager;
import com.brilabex.navi.managers.voice.VoiceManager;
import com.brilabex.navi.map.MapActivity;
import com.brilabex.navi.navigation.NavigationManagerClient;
import com.brilabex.navi.navilink.NaviLinkActivity;
import com.brilabex.navi.notifications.NotificationReceiver;
import com.brilabex.navi.notifications.BrilabexFirebaseMessagingService;
import com.brilabex.navi.notifications.dependencyinjection.NotificationReceiverModule_ContributeNotificationReceiver;
import com.brilabex.navi.notifications.dependencyinjection.BrilabexFirebaseMessagingServiceModule_ContributeMessagingService;
import com.brilabex.navi.settings.SettingsActivity;
import com.brilabex.navi.settings.feedback.GiveUsFeedbackActivity;
import com.brilabex.navi.settings.voice.activity.VoiceLanguagesActivity;
import com.brilabex.navi.settings.voice.activity.VoicesManagementActivity;
import com.brilabex.navi.settings.voice.dependencyinjection.VoiceLanguagesActivityModule_VoiceLanguagesFragmentInjector;
import com.brilabex.navi.settings.voice.fragment.BaseVoicesFragment_MembersInjector;
import com.brilabex.navi.settings.voice.fragment.VoiceLanguagesFragment;
import com.brilabex.navi.settings.voice.fragment.VoiceLanguagesFragment_MembersInjector;
import com.brilabex.navi.store.StoreActivity;
import com.brilabex.navi.travelbook.TravelbookActivity;
import com.brilabex.navi.utils.AutoCloseCountDownTimer;
import com.brilabex.navi.utils.AutoCloseCountDownTimer_Factory;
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

// Dagger component that builds the activity and fragment subcomponents and injects their members.
public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<ActivityBuilderModule_MapActivityInjector.MapActivitySubcomponent.Builder>
      mapActivitySubcomponentBuilder;

  private Provider<ActivityBuilderModule_ManageMapsActivityInjector.ManageMapsActivitySubcomponent.Builder>
      manageMapsActivitySubcomponentBuilder;

  private Provider<ActivityBuilderModule_SettingsActivityInjector.SettingsActivitySubcomponent.Builder>
      settingsActivitySubcomponentBuilder;

  private Provider<ActivityBuilderModule_HUDActivityInjector.HUDActivitySubcomponent.Builder>
      hudActivitySubcomponentBuilder;

  private Provider<ActivityBuilderModule_VoiceLanguageActivityInjector.VoiceLanguagesActivitySubcomponent.Builder>
      voiceLanguagesActivitySubcomponentBuilder;

  private Provider<ActivityBuilderModule_VoiceManagementActivityInjector.VoicesManagementActivitySubcomponent.Builder>
      voicesManagementActivitySubcomponentBuilder;

  private Provider<ActivityBuilderModule_GiveUsFeedbackActivityInjector.GiveUsFeedbackActivitySubcomponent.Builder>
      giveUsFeedbackActivitySubcomponentBuilder;

  private Provider<ActivityBuilderModule_StoreActivityInjector.StoreActivitySubcomponent.Builder>
      storeActivitySubcomponentBuilder;

  private Provider<ActivityBuilderModule_WebViewActivityInjector.WebViewActivitySubcomponent.Builder>
      webViewActivitySubcomponentBuilder;

  private Provider<ActivityBuilderModule_AccountActivityInjector.AccountActivitySubcomponent.Builder>
      accountActivitySubcomponentBuilder;

  private Provider<ActivityBuilderModule_TravelbookActivityInjector.TravelbookActivitySubcomponent.Builder>
      travelbookActivitySubcomponentBuilder;

  private Provider<ActivityBuilderModule_DashcamSettinsActivityInjector.DashcamSettingsActivitySubcomponent.Builder>
      dashcamSettingsActivitySubcomponentBuilder;

  private Provider<ActivityBuilderModule_FrwActivityActivityInjector.FrwActivitySubcomponent.Builder>
      frwActivitySubcomponentBuilder;

  private Provider<ActivityBuilderModule_SplashScreenActivityInjector.SplashScreenActivitySubcomponent.Builder>
      splashScreenActivitySubcomponentBuilder;

  private Provider<ActivityBuilderModule_NaviLinkActivityInjector.NaviLinkActivitySubcomponent.Builder>
      naviLinkActivitySubcomponentBuilder;

  private Provider<BrilabexFirebaseMessagingServiceModule_ContributeMessagingService.BrilabexFirebaseMessagingServiceSubcomponent.Builder>
      brilabexFirebaseMessagingServiceSubcomponentBuilder;

  private Provider<NotificationReceiverModule_ContributeNotificationReceiver.NotificationReceiverSubcomponent.Builder>
      notificationReceiverSubcomponentBuilder;

  private Provider<DateTimeFormatter> dateTimeFormatter;

  private Provider<DrawerModel> drawerModel;

  private Provider<TurnOffManager> turnOffManager;

  private Provider<PermissionsCheckerImpl> permissionsChecker2;

  private Provider<GpsChecker> gpsChecker;

  private Provider<PositionManagerClient> positionManagerClient;

  private Provider<NavigationManagerClient> navigationManagerClient;

  private Provider<AnalyticsLogger> analyticsLogger;

  private Provider<DownloadManager> downloadManager;

  private Provider<com.brilabex.navi.managers.network.ConnectivityManager> connectivityManager;

  private Provider<SettingsManager> settingsManager;

  private Provider<FeatureSwitchesHelper> featureSwitchesHelper;

  private Provider<VoiceManager> voiceManager;

  private final class VoiceLanguagesActivitySubcomponentImpl
      implements ActivityBuilderModule_VoiceLanguageActivityInjector.VoiceLanguagesActivitySubcomponent {
    private Provider<VoiceLanguagesActivity> activityProvider;

    private Provider<AppCompatActivity> appCompatActivityProvider;

    private Provider<FeatureSwitchesManager> featureSwitchesManagerProvider;

    private Provider<VoiceLanguagesActivityModule_VoiceLanguagesFragmentInjector.VoiceLanguagesFragmentSubcomponent.Builder> fragmentBuilderProvider;

    private Provider<ConfigurationManager> configurationManagerProvider;

    private Provider<BackPressedManager> backPressedManagerProvider;

    private Provider<PermissionsManager> permissionsManagerProvider;

    private Provider<LocationManager> locationManagerProvider;

    private VoiceLanguagesActivitySubcomponentImpl(VoiceLanguagesActivitySubcomponentBuilder builder) {

      initialize(builder);

    }

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectorFactories() {
      // Maps each activity, service, receiver and fragment class to the builder of its
      // subcomponent; the dispatching injector looks up the runtime class of the object being
      // injected here. The 18 is the expected entry count: seventeen component-level builders plus
      // this activity's own fragment builder. Any class without an entry cannot be injected
      // through this activity's fragment injector.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(18).put(MapActivity.class, (Provider) mapActivitySubcomponentBuilder).put(ManageMapsActivity.class, (Provider) manageMapsActivitySubcomponentBuilder).put(SettingsActivity.class, (Provider) settingsActivitySubcomponentBuilder).put(HUDActivity.class, (Provider) hudActivitySubcomponentBuilder).put(VoiceLanguagesActivity.class, (Provider) voiceLanguagesActivitySubcomponentBuilder).put(VoicesManagementActivity.class, (Provider) voicesManagementActivitySubcomponentBuilder).put(GiveUsFeedbackActivity.class, (Provider) giveUsFeedbackActivitySubcomponentBuilder).put(StoreActivity.class, (Provider) storeActivitySubcomponentBuilder).put(WebViewActivity.class, (Provider) webViewActivitySubcomponentBuilder).put(AccountActivity.class, (Provider) accountActivitySubcomponentBuilder).put(TravelbookActivity.class, (Provider) travelbookActivitySubcomponentBuilder).put(DashcamSettingsActivity.class, (Provider) dashcamSettingsActivitySubcomponentBuilder).put(FrwActivity.class, (Provider) frwActivitySubcomponentBuilder).put(SplashScreenActivity.class, (Provider) splashScreenActivitySubcomponentBuilder).put(NaviLinkActivity.class, (Provider) naviLinkActivitySubcomponentBuilder).put(BrilabexFirebaseMessagingService.class, (Provider) brilabexFirebaseMessagingServiceSubcomponentBuilder).put(NotificationReceiver.class, (Provider) notificationReceiverSubcomponentBuilder).put(VoiceLanguagesFragment.class, (Provider) fragmentBuilderProvider)
      .build();
    }

    private DispatchingAndroidInjector<Fragment> fragmentInjector() {
      // A new dispatching injector is built on every call, so each injected activity gets its own.
      // Only the first map carries entries; the three empty maps leave no other lookup source.
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(injectorFactories(), Collections.emptyMap(),
          Collections.emptyMap(), Collections.emptyMap());
    }

    /**
     * Order matters. The activity provider must exist before appCompatActivityProvider, and that
     * must exist before every manager factory that takes it. Assigning a dependent provider first
     * would capture a null field.
     */
    private void initialize(final VoiceLanguagesActivitySubcomponentBuilder builder) {
      // Wraps the activity passed to the builder. buildSubcomponent rejects a null activity before
      // this constructor runs, so this instance is never null.
      this.activityProvider = InstanceFactory.create(builder.activity);
      // Everything activity-scoped below depends on this provider. DoubleCheck caches the first
      // result, so all managers in one subcomponent share the same AppCompatActivity.
      this.appCompatActivityProvider = DoubleCheck.provider(ActivityContextModule_AppCompatActivityFactory.create((Provider) activityProvider));
      this.featureSwitchesManagerProvider = DoubleCheck.provider(FeatureSwitchesActivityModule_ProvideFeatureSwitchesManagerFactory.create(builder.featureSwitchesActivityModule, appCompatActivityProvider, DaggerApplicationComponent.this.featureSwitchesHelper));
      // This anonymous provider returns a fresh fragment builder on each get(), so each fragment
      // is seeded and built on its own builder and never shares one with another fragment.
      this.fragmentBuilderProvider = new Provider<VoiceLanguagesActivityModule_VoiceLanguagesFragmentInjector.VoiceLanguagesFragmentSubcomponent.Builder>() {
        @Override
        public VoiceLanguagesActivityModule_VoiceLanguagesFragmentInjector.VoiceLanguagesFragmentSubcomponent.Builder get() {
          return new VoiceLanguagesFragmentSubcomponentBuilder();
        }
      };
      this.configurationManagerProvider = DoubleCheck.provider(ConfigurationManagerModule_ProvideConfigurationManagerFactory.create(builder.configurationManagerModule, appCompatActivityProvider, DaggerApplicationComponent.this.settingsManager));
      // Only the back-pressed manager uses the component-wide drawer model without the activity;
      // it is still cached once per subcomponent.
      this.backPressedManagerProvider = DoubleCheck.provider(BackPressedManagerModule_ProvideBackPressedManagerFactory.create(builder.backPressedManagerModule, DaggerApplicationComponent.this.drawerModel));
      this.permissionsManagerProvider = DoubleCheck.provider(PermissionsManagerModule_ProvidePermissionsManagerFactory.create(builder.permissionsManagerModule, appCompatActivityProvider, DaggerApplicationComponent.this.permissionsChecker2));
      this.locationManagerProvider = DoubleCheck.provider(LocationManagerModule_ProvideLocationManagerFactory.create(builder.locationManagerModule, appCompatActivityProvider, DaggerApplicationComponent.this.gpsChecker));
    }

    @Override
    public void inject(Object activity) {
      injectActivity((VoiceLanguagesActivity) activity);
    }

    public void injectActivity(VoiceLanguagesActivity activity) {
      injectMembers(activity);
    }

    /**
     * Shared activity members come first, then the BaseActivity members. Each DoubleCheck-cached
     * provider returns the same instance on repeated injection into this subcomponent, while the
     * component-level providers keep their own scoping.
     */
    private VoiceLanguagesActivity injectMembers(VoiceLanguagesActivity instance) {
      BrilabexCommonActivity_MembersInjector.injectFeatureSwitchesManager(instance, featureSwitchesManagerProvider.get());
      // Calls fragmentInjector() rather than reusing a field, so every injection builds a new map
      // and dispatcher.
      BrilabexCommonActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(instance, fragmentInjector());
      BrilabexCommonActivity_MembersInjector.injectConfigurationManager(instance, configurationManagerProvider.get());
      BrilabexCommonActivity_MembersInjector.injectBackPressedManager(instance, backPressedManagerProvider.get());
      BrilabexCommonActivity_MembersInjector.injectTurnOffManager(instance, DaggerApplicationComponent.this.turnOffManager.get());
      // createUserInteractionController() is called for every injection, so each activity receives
      // its own controller instead of a cached one.
      BaseActivity_MembersInjector.injectUserInteractionController(instance, DaggerApplicationComponent.this.createUserInteractionController());
      // The permissions and location managers are handed over as Lazy. They are created only when
      // the activity first asks for them, and after that the same instance is returned.
      BaseActivity_MembersInjector.injectPermissionsManager(instance, DoubleCheck.lazy(permissionsManagerProvider));
      BaseActivity_MembersInjector.injectLocationManager(instance, DoubleCheck.lazy(locationManagerProvider));
      BaseActivity_MembersInjector.injectConnectivityManager(instance, DaggerApplicationComponent.this.connectivityManager.get());
      BaseActivity_MembersInjector.injectAnalyticsLogger(instance, DaggerApplicationComponent.this.analyticsLogger.get());
      BaseActivity_MembersInjector.injectGpsChecker(instance, DaggerApplicationComponent.this.gpsChecker.get());
      BaseActivity_MembersInjector.injectPermissionsChecker(instance, DaggerApplicationComponent.this.permissionsChecker2.get());
      return instance;
    }

    private final class VoiceLanguagesFragmentSubcomponentBuilder
        extends VoiceLanguagesActivityModule_VoiceLanguagesFragmentInjector.VoiceLanguagesFragmentSubcomponent.Builder {
      private VoiceLanguagesFragment fragment;

      @Override
      public AndroidInjector build() {
        return buildSubcomponent();
      }

      @Override
      public void seedInstance(Object instance) {
        setFragment((VoiceLanguagesFragment) instance);
      }

      public VoiceLanguagesActivityModule_VoiceLanguagesFragmentInjector.VoiceLanguagesFragmentSubcomponent buildSubcomponent() {
        // A fragment must be seeded before the build; if none is, the build fails with an
        // IllegalStateException naming the fragment class.
        if (fragment == null) {
          throw new IllegalStateException(VoiceLanguagesFragment.class.getCanonicalName() + " must be set");
        }
        return new VoiceLanguagesFragmentSubcomponentImpl(this);
      }

      public void setFragment(VoiceLanguagesFragment instance) {
        // checkNotNull rejects a null fragment here, so the null check in buildSubcomponent is
        // reached only when seedInstance or setFragment was never called.
        this.fragment = Preconditions.checkNotNull(instance);
      }
    }

    private final class VoiceLanguagesFragmentSubcomponentImpl
        implements VoiceLanguagesActivityModule_VoiceLanguagesFragmentInjector.VoiceLanguagesFragmentSubcomponent {
      /**
       * The builder is not read here. Every fragment member comes from component-level providers,
       * so this subcomponent keeps no state of its own.
       */
      private VoiceLanguagesFragmentSubcomponentImpl(VoiceLanguagesFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(Object fragment) {
        injectFragment((VoiceLanguagesFragment) fragment);
      }

      public void injectFragment(VoiceLanguagesFragment fragment) {
        injectMembers(fragment);
      }

      /**
       * The BaseVoicesFragment members are injected before the VoiceLanguagesFragment-specific
       * settings manager.
       */
      private VoiceLanguagesFragment injectMembers(VoiceLanguagesFragment instance) {
        BaseVoicesFragment_MembersInjector.injectVoiceManager(instance, DaggerApplicationComponent.this.voiceManager.get());
        BaseVoicesFragment_MembersInjector.injectConnectivityManager(instance, DaggerApplicationComponent.this.connectivityManager.get());
        VoiceLanguagesFragment_MembersInjector.injectSettingsManager(instance, DaggerApplicationComponent.this.settingsManager.get());
        return instance;
      }
    }
  }

  private final class VoiceLanguagesActivitySubcomponentBuilder
      extends ActivityBuilderModule_VoiceLanguageActivityInjector.VoiceLanguagesActivitySubcomponent.Builder {
    private FeatureSwitchesActivityModule featureSwitchesActivityModule;

    private ConfigurationManagerModule configurationManagerModule;

    private BackPressedManagerModule backPressedManagerModule;

    private PermissionsManagerModule permissionsManagerModule;

    private LocationManagerModule locationManagerModule;

    private VoiceLanguagesActivity activity;

    @Override
    public AndroidInjector build() {
      return buildSubcomponent();
    }

    @Override
    public void seedInstance(Object instance) {
      setActivity((VoiceLanguagesActivity) instance);
    }

    /**
     * Any module that was not supplied is replaced with a default instance, so only the activity
     * is required. The modules are filled in before the activity check, which means a missing
     * activity still fails even after the defaults are created.
     */
    public ActivityBuilderModule_VoiceLanguageActivityInjector.VoiceLanguagesActivitySubcomponent buildSubcomponent() {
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
      if (activity == null) {
        throw new IllegalStateException(VoiceLanguagesActivity.class.getCanonicalName() + " must be set");
      }
      return new VoiceLanguagesActivitySubcomponentImpl(this);
    }

    public void setActivity(VoiceLanguagesActivity instance) {
      this.activity = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * This is the HUD counterpart of the voice-languages subcomponent. It wires the same shared
   * activity managers and adds HUD-only clients.
   */
  private final class HUDActivitySubcomponentImpl
      implements ActivityBuilderModule_HUDActivityInjector.HUDActivitySubcomponent {
    private Provider<HUDActivity> activityProvider;

    private Provider<AppCompatActivity> appCompatActivityProvider;

    private Provider<FeatureSwitchesManager> featureSwitchesManagerProvider;

    private Provider<ConfigurationManager> configurationManagerProvider;

    private Provider<BackPressedManager> backPressedManagerProvider;

    private Provider<PermissionsManager> permissionsManagerProvider;

    private Provider<LocationManager> locationManagerProvider;

    private HUDActivitySubcomponentImpl(HUDActivitySubcomponentBuilder builder) {

      initialize(builder);

    }

    /**
     * Unlike the voice-languages activity, this uses the component-wide injector factory map, so
     * it has no HUD-specific fragment builder.
     */
    private DispatchingAndroidInjector<Fragment> fragmentInjector() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(DaggerApplicationComponent.this.createInjectorFactoryMap(),
          Collections.emptyMap(), Collections.emptyMap(), Collections.emptyMap());
    }

    /**
     * Creates a new timer on each call; both of its inputs come from the component.
     */
    private AutoCloseCountDownTimer autoCloseCountDownTimer() {
      return AutoCloseCountDownTimer_Factory.newAutoCloseCountDownTimer(DaggerApplicationComponent.this.createUserInteractionClient(), DaggerApplicationComponent.this.positionManagerClient.get());
    }

    private void initialize(final HUDActivitySubcomponentBuilder builder) {
      // Same ordering rule as above: the activity provider first, then appCompatActivityProvider,
      // then the managers that depend on it.
      this.activityProvider = InstanceFactory.create(builder.activity);
      this.appCompatActivityProvider = DoubleCheck.provider(ActivityContextModule_AppCompatActivityFactory.create((Provider) activityProvider));
      this.featureSwitchesManagerProvider = DoubleCheck.provider(FeatureSwitchesActivityModule_ProvideFeatureSwitchesManagerFactory.create(builder.featureSwitchesActivityModule, appCompatActivityProvider, DaggerApplicationComponent.this.featureSwitchesHelper));
      this.configurationManagerProvider = DoubleCheck.provider(ConfigurationManagerModule_ProvideConfigurationManagerFactory.create(builder.configurationManagerModule, appCompatActivityProvider, DaggerApplicationComponent.this.settingsManager));
      this.backPressedManagerProvider = DoubleCheck.provider(BackPressedManagerModule_ProvideBackPressedManagerFactory.create(builder.backPressedManagerModule, DaggerApplicationComponent.this.drawerModel));
      this.permissionsManagerProvider = DoubleCheck.provider(PermissionsManagerModule_ProvidePermissionsManagerFactory.create(builder.permissionsManagerModule, appCompatActivityProvider, DaggerApplicationComponent.this.permissionsChecker2));
      this.locationManagerProvider = DoubleCheck.provider(LocationManagerModule_ProvideLocationManagerFactory.create(builder.locationManagerModule, appCompatActivityProvider, DaggerApplicationComponent.this.gpsChecker));
    }

    @Override
    public void inject(Object activity) {
      injectActivity((HUDActivity) activity);
    }

    public void injectActivity(HUDActivity activity) {
      injectMembers(activity);
    }

    /**
     * Fills the common activity and BaseActivity members first, then the HUD-specific clients. The
     * speed-limit, route-info and direction clients come from create methods, so each injection
     * gets new instances.
     */
    private HUDActivity injectMembers(HUDActivity instance) {
      BrilabexCommonActivity_MembersInjector.injectFeatureSwitchesManager(instance, featureSwitchesManagerProvider.get());
      BrilabexCommonActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(instance, fragmentInjector());
      BrilabexCommonActivity_MembersInjector.injectConfigurationManager(instance, configurationManagerProvider.get());
      BrilabexCommonActivity_MembersInjector.injectBackPressedManager(instance, backPressedManagerProvider.get());
      BrilabexCommonActivity_MembersInjector.injectTurnOffManager(instance, DaggerApplicationComponent.this.turnOffManager.get());
      BaseActivity_MembersInjector.injectUserInteractionController(instance, DaggerApplicationComponent.this.createUserInteractionController());
      BaseActivity_MembersInjector.injectPermissionsManager(instance, DoubleCheck.lazy(permissionsManagerProvider));
      BaseActivity_MembersInjector.injectLocationManager(instance, DoubleCheck.lazy(locationManagerProvider));
      BaseActivity_MembersInjector.injectConnectivityManager(instance, DaggerApplicationComponent.this.connectivityManager.get());
      BaseActivity_MembersInjector.injectAnalyticsLogger(instance, DaggerApplicationComponent.this.analyticsLogger.get());
      BaseActivity_MembersInjector.injectGpsChecker(instance, DaggerApplicationComponent.this.gpsChecker.get());
      BaseActivity_MembersInjector.injectPermissionsChecker(instance, DaggerApplicationComponent.this.permissionsChecker2.get());
      HUDActivity_MembersInjector.injectSpeedLimitClient(instance, DaggerApplicationComponent.this.createSpeedLimitClient());
      HUDActivity_MembersInjector.injectPositionManagerClient(instance, DaggerApplicationComponent.this.positionManagerClient.get());
      HUDActivity_MembersInjector.injectRouteInfoClient(instance, DaggerApplicationComponent.this.createRouteInfoClient());
      HUDActivity_MembersInjector.injectDirectionClient(instance, DaggerApplicationComponent.this.createDirectionClient());
      HUDActivity_MembersInjector.injectNavigationManagerClient(instance, DaggerApplicationComponent.this.navigationManagerClient.get());
      HUDActivity_MembersInjector.injectSettingsManager(instance, DaggerApplicationComponent.this.settingsManager.get());
      // The timer is built fresh here rather than cached, so re-injecting the activity replaces
      // it.
      HUDActivity_MembersInjector.injectAutoCloseCountDownTimer(instance, autoCloseCountDownTimer());
      HUDActivity_MembersInjector.injectDateTimeFormatter(instance, DaggerApplicationComponent.this.dateTimeFormatter.get());
      return instance;
    }
  }

  /**
   * Collects the optional modules and the required HUDActivity before the HUD subcomponent is
   * created.
   */
  private final class HUDActivitySubcomponentBuilder
      extends ActivityBuilderModule_HUDActivityInjector.HUDActivitySubcomponent.Builder {
    private FeatureSwitchesActivityModule featureSwitchesActivityModule;

    private ConfigurationManagerModule configurationManagerModule;

    private BackPressedManagerModule backPressedManagerModule;

    private PermissionsManagerModule permissionsManagerModule;

    private LocationManagerModule locationManagerModule;

    private HUDActivity activity;

    @Override
    public AndroidInjector build() {
      return buildSubcomponent();
    }

    /**
     * The cast throws ClassCastException if the seeded object is not a HUDActivity.
     */
    @Override
    public void seedInstance(Object instance) {
      setActivity((HUDActivity) instance);
    }
  }
}
