package com.brilabex.navi.dependencyinjection;
import android.net.ConnectivityManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import com.brilabex.kit.dashcam.DashcamSettingsActivity;
import com.brilabex.kit.signin.AccountActivity;
import com.brilabex.navi.SplashScreenActivity;
import com.brilabex.navi.BrilabexCommonActivity_MembersInjector;
import com.brilabex.navi.feature.FeatureSwitchesHelper;
import com.brilabex.navi.feature.FeatureSwitchesManager;
import com.brilabex.navi.feature.dependencyinjection.FeatureSwitchesActivityModule_ProvideFeatureSwitchesManagerFactory;
import com.brilabex.navi.frw.FrwActivity;
import com.brilabex.navi.hud.HUDActivity;
import com.brilabex.navi.managemaps.ManageMapsActivity;
import com.brilabex.navi.managemaps.ManageMapsActivity_MembersInjector;
import com.brilabex.navi.managemaps.dependencyinjection.ManageMapsActivityModule_ContinentsFragmentInjector$app_borRelease;
import com.brilabex.navi.managemaps.dependencyinjection.ManageMapsActivityModule_CountrySplitMapFragmentInjector$app_borRelease;
import com.brilabex.navi.managemaps.dependencyinjection.ManageMapsActivityModule_OfflineCountrySplitMapFragmentInjector$app_borRelease;
import com.brilabex.navi.managemaps.dependencyinjection.ManageMapsActivityModule_OfflineMapsFragmentInjector$app_borRelease;
import com.brilabex.navi.managemaps.dependencyinjection.ManageMapsActivityModule_OnlineMapsFragmentInjector$app_borRelease;
import com.brilabex.navi.managemaps.fragment.ContinentsFragment;
import com.brilabex.navi.managemaps.fragment.ContinentsFragment_MembersInjector;
import com.brilabex.navi.managemaps.fragment.CountrySplitMapFragment;
import com.brilabex.navi.managemaps.fragment.CountrySplitMapFragment_MembersInjector;
import com.brilabex.navi.managemaps.fragment.OfflineCountrySplitMapFragment;
import com.brilabex.navi.managemaps.fragment.OfflineCountrySplitMapFragment_MembersInjector;
import com.brilabex.navi.managemaps.fragment.OfflineMapsFragment;
import com.brilabex.navi.managemaps.fragment.OnlineMapsFragment;
import com.brilabex.navi.managemaps.fragment.OnlineMapsFragment_MembersInjector;
import com.brilabex.navi.managemaps.viewmodel.FreeSpaceIndicatorViewModel;
import com.brilabex.navi.managers.backpressed.BackPressedManager;
import com.brilabex.navi.managers.backpressed.dependencyinjection.BackPressedManagerModule_ProvideBackPressedManagerFactory;
import com.brilabex.navi.managers.configuration.ConfigurationManager;
import com.brilabex.navi.managers.configuration.dependencyinjection.ConfigurationManagerModule_ProvideConfigurationManagerFactory;
import com.brilabex.navi.managers.download.DownloadManager;
import com.brilabex.navi.managers.drawer.DrawerModel;
import com.brilabex.navi.managers.settings.SettingsManager;
import com.brilabex.navi.managers.storage.StorageManager;
import com.brilabex.navi.managers.theme.ThemeManager;
import com.brilabex.navi.managers.theme.dependencyinjection.ThemeManagersModule_ProvideThemeManagerFactory;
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
 * Application-level component. It holds one provider per activity, service and receiver
 * subcomponent builder, plus the app-wide managers that activity and fragment subcomponents read
 * through DaggerApplicationComponent.this.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<ActivityBuilderModule_MapActivityInjector.MapActivitySubcomponent.Builder> mapActivitySubcomponentBuilder;

  private Provider<ActivityBuilderModule_ManageMapsActivityInjector.ManageMapsActivitySubcomponent.Builder> manageMapsActivitySubcomponentBuilder;

  private Provider<ActivityBuilderModule_SettingsActivityInjector.SettingsActivitySubcomponent.Builder> settingsActivitySubcomponentBuilder;

  private Provider<ActivityBuilderModule_HUDActivityInjector.HUDActivitySubcomponent.Builder> hUDActivitySubcomponentBuilder;

  private Provider<ActivityBuilderModule_VoiceLanguageActivityInjector.VoiceLanguagesActivitySubcomponent.Builder>
      voiceLanguagesActivitySubcomponentBuilder;

  private Provider<ActivityBuilderModule_VoiceManagementActivityInjector.VoicesManagementActivitySubcomponent.Builder>
      voicesManagementActivitySubcomponentBuilder;

  private Provider<ActivityBuilderModule_GiveUsFeedbackActivityInjector.GiveUsFeedbackActivitySubcomponent.Builder>
      giveUsFeedbackActivitySubcomponentBuilder;

  private Provider<ActivityBuilderModule_StoreActivityInjector.StoreActivitySubcomponent.Builder> storeActivitySubcomponentBuilder;

  private Provider<ActivityBuilderModule_WebViewActivityInjector.WebViewActivitySubcomponent.Builder> webViewActivitySubcomponentBuilder;

  private Provider<ActivityBuilderModule_AccountActivityInjector.AccountActivitySubcomponent.Builder> accountActivitySubcomponentBuilder;

  private Provider<ActivityBuilderModule_TravelbookActivityInjector.TravelbookActivitySubcomponent.Builder> travelbookActivitySubcomponentBuilder;

  private Provider<ActivityBuilderModule_DashcamSettinsActivityInjector.DashcamSettingsActivitySubcomponent.Builder>
      dashcamSettingsActivitySubcomponentBuilder;

  private Provider<ActivityBuilderModule_FrwActivityActivityInjector.FrwActivitySubcomponent.Builder> frwActivitySubcomponentBuilder;

  private Provider<ActivityBuilderModule_SplashScreenActivityInjector.SplashScreenActivitySubcomponent.Builder> splashScreenActivitySubcomponentBuilder;

  private Provider<ActivityBuilderModule_NaviLinkActivityInjector.NaviLinkActivitySubcomponent.Builder> naviLinkActivitySubcomponentBuilder;

  private Provider<BrilabexFirebaseMessagingServiceModule_ContributeMessagingService.BrilabexFirebaseMessagingServiceSubcomponent.Builder>
      brilabexFirebaseMessagingServiceSubcomponentBuilder;

  private Provider<NotificationReceiverModule_ContributeNotificationReceiver.NotificationReceiverSubcomponent.Builder> notificationReceiverSubcomponentBuilder;

  private Provider<DrawerModel> drawerModelProvider;

  private Provider<TurnOffManager> turnOffManagerProvider;

  private Provider<StorageManager> storageManagerProvider;

  private Provider<DownloadManager> downloadManagerProvider;

  private Provider<ConnectivityManager> connectivityManagerProvider;

  /**
   * This is the app's own ConnectivityManager type, not android.net.ConnectivityManager (field
   * above). Both are kept, so the fully qualified name is required here.
   */
  private Provider<com.brilabex.navi.managers.network.ConnectivityManager> networkConnectivityManagerProvider;

  private Provider<SettingsManager> settingsManagerProvider;

  private Provider<FeatureSwitchesHelper> featureSwitchesHelperProvider;

  /**
   * Subcomponent created for one ManageMapsActivity. Providers wrapped in DoubleCheck are cached
   * per instance of this class, so each activity gets its own managers and never sees another
   * activity's.
   */
  private final class ManageMapsActivitySubcomponentImpl
      implements ActivityBuilderModule_ManageMapsActivityInjector.ManageMapsActivitySubcomponent {
    private Provider<ManageMapsActivity> manageMapsActivityProvider;

    private Provider<AppCompatActivity> appCompatActivityProvider;

    private Provider<FeatureSwitchesManager> provideFeatureSwitchesManagerProvider;

    private Provider<ManageMapsActivityModule_OfflineMapsFragmentInjector$app_borRelease.OfflineMapsFragmentSubcomponent.Builder> offlineMapsFragmentSubcomponentBuilder;

    private Provider<ManageMapsActivityModule_ContinentsFragmentInjector$app_borRelease.ContinentsFragmentSubcomponent.Builder> continentsFragmentSubcomponentBuilder;

    private Provider<ManageMapsActivityModule_OnlineMapsFragmentInjector$app_borRelease.OnlineMapsFragmentSubcomponent.Builder> onlineMapsFragmentSubcomponentBuilder;

    private Provider<ManageMapsActivityModule_CountrySplitMapFragmentInjector$app_borRelease.CountrySplitMapFragmentSubcomponent.Builder>
        countrySplitMapFragmentSubcomponentBuilder;

    private Provider<ManageMapsActivityModule_OfflineCountrySplitMapFragmentInjector$app_borRelease.OfflineCountrySplitMapFragmentSubcomponent.Builder>
        offlineCountrySplitMapFragmentSubcomponentBuilder;

    private Provider<ConfigurationManager> provideConfigurationManagerProvider;

    private Provider<BackPressedManager> provideBackPressedManagerProvider;

    private Provider<ThemeManager> provideThemeManagerProvider;

    private ManageMapsActivitySubcomponentImpl(ManageMapsActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Order matters. Each factory captures the provider objects passed to create() at that moment.
     * appCompatActivityProvider must be assigned before the feature-switch, configuration and
     * theme factories, or they would capture null and fail on first get().
     */
    private void initialize(final ManageMapsActivitySubcomponentBuilder builder) {
      // Wraps the activity seeded into the builder, so every get() returns that same activity
      // instance.
      this.manageMapsActivityProvider = InstanceFactory.create(builder.manageMapsActivity);
      // The raw cast lets the ManageMapsActivity provider be passed where the factory expects a
      // provider of a broader activity type. DoubleCheck makes the result lazy and memoized: the
      // factory runs once on first get(), and later calls reuse that value.
      this.appCompatActivityProvider =
          DoubleCheck.provider(
              ActivityContextModule_AppCompatActivityFactory.create((Provider) manageMapsActivityProvider));
      // Memoized per activity subcomponent. The same FeatureSwitchesManager is injected for this
      // activity however many times get() is called.
      this.provideFeatureSwitchesManagerProvider =
          DoubleCheck.provider(
              FeatureSwitchesActivityModule_ProvideFeatureSwitchesManagerFactory.create(
                  builder.featureSwitchesActivityModule,
                  appCompatActivityProvider,
                  DaggerApplicationComponent.this.featureSwitchesHelperProvider));
      // These builder providers are not memoized. Each get() returns a fresh builder, so two
      // fragments never share a seeded builder or its seed instance.
      this.offlineMapsFragmentSubcomponentBuilder =
          new Provider<ManageMapsActivityModule_OfflineMapsFragmentInjector$app_borRelease.OfflineMapsFragmentSubcomponent.Builder>() {
            @Override
            public ManageMapsActivityModule_OfflineMapsFragmentInjector$app_borRelease.OfflineMapsFragmentSubcomponent.Builder get() {
              return new OfflineMapsFragmentSubcomponentBuilder();
            }
          };
      this.continentsFragmentSubcomponentBuilder =
          new Provider<ManageMapsActivityModule_ContinentsFragmentInjector$app_borRelease.ContinentsFragmentSubcomponent.Builder>() {
            @Override
            public ManageMapsActivityModule_ContinentsFragmentInjector$app_borRelease.ContinentsFragmentSubcomponent.Builder get() {
              return new ContinentsFragmentSubcomponentBuilder();
            }
          };
      this.onlineMapsFragmentSubcomponentBuilder =
          new Provider<ManageMapsActivityModule_OnlineMapsFragmentInjector$app_borRelease.OnlineMapsFragmentSubcomponent.Builder>() {
            @Override
            public ManageMapsActivityModule_OnlineMapsFragmentInjector$app_borRelease.OnlineMapsFragmentSubcomponent.Builder get() {
              return new OnlineMapsFragmentSubcomponentBuilder();
            }
          };
      this.countrySplitMapFragmentSubcomponentBuilder =
          new Provider<ManageMapsActivityModule_CountrySplitMapFragmentInjector$app_borRelease.CountrySplitMapFragmentSubcomponent.Builder>() {
            @Override
            public ManageMapsActivityModule_CountrySplitMapFragmentInjector$app_borRelease.CountrySplitMapFragmentSubcomponent.Builder get() {
              return new CountrySplitMapFragmentSubcomponentBuilder();
            }
          };
      this.offlineCountrySplitMapFragmentSubcomponentBuilder =
          new Provider<ManageMapsActivityModule_OfflineCountrySplitMapFragmentInjector$app_borRelease.OfflineCountrySplitMapFragmentSubcomponent.Builder>() {
            @Override
            public ManageMapsActivityModule_OfflineCountrySplitMapFragmentInjector$app_borRelease.OfflineCountrySplitMapFragmentSubcomponent.Builder get() {
              return new OfflineCountrySplitMapFragmentSubcomponentBuilder();
            }
          };
      // Configuration and theme managers both depend on the activity and the app-wide settings
      // manager. They are created lazily on first injection, not here.
      this.provideConfigurationManagerProvider =
          DoubleCheck.provider(
              ConfigurationManagerModule_ProvideConfigurationManagerFactory.create(
                  builder.configurationManagerModule,
                  appCompatActivityProvider,
                  DaggerApplicationComponent.this.settingsManagerProvider));
      // Needs only the app-wide drawer model, not the activity.
      this.provideBackPressedManagerProvider =
          DoubleCheck.provider(
              BackPressedManagerModule_ProvideBackPressedManagerFactory.create(
                  builder.backPressedManagerModule, DaggerApplicationComponent.this.drawerModelProvider));
      this.provideThemeManagerProvider =
          DoubleCheck.provider(
              ThemeManagersModule_ProvideThemeManagerFactory.create(
                  builder.themeManagersModule,
                  appCompatActivityProvider,
                  DaggerApplicationComponent.this.settingsManagerProvider));
    }

    /**
     * Builds a new dispatching injector, and a new 22-entry map, on every call. It is called once
     * per activity injection. The three empty maps mean there are no string-keyed factories and no
     * additional bindings. Lookup is by the concrete class of the fragment being injected.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap(), Collections.emptyMap(), Collections.emptyMap());
    }

    /**
     * Keys are concrete classes. A fragment or activity whose class is not listed here cannot be
     * injected through this dispatcher. The raw Provider casts are unchecked and only adapt each
     * typed builder provider to the wildcard value type.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      // The capacity 22 matches the number of put() calls below: 17 app-level entries plus 5
      // fragment entries from this subcomponent. Keep it in step when adding or removing entries.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(22)
          .put(MapActivity.class, (Provider) DaggerApplicationComponent.this.mapActivitySubcomponentBuilder)
          .put(ManageMapsActivity.class, (Provider) DaggerApplicationComponent.this.manageMapsActivitySubcomponentBuilder)
          .put(SettingsActivity.class, (Provider) DaggerApplicationComponent.this.settingsActivitySubcomponentBuilder)
          .put(HUDActivity.class, (Provider) DaggerApplicationComponent.this.hUDActivitySubcomponentBuilder)
          .put(VoiceLanguagesActivity.class, (Provider) DaggerApplicationComponent.this.voiceLanguagesActivitySubcomponentBuilder)
          .put(VoicesManagementActivity.class, (Provider) DaggerApplicationComponent.this.voicesManagementActivitySubcomponentBuilder)
          .put(GiveUsFeedbackActivity.class, (Provider) DaggerApplicationComponent.this.giveUsFeedbackActivitySubcomponentBuilder)
          .put(StoreActivity.class, (Provider) DaggerApplicationComponent.this.storeActivitySubcomponentBuilder)
          .put(WebViewActivity.class, (Provider) DaggerApplicationComponent.this.webViewActivitySubcomponentBuilder)
          .put(AccountActivity.class, (Provider) DaggerApplicationComponent.this.accountActivitySubcomponentBuilder)
          .put(TravelbookActivity.class, (Provider) DaggerApplicationComponent.this.travelbookActivitySubcomponentBuilder)
          .put(DashcamSettingsActivity.class, (Provider) DaggerApplicationComponent.this.dashcamSettingsActivitySubcomponentBuilder)
          .put(FrwActivity.class, (Provider) DaggerApplicationComponent.this.frwActivitySubcomponentBuilder)
          .put(SplashScreenActivity.class, (Provider) DaggerApplicationComponent.this.splashScreenActivitySubcomponentBuilder)
          .put(NaviLinkActivity.class, (Provider) DaggerApplicationComponent.this.naviLinkActivitySubcomponentBuilder)
          .put(BrilabexFirebaseMessagingService.class, (Provider) DaggerApplicationComponent.this.brilabexFirebaseMessagingServiceSubcomponentBuilder)
          .put(NotificationReceiver.class, (Provider) DaggerApplicationComponent.this.notificationReceiverSubcomponentBuilder)
          .put(OfflineMapsFragment.class, (Provider) offlineMapsFragmentSubcomponentBuilder)
          .put(ContinentsFragment.class, (Provider) continentsFragmentSubcomponentBuilder)
          .put(OnlineMapsFragment.class, (Provider) onlineMapsFragmentSubcomponentBuilder)
          .put(CountrySplitMapFragment.class, (Provider) countrySplitMapFragmentSubcomponentBuilder)
          .put(
              OfflineCountrySplitMapFragment.class,
              (Provider) offlineCountrySplitMapFragmentSubcomponentBuilder)
          .build();
    }

    /**
     * Fills fields declared on the shared BrilabexCommonActivity base first, then the
     * ManageMapsActivity-specific theme manager. Every provider used here is memoized except
     * turnOffManagerProvider, which depends on how the application component set it up.
     */
    private ManageMapsActivity injectManageMapsActivity(ManageMapsActivity instance) {
      BrilabexCommonActivity_MembersInjector.injectFeatureSwitchesManager(
          instance, provideFeatureSwitchesManagerProvider.get());
      // Gives the activity a fragment injector, so its fragments resolve their subcomponents from
      // the map above.
      BrilabexCommonActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      BrilabexCommonActivity_MembersInjector.injectConfigurationManager(
          instance, provideConfigurationManagerProvider.get());
      BrilabexCommonActivity_MembersInjector.injectBackPressedManager(
          instance, provideBackPressedManagerProvider.get());
      // Comes from the enclosing application component, not from this activity subcomponent.
      BrilabexCommonActivity_MembersInjector.injectTurnOffManager(instance, turnOffManagerProvider.get());
      ManageMapsActivity_MembersInjector.injectThemeManager(
          instance, provideThemeManagerProvider.get());
      return instance;
    }

    /**
     * Entry point used by the Android injector. The argument must be the activity this
     * subcomponent was built with. The activity provider only ever returns the seeded instance.
     */
    @Override
    public void inject(ManageMapsActivity arg0) {
      injectManageMapsActivity(arg0);
    }

    /**
     * Subcomponent for one OfflineMapsFragment. It keeps no state from its builder. All
     * dependencies come from the enclosing activity and application components.
     */
    private final class OfflineMapsFragmentSubcomponentImpl
        implements ManageMapsActivityModule_OfflineMapsFragmentInjector$app_borRelease.OfflineMapsFragmentSubcomponent {
      private OfflineMapsFragmentSubcomponentImpl(OfflineMapsFragmentSubcomponentBuilder builder) {}

      /**
       * Not scoped. Every call constructs a new view model from the app-wide storage and download
       * managers.
       */
      private FreeSpaceIndicatorViewModel getFreeSpaceIndicatorViewModel() {
        return new FreeSpaceIndicatorViewModel(
            storageManagerProvider.get(), downloadManagerProvider.get());
      }

      @Override
      public void inject(OfflineMapsFragment arg0) {
        injectOfflineMapsFragment(arg0);
      }
    }

    /**
     * Builder for one OnlineMapsFragment subcomponent. A fresh builder is handed out per request
     * (see initialize), so the seed is never shared.
     */
    private final class OnlineMapsFragmentSubcomponentBuilder
        extends ManageMapsActivityModule_OnlineMapsFragmentInjector$app_borRelease.OnlineMapsFragmentSubcomponent.Builder {
      private OnlineMapsFragment seedInstance;

      @Override
      public void seedInstance(OnlineMapsFragment seedInstance) {
        this.seedInstance = Preconditions.checkNotNull(seedInstance);
      }

      @Override
      public ManageMapsActivityModule_OnlineMapsFragmentInjector$app_borRelease.OnlineMapsFragmentSubcomponent build() {
        // Rejects build() when seedInstance was never called. The seed itself is not read by the
        // subcomponent. The check only enforces that the builder was seeded.
        if (seedInstance == null) {
          throw new IllegalStateException(OnlineMapsFragment.class.getCanonicalName() + " must be set");
        }
        return new OnlineMapsFragmentSubcomponentImpl(this);
      }
    }

    /**
     * Injects an OnlineMapsFragment from app-wide providers. It holds no fields of its own.
     */
    private final class OnlineMapsFragmentSubcomponentImpl
        implements ManageMapsActivityModule_OnlineMapsFragmentInjector$app_borRelease.OnlineMapsFragmentSubcomponent {
      private OnlineMapsFragmentSubcomponentImpl(OnlineMapsFragmentSubcomponentBuilder builder) {}

      private FreeSpaceIndicatorViewModel getFreeSpaceIndicatorViewModel() {
        return new FreeSpaceIndicatorViewModel(
            storageManagerProvider.get(), downloadManagerProvider.get());
      }

      /**
       * Each fragment injection creates its own FreeSpaceIndicatorViewModel. Two fragments never
       * share one through this path.
       */
      private OnlineMapsFragment injectOnlineMapsFragment(OnlineMapsFragment instance) {
        OnlineMapsFragment_MembersInjector.injectDownloadManager(instance, downloadManagerProvider.get());
        OnlineMapsFragment_MembersInjector.injectStorageManager(instance, storageManagerProvider.get());
        OnlineMapsFragment_MembersInjector.injectFreeSpaceIndicatorViewModel(
            instance, getFreeSpaceIndicatorViewModel());
        return instance;
      }

      @Override
      public void inject(OnlineMapsFragment arg0) {
        injectOnlineMapsFragment(arg0);
      }
    }

    /**
     * Same contract as the other fragment builders: null seed throws at seedInstance, and a
     * missing seed throws at build().
     */
    private final class CountrySplitMapFragmentSubcomponentBuilder
        extends ManageMapsActivityModule_CountrySplitMapFragmentInjector$app_borRelease.CountrySplitMapFragmentSubcomponent.Builder {
      private CountrySplitMapFragment seedInstance;

      @Override
      public void seedInstance(CountrySplitMapFragment seedInstance) {
        this.seedInstance = Preconditions.checkNotNull(seedInstance);
      }

      @Override
      public ManageMapsActivityModule_CountrySplitMapFragmentInjector$app_borRelease.CountrySplitMapFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(CountrySplitMapFragment.class.getCanonicalName() + " must be set");
        }
        return new CountrySplitMapFragmentSubcomponentImpl(this);
      }
    }

    /**
     * Injects a CountrySplitMapFragment with the download manager, storage manager and a freshly
     * built free-space view model.
     */
    private final class CountrySplitMapFragmentSubcomponentImpl
        implements ManageMapsActivityModule_CountrySplitMapFragmentInjector$app_borRelease.CountrySplitMapFragmentSubcomponent {
      private CountrySplitMapFragmentSubcomponentImpl(
          CountrySplitMapFragmentSubcomponentBuilder builder) {}

      private FreeSpaceIndicatorViewModel getFreeSpaceIndicatorViewModel() {
        return new FreeSpaceIndicatorViewModel(
            storageManagerProvider.get(), downloadManagerProvider.get());
      }

      /**
       * The view model's managers come from the same app-wide providers that are injected directly
       * into the fragment just above.
       */
      private CountrySplitMapFragment injectCountrySplitMapFragment(CountrySplitMapFragment instance) {
        CountrySplitMapFragment_MembersInjector.injectDownloadManager(
            instance, downloadManagerProvider.get());
        CountrySplitMapFragment_MembersInjector.injectStorageManager(
            instance, storageManagerProvider.get());
        CountrySplitMapFragment_MembersInjector.injectFreeSpaceIndicatorViewModel(
            instance, getFreeSpaceIndicatorViewModel());
        return instance;
      }

      @Override
      public void inject(CountrySplitMapFragment arg0) {
        injectCountrySplitMapFragment(arg0);
      }
    }

    /**
     * Builder for one OfflineCountrySplitMapFragment subcomponent. A null seed is rejected at
     * seedInstance. An unseeded build() throws IllegalStateException naming the fragment class.
     */
    private final class OfflineCountrySplitMapFragmentSubcomponentBuilder
        extends ManageMapsActivityModule_OfflineCountrySplitMapFragmentInjector$app_borRelease.OfflineCountrySplitMapFragmentSubcomponent.Builder {
      private OfflineCountrySplitMapFragment seedInstance;

      @Override
      public void seedInstance(OfflineCountrySplitMapFragment seedInstance) {
        this.seedInstance = Preconditions.checkNotNull(seedInstance);
      }

      @Override
      public ManageMapsActivityModule_OfflineCountrySplitMapFragmentInjector$app_borRelease.OfflineCountrySplitMapFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              OfflineCountrySplitMapFragment.class.getCanonicalName() + " must be set");
        }
        return new OfflineCountrySplitMapFragmentSubcomponentImpl(this);
      }
    }

    /**
     * Same injection shape as the online country split fragment: two app-wide managers plus a new
     * free-space view model per injection.
     */
    private final class OfflineCountrySplitMapFragmentSubcomponentImpl
        implements ManageMapsActivityModule_OfflineCountrySplitMapFragmentInjector$app_borRelease.OfflineCountrySplitMapFragmentSubcomponent {
      private OfflineCountrySplitMapFragmentSubcomponentImpl(
          OfflineCountrySplitMapFragmentSubcomponentBuilder builder) {}

      private FreeSpaceIndicatorViewModel getFreeSpaceIndicatorViewModel() {
        return new FreeSpaceIndicatorViewModel(
            storageManagerProvider.get(), downloadManagerProvider.get());
      }

      private OfflineCountrySplitMapFragment injectOfflineCountrySplitMapFragment(
          OfflineCountrySplitMapFragment instance) {
        OfflineCountrySplitMapFragment_MembersInjector.injectDownloadManager(
            instance, downloadManagerProvider.get());
        OfflineCountrySplitMapFragment_MembersInjector.injectStorageManager(
            instance, storageManagerProvider.get());
        OfflineCountrySplitMapFragment_MembersInjector.injectFreeSpaceIndicatorViewModel(
            instance, getFreeSpaceIndicatorViewModel());
        return instance;
      }

      @Override
      public void inject(OfflineCountrySplitMapFragment arg0) {
        injectOfflineCountrySplitMapFragment(arg0);
      }
    }

    /**
     * Builder for one ContinentsFragment subcomponent. It follows the same seed rules as the other
     * fragment builders.
     */
    private final class ContinentsFragmentSubcomponentBuilder
        extends ManageMapsActivityModule_ContinentsFragmentInjector$app_borRelease.ContinentsFragmentSubcomponent.Builder {
      private ContinentsFragment seedInstance;

      @Override
      public void seedInstance(ContinentsFragment seedInstance) {
        this.seedInstance = Preconditions.checkNotNull(seedInstance);
      }

      @Override
      public ManageMapsActivityModule_ContinentsFragmentInjector$app_borRelease.ContinentsFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(ContinentsFragment.class.getCanonicalName() + " must be set");
        }
        return new ContinentsFragmentSubcomponentImpl(this);
      }
    }

    /**
     * ContinentsFragment receives only the download manager. No free-space view model is built for
     * it.
     */
    private final class ContinentsFragmentSubcomponentImpl
        implements ManageMapsActivityModule_ContinentsFragmentInjector$app_borRelease.ContinentsFragmentSubcomponent {
      private ContinentsFragmentSubcomponentImpl(ContinentsFragmentSubcomponentBuilder builder) {}

      private ContinentsFragment injectContinentsFragment(ContinentsFragment instance) {
        ContinentsFragment_MembersInjector.injectDownloadManager(instance, downloadManagerProvider.get());
        return instance;
      }

      @Override
      public void inject(ContinentsFragment arg0) {
        injectContinentsFragment(arg0);
      }
    }
  }
}
