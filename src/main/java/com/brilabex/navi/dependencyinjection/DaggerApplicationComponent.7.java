package com.brilabex.navi.dependencyinjection;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import com.brilabex.kit.dashcam.DashcamSettingsActivity;
import com.brilabex.kit.signin.AccountActivity;
import com.brilabex.kit.signin.ProfileFragment;
import com.brilabex.kit.signin.ProfileFragment_MembersInjector;
import com.brilabex.kit.signin.SignInFragment;
import com.brilabex.kit.signin.SignInFragment_MembersInjector;
import com.brilabex.kit.signin.manager.AccountManager;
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
import com.brilabex.navi.managers.configuration.dependencyinjection.ConfigurationManagerPortraitModule;
import com.brilabex.navi.managers.configuration.dependencyinjection.ConfigurationManagerPortraitModule_ProvideConfigurationManagerFactory;
import com.brilabex.navi.managers.drawer.DrawerModel;
import com.brilabex.navi.managers.settings.SettingsManager;
import com.brilabex.navi.managers.signin.dependencyinjection.AccountManagerModule;
import com.brilabex.navi.managers.turnoff.TurnOffManager;
import com.brilabex.navi.map.MapActivity;
import com.brilabex.navi.navilink.NaviLinkActivity;
import com.brilabex.navi.navilink.action.helper.ActionHelper;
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
import com.brilabex.navi.store.ProductDetailViaAliasFragment;
import com.brilabex.navi.store.ProductDetailViaIdFragment;
import com.brilabex.navi.store.StoreActivity;
import com.brilabex.navi.store.StoreFragment;
import com.brilabex.navi.store.dependencyinjection.StoreActivityModule_ProductDetailViaAliasFragmentInjector$app_borRelease;
import com.brilabex.navi.store.dependencyinjection.StoreActivityModule_ProductDetailViaIdFragmentInjector$app_borRelease;
import com.brilabex.navi.store.dependencyinjection.StoreActivityModule_StoreFragmentInjector$app_borRelease;
import com.brilabex.navi.travelbook.TravelbookActivity;
import com.brilabex.navi.webview.WebViewActivity;
import com.brilabex.navi.webview.WebViewFragment;
import com.brilabex.navi.webview.WebViewFragment_MembersInjector;
import com.brilabex.navi.webview.dependencyinjection.WebViewActivityModule_WebViewFragmentInjector$app_borRelease;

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
 * Application-level component. It holds one provider of a subcomponent builder for each injectable
 * activity, service and receiver, plus shared application providers that the activity
 * subcomponents reach through the outer instance.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {

    private Provider<ActivityBuilderModule_MapActivityInjector.MapActivitySubcomponent.Builder> mapActivitySubcomponentBuilderProvider;
    private Provider<ActivityBuilderModule_ManageMapsActivityInjector.ManageMapsActivitySubcomponent.Builder> manageMapsActivitySubcomponentBuilderProvider;
    private Provider<ActivityBuilderModule_SettingsActivityInjector.SettingsActivitySubcomponent.Builder> settingsActivitySubcomponentBuilderProvider;
    private Provider<ActivityBuilderModule_HUDActivityInjector.HUDActivitySubcomponent.Builder> hudActivitySubcomponentBuilderProvider;
    private Provider<ActivityBuilderModule_VoiceLanguageActivityInjector.VoiceLanguagesActivitySubcomponent.Builder> voiceLanguagesActivitySubcomponentBuilderProvider;
    private Provider<ActivityBuilderModule_VoiceManagementActivityInjector.VoicesManagementActivitySubcomponent.Builder> voicesManagementActivitySubcomponentBuilderProvider;
    private Provider<ActivityBuilderModule_GiveUsFeedbackActivityInjector.GiveUsFeedbackActivitySubcomponent.Builder> giveUsFeedbackActivitySubcomponentBuilderProvider;
    private Provider<ActivityBuilderModule_StoreActivityInjector.StoreActivitySubcomponent.Builder> storeActivitySubcomponentBuilderProvider;
    private Provider<ActivityBuilderModule_WebViewActivityInjector.WebViewActivitySubcomponent.Builder> webViewActivitySubcomponentBuilderProvider;
    private Provider<ActivityBuilderModule_AccountActivityInjector.AccountActivitySubcomponent.Builder> accountActivitySubcomponentBuilderProvider;
    private Provider<ActivityBuilderModule_TravelbookActivityInjector.TravelbookActivitySubcomponent.Builder> travelbookActivitySubcomponentBuilderProvider;
    private Provider<ActivityBuilderModule_DashcamSettinsActivityInjector.DashcamSettingsActivitySubcomponent.Builder> dashcamSettingsActivitySubcomponentBuilderProvider;
    private Provider<ActivityBuilderModule_FrwActivityActivityInjector.FrwActivitySubcomponent.Builder> frwActivitySubcomponentBuilderProvider;
    private Provider<ActivityBuilderModule_SplashScreenActivityInjector.SplashScreenActivitySubcomponent.Builder> splashScreenActivitySubcomponentBuilderProvider;
    private Provider<ActivityBuilderModule_NaviLinkActivityInjector.NaviLinkActivitySubcomponent.Builder> naviLinkActivitySubcomponentBuilderProvider;
    private Provider<BrilabexFirebaseMessagingServiceModule_ContributeMessagingService.BrilabexFirebaseMessagingServiceSubcomponent.Builder> brilabexFirebaseMessagingServiceSubcomponentBuilderProvider;
    private Provider<NotificationReceiverModule_ContributeNotificationReceiver.NotificationReceiverSubcomponent.Builder> notificationReceiverSubcomponentBuilderProvider;
    private Provider<DrawerModel> drawerModelProvider;
    private Provider<TurnOffManager> turnOffManagerProvider;
    private Provider<AnalyticsLogger> analyticsLoggerProvider;
    private Provider<SettingsManager> settingsManagerProvider;
    private Provider<ActionHelper> actionHelperProvider;
    private Provider<FeatureSwitchesHelper> featureSwitchesHelperProvider;
    private Provider<LegacyLogger> legacyLoggerProvider;

    /**
     * Per-AccountActivity scope. Its fragment subcomponents read the account manager through this
     * instance, so they must be created while it is alive.
     */
    private final class AccountActivitySubcomponentImpl implements ActivityBuilderModule_AccountActivityInjector.AccountActivitySubcomponent {
        private Provider<AppCompatActivity> appCompatActivityProvider;
        private Provider<FeatureSwitchesManager> featureSwitchesManagerProvider;
        private Provider<AccountManager> accountManagerProvider;

        private final class ProfileFragmentSubcomponentImpl
                implements AccountActivityModule_ProfileFragmentInjector$app_borRelease.ProfileFragmentSubcomponent {

            /**
             * The account manager comes from the enclosing AccountActivity subcomponent, so
             * profile and sign-in fragments in one activity receive the same provider's value.
             */
            private ProfileFragment injectProfileFragment(ProfileFragment fragment) {
                ProfileFragment_MembersInjector.injectAccountManager(fragment,
                        (AccountManager) AccountActivitySubcomponentImpl.this.accountManagerProvider.get());
                return fragment;
            }
        }

        private final class ProfileFragmentSubcomponentBuilder
                extends AccountActivityModule_ProfileFragmentInjector$app_borRelease.ProfileFragmentSubcomponent.Builder {
            private ProfileFragment profileFragment;

            @Override
            public AndroidInjector build() {
                return createSubcomponent();
            }

            @Override
            public void seedInstance(Object instance) {
                // The cast throws ClassCastException if the dispatcher seeds an object of another
                // type; the map keys ensure only ProfileFragment reaches this builder.
                setInstance((ProfileFragment) instance);
            }

            public AccountActivityModule_ProfileFragmentInjector$app_borRelease.ProfileFragmentSubcomponent createSubcomponent() {
                // build() fails fast unless seedInstance was called first; the message names the
                // missing fragment class.
                if (profileFragment == null) {
                    throw new IllegalStateException(ProfileFragment.class.getCanonicalName() + " must be set");
                }
                return new ProfileFragmentSubcomponentImpl(this);
            }

            public void setInstance(ProfileFragment fragment) {
                // Rejects null at seed time, so the later check in createSubcomponent only catches
                // a builder that was never seeded.
                profileFragment = Preconditions.checkNotNull(fragment);
            }
        }

        private final class SignInFragmentSubcomponentImpl
                implements AccountActivityModule_SignInFragmentInjector$app_borRelease.SignInFragmentSubcomponent {
            @Override
            public void inject(Object instance) {
                performInjection((SignInFragment) instance);
            }

            private SignInFragmentSubcomponentImpl(SignInFragmentSubcomponentBuilder builder) {}

            public void performInjection(SignInFragment fragment) {
                injectSignInFragment(fragment);
            }

            /**
             * Uses the same account manager provider as ProfileFragment, so both fragments see the
             * account state of their enclosing activity.
             */
            private SignInFragment injectSignInFragment(SignInFragment fragment) {
                SignInFragment_MembersInjector.injectAccountManager(fragment,
                        (AccountManager) AccountActivitySubcomponentImpl.this.accountManagerProvider.get());
                return fragment;
            }
        }

        private final class SignInFragmentSubcomponentBuilder
                extends AccountActivityModule_SignInFragmentInjector$app_borRelease.SignInFragmentSubcomponent.Builder {
            private SignInFragment signInFragment;

            @Override
            public AndroidInjector build() {
                return createSubcomponent();
            }

            @Override
            public void seedInstance(Object instance) {
                // Same cast rule as the profile builder: only SignInFragment instances are
                // accepted.
                setInstance((SignInFragment) instance);
            }

            public AccountActivityModule_SignInFragmentInjector$app_borRelease.SignInFragmentSubcomponent createSubcomponent() {
                // A builder built without a seeded fragment throws here rather than producing a
                // subcomponent with nothing to inject.
                if (signInFragment == null) {
                    throw new IllegalStateException(SignInFragment.class.getCanonicalName() + " must be set");
                }
                return new SignInFragmentSubcomponentImpl(this);
            }

            public void setInstance(SignInFragment fragment) {
                // Null is refused when the fragment is seeded, not when the builder is built.
                signInFragment = Preconditions.checkNotNull(fragment);
            }
        }
    }

    /**
     * Collects optional modules and the mandatory activity; a module that is never set is created
     * with its default constructor in createSubcomponent.
     */
    private final class AccountActivitySubcomponentBuilder extends ActivityBuilderModule_AccountActivityInjector.AccountActivitySubcomponent.Builder {
        private FeatureSwitchesActivityModule featureSwitchesActivityModule;
        private ConfigurationManagerModule configurationManagerModule;
        private BackPressedManagerModule backPressedManagerModule;
        private AccountManagerModule accountManagerModule;
        private AccountActivity accountActivity;

        @Override
        public AndroidInjector build() {
            return createSubcomponent();
        }

        @Override
        public void seedInstance(Object instance) {
            // Seeding with a non-AccountActivity object fails at the cast before any check runs.
            setInstance((AccountActivity) instance);
        }

        // Modules that were not supplied fall back to default instances; the activity itself is mandatory.
        public ActivityBuilderModule_AccountActivityInjector.AccountActivitySubcomponent createSubcomponent() {
            if (featureSwitchesActivityModule == null) {
                featureSwitchesActivityModule = new FeatureSwitchesActivityModule();
            }
            if (configurationManagerModule == null) {
                configurationManagerModule = new ConfigurationManagerModule();
            }
            if (backPressedManagerModule == null) {
                backPressedManagerModule = new BackPressedManagerModule();
            }
            if (accountManagerModule == null) {
                accountManagerModule = new AccountManagerModule();
            }
            // The activity check comes after the module defaults, so a missing activity still
            // throws even when every module has a default.
            if (accountActivity == null) {
                throw new IllegalStateException(AccountActivity.class.getCanonicalName() + " must be set");
            }
            return new AccountActivitySubcomponentImpl(this);
        }

        public void setInstance(AccountActivity activity) {
            // A null activity is refused when it is seeded, so build() can only fail for a builder
            // that was never seeded.
            accountActivity = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * Per-WebViewActivity scope. It adds WebViewFragment to the shared dispatch map and gives
     * fragments a back-press client bound to this activity's manager.
     */
    private final class WebViewActivitySubcomponentImpl implements ActivityBuilderModule_WebViewActivityInjector.WebViewActivitySubcomponent {
        private BackPressedManagerModule backPressedManagerModule;
        private Provider<WebViewActivity> webViewActivityProvider;
        private Provider<AppCompatActivity> appCompatActivityProvider;
        private Provider<FeatureSwitchesManager> featureSwitchesManagerProvider;
        private Provider<WebViewActivityModule_WebViewFragmentInjector$app_borRelease.WebViewFragmentSubcomponent.Builder> webViewFragmentSubcomponentBuilderProvider;
        private Provider<ConfigurationManager> configurationManagerProvider;
        private Provider<BackPressedManager> backPressedManagerProvider;

        @Override
        public void inject(Object instance) {
            performInjection((WebViewActivity) instance);
        }

        /**
         * All providers are wired once, at construction, from the state the builder holds after
         * createSubcomponent.
         */
        private WebViewActivitySubcomponentImpl(WebViewActivitySubcomponentBuilder builder) {
            initialize(builder);
        }

        /**
         * Maps each injectable class to a provider of its subcomponent builder. It is built again
         * on every call, so each dispatching injector gets its own map.
         */
        private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfFactoryOf() {
            // Seventeen entries come from the application component and one is added for
            // WebViewFragment, giving the 18 passed as the expected size. Keys are classes, so
            // adding a class already present would collide.
            return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(18)
                    .put(MapActivity.class, (Provider) DaggerApplicationComponent.this.mapActivitySubcomponentBuilderProvider)
                    .put(ManageMapsActivity.class, (Provider) DaggerApplicationComponent.this.manageMapsActivitySubcomponentBuilderProvider)
                    .put(SettingsActivity.class, (Provider) DaggerApplicationComponent.this.settingsActivitySubcomponentBuilderProvider)
                    .put(HUDActivity.class, (Provider) DaggerApplicationComponent.this.hudActivitySubcomponentBuilderProvider)
                    .put(VoiceLanguagesActivity.class, (Provider) DaggerApplicationComponent.this.voiceLanguagesActivitySubcomponentBuilderProvider)
                    .put(VoicesManagementActivity.class, (Provider) DaggerApplicationComponent.this.voicesManagementActivitySubcomponentBuilderProvider)
                    .put(GiveUsFeedbackActivity.class, (Provider) DaggerApplicationComponent.this.giveUsFeedbackActivitySubcomponentBuilderProvider)
                    .put(StoreActivity.class, (Provider) DaggerApplicationComponent.this.storeActivitySubcomponentBuilderProvider)
                    .put(WebViewActivity.class, (Provider) DaggerApplicationComponent.this.webViewActivitySubcomponentBuilderProvider)
                    .put(AccountActivity.class, (Provider) DaggerApplicationComponent.this.accountActivitySubcomponentBuilderProvider)
                    .put(TravelbookActivity.class, (Provider) DaggerApplicationComponent.this.travelbookActivitySubcomponentBuilderProvider)
                    .put(DashcamSettingsActivity.class, (Provider) DaggerApplicationComponent.this.dashcamSettingsActivitySubcomponentBuilderProvider)
                    .put(FrwActivity.class, (Provider) DaggerApplicationComponent.this.frwActivitySubcomponentBuilderProvider)
                    .put(SplashScreenActivity.class, (Provider) DaggerApplicationComponent.this.splashScreenActivitySubcomponentBuilderProvider)
                    .put(NaviLinkActivity.class, (Provider) DaggerApplicationComponent.this.naviLinkActivitySubcomponentBuilderProvider)
                    .put(BrilabexFirebaseMessagingService.class, (Provider) DaggerApplicationComponent.this.brilabexFirebaseMessagingServiceSubcomponentBuilderProvider)
                    .put(NotificationReceiver.class, (Provider) DaggerApplicationComponent.this.notificationReceiverSubcomponentBuilderProvider)
                    .put(WebViewFragment.class, (Provider) webViewFragmentSubcomponentBuilderProvider)
                    .build();
        }

        /**
         * Only the class-keyed map holds entries; the other three maps are empty, so lookups for
         * an unlisted class find no factory.
         */
        private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(),
                    Collections.emptyMap(), Collections.emptyMap(), Collections.emptyMap());
        }

        /**
         * Called on each fragment injection; it wraps the subcomponent's single BackPressedManager
         * in a client through the module kept in backPressedManagerModule.
         */
        private BackPressedClient getBackPressedClient() {
            return BackPressedManagerModule_ProvideBackPressedClientFactory.proxyProvideBackPressedClient(
                    backPressedManagerModule, backPressedManagerProvider.get());
        }

        private void initialize(WebViewActivitySubcomponentBuilder builder) {
            // InstanceFactory wraps the activity seeded through the builder; the builder has
            // already rejected a null activity, so this provider never yields null.
            webViewActivityProvider = InstanceFactory.create(builder.webViewActivity);
            // DoubleCheck memoizes the result, so each subcomponent resolves the AppCompatActivity
            // once and every later get() returns that same instance.
            appCompatActivityProvider = DoubleCheck.provider(
                    ActivityContextModule_AppCompatActivityFactory.create((Provider) webViewActivityProvider));
            // Built after appCompatActivityProvider because the factory takes that provider as an
            // argument; reordering these assignments would pass a null provider.
            featureSwitchesManagerProvider = DoubleCheck.provider(FeatureSwitchesActivityModule_ProvideFeatureSwitchesManagerFactory.create(
                    builder.featureSwitchesActivityModule, appCompatActivityProvider,
                    DaggerApplicationComponent.this.featureSwitchesHelperProvider));
            // Every get() returns a fresh fragment builder, with no caching, so each
            // WebViewFragment is seeded and injected by its own subcomponent.
            webViewFragmentSubcomponentBuilderProvider = new Provider() {
                @Override
                public Object get() {
                    return createBuilder();
                }

                public WebViewActivityModule_WebViewFragmentInjector$app_borRelease.WebViewFragmentSubcomponent.Builder createBuilder() {
                    return new WebViewFragmentSubcomponentBuilder();
                }
            };
            // The portrait module is read straight from the builder, which has already replaced a
            // missing module with a default instance in createSubcomponent.
            configurationManagerProvider = DoubleCheck.provider(ConfigurationManagerPortraitModule_ProvideConfigurationManagerFactory.create(
                    builder.configurationManagerPortraitModule, appCompatActivityProvider,
                    DaggerApplicationComponent.this.settingsManagerProvider));
            // Scoped through DoubleCheck, so the activity's injected BackPressedManager and the
            // client handed to its fragments share one manager instance.
            backPressedManagerProvider = DoubleCheck.provider(BackPressedManagerModule_ProvideBackPressedManagerFactory.create(
                    builder.backPressedManagerModule, DaggerApplicationComponent.this.drawerModelProvider));
            // The module is copied into a field only after all providers are built, because
            // getBackPressedClient reads it later, when a WebViewFragment is injected, not during
            // initialize.
            backPressedManagerModule = builder.backPressedManagerModule;
        }

        public void performInjection(WebViewActivity activity) {
            injectWebViewActivity(activity);
        }

        /**
         * Order of member injection: feature switches, fragment injector, configuration,
         * back-press manager, then the application-wide TurnOffManager. Every call except the
         * fragment injector returns the same scoped instance each time.
         */
        private WebViewActivity injectWebViewActivity(WebViewActivity activity) {
            BrilabexCommonActivity_MembersInjector.injectFeatureSwitchesManager(activity, featureSwitchesManagerProvider.get());
            // The injector handed to the activity is what later resolves WebViewFragment through
            // the builder stored in the map.
            BrilabexCommonActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(activity,
                    getDispatchingAndroidInjectorOfFragment());
            BrilabexCommonActivity_MembersInjector.injectConfigurationManager(activity, configurationManagerProvider.get());
            BrilabexCommonActivity_MembersInjector.injectBackPressedManager(activity, backPressedManagerProvider.get());
            BrilabexCommonActivity_MembersInjector.injectTurnOffManager(activity,
                    (TurnOffManager) DaggerApplicationComponent.this.turnOffManagerProvider.get());
            return activity;
        }

        /**
         * Holds no state of its own; each injection reads the enclosing scopes' providers when it
         * runs.
         */
        private final class WebViewFragmentSubcomponentImpl
                implements WebViewActivityModule_WebViewFragmentInjector$app_borRelease.WebViewFragmentSubcomponent {
            @Override
            public void inject(Object instance) {
                performInjection((WebViewFragment) instance);
            }

            private WebViewFragmentSubcomponentImpl(WebViewFragmentSubcomponentBuilder builder) {}

            public void performInjection(WebViewFragment fragment) {
                injectWebViewFragment(fragment);
            }

            /**
             * The action helper and analytics logger come from the application component, while
             * the back-press client comes from the enclosing activity subcomponent, so it is tied
             * to that activity.
             */
            private WebViewFragment injectWebViewFragment(WebViewFragment fragment) {
                WebViewFragment_MembersInjector.injectActionHelper(fragment,
                        (ActionHelper) DaggerApplicationComponent.this.actionHelperProvider.get());
                WebViewFragment_MembersInjector.injectBackPressedClient(fragment,
                        WebViewActivitySubcomponentImpl.this.getBackPressedClient());
                WebViewFragment_MembersInjector.injectAnalyticsLogger(fragment,
                        (AnalyticsLogger) DaggerApplicationComponent.this.analyticsLoggerProvider.get());
                return fragment;
            }
        }

        private final class WebViewFragmentSubcomponentBuilder
                extends WebViewActivityModule_WebViewFragmentInjector$app_borRelease.WebViewFragmentSubcomponent.Builder {
            private WebViewFragment webViewFragment;

            @Override
            public AndroidInjector build() {
                return createSubcomponent();
            }

            @Override
            public void seedInstance(Object instance) {
                // Only WebViewFragment instances may be seeded; any other type fails at the cast.
                setInstance((WebViewFragment) instance);
            }

            public WebViewActivityModule_WebViewFragmentInjector$app_borRelease.WebViewFragmentSubcomponent createSubcomponent() {
                // Guards against build() being called before seedInstance.
                if (webViewFragment == null) {
                    throw new IllegalStateException(WebViewFragment.class.getCanonicalName() + " must be set");
                }
                return new WebViewFragmentSubcomponentImpl(this);
            }

            public void setInstance(WebViewFragment fragment) {
                // Null fragments are rejected immediately.
                webViewFragment = Preconditions.checkNotNull(fragment);
            }
        }
    }

    /**
     * Optional modules default to new instances; only the WebViewActivity has to be seeded.
     */
    private final class WebViewActivitySubcomponentBuilder extends ActivityBuilderModule_WebViewActivityInjector.WebViewActivitySubcomponent.Builder {
        private FeatureSwitchesActivityModule featureSwitchesActivityModule;
        private ConfigurationManagerPortraitModule configurationManagerPortraitModule;
        private BackPressedManagerModule backPressedManagerModule;
        private WebViewActivity webViewActivity;

        @Override
        public AndroidInjector build() {
            return createSubcomponent();
        }

        @Override
        public void seedInstance(Object instance) {
            // The cast ties this builder to WebViewActivity; the map registers it only under that
            // class.
            setInstance((WebViewActivity) instance);
        }

        // Modules that were not supplied fall back to default instances; the activity itself is mandatory.
        public ActivityBuilderModule_WebViewActivityInjector.WebViewActivitySubcomponent createSubcomponent() {
            if (featureSwitchesActivityModule == null) {
                featureSwitchesActivityModule = new FeatureSwitchesActivityModule();
            }
            if (configurationManagerPortraitModule == null) {
                configurationManagerPortraitModule = new ConfigurationManagerPortraitModule();
            }
            if (backPressedManagerModule == null) {
                backPressedManagerModule = new BackPressedManagerModule();
            }
            // Defaults are filled in first, and the activity is still mandatory; build() without
            // seedInstance throws here.
            if (webViewActivity == null) {
                throw new IllegalStateException(WebViewActivity.class.getCanonicalName() + " must be set");
            }
            return new WebViewActivitySubcomponentImpl(this);
        }

        public void setInstance(WebViewActivity activity) {
            // The builder keeps the seeded activity, and initialize wraps it in an
            // InstanceFactory.
            webViewActivity = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * Per-StoreActivity scope, registering its three fragment builders alongside the
     * application-wide entries.
     */
    private final class StoreActivitySubcomponentImpl implements ActivityBuilderModule_StoreActivityInjector.StoreActivitySubcomponent {
        private Provider<StoreActivity> storeActivityProvider;
        private Provider<AppCompatActivity> appCompatActivityProvider;
        private Provider<FeatureSwitchesManager> featureSwitchesManagerProvider;
        private Provider<StoreActivityModule_StoreFragmentInjector$app_borRelease.StoreFragmentSubcomponent.Builder> storeFragmentSubcomponentBuilderProvider;
        private Provider<StoreActivityModule_ProductDetailViaAliasFragmentInjector$app_borRelease.ProductDetailViaAliasFragmentSubcomponent.Builder> productDetailViaAliasFragmentSubcomponentBuilderProvider;
        private Provider<StoreActivityModule_ProductDetailViaIdFragmentInjector$app_borRelease.ProductDetailViaIdFragmentSubcomponent.Builder> productDetailViaIdFragmentSubcomponentBuilderProvider;
        private Provider<ConfigurationManager> configurationManagerProvider;
        private Provider<BackPressedManager> backPressedManagerProvider;

        @Override
        public void inject(Object instance) {
            performInjection((StoreActivity) instance);
        }

        /**
         * Providers are wired from the builder at construction, as in the WebView subcomponent.
         */
        private StoreActivitySubcomponentImpl(StoreActivitySubcomponentBuilder builder) {
            initialize(builder);
        }

        /**
         * Same layout as the WebView map, with the three store fragment builders added so that
         * fragments inside StoreActivity can be injected.
         */
        private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfFactoryOf() {
            // The seventeen shared entries plus the three store fragments make the 20 passed as
            // the expected size.
            return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(20)
                    .put(MapActivity.class, (Provider) DaggerApplicationComponent.this.mapActivitySubcomponentBuilderProvider)
                    .put(ManageMapsActivity.class, (Provider) DaggerApplicationComponent.this.manageMapsActivitySubcomponentBuilderProvider)
                    .put(SettingsActivity.class, (Provider) DaggerApplicationComponent.this.settingsActivitySubcomponentBuilderProvider)
                    .put(HUDActivity.class, (Provider) DaggerApplicationComponent.this.hudActivitySubcomponentBuilderProvider)
                    .put(VoiceLanguagesActivity.class, (Provider) DaggerApplicationComponent.this.voiceLanguagesActivitySubcomponentBuilderProvider)
                    .put(VoicesManagementActivity.class, (Provider) DaggerApplicationComponent.this.voicesManagementActivitySubcomponentBuilderProvider)
                    .put(GiveUsFeedbackActivity.class, (Provider) DaggerApplicationComponent.this.giveUsFeedbackActivitySubcomponentBuilderProvider)
                    .put(StoreActivity.class, (Provider) DaggerApplicationComponent.this.storeActivitySubcomponentBuilderProvider)
                    .put(WebViewActivity.class, (Provider) DaggerApplicationComponent.this.webViewActivitySubcomponentBuilderProvider)
                    .put(AccountActivity.class, (Provider) DaggerApplicationComponent.this.accountActivitySubcomponentBuilderProvider)
                    .put(TravelbookActivity.class, (Provider) DaggerApplicationComponent.this.travelbookActivitySubcomponentBuilderProvider)
                    .put(DashcamSettingsActivity.class, (Provider) DaggerApplicationComponent.this.dashcamSettingsActivitySubcomponentBuilderProvider)
                    .put(FrwActivity.class, (Provider) DaggerApplicationComponent.this.frwActivitySubcomponentBuilderProvider)
                    .put(SplashScreenActivity.class, (Provider) DaggerApplicationComponent.this.splashScreenActivitySubcomponentBuilderProvider)
                    .put(NaviLinkActivity.class, (Provider) DaggerApplicationComponent.this.naviLinkActivitySubcomponentBuilderProvider)
                    .put(BrilabexFirebaseMessagingService.class, (Provider) DaggerApplicationComponent.this.brilabexFirebaseMessagingServiceSubcomponentBuilderProvider)
                    .put(NotificationReceiver.class, (Provider) DaggerApplicationComponent.this.notificationReceiverSubcomponentBuilderProvider)
                    .put(StoreFragment.class, (Provider) storeFragmentSubcomponentBuilderProvider)
                    .put(ProductDetailViaAliasFragment.class, (Provider) productDetailViaAliasFragmentSubcomponentBuilderProvider)
                    .put(ProductDetailViaIdFragment.class, (Provider) productDetailViaIdFragmentSubcomponentBuilderProvider)
                    .build();
        }

        /**
         * Builds a new dispatching injector on every call, on top of a freshly built class-keyed
         * map.
         */
        private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(),
                    Collections.emptyMap(), Collections.emptyMap(), Collections.emptyMap());
        }
    }
}
