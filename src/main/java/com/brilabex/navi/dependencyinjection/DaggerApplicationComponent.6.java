package com.brilabex.navi.dependencyinjection;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import com.brilabex.kit.dashcam.DashcamSettingsActivity;
import com.brilabex.kit.dashcam.DashcamSettingsFragment;
import com.brilabex.kit.dashcam.DashcamSettingsFragment_MembersInjector;
import com.brilabex.kit.dashcam.managers.DashcamSettingsManager;
import com.brilabex.kit.data.manager.PersistenceManager;
import com.brilabex.kit.signin.AccountActivity;
import com.brilabex.kit.signin.AccountActivity_MembersInjector;
import com.brilabex.kit.signin.ProfileFragment;
import com.brilabex.kit.signin.SignInFragment;
import com.brilabex.kit.signin.manager.AccountManager;
import com.brilabex.navi.SplashScreenActivity;
import com.brilabex.navi.BrilabexCommonActivity_MembersInjector;
import com.brilabex.navi.dashcam.dependencyinjection.DashcamSettingsActivityModule_DashcamSettingsFragmentInjector$app_borRelease;
import com.brilabex.navi.feature.FeatureSwitchesHelper;
import com.brilabex.navi.feature.FeatureSwitchesManager;
import com.brilabex.navi.feature.dependencyinjection.FeatureSwitchesActivityModule;
import com.brilabex.navi.feature.dependencyinjection.FeatureSwitchesActivityModule_ProvideFeatureSwitchesManagerFactory;
import com.brilabex.navi.frw.FrwActivity;
import com.brilabex.navi.hud.HUDActivity;
import com.brilabex.navi.managemaps.ManageMapsActivity;
import com.brilabex.navi.managers.backpressed.BackPressedManager;
import com.brilabex.navi.managers.backpressed.dependencyinjection.BackPressedManagerModule;
import com.brilabex.navi.managers.backpressed.dependencyinjection.BackPressedManagerModule_ProvideBackPressedManagerFactory;
import com.brilabex.navi.managers.configuration.ConfigurationManager;
import com.brilabex.navi.managers.configuration.dependencyinjection.ConfigurationManagerModule;
import com.brilabex.navi.managers.configuration.dependencyinjection.ConfigurationManagerModule_ProvideConfigurationManagerFactory;
import com.brilabex.navi.managers.drawer.DrawerModel;
import com.brilabex.navi.managers.permissions.PermissionsManager;
import com.brilabex.navi.managers.permissions.dependencyinjection.PermissionsManagerModule;
import com.brilabex.navi.managers.settings.SettingsManager;
import com.brilabex.navi.managers.signin.dependencyinjection.AccountManagerModule_ProvideAccountManager$app_borReleaseFactory;
import com.brilabex.navi.managers.turnoff.TurnOffManager;
import com.brilabex.navi.managers.userinteraction.dependencyinjection.UserInteractionManagerModule;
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
import com.brilabex.navi.signin.dependencyinjection.AccountActivityModule_ProfileFragmentInjector$app_borRelease;
import com.brilabex.navi.signin.dependencyinjection.AccountActivityModule_SignInFragmentInjector$app_borRelease;
import com.brilabex.navi.store.StoreActivity;
import com.brilabex.navi.travelbook.TravelbookActivity;
import com.brilabex.navi.travelbook.TravelbookFragment;
import com.brilabex.navi.travelbook.dependencyinjection.TravelbookActivityModule_TravelbookFragmentInjector$app_borRelease;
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

  private Provider<DashcamSettingsManager> dashcamSettingsManager;

  private Provider<DrawerModel> drawerModel;

  private Provider<SettingsManager> settingsManager;

  private Provider<FeatureSwitchesHelper> featureSwitchesHelper;

  private Provider<PersistenceManager> persistenceManager;

  private Provider<TurnOffManager> turnOffManager;

  private UserInteractionManagerModule userInteractionManagerModule;

  private final class DashcamSettingsActivitySubcomponentBuilder
      extends ActivityBuilderModule_DashcamSettinsActivityInjector.DashcamSettingsActivitySubcomponent.Builder {
    private FeatureSwitchesActivityModule featureSwitchesActivityModule;

    private ConfigurationManagerModule configurationManagerModule;

    private BackPressedManagerModule backPressedManagerModule;

    private PermissionsManagerModule permissionsManagerModule;

    private DashcamSettingsActivity dashcamSettingsActivity;

    @Override
    public AndroidInjector build() {
      return createSubcomponent();
    }

    @Override
    public void seedInstance(DashcamSettingsActivity instance) {
      setActivity(instance);
    }

    public ActivityBuilderModule_DashcamSettinsActivityInjector.DashcamSettingsActivitySubcomponent createSubcomponent() {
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
      if (dashcamSettingsActivity == null) {
        throw new IllegalStateException(DashcamSettingsActivity.class.getCanonicalName() + " must be set");
      }
      return new DashcamSettingsActivitySubcomponentImpl(this);
    }

    public void setActivity(DashcamSettingsActivity activity) {
      this.dashcamSettingsActivity = Preconditions.checkNotNull(activity);
    }
  }

  private final class DashcamSettingsActivitySubcomponentImpl
      implements ActivityBuilderModule_DashcamSettinsActivityInjector.DashcamSettingsActivitySubcomponent {
    private Provider<DashcamSettingsActivity> dashcamSettingsActivity;

    private Provider<PermissionsManager> permissionsManager;

    private final class DashcamSettingsFragmentSubcomponentBuilder
        extends DashcamSettingsActivityModule_DashcamSettingsFragmentInjector$app_borRelease.DashcamSettingsFragmentSubcomponent.Builder {
      private DashcamSettingsFragment dashcamSettingsFragment;

      @Override
      public AndroidInjector build() {
        return createSubcomponent();
      }

      @Override
      public void seedInstance(DashcamSettingsFragment instance) {
        setFragment(instance);
      }

      public DashcamSettingsActivityModule_DashcamSettingsFragmentInjector$app_borRelease.DashcamSettingsFragmentSubcomponent createSubcomponent() {
        if (dashcamSettingsFragment == null) {
          throw new IllegalStateException(DashcamSettingsFragment.class.getCanonicalName() + " must be set");
        }
        return new DashcamSettingsFragmentSubcomponentImpl(this);
      }

      public void setFragment(DashcamSettingsFragment fragment) {
        this.dashcamSettingsFragment = Preconditions.checkNotNull(fragment);
      }
    }

    private final class DashcamSettingsFragmentSubcomponentImpl
        implements DashcamSettingsActivityModule_DashcamSettingsFragmentInjector$app_borRelease.DashcamSettingsFragmentSubcomponent {
      private DashcamSettingsFragmentSubcomponentImpl(DashcamSettingsFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(DashcamSettingsFragment fragment) {
        injectFragment(fragment);
      }

      public void injectFragment(DashcamSettingsFragment fragment) {
        injectMembers(fragment);
      }

      private DashcamSettingsFragment injectMembers(DashcamSettingsFragment instance) {
        DashcamSettingsFragment_MembersInjector.injectPermissionsManager(instance, permissionsManager.get());
        DashcamSettingsFragment_MembersInjector.injectDashcamSettingsManager(instance, dashcamSettingsManager.get());
        return instance;
      }
    }
  }

  private final class TravelbookActivitySubcomponentImpl
      implements ActivityBuilderModule_TravelbookActivityInjector.TravelbookActivitySubcomponent {
    private Provider<TravelbookActivity> travelbookActivity;

    private Provider<AppCompatActivity> appCompatActivity;

    private Provider<FeatureSwitchesManager> featureSwitchesManager;

    private Provider<TravelbookActivityModule_TravelbookFragmentInjector$app_borRelease.TravelbookFragmentSubcomponent.Builder>
        travelbookFragmentSubcomponentBuilder;

    private Provider<ConfigurationManager> configurationManager;

    private Provider<BackPressedManager> backPressedManager;

    @Override
    public void inject(TravelbookActivity activity) {
      injectActivity(activity);
    }

    private TravelbookActivitySubcomponentImpl(TravelbookActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    // Injector factories of the application's activities, services and receivers plus this activity's fragments
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> createInjectorFactories() {
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(18)
          .put(MapActivity.class,
              (Provider) DaggerApplicationComponent.this.mapActivitySubcomponentBuilder)
          .put(ManageMapsActivity.class,
              (Provider) DaggerApplicationComponent.this.manageMapsActivitySubcomponentBuilder)
          .put(SettingsActivity.class,
              (Provider) DaggerApplicationComponent.this.settingsActivitySubcomponentBuilder)
          .put(HUDActivity.class,
              (Provider) DaggerApplicationComponent.this.hudActivitySubcomponentBuilder)
          .put(VoiceLanguagesActivity.class,
              (Provider) DaggerApplicationComponent.this.voiceLanguagesActivitySubcomponentBuilder)
          .put(VoicesManagementActivity.class,
              (Provider) DaggerApplicationComponent.this.voicesManagementActivitySubcomponentBuilder)
          .put(GiveUsFeedbackActivity.class,
              (Provider) DaggerApplicationComponent.this.giveUsFeedbackActivitySubcomponentBuilder)
          .put(StoreActivity.class,
              (Provider) DaggerApplicationComponent.this.storeActivitySubcomponentBuilder)
          .put(WebViewActivity.class,
              (Provider) DaggerApplicationComponent.this.webViewActivitySubcomponentBuilder)
          .put(AccountActivity.class,
              (Provider) DaggerApplicationComponent.this.accountActivitySubcomponentBuilder)
          .put(TravelbookActivity.class,
              (Provider) DaggerApplicationComponent.this.travelbookActivitySubcomponentBuilder)
          .put(DashcamSettingsActivity.class,
              (Provider) DaggerApplicationComponent.this.dashcamSettingsActivitySubcomponentBuilder)
          .put(FrwActivity.class,
              (Provider) DaggerApplicationComponent.this.frwActivitySubcomponentBuilder)
          .put(SplashScreenActivity.class,
              (Provider) DaggerApplicationComponent.this.splashScreenActivitySubcomponentBuilder)
          .put(NaviLinkActivity.class,
              (Provider) DaggerApplicationComponent.this.naviLinkActivitySubcomponentBuilder)
          .put(BrilabexFirebaseMessagingService.class,
              (Provider) DaggerApplicationComponent.this.brilabexFirebaseMessagingServiceSubcomponentBuilder)
          .put(NotificationReceiver.class,
              (Provider) DaggerApplicationComponent.this.notificationReceiverSubcomponentBuilder)
          .put(TravelbookFragment.class, (Provider) travelbookFragmentSubcomponentBuilder)
          .build();
    }

    private DispatchingAndroidInjector<Fragment> createFragmentInjector() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(createInjectorFactories(), Collections.emptyMap(), Collections.emptyMap(), Collections.emptyMap());
    }

    private void initialize(final TravelbookActivitySubcomponentBuilder builder) {
      this.travelbookActivity = InstanceFactory.create(builder.travelbookActivity);
      this.appCompatActivity = DoubleCheck.provider(ActivityContextModule_AppCompatActivityFactory.create((Provider) travelbookActivity));
      this.featureSwitchesManager = DoubleCheck.provider(FeatureSwitchesActivityModule_ProvideFeatureSwitchesManagerFactory.create(builder.featureSwitchesActivityModule, appCompatActivity, DaggerApplicationComponent.this.featureSwitchesHelper));
      this.travelbookFragmentSubcomponentBuilder =
          new Provider<TravelbookActivityModule_TravelbookFragmentInjector$app_borRelease.TravelbookFragmentSubcomponent.Builder>() {
            @Override
            public TravelbookActivityModule_TravelbookFragmentInjector$app_borRelease.TravelbookFragmentSubcomponent.Builder get() {
              return new TravelbookFragmentSubcomponentBuilder();
            }
          };
      this.configurationManager = DoubleCheck.provider(ConfigurationManagerModule_ProvideConfigurationManagerFactory.create(builder.configurationManagerModule, appCompatActivity, DaggerApplicationComponent.this.settingsManager));
      this.backPressedManager = DoubleCheck.provider(BackPressedManagerModule_ProvideBackPressedManagerFactory.create(builder.backPressedManagerModule, DaggerApplicationComponent.this.drawerModel));
    }

    public void injectActivity(TravelbookActivity activity) {
      injectMembers(activity);
    }

    private TravelbookActivity injectMembers(TravelbookActivity activity) {
      BrilabexCommonActivity_MembersInjector.injectFeatureSwitchesManager(activity, featureSwitchesManager.get());
      BrilabexCommonActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(activity, createFragmentInjector());
      BrilabexCommonActivity_MembersInjector.injectConfigurationManager(activity, configurationManager.get());
      BrilabexCommonActivity_MembersInjector.injectBackPressedManager(activity, backPressedManager.get());
      BrilabexCommonActivity_MembersInjector.injectTurnOffManager(activity, DaggerApplicationComponent.this.turnOffManager.get());
      return activity;
    }

    private final class TravelbookFragmentSubcomponentImpl
        implements TravelbookActivityModule_TravelbookFragmentInjector$app_borRelease.TravelbookFragmentSubcomponent {
      @Override
      public void inject(TravelbookFragment fragment) {
        injectFragment(fragment);
      }

      private TravelbookFragmentSubcomponentImpl(TravelbookFragmentSubcomponentBuilder builder) {
      }

      public void injectFragment(TravelbookFragment fragment) {
      }
    }

    private final class TravelbookFragmentSubcomponentBuilder
        extends TravelbookActivityModule_TravelbookFragmentInjector$app_borRelease.TravelbookFragmentSubcomponent.Builder {
      private TravelbookFragment travelbookFragment;

      @Override
      public AndroidInjector build() {
        return createSubcomponent();
      }

      @Override
      public void seedInstance(TravelbookFragment instance) {
        setFragment(instance);
      }

      public TravelbookActivityModule_TravelbookFragmentInjector$app_borRelease.TravelbookFragmentSubcomponent createSubcomponent() {
        if (travelbookFragment == null) {
          throw new IllegalStateException(TravelbookFragment.class.getCanonicalName() + " must be set");
        }
        return new TravelbookFragmentSubcomponentImpl(this);
      }

      public void setFragment(TravelbookFragment fragment) {
        this.travelbookFragment = Preconditions.checkNotNull(fragment);
      }
    }
  }

  private final class TravelbookActivitySubcomponentBuilder
      extends ActivityBuilderModule_TravelbookActivityInjector.TravelbookActivitySubcomponent.Builder {
    private FeatureSwitchesActivityModule featureSwitchesActivityModule;

    private ConfigurationManagerModule configurationManagerModule;

    private BackPressedManagerModule backPressedManagerModule;

    private TravelbookActivity travelbookActivity;

    @Override
    public AndroidInjector build() {
      return createSubcomponent();
    }

    @Override
    public void seedInstance(TravelbookActivity instance) {
      setActivity(instance);
    }

    public ActivityBuilderModule_TravelbookActivityInjector.TravelbookActivitySubcomponent createSubcomponent() {
      if (featureSwitchesActivityModule == null) {
        this.featureSwitchesActivityModule = new FeatureSwitchesActivityModule();
      }
      if (configurationManagerModule == null) {
        this.configurationManagerModule = new ConfigurationManagerModule();
      }
      if (backPressedManagerModule == null) {
        this.backPressedManagerModule = new BackPressedManagerModule();
      }
      if (travelbookActivity == null) {
        throw new IllegalStateException(TravelbookActivity.class.getCanonicalName() + " must be set");
      }
      return new TravelbookActivitySubcomponentImpl(this);
    }

    public void setActivity(TravelbookActivity activity) {
      this.travelbookActivity = Preconditions.checkNotNull(activity);
    }
  }

  private final class AccountActivitySubcomponentImpl
      implements ActivityBuilderModule_AccountActivityInjector.AccountActivitySubcomponent {
    private Provider<AccountActivity> accountActivity;

    private Provider<AppCompatActivity> appCompatActivity;

    private Provider<FeatureSwitchesManager> featureSwitchesManager;

    private Provider<AccountActivityModule_SignInFragmentInjector$app_borRelease.SignInFragmentSubcomponent.Builder>
        signInFragmentSubcomponentBuilder;

    private Provider<AccountActivityModule_ProfileFragmentInjector$app_borRelease.ProfileFragmentSubcomponent.Builder>
        profileFragmentSubcomponentBuilder;

    private Provider<ConfigurationManager> configurationManager;

    private Provider<BackPressedManager> backPressedManager;

    private Provider<AccountManager> accountManager;

    @Override
    public void inject(AccountActivity activity) {
      injectActivity(activity);
    }

    private AccountActivitySubcomponentImpl(AccountActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    // Injector factories of the application's activities, services and receivers plus this activity's fragments
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> createInjectorFactories() {
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(19)
          .put(MapActivity.class,
              (Provider) DaggerApplicationComponent.this.mapActivitySubcomponentBuilder)
          .put(ManageMapsActivity.class,
              (Provider) DaggerApplicationComponent.this.manageMapsActivitySubcomponentBuilder)
          .put(SettingsActivity.class,
              (Provider) DaggerApplicationComponent.this.settingsActivitySubcomponentBuilder)
          .put(HUDActivity.class,
              (Provider) DaggerApplicationComponent.this.hudActivitySubcomponentBuilder)
          .put(VoiceLanguagesActivity.class,
              (Provider) DaggerApplicationComponent.this.voiceLanguagesActivitySubcomponentBuilder)
          .put(VoicesManagementActivity.class,
              (Provider) DaggerApplicationComponent.this.voicesManagementActivitySubcomponentBuilder)
          .put(GiveUsFeedbackActivity.class,
              (Provider) DaggerApplicationComponent.this.giveUsFeedbackActivitySubcomponentBuilder)
          .put(StoreActivity.class,
              (Provider) DaggerApplicationComponent.this.storeActivitySubcomponentBuilder)
          .put(WebViewActivity.class,
              (Provider) DaggerApplicationComponent.this.webViewActivitySubcomponentBuilder)
          .put(AccountActivity.class,
              (Provider) DaggerApplicationComponent.this.accountActivitySubcomponentBuilder)
          .put(TravelbookActivity.class,
              (Provider) DaggerApplicationComponent.this.travelbookActivitySubcomponentBuilder)
          .put(DashcamSettingsActivity.class,
              (Provider) DaggerApplicationComponent.this.dashcamSettingsActivitySubcomponentBuilder)
          .put(FrwActivity.class,
              (Provider) DaggerApplicationComponent.this.frwActivitySubcomponentBuilder)
          .put(SplashScreenActivity.class,
              (Provider) DaggerApplicationComponent.this.splashScreenActivitySubcomponentBuilder)
          .put(NaviLinkActivity.class,
              (Provider) DaggerApplicationComponent.this.naviLinkActivitySubcomponentBuilder)
          .put(BrilabexFirebaseMessagingService.class,
              (Provider) DaggerApplicationComponent.this.brilabexFirebaseMessagingServiceSubcomponentBuilder)
          .put(NotificationReceiver.class,
              (Provider) DaggerApplicationComponent.this.notificationReceiverSubcomponentBuilder)
          .put(SignInFragment.class, (Provider) signInFragmentSubcomponentBuilder)
          .put(ProfileFragment.class, (Provider) profileFragmentSubcomponentBuilder)
          .build();
    }

    private DispatchingAndroidInjector<Fragment> createFragmentInjector() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(createInjectorFactories(), Collections.emptyMap(), Collections.emptyMap(), Collections.emptyMap());
    }

    private void initialize(final AccountActivitySubcomponentBuilder builder) {
      this.accountActivity = InstanceFactory.create(builder.accountActivity);
      this.appCompatActivity = DoubleCheck.provider(ActivityContextModule_AppCompatActivityFactory.create((Provider) accountActivity));
      this.featureSwitchesManager = DoubleCheck.provider(FeatureSwitchesActivityModule_ProvideFeatureSwitchesManagerFactory.create(builder.featureSwitchesActivityModule, appCompatActivity, DaggerApplicationComponent.this.featureSwitchesHelper));
      this.signInFragmentSubcomponentBuilder =
          new Provider<AccountActivityModule_SignInFragmentInjector$app_borRelease.SignInFragmentSubcomponent.Builder>() {
            @Override
            public AccountActivityModule_SignInFragmentInjector$app_borRelease.SignInFragmentSubcomponent.Builder get() {
              return new SignInFragmentSubcomponentBuilder();
            }
          };
      this.profileFragmentSubcomponentBuilder =
          new Provider<AccountActivityModule_ProfileFragmentInjector$app_borRelease.ProfileFragmentSubcomponent.Builder>() {
            @Override
            public AccountActivityModule_ProfileFragmentInjector$app_borRelease.ProfileFragmentSubcomponent.Builder get() {
              return new ProfileFragmentSubcomponentBuilder();
            }
          };
      this.configurationManager = DoubleCheck.provider(ConfigurationManagerModule_ProvideConfigurationManagerFactory.create(builder.configurationManagerModule, appCompatActivity, DaggerApplicationComponent.this.settingsManager));
      this.backPressedManager = DoubleCheck.provider(BackPressedManagerModule_ProvideBackPressedManagerFactory.create(builder.backPressedManagerModule, DaggerApplicationComponent.this.drawerModel));
      this.accountManager = DoubleCheck.provider(AccountManagerModule_ProvideAccountManager$app_borReleaseFactory.create(builder.accountManagerModule, appCompatActivity, DaggerApplicationComponent.this.persistenceManager));
    }

    public void injectActivity(AccountActivity activity) {
      injectMembers(activity);
    }

    private AccountActivity injectMembers(AccountActivity activity) {
      BrilabexCommonActivity_MembersInjector.injectFeatureSwitchesManager(activity, featureSwitchesManager.get());
      BrilabexCommonActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(activity, createFragmentInjector());
      BrilabexCommonActivity_MembersInjector.injectConfigurationManager(activity, configurationManager.get());
      BrilabexCommonActivity_MembersInjector.injectBackPressedManager(activity, backPressedManager.get());
      BrilabexCommonActivity_MembersInjector.injectTurnOffManager(activity, DaggerApplicationComponent.this.turnOffManager.get());
      AccountActivity_MembersInjector.injectAccountManager(activity, DoubleCheck.lazy(accountManager));
      return activity;
    }

    private final class ProfileFragmentSubcomponentImpl
        implements AccountActivityModule_ProfileFragmentInjector$app_borRelease.ProfileFragmentSubcomponent {
      @Override
      public void inject(ProfileFragment fragment) {
        injectFragment(fragment);
      }

      private ProfileFragmentSubcomponentImpl(ProfileFragmentSubcomponentBuilder builder) {
      }

      public void injectFragment(ProfileFragment fragment) {
        injectProfileFragment(fragment);
      }
    }
  }
}
