package com.brilabex.navi.dependencyinjection;
import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import com.brilabex.kit.dashcam.DashcamSettingsActivity;
import com.brilabex.kit.data.manager.PersistenceManager;
import com.brilabex.kit.signin.AccountActivity;
import com.brilabex.navi.SplashScreenActivity;
import com.brilabex.navi.BrilabexCommonActivity_MembersInjector;
import com.brilabex.navi.feature.FeatureSwitchesHelper;
import com.brilabex.navi.feature.FeatureSwitchesManager;
import com.brilabex.navi.feature.dependencyinjection.FeatureSwitchesActivityModule;
import com.brilabex.navi.feature.dependencyinjection.FeatureSwitchesActivityModule_ProvideFeatureSwitchesManagerFactory;
import com.brilabex.navi.frw.FrwActivity;
import com.brilabex.navi.hud.HUDActivity;
import com.brilabex.navi.interfaces.AnalyticsLogger;
import com.brilabex.navi.legacylib.manager.LegacyLogger;
import com.brilabex.navi.managemaps.ManageMapsActivity;
import com.brilabex.navi.managers.backpressed.BackPressedClient;
import com.brilabex.navi.managers.backpressed.BackPressedManager;
import com.brilabex.navi.managers.backpressed.dependencyinjection.BackPressedManagerModule;
import com.brilabex.navi.managers.backpressed.dependencyinjection.BackPressedManagerModule_ProvideBackPressedClientFactory;
import com.brilabex.navi.managers.backpressed.dependencyinjection.BackPressedManagerModule_ProvideBackPressedManagerFactory;
import com.brilabex.navi.managers.configuration.ConfigurationManager;
import com.brilabex.navi.managers.configuration.dependencyinjection.ConfigurationManagerModule;
import com.brilabex.navi.managers.configuration.dependencyinjection.ConfigurationManagerModule_ProvideConfigurationManagerFactory;
import com.brilabex.navi.managers.drawer.DrawerModel;
import com.brilabex.navi.managers.licensing.LicenseManager;
import com.brilabex.navi.managers.location.GpsChecker;
import com.brilabex.navi.managers.location.LocationManager;
import com.brilabex.navi.managers.location.dependencyinjection.LocationManagerModule_ProvideLocationManagerFactory;
import com.brilabex.navi.managers.permissions.PermissionsCheckerImpl;
import com.brilabex.navi.managers.permissions.PermissionsManager;
import com.brilabex.navi.managers.permissions.dependencyinjection.PermissionsManagerModule_ProvidePermissionsManagerFactory;
import com.brilabex.navi.managers.settings.SettingsManager;
import com.brilabex.navi.managers.turnoff.TurnOffManager;
import com.brilabex.navi.map.MapActivity;
import com.brilabex.navi.navilink.NaviLinkActivity;
import com.brilabex.navi.notifications.NotificationReceiver;
import com.brilabex.navi.notifications.BrilabexFirebaseMessagingService;
import com.brilabex.navi.notifications.dependencyinjection.NotificationReceiverModule_ContributeNotificationReceiver;
import com.brilabex.navi.notifications.dependencyinjection.BrilabexFirebaseMessagingServiceModule_ContributeMessagingService;
import com.brilabex.navi.settings.SettingsActivity;
import com.brilabex.navi.settings.feedback.GiveUsFeedbackActivity;
import com.brilabex.navi.settings.feedback.GiveUsFeedbackFragment;
import com.brilabex.navi.settings.feedback.dependencyinjection.GiveUsFeedbackActivityModule_GiveUsFeedbackFragmentInjector;
import com.brilabex.navi.settings.voice.activity.VoiceLanguagesActivity;
import com.brilabex.navi.settings.voice.activity.VoicesManagementActivity;
import com.brilabex.navi.store.ProductDetailFragment_MembersInjector;
import com.brilabex.navi.store.ProductDetailViaAliasFragment;
import com.brilabex.navi.store.ProductDetailViaIdFragment;
import com.brilabex.navi.store.StoreActivity;
import com.brilabex.navi.store.StoreActivity_MembersInjector;
import com.brilabex.navi.store.StoreFragment;
import com.brilabex.navi.store.StoreFragment_MembersInjector;
import com.brilabex.navi.store.dependencyinjection.StoreActivityModule_ProductDetailViaAliasFragmentInjector$app_borRelease;
import com.brilabex.navi.store.dependencyinjection.StoreActivityModule_ProductDetailViaIdFragmentInjector$app_borRelease;
import com.brilabex.navi.store.dependencyinjection.StoreActivityModule_StoreFragmentInjector$app_borRelease;
import com.brilabex.navi.store.managers.StoreManager;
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
 * The raw Provider casts used when filling the injector map and when wrapping the seeded activity
 * need these suppressions. Without them, each of those lines would raise a compiler warning.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerApplicationComponent implements ApplicationComponent{
  // These are component-wide providers. The inner subcomponent classes are non-static, so they
  // read these fields directly. Each activity and fragment graph therefore resolves these shared
  // dependencies through the same Provider objects.
  private Provider<DrawerModel> drawerModel;

  private Provider<TurnOffManager> turnOffManager;

  private Provider<PermissionsCheckerImpl> permissionsChecker2;

  private Provider<GpsChecker> gpsChecker;

  private Provider<LicenseManager> licenseManager;

  private Provider<StoreManager> storeManager;

  private Provider<Context> context;

  private Provider<AnalyticsLogger> analyticsLogger;

  private Provider<SettingsManager> settingsManager;

  private Provider<FeatureSwitchesHelper> featureSwitchesHelper;

  private Provider<PersistenceManager> persistenceManager;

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

  private Provider<LegacyLogger> legacyLoggerProvider;

  // This builder collects the modules and the StoreActivity instance that one StoreActivity
  // subcomponent needs. Create a fresh builder for each activity being injected.
  private final class StoreActivitySubcomponentBuilder extends ActivityBuilderModule_StoreActivityInjector.StoreActivitySubcomponent.Builder {
    private FeatureSwitchesActivityModule featureSwitchesActivityModule;

    private ConfigurationManagerModule configurationManagerModule;

    private BackPressedManagerModule backPressedManagerModule;

    private StoreActivity activity;

    @Override
    public ActivityBuilderModule_StoreActivityInjector.StoreActivitySubcomponent build() {
      if (featureSwitchesActivityModule == null) {
        this.featureSwitchesActivityModule = new FeatureSwitchesActivityModule();
      }
      if (configurationManagerModule == null) {
        this.configurationManagerModule = new ConfigurationManagerModule();
      }
      if (backPressedManagerModule == null) {
        this.backPressedManagerModule = new BackPressedManagerModule();
      }
      if (activity == null) {
        throw new IllegalStateException(StoreActivity.class.getCanonicalName() + " must be set");
      }
      return new StoreActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(StoreActivity instance) {
      this.activity = Preconditions.checkNotNull(instance);
    }
  }

  // This is the dependency graph for one StoreActivity. Providers wrapped in DoubleCheck return
  // one instance per subcomponent. For example, the activity's FeatureSwitchesManager and
  // ConfigurationManager are created at most once, no matter how many times get() is called.
  private final class StoreActivitySubcomponentImpl implements ActivityBuilderModule_StoreActivityInjector.StoreActivitySubcomponent {
    private Provider<StoreActivity> activityProvider;

    private Provider<AppCompatActivity> appCompatActivityProvider;

    private Provider<FeatureSwitchesManager> featureSwitchesManagerProvider;

    private Provider<StoreActivityModule_StoreFragmentInjector$app_borRelease.StoreFragmentSubcomponent.Builder> storeFragmentBuilderProvider;

    private Provider<StoreActivityModule_ProductDetailViaAliasFragmentInjector$app_borRelease.ProductDetailViaAliasFragmentSubcomponent.Builder> productDetailViaAliasFragmentSubcomponentBuilderProvider;

    private Provider<StoreActivityModule_ProductDetailViaIdFragmentInjector$app_borRelease.ProductDetailViaIdFragmentSubcomponent.Builder> productDetailViaIdFragmentSubcomponentBuilderProvider;

    private Provider<ConfigurationManager> provideConfigurationManagerProvider;

    private Provider<BackPressedManager> provideBackPressedManagerProvider;

    @SuppressWarnings("unchecked")
    private void initialize(final StoreActivitySubcomponentBuilder builder) {
      // InstanceFactory wraps the already-seeded activity, so get() always returns that same
      // object.
      this.activityProvider = InstanceFactory.create(builder.activity);
      // The raw cast lets the StoreActivity provider be passed where a provider of the base
      // activity type is expected. Generics do not allow this directly.
      this.appCompatActivityProvider = DoubleCheck.provider(ActivityContextModule_AppCompatActivityFactory.create((Provider) activityProvider));
      this.featureSwitchesManagerProvider = DoubleCheck.provider(FeatureSwitchesActivityModule_ProvideFeatureSwitchesManagerFactory.create(builder.featureSwitchesActivityModule, appCompatActivityProvider, featureSwitchesHelper));
      // These fragment builder providers are not memoized. Each get() returns a new builder, so
      // every fragment gets its own subcomponent, while all of them resolve shared dependencies
      // through this activity's graph.
      this.storeFragmentBuilderProvider = new Provider<StoreActivityModule_StoreFragmentInjector$app_borRelease.StoreFragmentSubcomponent.Builder>() {
        @Override
        public StoreActivityModule_StoreFragmentInjector$app_borRelease.StoreFragmentSubcomponent.Builder get() {
          return new StoreFragmentSubcomponentBuilder();
        }
      };
      this.productDetailViaAliasFragmentSubcomponentBuilderProvider = new Provider<StoreActivityModule_ProductDetailViaAliasFragmentInjector$app_borRelease.ProductDetailViaAliasFragmentSubcomponent.Builder>() {
        @Override
        public StoreActivityModule_ProductDetailViaAliasFragmentInjector$app_borRelease.ProductDetailViaAliasFragmentSubcomponent.Builder get() {
          return new ProductDetailViaAliasFragmentSubcomponentBuilder();
        }
      };
      this.productDetailViaIdFragmentSubcomponentBuilderProvider = new Provider<StoreActivityModule_ProductDetailViaIdFragmentInjector$app_borRelease.ProductDetailViaIdFragmentSubcomponent.Builder>() {
        @Override
        public StoreActivityModule_ProductDetailViaIdFragmentInjector$app_borRelease.ProductDetailViaIdFragmentSubcomponent.Builder get() {
          return new ProductDetailViaIdFragmentSubcomponentBuilder();
        }
      };
      // The configuration manager is built from the activity context and the component-wide
      // SettingsManager. It lives as long as this subcomponent.
      this.provideConfigurationManagerProvider = DoubleCheck.provider(ConfigurationManagerModule_ProvideConfigurationManagerFactory.create(builder.configurationManagerModule, appCompatActivityProvider, settingsManager));
      this.provideBackPressedManagerProvider = DoubleCheck.provider(BackPressedManagerModule_ProvideBackPressedManagerFactory.create(builder.backPressedManagerModule, drawerModel));
    }

    @Override
    public void inject(StoreActivity activity) {
      injectStoreActivity(activity);
    }

    /**
     * The common activity members are injected before the StoreActivity-specific ones. The scoped
     * providers return the same instances on repeated injection of this subcomponent.
     */
    private StoreActivity injectStoreActivity(StoreActivity instance) {
      BrilabexCommonActivity_MembersInjector.injectFeatureSwitchesManager(instance, featureSwitchesManagerProvider.get());
      BrilabexCommonActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(instance, createDispatchingInjector());
      BrilabexCommonActivity_MembersInjector.injectConfigurationManager(instance, provideConfigurationManagerProvider.get());
      BrilabexCommonActivity_MembersInjector.injectBackPressedManager(instance, provideBackPressedManagerProvider.get());
      BrilabexCommonActivity_MembersInjector.injectTurnOffManager(instance, turnOffManager.get());
      StoreActivity_MembersInjector.injectAnalyticsLogger(instance, analyticsLogger.get());
      return instance;
    }

    /**
     * This is the injector for one ProductDetailViaIdFragment. The builder is not used after
     * construction, because every member comes from component-wide providers.
     */
    private final class ProductDetailViaIdFragmentSubcomponentBuilderImpl implements StoreActivityModule_ProductDetailViaIdFragmentInjector$app_borRelease.ProductDetailViaIdFragmentSubcomponent {
      private ProductDetailViaIdFragmentSubcomponentBuilderImpl(ProductDetailViaIdFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(ProductDetailViaIdFragment fragment) {
        injectProductDetailViaIdFragment(fragment);
      }

      /**
       * The via-id and via-alias detail fragments receive the same three members through the
       * shared ProductDetailFragment injector. Changing one of them without the other makes the
       * two fragments diverge.
       */
      private ProductDetailViaIdFragment injectProductDetailViaIdFragment(
          ProductDetailViaIdFragment instance) {
        ProductDetailFragment_MembersInjector.injectStoreManager(instance, storeManager.get());
        ProductDetailFragment_MembersInjector.injectLicenseManager(instance, licenseManager.get());
        ProductDetailFragment_MembersInjector.injectAnalyticsLogger(instance, analyticsLogger.get());
        return instance;
      }
    }

    private final class ProductDetailViaIdFragmentSubcomponentBuilder extends StoreActivityModule_ProductDetailViaIdFragmentInjector$app_borRelease.ProductDetailViaIdFragmentSubcomponent.Builder {
      private ProductDetailViaIdFragment seedInstance;

      @Override
      public StoreActivityModule_ProductDetailViaIdFragmentInjector$app_borRelease.ProductDetailViaIdFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(ProductDetailViaIdFragment.class.getCanonicalName() + " must be set");
        }
        return new ProductDetailViaIdFragmentSubcomponentBuilderImpl(this);
      }

      @Override
      public void seedInstance(ProductDetailViaIdFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * This is the alias-based counterpart of the via-id injector above. Its members and sources
     * are identical.
     */
    private final class ProductDetailViaAliasFragmentSubcomponentBuilderImpl implements StoreActivityModule_ProductDetailViaAliasFragmentInjector$app_borRelease.ProductDetailViaAliasFragmentSubcomponent {
      private ProductDetailViaAliasFragmentSubcomponentBuilderImpl(ProductDetailViaAliasFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(ProductDetailViaAliasFragment fragment) {
        injectProductDetailViaAliasFragment(fragment);
      }

      private ProductDetailViaAliasFragment injectProductDetailViaAliasFragment(
          ProductDetailViaAliasFragment instance) {
        ProductDetailFragment_MembersInjector.injectStoreManager(instance, storeManager.get());
        ProductDetailFragment_MembersInjector.injectLicenseManager(instance, licenseManager.get());
        ProductDetailFragment_MembersInjector.injectAnalyticsLogger(instance, analyticsLogger.get());
        return instance;
      }
    }

    private final class ProductDetailViaAliasFragmentSubcomponentBuilder extends StoreActivityModule_ProductDetailViaAliasFragmentInjector$app_borRelease.ProductDetailViaAliasFragmentSubcomponent.Builder {
      private ProductDetailViaAliasFragment seedInstance;

      @Override
      public StoreActivityModule_ProductDetailViaAliasFragmentInjector$app_borRelease.ProductDetailViaAliasFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(ProductDetailViaAliasFragment.class.getCanonicalName() + " must be set");
        }
        return new ProductDetailViaAliasFragmentSubcomponentBuilderImpl(this);
      }

      @Override
      public void seedInstance(ProductDetailViaAliasFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * StoreFragment gets StoreManager and PersistenceManager from component-wide providers. It
     * takes nothing from the activity graph.
     */
    private final class StoreFragmentSubcomponentBuilderImpl implements StoreActivityModule_StoreFragmentInjector$app_borRelease.StoreFragmentSubcomponent {
      private StoreFragmentSubcomponentBuilderImpl(StoreFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(StoreFragment fragment) {
        injectStoreFragment(fragment);
      }

      private StoreFragment injectStoreFragment(StoreFragment instance) {
        StoreFragment_MembersInjector.injectStoreManager(instance, storeManager.get());
        StoreFragment_MembersInjector.injectPersistenceManager(instance, persistenceManager.get());
        return instance;
      }
    }

    /**
     * This builder follows the same seeding rule as the other fragment builders: build() throws
     * unless a non-null StoreFragment was seeded first.
     */
    private final class StoreFragmentSubcomponentBuilder extends StoreActivityModule_StoreFragmentInjector$app_borRelease.StoreFragmentSubcomponent.Builder {
      private StoreFragment seedInstance;

      @Override
      public StoreActivityModule_StoreFragmentInjector$app_borRelease.StoreFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(StoreFragment.class.getCanonicalName() + " must be set");
        }
        return new StoreFragmentSubcomponentBuilderImpl(this);
      }

      @Override
      public void seedInstance(StoreFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }
  }

  // This is the graph for one GiveUsFeedbackActivity. Besides the common managers, it scopes
  // permission and location managers to the activity. It also keeps the back-pressed module so the
  // client can be derived later.
  private final class GiveUsFeedbackActivitySubcomponentImpl implements ActivityBuilderModule_GiveUsFeedbackActivityInjector.GiveUsFeedbackActivitySubcomponent {
    private Provider<GiveUsFeedbackActivity> activityProvider;

    private Provider<AppCompatActivity> appCompatActivityProvider;

    private Provider<FeatureSwitchesManager> featureSwitchesManagerProvider;

    private Provider<GiveUsFeedbackActivityModule_GiveUsFeedbackFragmentInjector.GiveUsFeedbackFragmentSubcomponent.Builder> giveUsFeedbackFragmentSubcomponentBuilderProvider;

    private Provider<ConfigurationManager> provideConfigurationManagerProvider;

    private Provider<BackPressedManager> provideBackPressedManagerProvider;

    private Provider<PermissionsManager> providePermissionsManagerProvider;

    private Provider<LocationManager> provideLocationManagerProvider;

    private BackPressedManagerModule backPressedManagerModule;

    /**
     * All providers are wired in the constructor, so every accessor can be used as soon as the
     * subcomponent exists.
     */
    private GiveUsFeedbackActivitySubcomponentImpl(GiveUsFeedbackActivitySubcomponentBuilder builder) {

      initialize(builder);

    }

    /**
     * Only class-keyed factories are supplied. The three empty maps mean no string-keyed or other
     * bindings exist, so a class missing from the map below cannot be injected through this
     * dispatcher.
     */
    private DispatchingAndroidInjector<Fragment> createDispatchingInjector() {
      return DispatchingAndroidInjector_Factory.<Fragment>newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap(), Collections.<Class<?>, Provider<AndroidInjector.Factory<?>>>emptyMap(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfFactoryOf() {
      // The expected size of 18 matches the 18 entries: 17 component-wide activity, service and
      // receiver builders, plus this activity's feedback fragment builder. Adding an entry means
      // updating the size hint. The raw casts are needed because each builder provider has a
      // specific type, while the map holds providers of the generic AndroidInjector.Factory.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(18).put(MapActivity.class, (Provider) mapActivitySubcomponentBuilder).put(ManageMapsActivity.class, (Provider) manageMapsActivitySubcomponentBuilder).put(SettingsActivity.class, (Provider) settingsActivitySubcomponentBuilder).put(HUDActivity.class, (Provider) hudActivitySubcomponentBuilder).put(VoiceLanguagesActivity.class, (Provider) voiceLanguagesActivitySubcomponentBuilder).put(VoicesManagementActivity.class, (Provider) voicesManagementActivitySubcomponentBuilder).put(GiveUsFeedbackActivity.class, (Provider) giveUsFeedbackActivitySubcomponentBuilder).put(StoreActivity.class, (Provider) storeActivitySubcomponentBuilder).put(WebViewActivity.class, (Provider) webViewActivitySubcomponentBuilder).put(AccountActivity.class, (Provider) accountActivitySubcomponentBuilder).put(TravelbookActivity.class, (Provider) travelbookActivitySubcomponentBuilder).put(DashcamSettingsActivity.class, (Provider) dashcamSettingsActivitySubcomponentBuilder).put(FrwActivity.class, (Provider) frwActivitySubcomponentBuilder).put(SplashScreenActivity.class, (Provider) splashScreenActivitySubcomponentBuilder).put(NaviLinkActivity.class, (Provider) naviLinkActivitySubcomponentBuilder).put(BrilabexFirebaseMessagingService.class, (Provider) brilabexFirebaseMessagingServiceSubcomponentBuilder).put(NotificationReceiver.class, (Provider) notificationReceiverSubcomponentBuilder).put(GiveUsFeedbackFragment.class, (Provider) giveUsFeedbackFragmentSubcomponentBuilderProvider).build();
    }

    /**
     * The client is derived from the scoped BackPressedManager, so it wraps the same manager
     * instance the activity receives. The module it uses is stored at the end of initialize. This
     * method depends on that step having run.
     */
    private BackPressedClient provideBackPressedClient() {
      return BackPressedManagerModule_ProvideBackPressedClientFactory.proxyProvideBackPressedClient(backPressedManagerModule, provideBackPressedManagerProvider.get());
    }

    /**
     * Here too, AppCompatActivity must be wired before the feature-switch, configuration,
     * permissions and location factories that depend on it.
     */
    private void initialize(final GiveUsFeedbackActivitySubcomponentBuilder builder) {
      this.activityProvider = InstanceFactory.create(builder.activity);
      this.appCompatActivityProvider = DoubleCheck.provider(ActivityContextModule_AppCompatActivityFactory.create((Provider) activityProvider));
      this.featureSwitchesManagerProvider = DoubleCheck.provider(FeatureSwitchesActivityModule_ProvideFeatureSwitchesManagerFactory.create(builder.featureSwitchesActivityModule, appCompatActivityProvider, featureSwitchesHelper));
      this.giveUsFeedbackFragmentSubcomponentBuilderProvider = new Provider<GiveUsFeedbackActivityModule_GiveUsFeedbackFragmentInjector.GiveUsFeedbackFragmentSubcomponent.Builder>() {
        @Override
        public GiveUsFeedbackActivityModule_GiveUsFeedbackFragmentInjector.GiveUsFeedbackFragmentSubcomponent.Builder get() {
          return new GiveUsFeedbackFragmentSubcomponentBuilder();
        }
      };
      this.provideConfigurationManagerProvider = DoubleCheck.provider(ConfigurationManagerModule_ProvideConfigurationManagerFactory.create(builder.configurationManagerModule, appCompatActivityProvider, settingsManager));
      this.provideBackPressedManagerProvider = DoubleCheck.provider(BackPressedManagerModule_ProvideBackPressedManagerFactory.create(builder.backPressedManagerModule, drawerModel));
      // Permissions and location managers are created per activity from the activity context and
      // the component-wide checkers. Each is memoized for this subcomponent only.
      this.providePermissionsManagerProvider = DoubleCheck.provider(PermissionsManagerModule_ProvidePermissionsManagerFactory.create(builder.permissionsManagerModule, appCompatActivityProvider, permissionsChecker2));
      this.provideLocationManagerProvider = DoubleCheck.provider(LocationManagerModule_ProvideLocationManagerFactory.create(builder.locationManagerModule, appCompatActivityProvider, gpsChecker));
      // The module is kept after initialization because provideBackPressedClient needs it outside
      // this method.
      this.backPressedManagerModule = builder.backPressedManagerModule;
    }

    @Override
    public void inject(GiveUsFeedbackActivity activity) {
      injectGiveUsFeedbackActivity(activity);
    }
  }
}
