package com.brilabex.navi.dependencyinjection;
import android.app.Application;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import com.brilabex.kit.dashcam.DashcamSettingsActivity;
import com.brilabex.kit.data.manager.PersistenceManager;
import com.brilabex.kit.signin.AccountActivity;
import com.brilabex.navi.BaseActivity_MembersInjector;
import com.brilabex.navi.SplashScreenActivity;
import com.brilabex.navi.BrilabexApp;
import com.brilabex.navi.BrilabexCommonActivity_MembersInjector;
import com.brilabex.navi.feature.FeatureSwitchesHelper;
import com.brilabex.navi.feature.FeatureSwitchesManager;
import com.brilabex.navi.feature.dependencyinjection.FeatureSwitchesActivityModule_ProvideFeatureSwitchesManagerFactory;
import com.brilabex.navi.frw.FrwActivity;
import com.brilabex.navi.frw.FrwContinentsFragment;
import com.brilabex.navi.frw.FrwCountrySplitMapFragment;
import com.brilabex.navi.frw.FrwCountrySplitMapFragment_MembersInjector;
import com.brilabex.navi.frw.FrwEmailFragment;
import com.brilabex.navi.frw.FrwEmailFragment_MembersInjector;
import com.brilabex.navi.frw.FrwMarketingFragment;
import com.brilabex.navi.frw.FrwMarketingFragment_MembersInjector;
import com.brilabex.navi.frw.FrwOnlineMapsFragment;
import com.brilabex.navi.frw.FrwWelcomeFragment;
import com.brilabex.navi.frw.dependencyinjection.FrwActivityModule_FrwContinentsFragmentInjector$app_borRelease;
import com.brilabex.navi.frw.dependencyinjection.FrwActivityModule_FrwCountrySplitMapFragmentInjector$app_borRelease;
import com.brilabex.navi.frw.dependencyinjection.FrwActivityModule_FrwEmailFragmentInjector$app_borRelease;
import com.brilabex.navi.frw.dependencyinjection.FrwActivityModule_FrwMarketingFragmentInjector$app_borRelease;
import com.brilabex.navi.frw.dependencyinjection.FrwActivityModule_FrwOnlineMapsFragmentInjector$app_borRelease;
import com.brilabex.navi.frw.dependencyinjection.FrwActivityModule_FrwWelcomeFragmentInjector$app_borRelease;
import com.brilabex.navi.hud.HUDActivity;
import com.brilabex.navi.interfaces.AnalyticsLogger;
import com.brilabex.navi.managemaps.ManageMapsActivity;
import com.brilabex.navi.managemaps.viewmodel.FreeSpaceIndicatorViewModel;
import com.brilabex.navi.managers.backpressed.BackPressedClient;
import com.brilabex.navi.managers.backpressed.BackPressedManager;
import com.brilabex.navi.managers.backpressed.dependencyinjection.BackPressedManagerModule;
import com.brilabex.navi.managers.backpressed.dependencyinjection.BackPressedManagerModule_ProvideBackPressedClientFactory;
import com.brilabex.navi.managers.backpressed.dependencyinjection.BackPressedManagerModule_ProvideBackPressedManagerFactory;
import com.brilabex.navi.managers.configuration.ConfigurationManager;
import com.brilabex.navi.managers.configuration.dependencyinjection.ConfigurationManagerPortraitModule_ProvideConfigurationManagerFactory;
import com.brilabex.navi.managers.download.DownloadManager;
import com.brilabex.navi.managers.drawer.DrawerModel;
import com.brilabex.navi.managers.location.GpsChecker;
import com.brilabex.navi.managers.location.LocationManager;
import com.brilabex.navi.managers.location.dependencyinjection.LocationManagerModule_ProvideLocationManagerFactory;
import com.brilabex.navi.managers.permissions.PermissionsCheckerImpl;
import com.brilabex.navi.managers.permissions.PermissionsManager;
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
import com.brilabex.navi.productserver.api.ProductServerApi;
import com.brilabex.navi.settings.SettingsActivity;
import com.brilabex.navi.settings.feedback.GiveUsFeedbackActivity;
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

