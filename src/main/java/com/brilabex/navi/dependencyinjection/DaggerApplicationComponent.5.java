package com.brilabex.navi.dependencyinjection;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import com.brilabex.kit.dashcam.DashcamSettingsActivity;
import com.brilabex.kit.dashcam.DashcamSettingsFragment;
import com.brilabex.kit.data.manager.PersistenceManager;
import com.brilabex.kit.signin.AccountActivity;
import com.brilabex.navi.SplashScreenActivity;
import com.brilabex.navi.BrilabexCommonActivity_MembersInjector;
import com.brilabex.navi.dashcam.dependencyinjection.DashcamSettingsActivityModule_DashcamSettingsFragmentInjector$app_borRelease;
import com.brilabex.navi.feature.FeatureSwitchesHelper;
import com.brilabex.navi.feature.FeatureSwitchesManager;
import com.brilabex.navi.feature.dependencyinjection.FeatureSwitchesActivityModule;
import com.brilabex.navi.feature.dependencyinjection.FeatureSwitchesActivityModule_ProvideFeatureSwitchesManagerFactory;
import com.brilabex.navi.frw.FrwActivity;
import com.brilabex.navi.frw.FrwContinentsFragment;
import com.brilabex.navi.frw.FrwCountrySplitMapFragment;
import com.brilabex.navi.frw.FrwOnlineMapsFragment;
import com.brilabex.navi.frw.FrwOnlineMapsFragment_MembersInjector;
import com.brilabex.navi.frw.FrwWelcomeFragment;
import com.brilabex.navi.frw.FrwWelcomeFragment_MembersInjector;
import com.brilabex.navi.frw.dependencyinjection.FrwActivityModule_FrwContinentsFragmentInjector$app_borRelease;
import com.brilabex.navi.frw.dependencyinjection.FrwActivityModule_FrwCountrySplitMapFragmentInjector$app_borRelease;
import com.brilabex.navi.frw.dependencyinjection.FrwActivityModule_FrwEmailFragmentInjector$app_borRelease;
import com.brilabex.navi.frw.dependencyinjection.FrwActivityModule_FrwMarketingFragmentInjector$app_borRelease;
import com.brilabex.navi.frw.dependencyinjection.FrwActivityModule_FrwOnlineMapsFragmentInjector$app_borRelease;
import com.brilabex.navi.frw.dependencyinjection.FrwActivityModule_FrwWelcomeFragmentInjector$app_borRelease;
import com.brilabex.navi.hud.HUDActivity;
import com.brilabex.navi.interfaces.AnalyticsLogger;
import com.brilabex.navi.managemaps.ManageMapsActivity;
import com.brilabex.navi.managemaps.fragment.ContinentsFragment_MembersInjector;
import com.brilabex.navi.managemaps.viewmodel.FreeSpaceIndicatorViewModel;
import com.brilabex.navi.managers.backpressed.BackPressedManager;
import com.brilabex.navi.managers.backpressed.dependencyinjection.BackPressedManagerModule;
import com.brilabex.navi.managers.backpressed.dependencyinjection.BackPressedManagerModule_ProvideBackPressedManagerFactory;
import com.brilabex.navi.managers.configuration.ConfigurationManager;
import com.brilabex.navi.managers.configuration.dependencyinjection.ConfigurationManagerModule_ProvideConfigurationManagerFactory;
import com.brilabex.navi.managers.configuration.dependencyinjection.ConfigurationManagerPortraitModule;
import com.brilabex.navi.managers.download.DownloadManager;
import com.brilabex.navi.managers.drawer.DrawerModel;
import com.brilabex.navi.managers.location.dependencyinjection.LocationManagerModule;
import com.brilabex.navi.managers.permissions.PermissionsCheckerImpl;
import com.brilabex.navi.managers.permissions.PermissionsManager;
import com.brilabex.navi.managers.permissions.dependencyinjection.PermissionsManagerModule;
import com.brilabex.navi.managers.permissions.dependencyinjection.PermissionsManagerModule_ProvidePermissionsManagerFactory;
import com.brilabex.navi.managers.settings.SettingsManager;
import com.brilabex.navi.managers.storage.StorageManager;
import com.brilabex.navi.managers.turnoff.TurnOffManager;
import com.brilabex.navi.map.MapActivity;
import com.brilabex.navi.navilink.NaviLinkActivity;
import com.brilabex.navi.notifications.NotificationReceiver;
import com.brilabex.navi.notifications.BrilabexFirebaseMessagingService;
import com.brilabex.navi.notifications.dependencyinjection.NotificationReceiverModule_ContributeNotificationReceiver;
import com.brilabex.navi.notifications.dependencyinjection.BrilabexFirebaseMessagingServiceModule_ContributeMessagingService;
import com.brilabex.navi.settings.SettingsActivity;
import com.brilabex.navi.settings.feedback.GiveUsFeedbackActivity;
import com.brilabex.navi.settings.voice.activity.VoiceLanguagesActivity;
import com.brilabex.navi.settings.voice.activity.VoicesManagementActivity;
import com.brilabex.navi.store.StoreActivity;
import com.brilabex.navi.store.managers.StoreManager;
import com.brilabex.navi.travelbook.TravelbookActivity;
import com.brilabex.navi.webview.WebViewActivity;
import com.brilabex.sdk.map.MapDownload;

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

