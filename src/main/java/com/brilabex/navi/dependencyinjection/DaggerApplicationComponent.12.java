package com.brilabex.navi.dependencyinjection;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.brilabex.kit.dashcam.DashcamSettingsFragment;
import com.brilabex.kit.dashcam.DashcamSettingsFragment_MembersInjector;
import com.brilabex.kit.dashcam.managers.DashcamSettingsManager;
import com.brilabex.navi.fcd.TrafficDataManager;
import com.brilabex.navi.feature.FeatureSwitchesHelper;
import com.brilabex.navi.feature.FeatureSwitchesManager;
import com.brilabex.navi.feature.dependencyinjection.FeatureSwitchesActivityModule;
import com.brilabex.navi.interfaces.AnalyticsLogger;
import com.brilabex.navi.managemaps.ManageMapsActivity;
import com.brilabex.navi.managemaps.dependencyinjection.ManageMapsActivityModule_ContinentsFragmentInjector$app_borRelease;
import com.brilabex.navi.managemaps.dependencyinjection.ManageMapsActivityModule_OfflineMapsFragmentInjector$app_borRelease;
import com.brilabex.navi.managers.backpressed.BackPressedManager;
import com.brilabex.navi.managers.backpressed.dependencyinjection.BackPressedManagerModule;
import com.brilabex.navi.managers.configuration.ConfigurationManager;
import com.brilabex.navi.managers.configuration.dependencyinjection.ConfigurationManagerModule;
import com.brilabex.navi.managers.datetime.DateTimeFormatter;
import com.brilabex.navi.managers.download.DownloadManager;
import com.brilabex.navi.managers.info.InfoManager;
import com.brilabex.navi.managers.info.dependencyinjection.InfoManagerModule;
import com.brilabex.navi.managers.licensing.LicenseManager;
import com.brilabex.navi.managers.location.LocationManager;
import com.brilabex.navi.managers.location.dependencyinjection.LocationManagerModule;
import com.brilabex.navi.managers.permissions.PermissionsManager;
import com.brilabex.navi.managers.permissions.dependencyinjection.PermissionsManagerModule;
import com.brilabex.navi.managers.settings.SettingsManager;
import com.brilabex.navi.managers.theme.ThemeManager;
import com.brilabex.navi.managers.theme.dependencyinjection.ThemeManagersModule;
import com.brilabex.navi.managers.voice.VoiceManager;
import com.brilabex.navi.settings.LanguageAndVoiceSettingsFragment;
import com.brilabex.navi.settings.LanguageAndVoiceSettingsFragment_MembersInjector;
import com.brilabex.navi.settings.RootSettingsFragment;
import com.brilabex.navi.settings.RootSettingsFragment_MembersInjector;
import com.brilabex.navi.settings.RouteAndNavigationSettingsFragment;
import com.brilabex.navi.settings.RouteAndNavigationSettingsFragment_MembersInjector;
import com.brilabex.navi.settings.SettingsActivity;
import com.brilabex.navi.settings.about.AboutFragment;
import com.brilabex.navi.settings.about.AboutFragment_MembersInjector;
import com.brilabex.navi.settings.debug.FeatureSwitchesFragment;
import com.brilabex.navi.settings.debug.FeatureSwitchesFragment_MembersInjector;
import com.brilabex.navi.settings.debug.GooglePlayPurchasesFragment;
import com.brilabex.navi.settings.debug.GooglePlayPurchasesFragment_MembersInjector;
import com.brilabex.navi.settings.dependencyinjection.SettingsActivityModule_AboutFragmentFragmentInjector;
import com.brilabex.navi.settings.dependencyinjection.SettingsActivityModule_AppInfoSettingsFragmentInjector;
import com.brilabex.navi.settings.dependencyinjection.SettingsActivityModule_DashcamSettingsFragmentInjector;
import com.brilabex.navi.settings.dependencyinjection.SettingsActivityModule_FeatureSwitchesFragmentInjector;
import com.brilabex.navi.settings.dependencyinjection.SettingsActivityModule_FuelTypeSettingsFragmentInjector;
import com.brilabex.navi.settings.dependencyinjection.SettingsActivityModule_GooglePlayPurchasesFragmentInjector;
import com.brilabex.navi.settings.dependencyinjection.SettingsActivityModule_NotificationsAndSoundsSettingsFragmentInjector;
import com.brilabex.navi.settings.dependencyinjection.SettingsActivityModule_RootSettingsFragmentInjector;
import com.brilabex.navi.settings.dependencyinjection.SettingsActivityModule_RouteAndNavigationSettingsFragmentInjector;
import com.brilabex.navi.settings.fueltype.FuelTypeSettingsFragment;
import com.brilabex.navi.settings.fueltype.FuelTypeSettingsFragment_MembersInjector;
import com.brilabex.navi.store.managers.GooglePlayBillingManager;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger component for the application graph. Application-wide bindings live here as Provider
 * fields; each activity and fragment gets its own nested subcomponent that reads these fields
 * through DaggerApplicationComponent.this. A provider must be assigned before any subcomponent
 * calls get() on it, or injection fails with a NullPointerException.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
    private Provider<DashcamSettingsManager> dashcamSettingsManager;

    private Provider<DateTimeFormatter> dateTimeFormatter;

    private Provider<LicenseManager> licenseManager;

    private Provider<GooglePlayBillingManager> googlePlayBillingManager;

    private Provider<AnalyticsLogger> analyticsLogger;

    private Provider<DownloadManager> downloadManager;

    private Provider<com.brilabex.navi.managers.network.ConnectivityManager> connectivityManager;

    private Provider<TrafficDataManager> trafficDataManager;

    private Provider<SettingsManager> settingsManager;

    private Provider<Gson> gson;

    private Provider<FeatureSwitchesHelper> featureSwitchesHelper;

    private Provider<VoiceManager> voiceManager;

    /**
     * Subcomponent scoped to one SettingsActivity. It holds activity-level providers such as
     * permissionsManager, settingsManager and infoManager, and one builder provider per settings
     * fragment, so every fragment type the activity can host needs a matching pair of Impl and
     * Builder classes here.
     */
    private final class SettingsActivitySubcomponentImpl implements ActivityBuilderModule_SettingsActivityInjector.SettingsActivitySubcomponent {
        private Provider<SettingsActivity> settingsActivity;

        private Provider<SettingsActivityModule_RouteAndNavigationSettingsFragmentInjector.RouteAndNavigationSettingsFragmentSubcomponent.Builder> routeAndNavigationBuilderProvider;

        private Provider<SettingsActivityModule_NotificationsAndSoundsSettingsFragmentInjector.LanguageAndVoiceSettingsFragmentSubcomponent.Builder> languageAndVoiceBuilderProvider;

        private Provider<SettingsActivityModule_RootSettingsFragmentInjector.RootSettingsFragmentSubcomponent.Builder> rootSettingsBuilderProvider;

        private Provider<SettingsActivityModule_AboutFragmentFragmentInjector.AboutFragmentSubcomponent.Builder> aboutFragmentBuilder;

        private Provider<SettingsActivityModule_FuelTypeSettingsFragmentInjector.FuelTypeSettingsFragmentSubcomponent.Builder> fuelTypeBuilderProvider;

        private Provider<SettingsActivityModule_DashcamSettingsFragmentInjector.DashcamSettingsFragmentSubcomponent.Builder> dashcamBuilderProvider;

        private Provider<SettingsActivityModule_GooglePlayPurchasesFragmentInjector.GooglePlayPurchasesFragmentSubcomponent.Builder> googlePlayBuilderProvider;

        private Provider<SettingsActivityModule_FeatureSwitchesFragmentInjector.FeatureSwitchesFragmentSubcomponent.Builder> featureSwitchesFragmentBuilder;

        private Provider<SettingsActivityModule_AppInfoSettingsFragmentInjector.AppInfoSettingsFragmentSubcomponent.Builder> appInfoBuilderProvider;

        private Provider<ConfigurationManager> configurationManager;

        private Provider<BackPressedManager> backPressedManager;

        private Provider<PermissionsManager> permissionsManager;

        private Provider<LocationManager> locationManager;

        private Provider<ThemeManager> themeManager;

        private Provider<InfoManager> infoManager;

        /**
         * Injector for FeatureSwitchesFragment. It needs only the application-wide
         * featureSwitchesHelper, so the builder argument to its constructor is ignored.
         */
        private final class FeatureSwitchesFragmentSubcomponentImpl implements SettingsActivityModule_FeatureSwitchesFragmentInjector.FeatureSwitchesFragmentSubcomponent {
            /**
             * inject receives Object from the AndroidInjector contract and casts it, so a wrong
             * fragment type throws ClassCastException before any field is written.
             */
            @Override
            public void inject(Object arg0) {
                injectFragment((FeatureSwitchesFragment) arg0);
            }

            private FeatureSwitchesFragmentSubcomponentImpl(FeatureSwitchesFragmentSubcomponentBuilder builder) {
            }

            public void injectFragment(FeatureSwitchesFragment arg0) {
                injectFeatureSwitchesFragment(arg0);
            }

            /**
             * Members are written through the generated MembersInjector, and each get() resolves
             * the current binding at injection time rather than at subcomponent construction.
             */
            private FeatureSwitchesFragment injectFeatureSwitchesFragment(FeatureSwitchesFragment instance) {
                FeatureSwitchesFragment_MembersInjector.injectFeatureSwitchesHelper(instance, (FeatureSwitchesHelper) DaggerApplicationComponent.this.featureSwitchesHelper.get());

                return instance;
            }
        }

        /**
         * One-shot builder: the fragment must be seeded before build, otherwise buildSubcomponent
         * throws IllegalStateException naming the fragment class.
         */
        private final class FeatureSwitchesFragmentSubcomponentBuilder extends SettingsActivityModule_FeatureSwitchesFragmentInjector.FeatureSwitchesFragmentSubcomponent.Builder {
            private FeatureSwitchesFragment featureSwitchesFragment;

            @Override
            public AndroidInjector build() {
                return buildSubcomponent();
            }

            @Override
            public void seedInstance(Object instance) {
                seedFragment((FeatureSwitchesFragment) instance);
            }

            public SettingsActivityModule_FeatureSwitchesFragmentInjector.FeatureSwitchesFragmentSubcomponent buildSubcomponent() {
                // An unseeded builder is a usage error rather than a case to default, because the
                // fragment is the instance being injected.
                if(featureSwitchesFragment == null) {
                    throw new IllegalStateException(FeatureSwitchesFragment.class.getCanonicalName() + " must be set");
                }

                return new FeatureSwitchesFragmentSubcomponentImpl(this);
            }

            public void seedFragment(FeatureSwitchesFragment instance) {
                // checkNotNull makes a null seed fail immediately instead of surfacing later as
                // "must be set".
                this.featureSwitchesFragment = Preconditions.checkNotNull(instance);
            }
        }

        private final class GooglePlayPurchasesFragmentSubcomponentImpl implements SettingsActivityModule_GooglePlayPurchasesFragmentInjector.GooglePlayPurchasesFragmentSubcomponent {
            @Override
            public void inject(Object arg0) {
                injectFragment((GooglePlayPurchasesFragment) arg0);
            }

            private GooglePlayPurchasesFragmentSubcomponentImpl(GooglePlayPurchasesFragmentSubcomponentBuilder builder) {
            }

            public void injectFragment(GooglePlayPurchasesFragment arg0) {
                injectGooglePlayPurchasesFragment(arg0);
            }

            /**
             * Both values are read from application-wide providers, so every purchases fragment
             * gets whatever instances those bindings hand out.
             */
            private GooglePlayPurchasesFragment injectGooglePlayPurchasesFragment(GooglePlayPurchasesFragment instance) {
                GooglePlayPurchasesFragment_MembersInjector.injectGooglePlayBillingManager(instance, (GooglePlayBillingManager) DaggerApplicationComponent.this.googlePlayBillingManager.get());
                GooglePlayPurchasesFragment_MembersInjector.injectDateTimeFormatter(instance, (DateTimeFormatter) DaggerApplicationComponent.this.dateTimeFormatter.get());

                return instance;
            }
        }

        private final class GooglePlayPurchasesFragmentSubcomponentBuilder extends SettingsActivityModule_GooglePlayPurchasesFragmentInjector.GooglePlayPurchasesFragmentSubcomponent.Builder {
            private GooglePlayPurchasesFragment googlePlayPurchasesFragment;

            @Override
            public AndroidInjector build() {
                return buildSubcomponent();
            }

            @Override
            public void seedInstance(Object instance) {
                seedFragment((GooglePlayPurchasesFragment) instance);
            }

            /**
             * Same contract as the other fragment builders: seed first, then build, or an
             * IllegalStateException is thrown.
             */
            public SettingsActivityModule_GooglePlayPurchasesFragmentInjector.GooglePlayPurchasesFragmentSubcomponent buildSubcomponent() {
                if(googlePlayPurchasesFragment == null) {
                    throw new IllegalStateException(GooglePlayPurchasesFragment.class.getCanonicalName() + " must be set");
                }

                return new GooglePlayPurchasesFragmentSubcomponentImpl(this);
            }

            public void seedFragment(GooglePlayPurchasesFragment instance) {
                this.googlePlayPurchasesFragment = Preconditions.checkNotNull(instance);
            }
        }

        private final class DashcamSettingsFragmentSubcomponentImpl implements SettingsActivityModule_DashcamSettingsFragmentInjector.DashcamSettingsFragmentSubcomponent {
            @Override
            public void inject(Object arg0) {
                injectFragment((DashcamSettingsFragment) arg0);
            }

            private DashcamSettingsFragmentSubcomponentImpl(DashcamSettingsFragmentSubcomponentBuilder builder) {
            }

            public void injectFragment(DashcamSettingsFragment arg0) {
                injectDashcamSettingsFragment(arg0);
            }

            private DashcamSettingsFragment injectDashcamSettingsFragment(DashcamSettingsFragment instance) {
                // permissionsManager comes from the enclosing activity subcomponent, not the
                // application component. The dashcam fragment therefore shares its activity's
                // permissions manager, while dashcamSettingsManager is application-wide.
                DashcamSettingsFragment_MembersInjector.injectPermissionsManager(instance, (PermissionsManager) permissionsManager.get());
                DashcamSettingsFragment_MembersInjector.injectDashcamSettingsManager(instance, (DashcamSettingsManager) DaggerApplicationComponent.this.dashcamSettingsManager.get());

                return instance;
            }
        }

        private final class DashcamSettingsFragmentSubcomponentBuilder extends SettingsActivityModule_DashcamSettingsFragmentInjector.DashcamSettingsFragmentSubcomponent.Builder {
            private DashcamSettingsFragment dashcamSettingsFragment;

            @Override
            public AndroidInjector build() {
                return buildSubcomponent();
            }

            @Override
            public void seedInstance(Object instance) {
                seedFragment((DashcamSettingsFragment) instance);
            }

            public SettingsActivityModule_DashcamSettingsFragmentInjector.DashcamSettingsFragmentSubcomponent buildSubcomponent() {
                if(dashcamSettingsFragment == null) {
                    throw new IllegalStateException(DashcamSettingsFragment.class.getCanonicalName() + " must be set");
                }

                return new DashcamSettingsFragmentSubcomponentImpl(this);
            }

            public void seedFragment(DashcamSettingsFragment instance) {
                this.dashcamSettingsFragment = Preconditions.checkNotNull(instance);
            }
        }

        private final class FuelTypeSettingsFragmentSubcomponentImpl implements SettingsActivityModule_FuelTypeSettingsFragmentInjector.FuelTypeSettingsFragmentSubcomponent {
            @Override
            public void inject(Object arg0) {
                injectFragment((FuelTypeSettingsFragment) arg0);
            }

            private FuelTypeSettingsFragmentSubcomponentImpl(FuelTypeSettingsFragmentSubcomponentBuilder builder) {
            }

            public void injectFragment(FuelTypeSettingsFragment arg0) {
                injectFuelTypeSettingsFragment(arg0);
            }

            private FuelTypeSettingsFragment injectFuelTypeSettingsFragment(FuelTypeSettingsFragment instance) {
                // This settingsManager is the activity subcomponent's field, not the application
                // one that RootSettingsFragment and LanguageAndVoiceSettingsFragment use. Changing
                // which one is read may change which instance this fragment receives.
                FuelTypeSettingsFragment_MembersInjector.injectSettingsManager(instance, (SettingsManager) settingsManager.get());

                return instance;
            }
        }

        private final class FuelTypeSettingsFragmentSubcomponentBuilder extends SettingsActivityModule_FuelTypeSettingsFragmentInjector.FuelTypeSettingsFragmentSubcomponent.Builder {
            private FuelTypeSettingsFragment fuelTypeSettingsFragment;

            @Override
            public AndroidInjector build() {
                return buildSubcomponent();
            }

            @Override
            public void seedInstance(Object instance) {
                seedFragment((FuelTypeSettingsFragment) instance);
            }

            public SettingsActivityModule_FuelTypeSettingsFragmentInjector.FuelTypeSettingsFragmentSubcomponent buildSubcomponent() {
                if(fuelTypeSettingsFragment == null) {
                    throw new IllegalStateException(FuelTypeSettingsFragment.class.getCanonicalName() + " must be set");
                }

                return new FuelTypeSettingsFragmentSubcomponentImpl(this);
            }

            public void seedFragment(FuelTypeSettingsFragment instance) {
                this.fuelTypeSettingsFragment = Preconditions.checkNotNull(instance);
            }
        }

        private final class AboutFragmentSubcomponentImpl implements SettingsActivityModule_AboutFragmentFragmentInjector.AboutFragmentSubcomponent {
            @Override
            public void inject(Object arg0) {
                injectFragment((AboutFragment) arg0);
            }

            private AboutFragmentSubcomponentImpl(AboutFragmentSubcomponentBuilder builder) {
            }

            public void injectFragment(AboutFragment arg0) {
                injectAboutFragment(arg0);
            }

            private AboutFragment injectAboutFragment(AboutFragment instance) {
                // infoManager is resolved from the activity subcomponent, and
                // featureSwitchesHelper from the application component.
                AboutFragment_MembersInjector.injectInfoManager(instance, (InfoManager) infoManager.get());
                AboutFragment_MembersInjector.injectFeatureSwitchesHelper(instance, (FeatureSwitchesHelper) DaggerApplicationComponent.this.featureSwitchesHelper.get());

                return instance;
            }
        }

        private final class AboutFragmentSubcomponentBuilder extends SettingsActivityModule_AboutFragmentFragmentInjector.AboutFragmentSubcomponent.Builder {
            private AboutFragment aboutFragment;

            @Override
            public AndroidInjector build() {
                return buildSubcomponent();
            }

            @Override
            public void seedInstance(Object instance) {
                seedFragment((AboutFragment) instance);
            }

            public SettingsActivityModule_AboutFragmentFragmentInjector.AboutFragmentSubcomponent buildSubcomponent() {
                if(aboutFragment == null) {
                    throw new IllegalStateException(AboutFragment.class.getCanonicalName() + " must be set");
                }

                return new AboutFragmentSubcomponentImpl(this);
            }

            public void seedFragment(AboutFragment instance) {
                this.aboutFragment = Preconditions.checkNotNull(instance);
            }
        }

        private final class RootSettingsFragmentSubcomponentImpl implements SettingsActivityModule_RootSettingsFragmentInjector.RootSettingsFragmentSubcomponent {
            @Override
            public void inject(Object arg0) {
                injectFragment((RootSettingsFragment) arg0);
            }

            private RootSettingsFragmentSubcomponentImpl(RootSettingsFragmentSubcomponentBuilder builder) {
            }

            public void injectFragment(RootSettingsFragment arg0) {
                injectRootSettingsFragment(arg0);
            }

            /**
             * Four application-level dependencies are injected in this order. The order only
             * matters if a MembersInjector method has side effects, which this code does not show.
             */
            private RootSettingsFragment injectRootSettingsFragment(RootSettingsFragment instance) {
                RootSettingsFragment_MembersInjector.injectSettingsManager(instance, (SettingsManager) DaggerApplicationComponent.this.settingsManager.get());
                RootSettingsFragment_MembersInjector.injectVoiceManager(instance, (VoiceManager) DaggerApplicationComponent.this.voiceManager.get());
                RootSettingsFragment_MembersInjector.injectLicenseManager(instance, (LicenseManager) DaggerApplicationComponent.this.licenseManager.get());
                RootSettingsFragment_MembersInjector.injectAnalyticsLogger(instance, (AnalyticsLogger) DaggerApplicationComponent.this.analyticsLogger.get());

                return instance;
            }
        }

        private final class RootSettingsFragmentSubcomponentBuilder extends SettingsActivityModule_RootSettingsFragmentInjector.RootSettingsFragmentSubcomponent.Builder {
            private RootSettingsFragment rootSettingsFragment;

            @Override
            public AndroidInjector build() {
                return buildSubcomponent();
            }

            @Override
            public void seedInstance(Object instance) {
                seedFragment((RootSettingsFragment) instance);
            }

            public SettingsActivityModule_RootSettingsFragmentInjector.RootSettingsFragmentSubcomponent buildSubcomponent() {
                if(rootSettingsFragment == null) {
                    throw new IllegalStateException(RootSettingsFragment.class.getCanonicalName() + " must be set");
                }

                return new RootSettingsFragmentSubcomponentImpl(this);
            }

            public void seedFragment(RootSettingsFragment instance) {
                this.rootSettingsFragment = Preconditions.checkNotNull(instance);
            }
        }

        /**
         * The interface is nested under the NotificationsAndSounds injector module but injects
         * LanguageAndVoiceSettingsFragment; the names are used as they stand, and the cast in
         * inject must match the interface's fragment type.
         */
        private final class LanguageAndVoiceSettingsFragmentSubcomponentImpl implements SettingsActivityModule_NotificationsAndSoundsSettingsFragmentInjector.LanguageAndVoiceSettingsFragmentSubcomponent {
            @Override
            public void inject(Object arg0) {
                injectFragment((LanguageAndVoiceSettingsFragment) arg0);
            }

            private LanguageAndVoiceSettingsFragmentSubcomponentImpl(LanguageAndVoiceSettingsFragmentSubcomponentBuilder builder) {
            }

            public void injectFragment(LanguageAndVoiceSettingsFragment arg0) {
                injectLanguageAndVoiceSettingsFragment(arg0);
            }

            private LanguageAndVoiceSettingsFragment injectLanguageAndVoiceSettingsFragment(LanguageAndVoiceSettingsFragment instance) {
                LanguageAndVoiceSettingsFragment_MembersInjector.injectSettingsManager(instance, (SettingsManager) DaggerApplicationComponent.this.settingsManager.get());
                LanguageAndVoiceSettingsFragment_MembersInjector.injectLicenseManager(instance, (LicenseManager) DaggerApplicationComponent.this.licenseManager.get());

                return instance;
            }
        }

        private final class LanguageAndVoiceSettingsFragmentSubcomponentBuilder extends SettingsActivityModule_NotificationsAndSoundsSettingsFragmentInjector.LanguageAndVoiceSettingsFragmentSubcomponent.Builder {
            private LanguageAndVoiceSettingsFragment languageAndVoiceSettingsFragment;

            @Override
            public AndroidInjector build() {
                return buildSubcomponent();
            }

            @Override
            public void seedInstance(Object instance) {
                seedFragment((LanguageAndVoiceSettingsFragment) instance);
            }

            public SettingsActivityModule_NotificationsAndSoundsSettingsFragmentInjector.LanguageAndVoiceSettingsFragmentSubcomponent buildSubcomponent() {
                if(languageAndVoiceSettingsFragment == null) {
                    throw new IllegalStateException(LanguageAndVoiceSettingsFragment.class.getCanonicalName() + " must be set");
                }

                return new LanguageAndVoiceSettingsFragmentSubcomponentImpl(this);
            }

            public void seedFragment(LanguageAndVoiceSettingsFragment instance) {
                this.languageAndVoiceSettingsFragment = Preconditions.checkNotNull(instance);
            }
        }

        private final class RouteAndNavigationSettingsFragmentSubcomponentImpl implements SettingsActivityModule_RouteAndNavigationSettingsFragmentInjector.RouteAndNavigationSettingsFragmentSubcomponent {
            @Override
            public void inject(Object arg0) {
                injectFragment((RouteAndNavigationSettingsFragment) arg0);
            }

            private RouteAndNavigationSettingsFragmentSubcomponentImpl(RouteAndNavigationSettingsFragmentSubcomponentBuilder builder) {
            }

            public void injectFragment(RouteAndNavigationSettingsFragment arg0) {
                injectRouteAndNavigationSettingsFragment(arg0);
            }

            /**
             * Only the license manager is injected. Adding a field to this fragment requires
             * another MembersInjector call here.
             */
            private RouteAndNavigationSettingsFragment injectRouteAndNavigationSettingsFragment(RouteAndNavigationSettingsFragment instance) {
                RouteAndNavigationSettingsFragment_MembersInjector.injectLicenseManager(instance, (LicenseManager) DaggerApplicationComponent.this.licenseManager.get());

                return instance;
            }
        }

        private final class RouteAndNavigationSettingsFragmentSubcomponentBuilder extends SettingsActivityModule_RouteAndNavigationSettingsFragmentInjector.RouteAndNavigationSettingsFragmentSubcomponent.Builder {
            private RouteAndNavigationSettingsFragment routeAndNavigationSettingsFragment;

            @Override
            public AndroidInjector build() {
                return buildSubcomponent();
            }

            @Override
            public void seedInstance(Object instance) {
                seedFragment((RouteAndNavigationSettingsFragment) instance);
            }

            public SettingsActivityModule_RouteAndNavigationSettingsFragmentInjector.RouteAndNavigationSettingsFragmentSubcomponent buildSubcomponent() {
                if(routeAndNavigationSettingsFragment == null) {
                    throw new IllegalStateException(RouteAndNavigationSettingsFragment.class.getCanonicalName() + " must be set");
                }

                return new RouteAndNavigationSettingsFragmentSubcomponentImpl(this);
            }

            public void seedFragment(RouteAndNavigationSettingsFragment instance) {
                this.routeAndNavigationSettingsFragment = Preconditions.checkNotNull(instance);
            }
        }
    }

    /**
     * Builder for the settings-activity subcomponent. It collects the seeded activity and any
     * module instances before buildSubcomponent constructs SettingsActivitySubcomponentImpl.
     */
    private final class SettingsActivitySubcomponentBuilder extends ActivityBuilderModule_SettingsActivityInjector.SettingsActivitySubcomponent.Builder {
        private FeatureSwitchesActivityModule featureSwitchesActivityModule;

        private ConfigurationManagerModule configurationManagerModule;

        private BackPressedManagerModule backPressedManagerModule;

        private PermissionsManagerModule permissionsManagerModule;

        private LocationManagerModule locationManagerModule;

        private ThemeManagersModule themeManagersModule;

        private InfoManagerModule infoManagerModule;

        private SettingsActivity settingsActivity;

        @Override
        public AndroidInjector build() {
            return buildSubcomponent();
        }

        /**
         * seedInstance takes Object so it can serve the AndroidInjector contract. Passing anything
         * other than a SettingsActivity throws ClassCastException here, before any field is set.
         */
        @Override
        public void seedInstance(Object instance) {
            seedActivity((SettingsActivity) instance);
        }

        // Missing modules fall back to default instances; the activity itself is required.
        public ActivityBuilderModule_SettingsActivityInjector.SettingsActivitySubcomponent buildSubcomponent() {
            if(featureSwitchesActivityModule == null) {
                featureSwitchesActivityModule = new FeatureSwitchesActivityModule();
            }
            if(configurationManagerModule == null) {
                configurationManagerModule = new ConfigurationManagerModule();
            }
            if(backPressedManagerModule == null) {
                backPressedManagerModule = new BackPressedManagerModule();
            }
            if(permissionsManagerModule == null) {
                permissionsManagerModule = new PermissionsManagerModule();
            }
            if(locationManagerModule == null) {
                locationManagerModule = new LocationManagerModule();
            }
            if(themeManagersModule == null) {
                themeManagersModule = new ThemeManagersModule();
            }
            if(infoManagerModule == null) {
                infoManagerModule = new InfoManagerModule();
            }
            // The activity is checked after the modules are defaulted, so a missing activity still
            // fails the build with IllegalStateException. Unlike the modules, it has no default to
            // fall back on.
            if(settingsActivity == null) {
                throw new IllegalStateException(SettingsActivity.class.getCanonicalName() + " must be set");
            }

            return new SettingsActivitySubcomponentImpl(this);
        }

        /**
         * Preconditions.checkNotNull rejects a null activity at seed time, so a non-null field in
         * buildSubcomponent means seeding succeeded.
         */
        public void seedActivity(SettingsActivity instance) {
            this.settingsActivity = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Subcomponent for ManageMapsActivity. It declares providers for the activity, its
     * AppCompatActivity view and the feature switches manager, plus builders for the offline-maps
     * and continents fragments. Nothing in this class assigns them, so calling get() on any of
     * them would fail.
     */
    private final class ManageMapsActivitySubcomponentImpl implements ActivityBuilderModule_ManageMapsActivityInjector.ManageMapsActivitySubcomponent {
        private Provider<ManageMapsActivity> manageMapsActivityProvider;

        /**
         * Exposes the same activity under the AppCompatActivity type for bindings that need only
         * that supertype.
         */
        private Provider<AppCompatActivity> appCompatActivity;

        private Provider<FeatureSwitchesManager> featureSwitchesManager;

        private Provider<ManageMapsActivityModule_OfflineMapsFragmentInjector$app_borRelease.OfflineMapsFragmentSubcomponent.Builder> offlineMapsFragmentBuilder;

        private Provider<ManageMapsActivityModule_ContinentsFragmentInjector$app_borRelease.ContinentsFragmentSubcomponent.Builder> continentsFragmentBuilder;
    }
}
