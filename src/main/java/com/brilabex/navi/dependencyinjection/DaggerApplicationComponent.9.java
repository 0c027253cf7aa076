package com.brilabex.navi.dependencyinjection;
import android.content.Context;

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
import com.brilabex.navi.interfaces.AnalyticsLogger;
import com.brilabex.navi.managemaps.ManageMapsActivity;
import com.brilabex.navi.managers.backpressed.BackPressedManager;
import com.brilabex.navi.managers.backpressed.dependencyinjection.BackPressedManagerModule;
import com.brilabex.navi.managers.backpressed.dependencyinjection.BackPressedManagerModule_ProvideBackPressedManagerFactory;
import com.brilabex.navi.managers.configuration.ConfigurationManager;
import com.brilabex.navi.managers.configuration.dependencyinjection.ConfigurationManagerModule;
import com.brilabex.navi.managers.configuration.dependencyinjection.ConfigurationManagerModule_ProvideConfigurationManagerFactory;
import com.brilabex.navi.managers.drawer.DrawerModel;
import com.brilabex.navi.managers.location.GpsChecker;
import com.brilabex.navi.managers.location.LocationManager;
import com.brilabex.navi.managers.location.dependencyinjection.LocationManagerModule;
import com.brilabex.navi.managers.location.dependencyinjection.LocationManagerModule_ProvideLocationManagerFactory;
import com.brilabex.navi.managers.permissions.PermissionsCheckerImpl;
import com.brilabex.navi.managers.permissions.PermissionsManager;
import com.brilabex.navi.managers.permissions.dependencyinjection.PermissionsManagerModule;
import com.brilabex.navi.managers.permissions.dependencyinjection.PermissionsManagerModule_ProvidePermissionsManagerFactory;
import com.brilabex.navi.managers.settings.SettingsManager;
import com.brilabex.navi.managers.turnoff.TurnOffManager;
import com.brilabex.navi.managers.voice.VoiceManager;
import com.brilabex.navi.map.MapActivity;
import com.brilabex.navi.map.MapDataModel;
import com.brilabex.navi.navilink.NaviLinkActivity;
import com.brilabex.navi.notifications.NotificationReceiver;
import com.brilabex.navi.notifications.BrilabexFirebaseMessagingService;
import com.brilabex.navi.notifications.dependencyinjection.NotificationReceiverModule_ContributeNotificationReceiver;
import com.brilabex.navi.notifications.dependencyinjection.BrilabexFirebaseMessagingServiceModule_ContributeMessagingService;
import com.brilabex.navi.settings.SettingsActivity;
import com.brilabex.navi.settings.feedback.GiveUsFeedbackActivity;
import com.brilabex.navi.settings.feedback.GiveUsFeedbackFragment;
import com.brilabex.navi.settings.feedback.GiveUsFeedbackFragment_MembersInjector;
import com.brilabex.navi.settings.feedback.dependencyinjection.GiveUsFeedbackActivityModule_GiveUsFeedbackFragmentInjector;
import com.brilabex.navi.settings.voice.activity.VoiceLanguagesActivity;
import com.brilabex.navi.settings.voice.activity.VoicesManagementActivity;
import com.brilabex.navi.settings.voice.dependencyinjection.VoiceLanguagesActivityModule_VoiceLanguagesFragmentInjector;
import com.brilabex.navi.settings.voice.dependencyinjection.VoiceManagementActivityModule_VoicesManagementFragmentInjector;
import com.brilabex.navi.settings.voice.fragment.BaseVoicesFragment_MembersInjector;
import com.brilabex.navi.settings.voice.fragment.VoicesManagementFragment;
import com.brilabex.navi.settings.voice.fragment.VoicesManagementFragment_MembersInjector;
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

    private Provider<TurnOffManager> turnOffManager;

    private Provider<PermissionsCheckerImpl> permissionsCheckerProvider;

    private Provider<GpsChecker> gpsCheckerProvider;

    private Provider<MapDataModel> mapDataModelProvider;

    private Provider<Context> contextProvider;

    private Provider<AnalyticsLogger> analyticsLogger;

    private Provider<com.brilabex.navi.managers.network.ConnectivityManager> connectivityManager;

    private Provider<SettingsManager> settingsManagerProvider;

    private Provider<FeatureSwitchesHelper> featureSwitchesHelperProvider;

    private Provider<VoiceManager> voiceManager;

    /**
     * A per-activity subcomponent for GiveUsFeedbackActivity. Its fragment subcomponent reaches
     * back into it for the back-pressed client.
     */
    private final class GiveUsFeedbackActivitySubcomponentImpl implements ActivityBuilderModule_GiveUsFeedbackActivityInjector.GiveUsFeedbackActivitySubcomponent {

        private BackPressedManagerModule backPressedManagerModule;

        private Provider<GiveUsFeedbackActivity> activityProvider;

        private Provider<FeatureSwitchesManager> featureSwitchesManagerProvider;

        private Provider<GiveUsFeedbackActivityModule_GiveUsFeedbackFragmentInjector.GiveUsFeedbackFragmentSubcomponent.Builder> fragmentBuilderProvider;

        private Provider<ConfigurationManager> configurationManagerProvider;

        private Provider<BackPressedManager> backPressedManagerProvider;

        private Provider<PermissionsManager> permissionsManagerProvider;

        private Provider<LocationManager> locationManagerProvider;

        private GiveUsFeedbackActivity injectGiveUsFeedbackActivity(GiveUsFeedbackActivity instance) {

            // The feature switches manager must be injected before anything relies on it. Each
            // provider here is scoped to this activity's subcomponent, so repeated injections into
            // the same instance reuse the same managers.
            BrilabexCommonActivity_MembersInjector.injectFeatureSwitchesManager(instance, featureSwitchesManagerProvider.get());
            BrilabexCommonActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(instance, this.fragmentInjector());
            BrilabexCommonActivity_MembersInjector.injectConfigurationManager(instance, configurationManagerProvider.get());
            BrilabexCommonActivity_MembersInjector.injectBackPressedManager(instance, backPressedManagerProvider.get());
            BrilabexCommonActivity_MembersInjector.injectTurnOffManager(instance, turnOffManager.get());
            BaseActivity_MembersInjector.injectUserInteractionController(instance, DaggerApplicationComponent.this.createUserInteractionController());
            BaseActivity_MembersInjector.injectPermissionsManager(instance, DoubleCheck.lazy(permissionsManagerProvider));
            BaseActivity_MembersInjector.injectLocationManager(instance, DoubleCheck.lazy(locationManagerProvider));
            BaseActivity_MembersInjector.injectConnectivityManager(instance, connectivityManager.get());
            BaseActivity_MembersInjector.injectAnalyticsLogger(instance, analyticsLogger.get());
            BaseActivity_MembersInjector.injectGpsChecker(instance, gpsCheckerProvider.get());
            BaseActivity_MembersInjector.injectPermissionsChecker(instance, permissionsCheckerProvider.get());
            return instance;
        }

        private final class GiveUsFeedbackFragmentSubcomponentBuilder extends GiveUsFeedbackActivityModule_GiveUsFeedbackFragmentInjector.GiveUsFeedbackFragmentSubcomponent.Builder {

            private GiveUsFeedbackFragment fragment;

            @Override
            public GiveUsFeedbackActivityModule_GiveUsFeedbackFragmentInjector.GiveUsFeedbackFragmentSubcomponent build() {

                // A fragment subcomponent cannot be built without its fragment. The exception
                // names the fragment class.
                if (fragment == null) {
                    throw new IllegalStateException(GiveUsFeedbackFragment.class.getCanonicalName() + " must be set");
                }
                return new GiveUsFeedbackFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(GiveUsFeedbackFragment instance) {

                this.fragment = Preconditions.checkNotNull(instance);
            }
        }

        private final class GiveUsFeedbackFragmentSubcomponentImpl implements GiveUsFeedbackActivityModule_GiveUsFeedbackFragmentInjector.GiveUsFeedbackFragmentSubcomponent {

            /**
             * The builder is accepted but none of its state is read. Every dependency this
             * fragment needs is taken from the enclosing activity subcomponent or the application
             * component.
             */
            private GiveUsFeedbackFragmentSubcomponentImpl(GiveUsFeedbackFragmentSubcomponentBuilder builder) {
            }

            @Override
            public void inject(GiveUsFeedbackFragment arg0) {

                this.injectGiveUsFeedbackFragment(arg0);
            }

            private GiveUsFeedbackFragment injectGiveUsFeedbackFragment(GiveUsFeedbackFragment instance) {

                // The back-pressed client comes from the enclosing GiveUsFeedbackActivity
                // subcomponent, so the fragment shares that activity's back-press handling.
                GiveUsFeedbackFragment_MembersInjector.injectBackPressedClient(instance, GiveUsFeedbackActivitySubcomponentImpl.this.backPressedClient());
                return instance;
            }
        }
    }

    /**
     * Collects the optional modules and the required activity. build() fills in default modules
     * and rejects a missing activity.
     */
    private final class GiveUsFeedbackActivitySubcomponentBuilder extends ActivityBuilderModule_GiveUsFeedbackActivityInjector.GiveUsFeedbackActivitySubcomponent.Builder {

        private FeatureSwitchesActivityModule featureSwitchesActivityModule;

        private ConfigurationManagerModule configurationManagerModule;

        private BackPressedManagerModule backPressedManagerModule;

        private PermissionsManagerModule permissionsManagerModule;

        private LocationManagerModule locationManagerModule;

        private GiveUsFeedbackActivity activity;

        @Override
        public ActivityBuilderModule_GiveUsFeedbackActivityInjector.GiveUsFeedbackActivitySubcomponent build() {

            // Modules that were not supplied are created with their no-argument constructors, so a
            // caller only has to seed the activity. Only a missing activity makes build() fail.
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
            // This check runs after the module defaults are filled in. It throws
            // IllegalStateException naming the activity class when seedInstance was never called.
            if (activity == null) {
                throw new IllegalStateException(GiveUsFeedbackActivity.class.getCanonicalName() + " must be set");
            }
            return new GiveUsFeedbackActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(GiveUsFeedbackActivity instance) {

            // checkNotNull rejects a null activity at seeding time, so a null never reaches
            // build().
            this.activity = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * A per-activity subcomponent. It creates activity-scoped managers from the seeded
     * VoicesManagementActivity and, through its fragment injector, supplies a builder for
     * VoicesManagementFragment subcomponents.
     */
    private final class VoicesManagementActivitySubcomponentImpl implements ActivityBuilderModule_VoiceManagementActivityInjector.VoicesManagementActivitySubcomponent {

        private Provider<VoicesManagementActivity> activityProvider;

        private Provider<AppCompatActivity> appCompatActivityProvider;

        private Provider<FeatureSwitchesManager> featureSwitchesManagerProvider;

        private Provider<VoiceManagementActivityModule_VoicesManagementFragmentInjector.VoicesManagementFragmentSubcomponent.Builder> fragmentBuilderProvider;

        private Provider<ConfigurationManager> configurationManagerProvider;

        private Provider<BackPressedManager> backPressedManagerProvider;

        private Provider<PermissionsManager> permissionsManagerProvider;

        private Provider<LocationManager> locationManagerProvider;

        private VoicesManagementActivitySubcomponentImpl(VoicesManagementActivitySubcomponentBuilder builder) {

            this.initialize(builder);
        }

        @Override
        public void inject(VoicesManagementActivity arg0) {

            this.injectVoicesManagementActivity(arg0);
        }

        private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectorFactories() {

            // The map holds 18 entries: the application-level activity, service and receiver
            // builders plus this activity's own VoicesManagementFragment builder. Its size hint
            // has to change whenever an entry is added or removed. Only the last entry comes from
            // this subcomponent; every other entry reads a field of the enclosing component.
            return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(18).put(MapActivity.class, (Provider) mapActivitySubcomponentBuilder).put(ManageMapsActivity.class, (Provider) manageMapsActivitySubcomponentBuilder).put(SettingsActivity.class, (Provider) settingsActivitySubcomponentBuilder).put(HUDActivity.class, (Provider) hudActivitySubcomponentBuilder).put(VoiceLanguagesActivity.class, (Provider) voiceLanguagesActivitySubcomponentBuilder).put(VoicesManagementActivity.class, (Provider) voicesManagementActivitySubcomponentBuilder).put(GiveUsFeedbackActivity.class, (Provider) giveUsFeedbackActivitySubcomponentBuilder).put(StoreActivity.class, (Provider) storeActivitySubcomponentBuilder).put(WebViewActivity.class, (Provider) webViewActivitySubcomponentBuilder).put(AccountActivity.class, (Provider) accountActivitySubcomponentBuilder).put(TravelbookActivity.class, (Provider) travelbookActivitySubcomponentBuilder).put(DashcamSettingsActivity.class, (Provider) dashcamSettingsActivitySubcomponentBuilder).put(FrwActivity.class, (Provider) frwActivitySubcomponentBuilder).put(SplashScreenActivity.class, (Provider) splashScreenActivitySubcomponentBuilder).put(NaviLinkActivity.class, (Provider) naviLinkActivitySubcomponentBuilder).put(BrilabexFirebaseMessagingService.class, (Provider) brilabexFirebaseMessagingServiceSubcomponentBuilder).put(NotificationReceiver.class, (Provider) notificationReceiverSubcomponentBuilder).put(VoicesManagementFragment.class, (Provider) fragmentBuilderProvider).build();
        }

        private DispatchingAndroidInjector<Fragment> fragmentInjector() {

            // The three empty maps leave the string-keyed and the second pair of injector
            // factories empty. Only the class-keyed map from injectorFactories() is used to pick
            // an injector.
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(this.injectorFactories(), Collections.emptyMap(), Collections.emptyMap(), Collections.emptyMap());
        }

        private void initialize(final VoicesManagementActivitySubcomponentBuilder builder) {

            // initialize() must run before inject(), because every provider below is chained from
            // activityProvider. InstanceFactory wraps the activity seeded in the builder, which
            // build() has already checked is non-null.
            this.activityProvider = InstanceFactory.create(builder.activity);
            // DoubleCheck.provider memoizes, so every binding in this activity that asks for the
            // AppCompatActivity sees the one instance built from the seeded activity. Without it,
            // each consumer would run the module factory again.
            this.appCompatActivityProvider = DoubleCheck.provider(ActivityContextModule_AppCompatActivityFactory.create(activityProvider));
            // The feature switches manager is scoped to this subcomponent through DoubleCheck.
            // Each VoicesManagementActivity injection gets its own manager, and repeated get()
            // calls within that activity return the same one.
            this.featureSwitchesManagerProvider = DoubleCheck.provider(FeatureSwitchesActivityModule_ProvideFeatureSwitchesManagerFactory.create(builder.featureSwitchesActivityModule, appCompatActivityProvider, DaggerApplicationComponent.this.featureSwitchesHelperProvider));
            // Unlike the scoped providers, this one hands out a fresh fragment subcomponent
            // builder on every get(). The builder holds the seeded fragment, so sharing one across
            // fragments would let a later seedInstance overwrite an earlier one.
            this.fragmentBuilderProvider = new Provider<VoiceManagementActivityModule_VoicesManagementFragmentInjector.VoicesManagementFragmentSubcomponent.Builder>() {

                @Override
                public VoiceManagementActivityModule_VoicesManagementFragmentInjector.VoicesManagementFragmentSubcomponent.Builder get() {

                    return new VoicesManagementFragmentSubcomponentBuilder();
                }
            }
            ;
            // The configuration manager is built from the activity and the application-wide
            // settings manager, then memoized for the life of this subcomponent.
            this.configurationManagerProvider = DoubleCheck.provider(ConfigurationManagerModule_ProvideConfigurationManagerFactory.create(builder.configurationManagerModule, appCompatActivityProvider, DaggerApplicationComponent.this.settingsManagerProvider));
            // The back-pressed manager depends only on the application drawer model, not on the
            // activity, yet it is still scoped per subcomponent.
            this.backPressedManagerProvider = DoubleCheck.provider(BackPressedManagerModule_ProvideBackPressedManagerFactory.create(builder.backPressedManagerModule, DaggerApplicationComponent.this.drawerModelProvider));
            this.permissionsManagerProvider = DoubleCheck.provider(PermissionsManagerModule_ProvidePermissionsManagerFactory.create(builder.permissionsManagerModule, appCompatActivityProvider, DaggerApplicationComponent.this.permissionsCheckerProvider));
            this.locationManagerProvider = DoubleCheck.provider(LocationManagerModule_ProvideLocationManagerFactory.create(builder.locationManagerModule, appCompatActivityProvider, DaggerApplicationComponent.this.gpsCheckerProvider));
        }

        private VoicesManagementActivity injectVoicesManagementActivity(VoicesManagementActivity instance) {

            BrilabexCommonActivity_MembersInjector.injectFeatureSwitchesManager(instance, featureSwitchesManagerProvider.get());
            // A new DispatchingAndroidInjector is built on every injection rather than cached, so
            // each activity instance dispatches its fragments through its own set of factories.
            BrilabexCommonActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(instance, this.fragmentInjector());
            BrilabexCommonActivity_MembersInjector.injectConfigurationManager(instance, configurationManagerProvider.get());
            BrilabexCommonActivity_MembersInjector.injectBackPressedManager(instance, backPressedManagerProvider.get());
            // turnOffManager, connectivityManager, analyticsLogger, gpsCheckerProvider and
            // permissionsCheckerProvider are fields of the enclosing application component. Their
            // lifetime is not tied to this activity.
            BrilabexCommonActivity_MembersInjector.injectTurnOffManager(instance, turnOffManager.get());
            // The enclosing component creates a new user interaction controller on each injection.
            // It is not held in a provider field, so it is not shared between activities.
            BaseActivity_MembersInjector.injectUserInteractionController(instance, DaggerApplicationComponent.this.createUserInteractionController());
            // The permissions manager is injected as a DoubleCheck.lazy wrapper, so its provider
            // is not run until the activity first asks for it. After that, the scoped provider
            // returns the same instance.
            BaseActivity_MembersInjector.injectPermissionsManager(instance, DoubleCheck.lazy(permissionsManagerProvider));
            // As with permissions, the location manager is created lazily on first access, not
            // while injecting.
            BaseActivity_MembersInjector.injectLocationManager(instance, DoubleCheck.lazy(locationManagerProvider));
            BaseActivity_MembersInjector.injectConnectivityManager(instance, connectivityManager.get());
            BaseActivity_MembersInjector.injectAnalyticsLogger(instance, analyticsLogger.get());
            BaseActivity_MembersInjector.injectGpsChecker(instance, gpsCheckerProvider.get());
            BaseActivity_MembersInjector.injectPermissionsChecker(instance, permissionsCheckerProvider.get());
            return instance;
        }

        private final class VoicesManagementFragmentSubcomponentBuilder extends VoiceManagementActivityModule_VoicesManagementFragmentInjector.VoicesManagementFragmentSubcomponent.Builder {

            private VoicesManagementFragment fragment;

            @Override
            public VoiceManagementActivityModule_VoicesManagementFragmentInjector.VoicesManagementFragmentSubcomponent build() {

                // Throws if no VoicesManagementFragment was seeded. The fragment injector calls
                // seedInstance before build().
                if (fragment == null) {
                    throw new IllegalStateException(VoicesManagementFragment.class.getCanonicalName() + " must be set");
                }
                return new VoicesManagementFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(VoicesManagementFragment instance) {

                this.fragment = Preconditions.checkNotNull(instance);
            }
        }

        private final class VoicesManagementFragmentSubcomponentImpl implements VoiceManagementActivityModule_VoicesManagementFragmentInjector.VoicesManagementFragmentSubcomponent {

            /**
             * Like the feedback fragment subcomponent, this one keeps nothing from its builder.
             */
            private VoicesManagementFragmentSubcomponentImpl(VoicesManagementFragmentSubcomponentBuilder builder) {
            }

            @Override
            public void inject(VoicesManagementFragment arg0) {

                this.injectVoicesManagementFragment(arg0);
            }

            private VoicesManagementFragment injectVoicesManagementFragment(VoicesManagementFragment instance) {

                // The voice manager, connectivity manager and settings manager all come from the
                // application component, so every VoicesManagementFragment gets the same
                // application-level instances.
                BaseVoicesFragment_MembersInjector.injectVoiceManager(instance, voiceManager.get());
                BaseVoicesFragment_MembersInjector.injectConnectivityManager(instance, connectivityManager.get());
                VoicesManagementFragment_MembersInjector.injectSettingsManager(instance, settingsManagerProvider.get());
                return instance;
            }
        }
    }

    /**
     * The builder for the voices management subcomponent. The activity is required; any module
     * left unset gets a default instance.
     */
    private final class VoicesManagementActivitySubcomponentBuilder extends ActivityBuilderModule_VoiceManagementActivityInjector.VoicesManagementActivitySubcomponent.Builder {

        private FeatureSwitchesActivityModule featureSwitchesActivityModule;

        private ConfigurationManagerModule configurationManagerModule;

        private BackPressedManagerModule backPressedManagerModule;

        private PermissionsManagerModule permissionsManagerModule;

        private LocationManagerModule locationManagerModule;

        private VoicesManagementActivity activity;

        @Override
        public ActivityBuilderModule_VoiceManagementActivityInjector.VoicesManagementActivitySubcomponent build() {

            // The defaults here mirror the GiveUsFeedbackActivity builder. These five modules are
            // the ones initialize() reads from the builder.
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
            // Throws if seedInstance was never called. This builder is single-use and produces one
            // subcomponent per activity instance.
            if (activity == null) {
                throw new IllegalStateException(VoicesManagementActivity.class.getCanonicalName() + " must be set");
            }
            return new VoicesManagementActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(VoicesManagementActivity instance) {

            // Seeding twice replaces the earlier activity. Only the last one seeded goes into the
            // subcomponent.
            this.activity = Preconditions.checkNotNull(instance);
        }
    }

    private final class VoiceLanguagesActivitySubcomponentImpl implements ActivityBuilderModule_VoiceLanguageActivityInjector.VoiceLanguagesActivitySubcomponent {

        private Provider<VoiceLanguagesActivity> activityProvider;

        private Provider<AppCompatActivity> appCompatActivityProvider;

        private Provider<FeatureSwitchesManager> featureSwitchesManagerProvider;

        private Provider<VoiceLanguagesActivityModule_VoiceLanguagesFragmentInjector.VoiceLanguagesFragmentSubcomponent.Builder> fragmentBuilderProvider;

        private Provider<ConfigurationManager> configurationManagerProvider;

        private Provider<BackPressedManager> backPressedManagerProvider;

        private Provider<PermissionsManager> permissionsManagerProvider;

        private Provider<LocationManager> locationManagerProvider;

    }
}