/**
 * Dagger-style application component holding app-wide providers; every nested subcomponent reads
 * these fields through DaggerApplicationComponent.this, so they must be assigned before any
 * activity or fragment injector is built.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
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
  private Provider<DrawerModel> drawerModel;
  private Provider<TurnOffManager> turnOffManager;
  private Provider<PermissionsCheckerImpl> permissionsChecker2;
  private Provider<StoreManager> storeManager;
  private Provider<MapDownload> mapDownload;
  private Provider<StorageManager> storageManager;
  private Provider<AnalyticsLogger> analyticsLogger;
  private Provider<DownloadManager> downloadManager;
  private Provider<com.brilabex.navi.managers.network.ConnectivityManager> connectivityManager;
  private Provider<SettingsManager> settingsManager;
  private Provider<FeatureSwitchesHelper> featureSwitchesHelper;
  private Provider<PersistenceManager> persistenceManager;

  /**
   * Activity-scoped subcomponent for FrwActivity; its fragment subcomponents read app-wide
   * providers from the outer component and backPressedClient from this class.
   */
  private final class FrwActivitySubcomponentImpl implements ActivityBuilderModule_FrwActivityActivityInjector.FrwActivitySubcomponent {
    private BackPressedManagerModule backPressedManagerModule;

    private Provider<FrwActivity> frwActivity;

    private Provider<AppCompatActivity> appCompatActivity;

    private Provider<FrwActivityModule_FrwCountrySplitMapFragmentInjector$app_borRelease.FrwCountrySplitMapFragmentSubcomponent.Builder> countrySplitMapFragmentInjectorBuilderProvider;

    private Provider<FrwActivityModule_FrwMarketingFragmentInjector$app_borRelease.FrwMarketingFragmentSubcomponent.Builder> marketingFragmentInjectorBuilderProvider;

    private Provider<FrwActivityModule_FrwEmailFragmentInjector$app_borRelease.FrwEmailFragmentSubcomponent.Builder> emailFragmentInjectorBuilderProvider;

    private Provider<ConfigurationManager> configurationManager;

    private Provider<BackPressedManager> backPressedManager;

    /**
     * Builder for the country split map fragment; build and buildSubcomponent fail unless a
     * fragment was seeded first.
     */
    private final class FrwCountrySplitMapFragmentSubcomponentBuilder extends FrwActivityModule_FrwCountrySplitMapFragmentInjector$app_borRelease.FrwCountrySplitMapFragmentSubcomponent.Builder {
      private FrwCountrySplitMapFragment frwCountrySplitMapFragment;

      @Override
      public AndroidInjector build() {
        return buildSubcomponent();
      }

      /**
       * The cast throws ClassCastException if anything other than a FrwCountrySplitMapFragment is
       * passed.
       */
      @Override
      public void seedInstance(Object instance) {
        setFragment((FrwCountrySplitMapFragment) instance);
      }

      /**
       * Throws IllegalStateException when no fragment was seeded, so an unseeded builder never
       * produces a subcomponent.
       */
      public FrwActivityModule_FrwCountrySplitMapFragmentInjector$app_borRelease.FrwCountrySplitMapFragmentSubcomponent buildSubcomponent() {
        if (frwCountrySplitMapFragment == null) {
          throw new IllegalStateException(FrwCountrySplitMapFragment.class.getCanonicalName() + " must be set");
        }
        return new FrwCountrySplitMapFragmentSubcomponentImpl(this);
      }

      /**
       * Rejects null at set time via checkNotNull, so the null test in buildSubcomponent only
       * catches a builder that was never seeded.
       */
      public void setFragment(FrwCountrySplitMapFragment instance) {
        this.frwCountrySplitMapFragment = Preconditions.checkNotNull(instance);
      }
    }

    private final class FrwOnlineMapsFragmentSubcomponentImpl implements FrwActivityModule_FrwOnlineMapsFragmentInjector$app_borRelease.FrwOnlineMapsFragmentSubcomponent {
      @Override
      public void inject(Object instance) {
        inject((FrwOnlineMapsFragment) instance);
      }

      private FrwOnlineMapsFragmentSubcomponentImpl(FrwOnlineMapsFragmentSubcomponentBuilder builder) {
      }

      /**
       * Creates a new view model on each call rather than caching it, so every injected fragment
       * gets its own instance.
       */
      private FreeSpaceIndicatorViewModel freeSpaceIndicatorViewModel() {
        return new FreeSpaceIndicatorViewModel(storageManager.get(), downloadManager.get());
      }

      public void inject(FrwOnlineMapsFragment frwOnlineMapsFragment) {
        injectFrwOnlineMapsFragment(frwOnlineMapsFragment);
      }

      /**
       * downloadManager and storageManager are read twice in total, once directly and once through
       * freeSpaceIndicatorViewModel; whether both reads return the same object depends on how
       * those app-level providers are scoped.
       */
      private FrwOnlineMapsFragment injectFrwOnlineMapsFragment(FrwOnlineMapsFragment instance) {

        FrwOnlineMapsFragment_MembersInjector.injectDownloadManager(instance, downloadManager.get());
        FrwOnlineMapsFragment_MembersInjector.injectStorageManager(instance, storageManager.get());
        FrwOnlineMapsFragment_MembersInjector.injectPersistenceManager(instance, persistenceManager.get());
        FrwOnlineMapsFragment_MembersInjector.injectFreeSpaceIndicatorViewModel(instance, freeSpaceIndicatorViewModel());
        FrwOnlineMapsFragment_MembersInjector.injectConnectivityManager(instance, connectivityManager.get());
        FrwOnlineMapsFragment_MembersInjector.injectAnalyticsLogger(instance, analyticsLogger.get());

        return instance;
      }
    }

    private final class FrwOnlineMapsFragmentSubcomponentBuilder extends FrwActivityModule_FrwOnlineMapsFragmentInjector$app_borRelease.FrwOnlineMapsFragmentSubcomponent.Builder {
      private FrwOnlineMapsFragment frwOnlineMapsFragment;

      @Override
      public AndroidInjector build() {
        return buildSubcomponent();
      }

      @Override
      public void seedInstance(Object instance) {
        this.setFragment((FrwOnlineMapsFragment) instance);
      }

      public FrwActivityModule_FrwOnlineMapsFragmentInjector$app_borRelease.FrwOnlineMapsFragmentSubcomponent buildSubcomponent() {
        if(frwOnlineMapsFragment == null) {
          throw new IllegalStateException(FrwOnlineMapsFragment.class.getCanonicalName() + " must be set");
        }

        return new FrwOnlineMapsFragmentSubcomponentImpl(this);
      }

      public void setFragment(FrwOnlineMapsFragment instance) {
        this.frwOnlineMapsFragment = Preconditions.checkNotNull(instance);
      }
    }

    private final class FrwContinentsFragmentSubcomponentImpl implements FrwActivityModule_FrwContinentsFragmentInjector$app_borRelease.FrwContinentsFragmentSubcomponent {
      @Override
      public void inject(Object instance) {
        inject((FrwContinentsFragment) instance);
      }

      private FrwContinentsFragmentSubcomponentImpl(FrwContinentsFragmentSubcomponentBuilder builder) {
      }

      public void inject(FrwContinentsFragment frwContinentsFragment) {
        injectFrwContinentsFragment(frwContinentsFragment);
      }

      /**
       * Uses ContinentsFragment_MembersInjector, so FrwContinentsFragment receives only the
       * downloadManager member declared there.
       */
      private FrwContinentsFragment injectFrwContinentsFragment(FrwContinentsFragment instance) {

        ContinentsFragment_MembersInjector.injectDownloadManager(instance, downloadManager.get());

        return instance;
      }
    }

    private final class FrwContinentsFragmentSubcomponentBuilder extends FrwActivityModule_FrwContinentsFragmentInjector$app_borRelease.FrwContinentsFragmentSubcomponent.Builder {
      private FrwContinentsFragment frwContinentsFragment;

      @Override
      public AndroidInjector build() {
        return buildSubcomponent();
      }

      @Override
      public void seedInstance(Object instance) {
        this.setFragment((FrwContinentsFragment) instance);
      }

      public FrwActivityModule_FrwContinentsFragmentInjector$app_borRelease.FrwContinentsFragmentSubcomponent buildSubcomponent() {
        if (frwContinentsFragment == null) {
          throw new IllegalStateException(FrwContinentsFragment.class.getCanonicalName() + " must be set");
        }
        return new FrwContinentsFragmentSubcomponentImpl(this);
      }

      public void setFragment(FrwContinentsFragment instance) {
        this.frwContinentsFragment = Preconditions.checkNotNull(instance);
      }
    }

    private final class FrwWelcomeFragmentSubcomponentImpl implements FrwActivityModule_FrwWelcomeFragmentInjector$app_borRelease.FrwWelcomeFragmentSubcomponent {
      @Override
      public void inject(Object instance) {
        inject((FrwWelcomeFragment) instance);
      }

      private FrwWelcomeFragmentSubcomponentImpl(FrwWelcomeFragmentSubcomponentBuilder builder) {
      }

      public void inject(FrwWelcomeFragment frwWelcomeFragment) {
        injectFrwWelcomeFragment(frwWelcomeFragment);
      }

      /**
       * backPressedClient comes from the enclosing activity subcomponent, so this fragment shares
       * back-press handling with its FrwActivity; every other member is app-wide.
       */
      private FrwWelcomeFragment injectFrwWelcomeFragment(FrwWelcomeFragment instance) {
        FrwWelcomeFragment_MembersInjector.injectBackPressedClient(instance, FrwActivitySubcomponentImpl.this.backPressedClient());
        FrwWelcomeFragment_MembersInjector.injectStoreManager(instance, DaggerApplicationComponent.this.storeManager.get());
        FrwWelcomeFragment_MembersInjector.injectDownloadManager(instance, DaggerApplicationComponent.this.downloadManager.get());
        FrwWelcomeFragment_MembersInjector.injectConnectivityManager(instance, connectivityManager.get());
        FrwWelcomeFragment_MembersInjector.injectPersistenceManager(instance, persistenceManager.get());
        FrwWelcomeFragment_MembersInjector.injectAnalyticsLogger(instance, analyticsLogger.get());

        return instance;
      }
    }

    private final class FrwWelcomeFragmentSubcomponentBuilder extends FrwActivityModule_FrwWelcomeFragmentInjector$app_borRelease.FrwWelcomeFragmentSubcomponent.Builder {
      private FrwWelcomeFragment frwWelcomeFragment;

      @Override
      public AndroidInjector build() {
        return buildSubcomponent();
      }

      @Override
      public void seedInstance(Object instance) {
        this.setFragment((FrwWelcomeFragment) instance);
      }

      public FrwActivityModule_FrwWelcomeFragmentInjector$app_borRelease.FrwWelcomeFragmentSubcomponent buildSubcomponent() {
        if (frwWelcomeFragment == null) {
          throw new IllegalStateException(FrwWelcomeFragment.class.getCanonicalName() + " must be set");
        }
        return new FrwWelcomeFragmentSubcomponentImpl(this);
      }

      public void setFragment(FrwWelcomeFragment instance) {
        this.frwWelcomeFragment = Preconditions.checkNotNull(instance);
      }
    }
  }

  /**
   * Builder for the FRW activity subcomponent; optional modules fall back to default instances,
   * but the activity itself is required.
   */
  private final class FrwActivitySubcomponentBuilder extends ActivityBuilderModule_FrwActivityActivityInjector.FrwActivitySubcomponent.Builder {

    private FeatureSwitchesActivityModule featureSwitchesActivityModule;

    private ConfigurationManagerPortraitModule configurationManagerPortraitModule;

    private BackPressedManagerModule backPressedManagerModule;

    private PermissionsManagerModule permissionsManagerModule;

    private LocationManagerModule locationManagerModule;

    private FrwActivity frwActivity;

    @Override
    public AndroidInjector build() {
      return buildSubcomponent();
    }

    @Override
    public void seedInstance(Object arg0) {
      setActivity((FrwActivity) arg0);
    }

    /**
     * Every module left unset is created with its no-argument constructor, so callers only need to
     * seed the activity; a missing activity is the single failure case here.
     */
    public ActivityBuilderModule_FrwActivityActivityInjector.FrwActivitySubcomponent buildSubcomponent() {
      if (featureSwitchesActivityModule == null) {
        this.featureSwitchesActivityModule = new FeatureSwitchesActivityModule();
      }
      if (configurationManagerPortraitModule == null) {
        this.configurationManagerPortraitModule = new ConfigurationManagerPortraitModule();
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
      if (frwActivity == null) {
        throw new IllegalStateException(FrwActivity.class.getCanonicalName() + " must be set");
      }
      return new FrwActivitySubcomponentImpl(this);
    }

    /**
     * checkNotNull rejects a null activity immediately instead of deferring the failure to
     * buildSubcomponent.
     */
    public void setActivity(FrwActivity arg0) {
      this.frwActivity = Preconditions.checkNotNull(arg0);
    }

  }

  private final class DashcamSettingsActivitySubcomponentImpl implements ActivityBuilderModule_DashcamSettinsActivityInjector.DashcamSettingsActivitySubcomponent {
      private Provider<DashcamSettingsActivity> dashcamSettingsActivity;

      private Provider<AppCompatActivity> appCompatActivity;

      private Provider<FeatureSwitchesManager> featureSwitchesManager;

      private Provider<DashcamSettingsActivityModule_DashcamSettingsFragmentInjector$app_borRelease.DashcamSettingsFragmentSubcomponent.Builder> dashcamSettingsFragmentSubcomponentBuilder;

      private Provider<ConfigurationManager> configurationManager;

      private Provider<BackPressedManager> backPressedManager;

      private Provider<PermissionsManager> permissionsManager;

      @Override
      public void inject(Object instance) {
          inject((DashcamSettingsActivity) instance);
      }

      private DashcamSettingsActivitySubcomponentImpl(DashcamSettingsActivitySubcomponentBuilder builder) {

          initialize(builder);

      }

      /**
       * Builds a fresh map of 18 entries on every call; the size hint 18 matches the number of put
       * calls below, so adding an entry means raising it too. Seventeen entries are app-level
       * builders shared with the outer component, and only DashcamSettingsFragment maps to this
       * subcomponent's own builder.
       */
      private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> activityInjectorFactories() {
          return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(18)
                           .put(MapActivity.class, DaggerApplicationComponent.this.mapActivitySubcomponentBuilder)
                           .put(ManageMapsActivity.class, DaggerApplicationComponent.this.manageMapsActivitySubcomponentBuilder)
                           .put(SettingsActivity.class, DaggerApplicationComponent.this.settingsActivitySubcomponentBuilder)
                           .put(HUDActivity.class, DaggerApplicationComponent.this.hudActivitySubcomponentBuilder)
                           .put(VoiceLanguagesActivity.class, DaggerApplicationComponent.this.voiceLanguagesActivitySubcomponentBuilder)
                           .put(VoicesManagementActivity.class, DaggerApplicationComponent.this.voicesManagementActivitySubcomponentBuilder)
                           .put(GiveUsFeedbackActivity.class, DaggerApplicationComponent.this.giveUsFeedbackActivitySubcomponentBuilder)
                           .put(StoreActivity.class, DaggerApplicationComponent.this.storeActivitySubcomponentBuilder)
                           .put(WebViewActivity.class, DaggerApplicationComponent.this.webViewActivitySubcomponentBuilder)
                           .put(AccountActivity.class, DaggerApplicationComponent.this.accountActivitySubcomponentBuilder)
                           .put(TravelbookActivity.class, DaggerApplicationComponent.this.travelbookActivitySubcomponentBuilder)
                           .put(DashcamSettingsActivity.class, DaggerApplicationComponent.this.dashcamSettingsActivitySubcomponentBuilder)
                           .put(FrwActivity.class, DaggerApplicationComponent.this.frwActivitySubcomponentBuilder)
                           .put(SplashScreenActivity.class, DaggerApplicationComponent.this.splashScreenActivitySubcomponentBuilder)
                           .put(NaviLinkActivity.class, DaggerApplicationComponent.this.naviLinkActivitySubcomponentBuilder)
                           .put(BrilabexFirebaseMessagingService.class, DaggerApplicationComponent.this.brilabexFirebaseMessagingServiceSubcomponentBuilder)
                           .put(NotificationReceiver.class, DaggerApplicationComponent.this.notificationReceiverSubcomponentBuilder)
                           .put(DashcamSettingsFragment.class, dashcamSettingsFragmentSubcomponentBuilder)
                           .build();
      }

      /**
       * The map from activityInjectorFactories is passed as the class-keyed map and the three
       * remaining maps are empty, so dispatch only finds classes listed there; any other fragment
       * class has no factory in this injector.
       */
      private DispatchingAndroidInjector<Fragment> fragmentInjector() {
          return DispatchingAndroidInjector_Factory
                  .newDispatchingAndroidInjector(activityInjectorFactories(), Collections.emptyMap(), Collections.emptyMap(), Collections.emptyMap());
      }

      /**
       * Order matters: appCompatActivity wraps dashcamSettingsActivity, and the feature-switch,
       * configuration and permissions providers all take appCompatActivity, so each must be
       * created after the providers it depends on.
       */
      private void initialize(final DashcamSettingsActivitySubcomponentBuilder builder) {
          // Wraps the activity seeded into the builder; the builder reads builder.activity here,
          // so it must have been set before construction.
          this.dashcamSettingsActivity = InstanceFactory.create(builder.activity);

          // DoubleCheck makes the AppCompatActivity a single instance for this subcomponent, so
          // every manager below sees the same object.
          this.appCompatActivity = DoubleCheck
                  .provider(ActivityContextModule_AppCompatActivityFactory.create((Provider) DashcamSettingsActivitySubcomponentImpl.this.dashcamSettingsActivity));

          // Combines the activity-scoped AppCompatActivity with the app-wide
          // featureSwitchesHelper; cached once per activity subcomponent.
          this.featureSwitchesManager = DoubleCheck.provider(FeatureSwitchesActivityModule_ProvideFeatureSwitchesManagerFactory.create(
                  builder.featureSwitchesActivityModule, this.appCompatActivity, DaggerApplicationComponent.this.featureSwitchesHelper));

          // Returns a new fragment builder on each get, so every fragment injection starts from an
          // unseeded builder rather than reusing one.
          this.dashcamSettingsFragmentSubcomponentBuilder = new Provider<DashcamSettingsActivityModule_DashcamSettingsFragmentInjector$app_borRelease.DashcamSettingsFragmentSubcomponent.Builder>() {
              @Override
              public DashcamSettingsActivityModule_DashcamSettingsFragmentInjector$app_borRelease.DashcamSettingsFragmentSubcomponent.Builder get() {
                  return new DashcamSettingsFragmentSubcomponentBuilder();
              }
          };

          // Reads builder.configurationManagerModule, so the builder must supply that module
          // before this subcomponent is created.
          this.configurationManager = DoubleCheck.provider(ConfigurationManagerModule_ProvideConfigurationManagerFactory.create(builder.configurationManagerModule,
                  this.appCompatActivity, DaggerApplicationComponent.this.settingsManager));

          this.backPressedManager = DoubleCheck
                  .provider(BackPressedManagerModule_ProvideBackPressedManagerFactory.create(builder.backPressedManagerModule, DaggerApplicationComponent.this.drawerModel));

          this.permissionsManager = DoubleCheck.provider(PermissionsManagerModule_ProvidePermissionsManagerFactory
                  .create(builder.permissionsManagerModule, this.appCompatActivity, DaggerApplicationComponent.this.permissionsChecker2));
      }

      public void inject(DashcamSettingsActivity dashcamSettingsActivity) {
          injectDashcamSettingsActivity(dashcamSettingsActivity);
      }

      /**
       * Fields are injected in this order: featureSwitchesManager, fragment injector,
       * configurationManager, backPressedManager, turnOffManager. The fragment injector is rebuilt
       * on each call, while the other four come from cached or app-level providers.
       */
      private DashcamSettingsActivity injectDashcamSettingsActivity(DashcamSettingsActivity instance) {
          BrilabexCommonActivity_MembersInjector.injectFeatureSwitchesManager(instance, featureSwitchesManager.get());
          BrilabexCommonActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(instance, fragmentInjector());
          BrilabexCommonActivity_MembersInjector.injectConfigurationManager(instance, configurationManager.get());
          BrilabexCommonActivity_MembersInjector.injectBackPressedManager(instance, backPressedManager.get());
          BrilabexCommonActivity_MembersInjector.injectTurnOffManager(instance, DaggerApplicationComponent.this.turnOffManager.get());
          return instance;
      }
  }
}
