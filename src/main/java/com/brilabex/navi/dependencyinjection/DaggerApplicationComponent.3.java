package com.brilabex.navi.dependencyinjection;
import android.app.Application;
import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.brilabex.kit.cameraview.managers.CameraManager;
import com.brilabex.kit.dashcam.managers.DashcamSubtitleManager;
import com.brilabex.kit.data.manager.PersistenceManager;
import com.brilabex.navi.SplashScreenActivity;
import com.brilabex.navi.SplashScreenActivity_MembersInjector;
import com.brilabex.navi.BrilabexApp;
import com.brilabex.navi.BrilabexApp_MembersInjector;
import com.brilabex.navi.BrilabexCommonActivity_MembersInjector;
import com.brilabex.navi.dashcam.dependencyinjection.DashcamApplicationModule_ProvideDashcamSubtitleManagerFactory;
import com.brilabex.navi.fcd.TrafficDataManager;
import com.brilabex.navi.feature.FeatureSwitchesHelper;
import com.brilabex.navi.feature.FeatureSwitchesManager;
import com.brilabex.navi.feature.dependencyinjection.FeatureSwitchesActivityModule;
import com.brilabex.navi.feature.dependencyinjection.FeatureSwitchesActivityModule_ProvideFeatureSwitchesManagerFactory;
import com.brilabex.navi.frw.FrwActivity;
import com.brilabex.navi.frw.dependencyinjection.FrwActivityModule_FrwContinentsFragmentInjector$app_borRelease;
import com.brilabex.navi.frw.dependencyinjection.FrwActivityModule_FrwOnlineMapsFragmentInjector$app_borRelease;
import com.brilabex.navi.frw.dependencyinjection.FrwActivityModule_FrwWelcomeFragmentInjector$app_borRelease;
import com.brilabex.navi.interfaces.AnalyticsLogger;
import com.brilabex.navi.managers.NavigationNotificationsManager;
import com.brilabex.navi.managers.backpressed.BackPressedManager;
import com.brilabex.navi.managers.backpressed.dependencyinjection.BackPressedManagerModule;
import com.brilabex.navi.managers.backpressed.dependencyinjection.BackPressedManagerModule_ProvideBackPressedManagerFactory;
import com.brilabex.navi.managers.configuration.ConfigurationManager;
import com.brilabex.navi.managers.configuration.dependencyinjection.ConfigurationManagerModule;
import com.brilabex.navi.managers.configuration.dependencyinjection.ConfigurationManagerModule_ProvideConfigurationManagerFactory;
import com.brilabex.navi.managers.contacts.ContactsManager;
import com.brilabex.navi.managers.contacts.dependencyinjection.ContactsManagerModule_ProvideContactsManager$app_borReleaseFactory;
import com.brilabex.navi.managers.datetime.DateTimeFormatter;
import com.brilabex.navi.managers.datetime.PeriodicTickManager;
import com.brilabex.navi.managers.datetime.RxDateTimeChangeManager;
import com.brilabex.navi.managers.datetimeformat.dependencyinjection.DateTimeModule_ProvideRxDateTimeManagerFactory;
import com.brilabex.navi.managers.download.DownloadManager;
import com.brilabex.navi.managers.drawer.DrawerModel;
import com.brilabex.navi.managers.fcdservice.FcdServiceManager;
import com.brilabex.navi.managers.hardwarecamera.dependencyinjection.CameraManagerModule_ProvideCameraManagerFactory;
import com.brilabex.navi.managers.legacy.dependencyinjection.LegacyDatabaseManagerModule_ProvideLegacyDatabaseManagerFactory;
import com.brilabex.navi.managers.memory.TrimMemoryManager;
import com.brilabex.navi.managers.memory.helpers.TagHelper;
import com.brilabex.navi.managers.permissions.PermissionsChecker;
import com.brilabex.navi.managers.persistence.FavoritesManager;
import com.brilabex.navi.managers.persistence.PlacesManager;
import com.brilabex.navi.managers.persistence.RecentsManager;
import com.brilabex.navi.managers.resources.ResourcesManager;
import com.brilabex.navi.managers.settings.SettingsManager;
import com.brilabex.navi.managers.turnoff.TurnOffManager;
import com.brilabex.navi.managers.voice.VoiceManager;
import com.brilabex.navi.navilink.NaviLinkActivity;
import com.brilabex.navi.navilink.NaviLinkActivity_MembersInjector;
import com.brilabex.navi.navilink.action.ActionModel;
import com.brilabex.navi.notifications.NotificationManager;
import com.brilabex.navi.notifications.NotificationReceiver;
import com.brilabex.navi.notifications.NotificationReceiver_MembersInjector;
import com.brilabex.navi.notifications.BrilabexFirebaseMessagingService;
import com.brilabex.navi.notifications.BrilabexFirebaseMessagingService_MembersInjector;
import com.brilabex.navi.notifications.dependencyinjection.NotificationReceiverModule_ContributeNotificationReceiver;
import com.brilabex.navi.notifications.dependencyinjection.BrilabexFirebaseMessagingServiceModule_ContributeMessagingService;
import com.brilabex.navi.productserver.api.StoreProductServerApi;
import com.brilabex.navi.productserver.dependencyinjection.ProductServerModule_ProvideStoreApiFactory;
import com.brilabex.navi.store.managers.EshopBillingManager;
import com.brilabex.navi.store.managers.GooglePlayBillingManager;
import com.brilabex.navi.store.managers.StoreManager;
import com.brilabex.navi.store.managers.dependencyinjection.EshopBillingManagerModule_ProvideEshopBillingManagerModule$app_borReleaseFactory;
import com.brilabex.navi.store.managers.dependencyinjection.GooglePlayBillingManagerModule_ProvideGooglePlayBillingManager$app_borReleaseFactory;
import com.brilabex.navi.store.managers.dependencyinjection.StoreManagerModule_ProvideStoreManager$app_borReleaseFactory;
import com.brilabex.navi.utils.exceptions.ExceptionHandler;
import com.brilabex.sdk.rx.navigation.RxNavigationManager;
import com.brilabex.sdk.rx.position.RxPositionManager;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.Collections;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Root Dagger component for the application. Application-wide bindings live in fields of this
 * class; each nested subcomponent reads those fields directly, so a subcomponent's providers
 * resolve to the same instances the application sees.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<ActivityBuilderModule_StoreActivityInjector.StoreActivitySubcomponent.Builder>
      storeActivitySubcomponentBuilder;

  private Provider<ActivityBuilderModule_FrwActivityActivityInjector.FrwActivitySubcomponent.Builder>
      frwActivitySubcomponentBuilder;

  private Provider<NavigationNotificationsManager> navigationNotificationsManager;

  private Provider<PlacesManager> placesManager;

  private Provider<FavoritesManager> favoritesManager;

  private Provider<RecentsManager> recentsManager;

  private LegacyDatabaseManagerModule_ProvideLegacyDatabaseManagerFactory
      legacyDatabaseManagerFactory;

  private Provider<PermissionsChecker> permissionsChecker;

  private Provider<ResourcesManager> resourcesManager;

  private Provider<DateTimeFormatter> dateTimeFormatter;

  private Provider<RxNavigationManager> rxNavigationManager;

  private Provider<PeriodicTickManager> periodicTickManager;

  private Provider<RxDateTimeChangeManager> rxDateTimeChangeManager;

  private Provider<DashcamSubtitleManager> dashcamSubtitleManager;

  private Provider<CameraManager> cameraManager;

  private Provider<Gson> gson;

  private Provider<ContactsManager> contactsManager;

  private Provider<DrawerModel> drawerModel;

  private Provider<ActionModel> actionModel;

  private Provider<TurnOffManager> turnOffManager;

  private Provider<RxPositionManager> rxPositionManager;

  private Provider<NotificationManager> notificationManager;

  private Provider<OkHttpClient> okHttpClient;

  private Provider<GooglePlayBillingManager> googlePlayBillingManager;

  private Provider<StoreProductServerApi> storeProductServerApi;

  private Provider<EshopBillingManager> eshopBillingManager;

  private Provider<StoreManager> storeManager;

  private Provider<BrilabexApp> brilabexApp;

  private Provider<Application> application;

  private Provider<Context> context;

  private Provider<AnalyticsLogger> analyticsLogger;

  private Provider<DownloadManager> downloadManager;

  private Provider<com.brilabex.navi.managers.network.ConnectivityManager> connectivityManager;

  private Provider<TagHelper> tagHelper;

  private Provider<TrimMemoryManager> trimMemoryManager;

  private Provider<TrafficDataManager> trafficDataManager;

  private Provider<SettingsManager> settingsManager;

  private Provider<FcdServiceManager> fcdServiceManager;

  private Provider<FeatureSwitchesHelper> featureSwitchesHelper;

  private Provider<PersistenceManager> persistenceManager;

  private Provider<ExceptionHandler> exceptionHandler;

  private Provider<VoiceManager> voiceManager;

  /**
   * Order matters here: each factory captures the provider fields passed to it at creation time,
   * so periodicTickManager, rxPositionManager, rxNavigationManager, dateTimeFormatter,
   * settingsManager, context, permissionsChecker, okHttpClient, persistenceManager and
   * resourcesManager must already be assigned before this runs, or the factories hold null
   * providers and fail on first get().
   */
  private void initializeDeviceAndStoreManagers(final ApplicationModuleSet applicationModuleSet) {
    // Must be assigned before dashcamSubtitleManager, which takes this provider as a dependency.
    this.rxDateTimeChangeManager =
        DoubleCheck.provider(
            DateTimeModule_ProvideRxDateTimeManagerFactory.create(
                applicationModuleSet.dateTimeModule, periodicTickManager));
    // DoubleCheck.provider caches the first result, so every consumer shares one subtitle manager
    // for the component's lifetime.
    this.dashcamSubtitleManager =
        DoubleCheck.provider(
            DashcamApplicationModule_ProvideDashcamSubtitleManagerFactory.create(
                applicationModuleSet.dashcamApplicationModule,
                rxDateTimeChangeManager,
                rxPositionManager,
                rxNavigationManager,
                dateTimeFormatter,
                settingsManager));
    this.cameraManager =
        DoubleCheck.provider(
            CameraManagerModule_ProvideCameraManagerFactory.create(
                applicationModuleSet.hardwareCameraManagerModule, context));
    this.contactsManager =
        DoubleCheck.provider(
            ContactsManagerModule_ProvideContactsManager$app_borReleaseFactory.create(
                applicationModuleSet.contactsManagerModule, permissionsChecker, context));
    this.googlePlayBillingManager =
        DoubleCheck.provider(
            GooglePlayBillingManagerModule_ProvideGooglePlayBillingManager$app_borReleaseFactory.create(
                applicationModuleSet.googlePlayBillingManagerModule, context));
    // Assigned before storeManager, which depends on it; built once and reused through the
    // DoubleCheck cache.
    this.storeProductServerApi =
        DoubleCheck.provider(
            ProductServerModule_ProvideStoreApiFactory.create(
                applicationModuleSet.productServerModule, okHttpClient));
    this.eshopBillingManager =
        DoubleCheck.provider(
            EshopBillingManagerModule_ProvideEshopBillingManagerModule$app_borReleaseFactory.create(
                applicationModuleSet.eshopBillingManagerModule));
    // Created last because it consumes storeProductServerApi, googlePlayBillingManager and
    // eshopBillingManager, all assigned above in this method.
    this.storeManager =
        DoubleCheck.provider(
            StoreManagerModule_ProvideStoreManager$app_borReleaseFactory.create(
                applicationModuleSet.storeManagerModule,
                storeProductServerApi,
                persistenceManager,
                resourcesManager,
                googlePlayBillingManager,
                eshopBillingManager));
  }

  @Override
  public void inject(final BrilabexApp app) {
    injectBrilabexApp(app);
  }

  /**
   * Fields wrapped in DoubleCheck.lazy are not constructed here; each is built on its first
   * Lazy.get() and then cached, which keeps their construction out of application startup. Fields
   * taking get() are resolved immediately, so their whole dependency graph is built during this
   * call.
   */
  private BrilabexApp injectBrilabexApp(final BrilabexApp instance) {
    BrilabexApp_MembersInjector.injectTrimMemoryManager(instance, DoubleCheck.lazy(trimMemoryManager));
    BrilabexApp_MembersInjector.injectFcdServiceManager(instance, DoubleCheck.lazy(fcdServiceManager));
    BrilabexApp_MembersInjector.injectFeatureSwitchesHelper(
        instance, featureSwitchesHelper.get());
    BrilabexApp_MembersInjector.injectSettingsManager(instance, settingsManager.get());
    BrilabexApp_MembersInjector.injectPersistenceManager(instance, persistenceManager.get());
    BrilabexApp_MembersInjector.injectExceptionHandler(instance, exceptionHandler.get());
    // A fresh legacy settings manager is created on every call rather than read from a cached
    // provider.
    BrilabexApp_MembersInjector.injectLegacySettingsManager(
        instance, createLegacySettingsManager());
    BrilabexApp_MembersInjector.injectVoiceManager(instance, DoubleCheck.lazy(voiceManager));
    // The activity, service and broadcast receiver dispatchers are what let the framework classes
    // below request injection through the per-type subcomponents defined in this class.
    BrilabexApp_MembersInjector.injectDispatchingActivityInjector(
        instance, createActivityInjector());
    BrilabexApp_MembersInjector.injectDispatchingServiceInjector(
        instance, createServiceInjector());
    BrilabexApp_MembersInjector.injectDispatchingBroadcastReceiverInjector(
        instance, createBroadcastReceiverInjector());
    BrilabexApp_MembersInjector.injectNavigationNotificationsManager(
        instance, DoubleCheck.lazy(navigationNotificationsManager));
    // The factory itself is wrapped in a lazy, so the legacy database manager is only created when
    // first requested.
    BrilabexApp_MembersInjector.injectLegacyDatabaseManager(
        instance, DoubleCheck.lazy(legacyDatabaseManagerFactory));
    BrilabexApp_MembersInjector.injectDownloadManager(
        instance, DoubleCheck.lazy(downloadManager));
    BrilabexApp_MembersInjector.injectAnalyticsLogger(
        instance, analyticsLogger.get());
    BrilabexApp_MembersInjector.injectTagHelper(instance, tagHelper.get());
    return instance;
  }

  /**
   * Injects a NotificationReceiver. It holds no state of its own and takes analyticsLogger from
   * the enclosing component.
   */
  private final class NotificationReceiverSubcomponentImpl
      implements NotificationReceiverModule_ContributeNotificationReceiver.NotificationReceiverSubcomponent {
    private NotificationReceiverSubcomponentImpl(
        NotificationReceiverSubcomponentBuilder builder) {

    }

    @Override
    public void inject(NotificationReceiver notificationReceiver) {
      injectNotificationReceiver(notificationReceiver);
    }

    private NotificationReceiver injectNotificationReceiver(
        NotificationReceiver instance) {
      NotificationReceiver_MembersInjector.injectAnalyticsLogger(
          instance, analyticsLogger.get());
      return instance;
    }
  }

  private final class NotificationReceiverSubcomponentBuilder
      extends NotificationReceiverModule_ContributeNotificationReceiver.NotificationReceiverSubcomponent.Builder {
    private NotificationReceiver notificationReceiver;

    /**
     * A null instance fails here through checkNotNull rather than later inside build().
     */
    @Override
    public void seedInstance(NotificationReceiver instance) {
      this.notificationReceiver = Preconditions.checkNotNull(instance);
    }

    /**
     * seedInstance must be called before build(); otherwise this throws IllegalStateException
     * naming the receiver class.
     */
    @Override
    public NotificationReceiverModule_ContributeNotificationReceiver.NotificationReceiverSubcomponent build() {
      if (notificationReceiver == null) {
        throw new IllegalStateException(
            NotificationReceiver.class.getCanonicalName() + " must be set");
      }
      return new NotificationReceiverSubcomponentImpl(this);
    }
  }

  /**
   * Injects BrilabexFirebaseMessagingService with the application-wide analytics logger and
   * notification manager.
   */
  private final class BrilabexFirebaseMessagingServiceSubcomponentImpl
      implements BrilabexFirebaseMessagingServiceModule_ContributeMessagingService.BrilabexFirebaseMessagingServiceSubcomponent {
    private BrilabexFirebaseMessagingServiceSubcomponentImpl(
        MessagingServiceSubcomponentBuilder builder) {

    }

    @Override
    public void inject(BrilabexFirebaseMessagingService brilabexFirebaseMessagingService) {
      injectMessagingService(brilabexFirebaseMessagingService);
    }

    private BrilabexFirebaseMessagingService injectMessagingService(
        BrilabexFirebaseMessagingService instance) {
      BrilabexFirebaseMessagingService_MembersInjector.injectAnalyticsLogger(
          instance, analyticsLogger.get());
      BrilabexFirebaseMessagingService_MembersInjector.injectNotificationManager(
          instance, notificationManager.get());
      return instance;
    }
  }

  private final class MessagingServiceSubcomponentBuilder
      extends BrilabexFirebaseMessagingServiceModule_ContributeMessagingService.BrilabexFirebaseMessagingServiceSubcomponent.Builder {
    private BrilabexFirebaseMessagingService messagingService;

    @Override
    public void seedInstance(BrilabexFirebaseMessagingService instance) {
      this.messagingService = Preconditions.checkNotNull(instance);
    }

    /**
     * Requires seedInstance first; an unseeded builder throws IllegalStateException.
     */
    @Override
    public BrilabexFirebaseMessagingServiceModule_ContributeMessagingService.BrilabexFirebaseMessagingServiceSubcomponent build() {
      if (messagingService == null) {
        throw new IllegalStateException(
            BrilabexFirebaseMessagingService.class.getCanonicalName() + " must be set");
      }
      return new BrilabexFirebaseMessagingServiceSubcomponentImpl(this);
    }
  }

  /**
   * Per-activity graph for NaviLinkActivity. The providers held here are cached per subcomponent
   * instance, so each activity instance gets its own feature switches, configuration and
   * back-pressed managers, while turnOffManager and actionModel come from the enclosing component.
   */
  private final class NaviLinkActivitySubcomponentImpl
      implements ActivityBuilderModule_NaviLinkActivityInjector.NaviLinkActivitySubcomponent {
    private Provider<NaviLinkActivity> naviLinkActivity;

    private Provider<AppCompatActivity> appCompatActivity;

    private Provider<FeatureSwitchesManager> featureSwitchesManager;

    private Provider<ConfigurationManager> configurationManager;

    private Provider<BackPressedManager> backPressedManager;

    private NaviLinkActivitySubcomponentImpl(
        NaviLinkActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    /**
     * A new dispatcher is built on each call; the three empty maps mean only the entries from
     * createInjectorFactoryMap() are available for fragments.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          createInjectorFactoryMap(), Collections.emptyMap(), Collections.emptyMap(), Collections.emptyMap());
    }

    /**
     * appCompatActivity must be assigned before the managers below, because their factories
     * capture it when created.
     */
    private void initialize(final NaviLinkActivitySubcomponentBuilder builder) {
      // Wraps the seeded activity; build() has already guaranteed it is non-null.
      this.naviLinkActivity = InstanceFactory.create(builder.naviLinkActivity);
      // The seeded activity is handed on as its AppCompatActivity binding.
      this.appCompatActivity =
          DoubleCheck.provider(
              ActivityContextModule_AppCompatActivityFactory.create((Provider) naviLinkActivity));
      this.featureSwitchesManager =
          DoubleCheck.provider(
              FeatureSwitchesActivityModule_ProvideFeatureSwitchesManagerFactory.create(
                  builder.featureSwitchesActivityModule,
                  appCompatActivity,
                  featureSwitchesHelper));
      this.configurationManager =
          DoubleCheck.provider(
              ConfigurationManagerModule_ProvideConfigurationManagerFactory.create(
                  builder.configurationManagerModule, appCompatActivity, settingsManager));
      // The back-pressed manager is per activity but shares the application-wide drawerModel.
      this.backPressedManager =
          DoubleCheck.provider(
              BackPressedManagerModule_ProvideBackPressedManagerFactory.create(
                  builder.backPressedManagerModule, drawerModel));
    }

    @Override
    public void inject(NaviLinkActivity activity) {
      injectNaviLinkActivity(activity);
    }

    /**
     * The BrilabexCommonActivity members are injected before the NaviLinkActivity-specific
     * actionModel.
     */
    private NaviLinkActivity injectNaviLinkActivity(NaviLinkActivity instance) {
      BrilabexCommonActivity_MembersInjector.injectFeatureSwitchesManager(
          instance, featureSwitchesManager.get());
      BrilabexCommonActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      BrilabexCommonActivity_MembersInjector.injectConfigurationManager(
          instance, configurationManager.get());
      BrilabexCommonActivity_MembersInjector.injectBackPressedManager(
          instance, backPressedManager.get());
      BrilabexCommonActivity_MembersInjector.injectTurnOffManager(
          instance, turnOffManager.get());
      NaviLinkActivity_MembersInjector.injectActionModel(instance, actionModel.get());
      return instance;
    }
  }

  /**
   * Collects the modules and the seeded activity for one NaviLinkActivity subcomponent.
   */
  private final class NaviLinkActivitySubcomponentBuilder
      extends ActivityBuilderModule_NaviLinkActivityInjector.NaviLinkActivitySubcomponent.Builder {
    private FeatureSwitchesActivityModule featureSwitchesActivityModule;

    private ConfigurationManagerModule configurationManagerModule;

    private BackPressedManagerModule backPressedManagerModule;

    private NaviLinkActivity naviLinkActivity;

    @Override
    public void seedInstance(NaviLinkActivity instance) {
      this.naviLinkActivity = Preconditions.checkNotNull(instance);
    }

    /**
     * Modules not set explicitly are created with default constructors; only the activity itself
     * is mandatory, and its absence throws IllegalStateException.
     */
    @Override
    public ActivityBuilderModule_NaviLinkActivityInjector.NaviLinkActivitySubcomponent build() {
      if (featureSwitchesActivityModule == null) {
        this.featureSwitchesActivityModule = new FeatureSwitchesActivityModule();
      }
      if (configurationManagerModule == null) {
        this.configurationManagerModule = new ConfigurationManagerModule();
      }
      if (backPressedManagerModule == null) {
        this.backPressedManagerModule = new BackPressedManagerModule();
      }
      if (naviLinkActivity == null) {
        throw new IllegalStateException(NaviLinkActivity.class.getCanonicalName() + " must be set");
      }
      return new NaviLinkActivitySubcomponentImpl(this);
    }
  }

  /**
   * Per-activity graph for SplashScreenActivity. It is built the same way as the NaviLinkActivity
   * graph, but it also injects the application-wide connectivity and persistence managers.
   */
  private final class SplashScreenActivitySubcomponentImpl
      implements ActivityBuilderModule_SplashScreenActivityInjector.SplashScreenActivitySubcomponent {
    private Provider<SplashScreenActivity> splashScreenActivity;

    private Provider<AppCompatActivity> appCompatActivity;

    private Provider<FeatureSwitchesManager> featureSwitchesManager;

    private Provider<ConfigurationManager> configurationManager;

    private Provider<BackPressedManager> backPressedManager;

    private SplashScreenActivitySubcomponentImpl(
        SplashScreenActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          createInjectorFactoryMap(), Collections.emptyMap(), Collections.emptyMap(), Collections.emptyMap());
    }

    /**
     * Order matters: appCompatActivity is created first because the feature switches and
     * configuration factories capture it.
     */
    private void initialize(final SplashScreenActivitySubcomponentBuilder builder) {
      this.splashScreenActivity = InstanceFactory.create(builder.splashScreenActivity);
      // The seeded activity is handed on as its AppCompatActivity binding.
      this.appCompatActivity =
          DoubleCheck.provider(
              ActivityContextModule_AppCompatActivityFactory.create((Provider) splashScreenActivity));
      this.featureSwitchesManager =
          DoubleCheck.provider(
              FeatureSwitchesActivityModule_ProvideFeatureSwitchesManagerFactory.create(
                  builder.featureSwitchesActivityModule,
                  appCompatActivity,
                  featureSwitchesHelper));
      this.configurationManager =
          DoubleCheck.provider(
              ConfigurationManagerModule_ProvideConfigurationManagerFactory.create(
                  builder.configurationManagerModule, appCompatActivity, settingsManager));
      this.backPressedManager =
          DoubleCheck.provider(
              BackPressedManagerModule_ProvideBackPressedManagerFactory.create(
                  builder.backPressedManagerModule, drawerModel));
    }

    @Override
    public void inject(SplashScreenActivity activity) {
      injectSplashScreenActivity(activity);
    }

    /**
     * The common activity members are injected first, then the splash-specific connectivityManager
     * and persistenceManager.
     */
    private SplashScreenActivity injectSplashScreenActivity(SplashScreenActivity instance) {
      BrilabexCommonActivity_MembersInjector.injectFeatureSwitchesManager(
          instance, featureSwitchesManager.get());
      BrilabexCommonActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      BrilabexCommonActivity_MembersInjector.injectConfigurationManager(
          instance, configurationManager.get());
      BrilabexCommonActivity_MembersInjector.injectBackPressedManager(
          instance, backPressedManager.get());
      BrilabexCommonActivity_MembersInjector.injectTurnOffManager(
          instance, turnOffManager.get());
      SplashScreenActivity_MembersInjector.injectConnectivityManager(
          instance, connectivityManager.get());
      SplashScreenActivity_MembersInjector.injectPersistenceManager(
          instance, persistenceManager.get());
      return instance;
    }
  }

  private final class SplashScreenActivitySubcomponentBuilder
      extends ActivityBuilderModule_SplashScreenActivityInjector.SplashScreenActivitySubcomponent.Builder {
    private FeatureSwitchesActivityModule featureSwitchesActivityModule;

    private ConfigurationManagerModule configurationManagerModule;

    private BackPressedManagerModule backPressedManagerModule;

    private SplashScreenActivity splashScreenActivity;

    @Override
    public void seedInstance(SplashScreenActivity instance) {
      this.splashScreenActivity = Preconditions.checkNotNull(instance);
    }

    /**
     * Default modules are created when none were supplied; a missing seeded activity throws
     * IllegalStateException.
     */
    @Override
    public ActivityBuilderModule_SplashScreenActivityInjector.SplashScreenActivitySubcomponent build() {
      if (featureSwitchesActivityModule == null) {
        this.featureSwitchesActivityModule = new FeatureSwitchesActivityModule();
      }
      if (configurationManagerModule == null) {
        this.configurationManagerModule = new ConfigurationManagerModule();
      }
      if (backPressedManagerModule == null) {
        this.backPressedManagerModule = new BackPressedManagerModule();
      }
      if (splashScreenActivity == null) {
        throw new IllegalStateException(
            SplashScreenActivity.class.getCanonicalName() + " must be set");
      }
      return new SplashScreenActivitySubcomponentImpl(this);
    }
  }

  /**
   * Per-activity graph for FrwActivity. It also holds builder providers for the welcome,
   * continents and online maps fragment subcomponents.
   */
  private final class FrwActivitySubcomponentImpl
      implements ActivityBuilderModule_FrwActivityActivityInjector.FrwActivitySubcomponent {
    private BackPressedManagerModule backPressedManagerModule;

    private Provider<FrwActivity> frwActivity;

    private Provider<AppCompatActivity> appCompatActivity;

    private Provider<FeatureSwitchesManager> featureSwitchesManager;

    private Provider<FrwActivityModule_FrwWelcomeFragmentInjector$app_borRelease.FrwWelcomeFragmentSubcomponent.Builder>
        frwWelcomeFragmentSubcomponentBuilder;

    private Provider<FrwActivityModule_FrwContinentsFragmentInjector$app_borRelease.FrwContinentsFragmentSubcomponent.Builder>
        continentsFragmentInjectorBuilderProvider;

    private Provider<FrwActivityModule_FrwOnlineMapsFragmentInjector$app_borRelease.FrwOnlineMapsFragmentSubcomponent.Builder>
        frwOnlineMapsFragmentSubcomponentBuilder;
  }
}