/**
 * Application-level Dagger component. Its fields hold the app-wide providers and the per-activity
 * subcomponent builder providers that nested subcomponents read directly through the outer
 * instance.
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

  private Provider<DrawerModel> drawerModelProvider;

  private Provider<TurnOffManager> turnOffManagerProvider;

  private Provider<PermissionsCheckerImpl> permissionsCheckerProvider;

  private Provider<GpsChecker> gpsCheckerProvider;

  private Provider<ProductServerApi> productServerApiProvider;

  private Provider<StorageManager> storageManagerProvider;

  private Provider<BrilabexApp> brilabexAppProvider;

  private Provider<Application> applicationProvider;

  private Provider<AnalyticsLogger> analyticsLoggerProvider;

  private Provider<DownloadManager> downloadManagerProvider;

  private Provider<com.brilabex.navi.managers.network.ConnectivityManager> connectivityManagerProvider;

  private Provider<SettingsManager> settingsManagerProvider;

  private Provider<FeatureSwitchesHelper> featureSwitchesHelperProvider;

  private Provider<PersistenceManager> persistenceManagerProvider;

  /**
   * Subcomponent for one FrwActivity instance. Each DoubleCheck provider created here caches one
   * value for the life of this subcomponent, so those objects are shared by the activity and every
   * fragment injected through it.
   */
  private final class FrwActivitySubcomponentImpl implements ActivityBuilderModule_FrwActivityActivityInjector.FrwActivitySubcomponent {
    private BackPressedManagerModule backPressedManagerModule;

    private Provider<FrwActivity> frwActivityProvider;

    private Provider<AppCompatActivity> appCompatActivityProvider;

    private Provider<FeatureSwitchesManager> featureSwitchesManager;

    private Provider<FrwActivityModule_FrwWelcomeFragmentInjector$app_borRelease.FrwWelcomeFragmentSubcomponent.Builder> frwWelcomeFragmentSubcomponentBuilder;

    private Provider<FrwActivityModule_FrwContinentsFragmentInjector$app_borRelease.FrwContinentsFragmentSubcomponent.Builder> continentsFragmentInjectorBuilderProvider;

    private Provider<FrwActivityModule_FrwOnlineMapsFragmentInjector$app_borRelease.FrwOnlineMapsFragmentSubcomponent.Builder> frwOnlineMapsFragmentSubcomponentBuilder;

    private Provider<FrwActivityModule_FrwCountrySplitMapFragmentInjector$app_borRelease.FrwCountrySplitMapFragmentSubcomponent.Builder> countrySplitMapFragmentInjectorBuilderProvider;

    private Provider<FrwActivityModule_FrwMarketingFragmentInjector$app_borRelease.FrwMarketingFragmentSubcomponent.Builder> marketingFragmentInjectorBuilderProvider;

    private Provider<FrwActivityModule_FrwEmailFragmentInjector$app_borRelease.FrwEmailFragmentSubcomponent.Builder> emailFragmentInjectorBuilderProvider;

    private Provider<ConfigurationManager> configurationManager;

    private Provider<BackPressedManager> backPressedManager;

    private Provider<PermissionsManager> permissionsManagerProvider;

    private Provider<LocationManager> locationManagerProvider;

    /**
     * All wiring happens in the constructor, so a subcomponent cannot be used before its providers
     * exist.
     */
    private FrwActivitySubcomponentImpl(FrwActivitySubcomponentBuilder builder) {
      this.initialize(builder);
    }

    /**
     * Built anew on every call. It holds 23 entries: 17 activity, service and receiver builders
     * from the outer component plus the 6 FRW fragment builders. The size passed to newMapBuilder
     * must be kept in step when an entry is added or removed.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectorFactories() {
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(23).put(MapActivity.class, (Provider)mapActivitySubcomponentBuilder).put(ManageMapsActivity.class, (Provider)manageMapsActivitySubcomponentBuilder).put(SettingsActivity.class, (Provider)settingsActivitySubcomponentBuilder).put(HUDActivity.class, (Provider)hudActivitySubcomponentBuilder).put(VoiceLanguagesActivity.class, (Provider)voiceLanguagesActivitySubcomponentBuilder).put(VoicesManagementActivity.class, (Provider)voicesManagementActivitySubcomponentBuilder).put(GiveUsFeedbackActivity.class, (Provider)giveUsFeedbackActivitySubcomponentBuilder).put(StoreActivity.class, (Provider)storeActivitySubcomponentBuilder).put(WebViewActivity.class, (Provider)webViewActivitySubcomponentBuilder).put(AccountActivity.class, (Provider)accountActivitySubcomponentBuilder).put(TravelbookActivity.class, (Provider)travelbookActivitySubcomponentBuilder).put(DashcamSettingsActivity.class, (Provider)dashcamSettingsActivitySubcomponentBuilder).put(FrwActivity.class, (Provider)frwActivitySubcomponentBuilder).put(SplashScreenActivity.class, (Provider)splashScreenActivitySubcomponentBuilder).put(NaviLinkActivity.class, (Provider)naviLinkActivitySubcomponentBuilder).put(BrilabexFirebaseMessagingService.class, (Provider)brilabexFirebaseMessagingServiceSubcomponentBuilder).put(NotificationReceiver.class, (Provider)notificationReceiverSubcomponentBuilder).put(FrwWelcomeFragment.class, (Provider)frwWelcomeFragmentSubcomponentBuilder).put(FrwContinentsFragment.class, (Provider)continentsFragmentInjectorBuilderProvider).put(FrwOnlineMapsFragment.class, (Provider)frwOnlineMapsFragmentSubcomponentBuilder).put(FrwCountrySplitMapFragment.class, (Provider)countrySplitMapFragmentInjectorBuilderProvider).put(FrwMarketingFragment.class, (Provider)marketingFragmentInjectorBuilderProvider).put(FrwEmailFragment.class, (Provider)emailFragmentInjectorBuilderProvider).build();
    }

    /**
     * The fragment injector looks a fragment up by its class in injectorFactories(). A fragment
     * class with no entry there cannot be injected through this activity. The three empty maps
     * mean no string-keyed or extra factories are registered.
     */
    private DispatchingAndroidInjector<Fragment> fragmentInjector() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(injectorFactories(), Collections.emptyMap(), Collections.emptyMap(), Collections.emptyMap());
    }

    /**
     * Not cached, so each caller gets a fresh client, but every client wraps the same scoped
     * BackPressedManager held by this subcomponent.
     */
    private BackPressedClient backPressedClient() {
      // Reads backPressedManagerModule, which initialize() assigns last. Calling this before
      // initialize() returns would pass a null module.
      return BackPressedManagerModule_ProvideBackPressedClientFactory.proxyProvideBackPressedClient(backPressedManagerModule, backPressedManager.get());
    }

    /**
     * Order matters. appCompatActivityProvider must exist before any factory that takes it is
     * created, and it wraps frwActivityProvider, which must come first.
     */
    private void initialize(final FrwActivitySubcomponentBuilder builder) {
      // Throws if builder.frwActivity is still null, because InstanceFactory.create does not
      // accept null. The builder must be seeded with the activity before build.
      this.frwActivityProvider = InstanceFactory.create(builder.frwActivity);
      // The raw Provider cast lets the FrwActivity provider stand in for an AppCompatActivity
      // provider. This only holds while FrwActivity is a subclass of AppCompatActivity.
      this.appCompatActivityProvider = DoubleCheck.provider(ActivityContextModule_AppCompatActivityFactory.create((Provider) frwActivityProvider));
      // featureSwitchesHelperProvider comes from the outer component and must already be
      // initialized there before this subcomponent is built.
      this.featureSwitchesManager = DoubleCheck.provider(FeatureSwitchesActivityModule_ProvideFeatureSwitchesManagerFactory.create(builder.featureSwitchesActivityModule, appCompatActivityProvider, featureSwitchesHelperProvider));
      // Each get() returns a new fragment builder, so every fragment injection gets its own
      // subcomponent with no state shared between fragments.
      this.frwWelcomeFragmentSubcomponentBuilder = new Provider<FrwActivityModule_FrwWelcomeFragmentInjector$app_borRelease.FrwWelcomeFragmentSubcomponent.Builder>() {
        @Override
        public FrwActivityModule_FrwWelcomeFragmentInjector$app_borRelease.FrwWelcomeFragmentSubcomponent.Builder get() {
          return new FrwWelcomeFragmentSubcomponentBuilder();
        }
      };
      this.continentsFragmentInjectorBuilderProvider = new Provider<FrwActivityModule_FrwContinentsFragmentInjector$app_borRelease.FrwContinentsFragmentSubcomponent.Builder>() {
        @Override
        public FrwActivityModule_FrwContinentsFragmentInjector$app_borRelease.FrwContinentsFragmentSubcomponent.Builder get() {
          return new FrwContinentsFragmentSubcomponentBuilder();
        }
      };
      this.frwOnlineMapsFragmentSubcomponentBuilder = new Provider<FrwActivityModule_FrwOnlineMapsFragmentInjector$app_borRelease.FrwOnlineMapsFragmentSubcomponent.Builder>() {
        @Override
        public FrwActivityModule_FrwOnlineMapsFragmentInjector$app_borRelease.FrwOnlineMapsFragmentSubcomponent.Builder get() {
          return new FrwOnlineMapsFragmentSubcomponentBuilder();
        }
      };
      this.countrySplitMapFragmentInjectorBuilderProvider = new Provider<FrwActivityModule_FrwCountrySplitMapFragmentInjector$app_borRelease.FrwCountrySplitMapFragmentSubcomponent.Builder>() {
        @Override
        public FrwActivityModule_FrwCountrySplitMapFragmentInjector$app_borRelease.FrwCountrySplitMapFragmentSubcomponent.Builder get() {
          return new FrwCountrySplitMapFragmentSubcomponentBuilder();
        }
      };
      this.marketingFragmentInjectorBuilderProvider = new Provider<FrwActivityModule_FrwMarketingFragmentInjector$app_borRelease.FrwMarketingFragmentSubcomponent.Builder>() {
        @Override
        public FrwActivityModule_FrwMarketingFragmentInjector$app_borRelease.FrwMarketingFragmentSubcomponent.Builder get() {
          return new FrwMarketingFragmentSubcomponentBuilder();
        }
      };
      this.emailFragmentInjectorBuilderProvider = new Provider<FrwActivityModule_FrwEmailFragmentInjector$app_borRelease.FrwEmailFragmentSubcomponent.Builder>() {
        @Override
        public FrwActivityModule_FrwEmailFragmentInjector$app_borRelease.FrwEmailFragmentSubcomponent.Builder get() {
          return new FrwEmailFragmentSubcomponentBuilder();
        }
      };
      this.configurationManager = DoubleCheck.provider(ConfigurationManagerPortraitModule_ProvideConfigurationManagerFactory.create(builder.configurationManagerPortraitModule, appCompatActivityProvider, settingsManagerProvider));
      // drawerModelProvider is read from the outer component. The scoped BackPressedManager is
      // also used by backPressedClient() for the marketing and email fragments.
      this.backPressedManager = DoubleCheck.provider(BackPressedManagerModule_ProvideBackPressedManagerFactory.create(builder.backPressedManagerModule, drawerModelProvider));
      // Scoped per activity, but BaseActivity only receives it wrapped in a Lazy. The manager is
      // not created until first use.
      this.permissionsManagerProvider = DoubleCheck.provider(PermissionsManagerModule_ProvidePermissionsManagerFactory.create(builder.permissionsManagerModule, appCompatActivityProvider, permissionsCheckerProvider));
      this.locationManagerProvider = DoubleCheck.provider(LocationManagerModule_ProvideLocationManagerFactory.create(builder.locationManagerModule, appCompatActivityProvider, gpsCheckerProvider));
      // Stored for backPressedClient(), which passes the module to the static provider method on
      // every call.
      this.backPressedManagerModule = builder.backPressedManagerModule;
    }

    @Override
    public void inject(FrwActivity arg0) {
      injectFrwActivity(arg0);
    }

    /**
     * Fields declared on BrilabexCommonActivity are injected before those of BaseActivity. The
     * injector calls follow the class hierarchy and do not reflect a dependency between the
     * fields.
     */
    private FrwActivity injectFrwActivity(FrwActivity instance) {
      BrilabexCommonActivity_MembersInjector.injectFeatureSwitchesManager(instance, featureSwitchesManager.get());
      // A new DispatchingAndroidInjector and a new map are built for each injected activity.
      BrilabexCommonActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(instance, fragmentInjector());
      BrilabexCommonActivity_MembersInjector.injectConfigurationManager(instance, configurationManager.get());
      BrilabexCommonActivity_MembersInjector.injectBackPressedManager(instance, backPressedManager.get());
      BrilabexCommonActivity_MembersInjector.injectTurnOffManager(instance, turnOffManagerProvider.get());
      // Created through the outer component on every injection, not cached here.
      BaseActivity_MembersInjector.injectUserInteractionController(instance, DaggerApplicationComponent.this.createUserInteractionController());
      // DoubleCheck.lazy defers the first get() until the activity reads the Lazy. Repeated reads
      // return the scoped instance.
      BaseActivity_MembersInjector.injectPermissionsManager(instance, DoubleCheck.lazy(permissionsManagerProvider));
      BaseActivity_MembersInjector.injectLocationManager(instance, DoubleCheck.lazy(locationManagerProvider));
      BaseActivity_MembersInjector.injectConnectivityManager(instance, connectivityManagerProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsLogger(instance, analyticsLoggerProvider.get());
      BaseActivity_MembersInjector.injectGpsChecker(instance, gpsCheckerProvider.get());
      BaseActivity_MembersInjector.injectPermissionsChecker(instance, permissionsCheckerProvider.get());
      return instance;
    }

    /**
     * This builder defines only the fragment field, with no build() or seedInstance() of its own.
     * How it satisfies the abstract builder depends on the superclass.
     */
    private final class FrwCountrySplitMapFragmentSubcomponentBuilder extends FrwActivityModule_FrwCountrySplitMapFragmentInjector$app_borRelease.FrwCountrySplitMapFragmentSubcomponent.Builder {
      private FrwCountrySplitMapFragment frwCountrySplitMapFragment;
    }

    /**
     * The builder argument is ignored. Every dependency comes from the enclosing activity
     * subcomponent or from the outer component.
     */
    private final class FrwCountrySplitMapFragmentSubcomponentImpl implements FrwActivityModule_FrwCountrySplitMapFragmentInjector$app_borRelease.FrwCountrySplitMapFragmentSubcomponent {
      private FrwCountrySplitMapFragmentSubcomponentImpl(FrwCountrySplitMapFragmentSubcomponentBuilder builder) {
      }

      /**
       * Each call creates a new view model. The storage and download managers it receives are the
       * same instances the fragment gets in its own fields, as far as the outer providers return
       * shared values.
       */
      private FreeSpaceIndicatorViewModel createFreeSpaceIndicatorViewModel() {
        return new FreeSpaceIndicatorViewModel(storageManagerProvider.get(), downloadManagerProvider.get());
      }

      @Override
      public void inject(FrwCountrySplitMapFragment arg0) {
        injectCountrySplitMapFragment(arg0);
      }

      private FrwCountrySplitMapFragment injectCountrySplitMapFragment(
          FrwCountrySplitMapFragment instance) {
        FrwCountrySplitMapFragment_MembersInjector.injectDownloadManager(instance, downloadManagerProvider.get());
        FrwCountrySplitMapFragment_MembersInjector.injectStorageManager(instance, storageManagerProvider.get());
        // The fragment always gets its own new view model and never one shared with another
        // fragment.
        FrwCountrySplitMapFragment_MembersInjector.injectFreeSpaceIndicatorViewModel(instance, createFreeSpaceIndicatorViewModel());
        FrwCountrySplitMapFragment_MembersInjector.injectPersistenceManager(instance, persistenceManagerProvider.get());
        FrwCountrySplitMapFragment_MembersInjector.injectConnectivityManager(instance, connectivityManagerProvider.get());
        return instance;
      }
    }

    /**
     * Builder for the marketing fragment subcomponent. seedInstance must be called with a non-null
     * fragment before build().
     */
    private final class FrwMarketingFragmentSubcomponentBuilder extends FrwActivityModule_FrwMarketingFragmentInjector$app_borRelease.FrwMarketingFragmentSubcomponent.Builder {
      private FrwMarketingFragment frwMarketingFragment;

      @Override
      public FrwActivityModule_FrwMarketingFragmentInjector$app_borRelease.FrwMarketingFragmentSubcomponent build() {
        // Fails fast when build() runs without a seeded fragment, instead of creating a
        // subcomponent with no target instance.
        if (frwMarketingFragment == null) {
          throw new IllegalStateException(FrwMarketingFragment.class.getCanonicalName() + " must be set");
        }
        return new FrwMarketingFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(FrwMarketingFragment arg0) {
        // A null argument is rejected here, so a null fragment cannot reach build().
        this.frwMarketingFragment = Preconditions.checkNotNull(arg0);
      }
    }

    /**
     * The builder is passed in but unused, because injection needs only providers that are already
     * held by enclosing scopes.
     */
    private final class FrwMarketingFragmentSubcomponentImpl implements FrwActivityModule_FrwMarketingFragmentInjector$app_borRelease.FrwMarketingFragmentSubcomponent {
      private FrwMarketingFragmentSubcomponentImpl(FrwMarketingFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(FrwMarketingFragment arg0) {
        injectMarketingFragment(arg0);
      }

      private FrwMarketingFragment injectMarketingFragment(FrwMarketingFragment instance) {
        // A new BackPressedClient is created per injection, but it is bound to the activity's
        // single BackPressedManager.
        FrwMarketingFragment_MembersInjector.injectBackPressedClient(instance, backPressedClient());
        FrwMarketingFragment_MembersInjector.injectDownloadManager(instance, downloadManagerProvider.get());
        FrwMarketingFragment_MembersInjector.injectAnalyticsLogger(instance, analyticsLoggerProvider.get());
        return instance;
      }
    }

    /**
     * Same contract as the marketing builder: seed a non-null fragment first, then build.
     */
    private final class FrwEmailFragmentSubcomponentBuilder extends FrwActivityModule_FrwEmailFragmentInjector$app_borRelease.FrwEmailFragmentSubcomponent.Builder {
      private FrwEmailFragment frwEmailFragment;

      @Override
      public FrwActivityModule_FrwEmailFragmentInjector$app_borRelease.FrwEmailFragmentSubcomponent build() {
        // Guards against build() being called before seedInstance().
        if (frwEmailFragment == null) {
          throw new IllegalStateException(FrwEmailFragment.class.getCanonicalName() + " must be set");
        }
        return new FrwEmailFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(FrwEmailFragment arg0) {
        this.frwEmailFragment = Preconditions.checkNotNull(arg0);
      }
    }

    private final class FrwEmailFragmentSubcomponentImpl implements FrwActivityModule_FrwEmailFragmentInjector$app_borRelease.FrwEmailFragmentSubcomponent {
      private FrwEmailFragmentSubcomponentImpl(FrwEmailFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(FrwEmailFragment arg0) {
        injectEmailFragment(arg0);
      }

      private FrwEmailFragment injectEmailFragment(FrwEmailFragment instance) {
        // The email fragment gets its own client, backed by the same activity-scoped
        // BackPressedManager as the marketing fragment.
        FrwEmailFragment_MembersInjector.injectBackPressedClient(instance, backPressedClient());
        FrwEmailFragment_MembersInjector.injectProductServerApi(instance, productServerApiProvider.get());
        FrwEmailFragment_MembersInjector.injectAnalyticsLogger(instance, analyticsLoggerProvider.get());
        FrwEmailFragment_MembersInjector.injectDownloadManager(instance, downloadManagerProvider.get());
        return instance;
      }
    }
  }
}
