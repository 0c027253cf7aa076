package com.brilabex.navi;

import android.app.Activity;
import android.content.Context;
import android.os.Environment;
import android.os.StatFs;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.Fragment;

import com.android.billingclient.api.BillingClient;
import com.brilabex.navi.feature.FeatureSwitchesHelper;
import com.brilabex.navi.frw.FrwContinentsFragment;
import com.brilabex.navi.frw.FrwCountrySplitMapFragment;
import com.brilabex.navi.frw.FrwCountrySplitMapFragment_MembersInjector;
import com.brilabex.navi.frw.FrwEmailFragment;
import com.brilabex.navi.frw.FrwEmailFragment_MembersInjector;
import com.brilabex.navi.frw.FrwMarketingFragment;
import com.brilabex.navi.frw.FrwMarketingFragment_MembersInjector;
import com.brilabex.navi.frw.FrwOnlineMapsFragment;
import com.brilabex.navi.frw.FrwOnlineMapsFragment_MembersInjector;
import com.brilabex.navi.frw.FrwWelcomeFragment;
import com.brilabex.navi.frw.FrwWelcomeFragment_MembersInjector;
import com.brilabex.navi.hud.HUDActivity;
import com.brilabex.navi.hud.HUDActivity_MembersInjector;
import com.brilabex.navi.managemaps.fragment.ContinentsFragment_MembersInjector;
import com.brilabex.navi.managemaps.viewmodel.FreeSpaceIndicatorViewModel;
import com.brilabex.navi.managers.download.DownloadManager;
import com.brilabex.navi.managers.download.DownloadManagerImpl;
import com.brilabex.navi.managers.datetimeformat.dependencyinjection.DateTimeModule;
import com.brilabex.navi.managers.datetimeformat.dependencyinjection.DateTimeModule_ProvideDateTimeFormatManagerFactory;
import com.brilabex.navi.managers.iso.dependencyinjection.CurrentCountryIsoManagerModule;
import com.brilabex.navi.managers.iso.dependencyinjection.CurrentCountryIsoManagerModule_ProvideIsoManager$app_borReleaseFactory;
import com.brilabex.navi.managers.licensing.LicenseManager;
import com.brilabex.navi.managers.licensing.dependencyinjection.LicenseManagerModule;
import com.brilabex.navi.managers.licensing.dependencyinjection.LicenseManagerModule_ProvideLicenseManager$app_borReleaseFactory;
import com.brilabex.navi.managers.location.dependencyinjection.GpsCheckerModule;
import com.brilabex.navi.managers.location.dependencyinjection.GpsCheckerModule_ProvideGpsCheckerFactory;
import com.brilabex.navi.managers.location.dependencyinjection.LocationManagerModule;
import com.brilabex.navi.managers.location.dependencyinjection.LocationManagerModule_ProvideLocationManagerFactory;
import com.brilabex.navi.managers.network.ConnectivityManager;
import com.brilabex.navi.managers.network.ConnectivityManagerImpl;
import com.brilabex.navi.managers.permissions.PermissionsCheckerImpl;
import com.brilabex.navi.managers.permissions.dependencyinjection.PermissionsManagerModule;
import com.brilabex.navi.managers.permissions.dependencyinjection.PermissionsManagerModule_ProvidePermissionsManagerFactory;
import com.brilabex.navi.managers.persistance.dependencyinjection.PersistenceManagerModule;
import com.brilabex.navi.managers.persistance.dependencyinjection.PersistenceManagerModule_ProvidePersistenceManagerFactory;
import com.brilabex.navi.managers.positionchange.PositionManagerClient;
import com.brilabex.navi.managers.positionchange.dependencyinjection.PositionManagerModule;
import com.brilabex.navi.managers.positionchange.dependencyinjection.PositionManagerModule_ProvidePositionChangeClientFactory;
import com.brilabex.navi.managers.positionchange.dependencyinjection.PositionManagerModule_ProvidePositionManagerFactory;
import com.brilabex.navi.managers.positionchange.dependencyinjection.PositionManagerModule_ProvideRxPositionManagerFactory;
import com.brilabex.navi.managers.resources.ResourcesManagerImpl;
import com.brilabex.navi.managers.storage.StorageManager;
import com.brilabex.navi.managers.storage.StorageManagerImpl;
import com.brilabex.navi.managers.theme.dependencyinjection.ThemeManagersModule;
import com.brilabex.navi.managers.theme.dependencyinjection.ThemeManagersModule_ProvideThemeManagerFactory;
import com.brilabex.navi.managers.update.UpdateManagerImpl;
import com.brilabex.navi.managers.userinteraction.UserInteractionManager;
import com.brilabex.navi.managers.voice.VoiceManager;
import com.brilabex.navi.navigation.NavigationManagerClient;
import com.brilabex.navi.navigation.dependencyinjection.NavigationManagerModule;
import com.brilabex.navi.navigation.dependencyinjection.NavigationManagerModule_ProvideCurrentStreetClientFactory;
import com.brilabex.navi.navigation.dependencyinjection.NavigationManagerModule_ProvideDirectionClientFactory;
import com.brilabex.navi.navigation.dependencyinjection.NavigationManagerModule_ProvideNavigationManagerClientFactory;
import com.brilabex.navi.navigation.dependencyinjection.NavigationManagerModule_ProvideRouteInfoClientFactory;
import com.brilabex.navi.navigation.dependencyinjection.NavigationManagerModule_ProvideSpeedLimitClientFactory;
import com.brilabex.navi.notificationcenter.dependencyinjection.DestinationParkingModule;
import com.brilabex.navi.productserver.api.ProductServerApi;
import com.brilabex.navi.productserver.dependencyinjection.ProductServerModule;
import com.brilabex.navi.fcd.TrafficDataManagerImpl;
import com.brilabex.navi.managers.info.InfoManagerImpl;
import com.brilabex.navi.settings.AppInfoSettingsFragment;
import com.brilabex.navi.settings.AppInfoSettingsFragment_MembersInjector;
import com.brilabex.navi.settings.LanguageAndVoiceSettingsFragment;
import com.brilabex.navi.settings.LanguageAndVoiceSettingsFragment_MembersInjector;
import com.brilabex.navi.settings.RootSettingsFragment;
import com.brilabex.navi.settings.RouteAndNavigationSettingsFragment;
import com.brilabex.navi.settings.RouteAndNavigationSettingsFragment_MembersInjector;
import com.brilabex.navi.settings.about.AboutFragment;
import com.brilabex.navi.settings.about.AboutFragment_MembersInjector;
import com.brilabex.navi.settings.RootSettingsFragment_MembersInjector;
import com.brilabex.navi.settings.SettingsActivity;
import com.brilabex.navi.settings.SettingsActivity_MembersInjector;
import com.brilabex.navi.settings.debug.FeatureSwitchesFragment;
import com.brilabex.navi.settings.debug.FeatureSwitchesFragment_MembersInjector;
import com.brilabex.navi.store.ProductDetailFragment;
import com.brilabex.navi.store.ProductDetailFragment_MembersInjector;
import com.brilabex.navi.store.ProductDetailViaAliasFragment;
import com.brilabex.navi.store.ProductDetailViaIdFragment;
import com.brilabex.navi.store.StoreActivity;
import com.brilabex.navi.store.StoreActivity_MembersInjector;
import com.brilabex.navi.store.managers.EshopBillingManagerImpl;
import com.brilabex.navi.store.managers.GooglePlayBillingManagerImpl;
import com.brilabex.navi.store.managers.StoreManager;
import com.brilabex.navi.store.managers.StoreManagerImpl;
import com.brilabex.navi.travelbook.TravelbookFragment;
import com.brilabex.navi.utils.AutoCloseCountDownTimer_Factory;
import com.brilabex.kit.data.manager.PersistenceManager;
import com.brilabex.sdk.voice.VoiceDownload;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Provider;

import org.robolectric.util.ReflectionHelpers;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;

/**
 * Test application for the app's screens while its Dagger component is not in the build: on top
 * of {@link BackgroundJobsApp} it joins the app's own modules and managers (one of each, as the
 * component's singletons) to the activities and fragments of the first run, store, settings,
 * travelbook and HUD the way the component's subcomponents do. Engine-backed managers are made on
 * the first injection, after the test has started the engine.
 */
public class ScreensApp extends BackgroundJobsApp {

	public ConnectivityManager connectivityManager;
	public StorageManager storageManager;
	public DownloadManager downloadManager;
	public PersistenceManager persistenceManager;
	public ProductServerApi productServerApi;
	public StoreManager storeManager;
	public LicenseManager licenseManager;
	public VoiceManager voiceManager;
	private UserInteractionManager userInteractionManager;
	private PositionManagerClient positionManagerClient;
	private NavigationManagerClient navigationManagerClient;
	private final NavigationManagerModule navigationModule = new NavigationManagerModule();

	@Override
	public void onCreate() {
		super.onCreate();
		// A new process: AppCompat's statics (night mode, live activities' delegates) outlive
		// Robolectric's reset between tests.
		ReflectionHelpers.setStaticField(AppCompatDelegate.class, "sDefaultNightMode", AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
		ReflectionHelpers.<Collection<?>>getStaticField(AppCompatDelegate.class, "sActivityDelegates").clear();
	}

	private void createManagers() {
		if (downloadManager != null) {
			return;
		}
		connectivityManager = new ConnectivityManagerImpl((android.net.ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE), this);
		// as StorageModule does, for this test's external storage folder
		String storage = Environment.getExternalStorageDirectory().getPath();
		storageManager = new StorageManagerImpl(new StatFs(storage), storage);
		com.brilabex.sdk.map.MapDownload mapDownload = new com.brilabex.sdk.map.MapDownload();
		downloadManager = new DownloadManagerImpl(mapDownload, storageManager, analyticsLogger, new UpdateManagerImpl(mapDownload, storageManager, analyticsLogger));
		persistenceManager = PersistenceManagerModule_ProvidePersistenceManagerFactory.proxyProvidePersistenceManager(new PersistenceManagerModule(), this, analyticsLogger);
		ProductServerModule productServer = new ProductServerModule();
		productServerApi = productServer.provideApi(productServer.provideOkHttpClient());
		storeManager = new StoreManagerImpl(productServer.provideStoreApi(productServer.provideOkHttpClient()), persistenceManager,
				new ResourcesManagerImpl(getResources(), this), new GooglePlayBillingManagerImpl(BillingClient.newBuilder(this).enablePendingPurchases()),
				new EshopBillingManagerImpl());
		userInteractionManager = new UserInteractionManager();
		PositionManagerModule positionModule = new PositionManagerModule();
		positionManagerClient = PositionManagerModule_ProvidePositionChangeClientFactory.proxyProvidePositionChangeClient(positionModule,
				PositionManagerModule_ProvideRxPositionManagerFactory.proxyProvideRxPositionManager(positionModule),
				PositionManagerModule_ProvidePositionManagerFactory.proxyProvidePositionManager(positionModule));
		navigationManagerClient = NavigationManagerModule_ProvideNavigationManagerClientFactory.proxyProvideNavigationManagerClient(navigationModule,
				new DestinationParkingModule().provideDestinationParkingModel());
		licenseManager = LicenseManagerModule_ProvideLicenseManager$app_borReleaseFactory.proxyProvideLicenseManager$app_borRelease(new LicenseManagerModule(),
				CurrentCountryIsoManagerModule_ProvideIsoManager$app_borReleaseFactory.proxyProvideIsoManager$app_borRelease(new CurrentCountryIsoManagerModule(),
						positionManagerClient, NavigationManagerModule_ProvideCurrentStreetClientFactory.proxyProvideCurrentStreetClient(navigationModule, navigationManagerClient)));
		voiceManager = new VoiceManager(com.brilabex.sdk.voice.VoiceManager.getInstance(), new VoiceDownload());
	}

	@Override
	public AndroidInjector<Activity> activityInjector() {
		AndroidInjector<Activity> common = super.activityInjector();
		return activity -> {
			createManagers();
			common.inject(activity);
			AppCompatActivity appCompatActivity = (AppCompatActivity) activity;
			BrilabexCommonActivity_MembersInjector.injectFragmentDispatchingAndroidInjector((BrilabexCommonActivity) activity,
					fragmentInjector((BrilabexCommonActivity) activity));
			if (activity instanceof BaseActivity) {
				BaseActivity base = (BaseActivity) activity;
				PermissionsCheckerImpl permissionsChecker = new PermissionsCheckerImpl(this);
				BaseActivity_MembersInjector.injectUserInteractionController(base, userInteractionManager);
				BaseActivity_MembersInjector.injectPermissionsManager(base, DoubleCheck.lazy(() -> PermissionsManagerModule_ProvidePermissionsManagerFactory
						.proxyProvidePermissionsManager(new PermissionsManagerModule(), appCompatActivity, permissionsChecker)));
				BaseActivity_MembersInjector.injectGpsChecker(base, GpsCheckerModule_ProvideGpsCheckerFactory.proxyProvideGpsChecker(new GpsCheckerModule(), this));
				BaseActivity_MembersInjector.injectLocationManager(base, DoubleCheck.lazy(() -> LocationManagerModule_ProvideLocationManagerFactory
						.proxyProvideLocationManager(new LocationManagerModule(), appCompatActivity, base.gpsChecker)));
				BaseActivity_MembersInjector.injectConnectivityManager(base, connectivityManager);
				BaseActivity_MembersInjector.injectAnalyticsLogger(base, analyticsLogger);
				BaseActivity_MembersInjector.injectPermissionsChecker(base, permissionsChecker);
			}
			if (activity instanceof StoreActivity) {
				StoreActivity_MembersInjector.injectAnalyticsLogger((StoreActivity) activity, analyticsLogger);
			} else if (activity instanceof SettingsActivity) {
				SettingsActivity settings = (SettingsActivity) activity;
				SettingsActivity_MembersInjector.injectThemeManager(settings,
						ThemeManagersModule_ProvideThemeManagerFactory.proxyProvideThemeManager(new ThemeManagersModule(), appCompatActivity, settingsManager));
				SettingsActivity_MembersInjector.injectSettingsManager(settings, settingsManager);
				SettingsActivity_MembersInjector.injectVoiceManager(settings, voiceManager);
			} else if (activity instanceof HUDActivity) {
				HUDActivity hud = (HUDActivity) activity;
				HUDActivity_MembersInjector.injectSpeedLimitClient(hud, NavigationManagerModule_ProvideSpeedLimitClientFactory.proxyProvideSpeedLimitClient(navigationModule, navigationManagerClient));
				HUDActivity_MembersInjector.injectPositionManagerClient(hud, positionManagerClient);
				HUDActivity_MembersInjector.injectRouteInfoClient(hud, NavigationManagerModule_ProvideRouteInfoClientFactory.proxyProvideRouteInfoClient(navigationModule, navigationManagerClient));
				HUDActivity_MembersInjector.injectDirectionClient(hud, NavigationManagerModule_ProvideDirectionClientFactory.proxyProvideDirectionClient(navigationModule, navigationManagerClient));
				HUDActivity_MembersInjector.injectNavigationManagerClient(hud, navigationManagerClient);
				HUDActivity_MembersInjector.injectSettingsManager(hud, settingsManager);
				HUDActivity_MembersInjector.injectAutoCloseCountDownTimer(hud, AutoCloseCountDownTimer_Factory.newAutoCloseCountDownTimer(userInteractionManager, positionManagerClient));
				HUDActivity_MembersInjector.injectDateTimeFormatter(hud,
						DateTimeModule_ProvideDateTimeFormatManagerFactory.proxyProvideDateTimeFormatManager(new DateTimeModule(), this, settingsManager));
			}
		};
	}

	/** The fragments' injector of one activity; their back-press client is the activity's manager. */
	private DispatchingAndroidInjector<Fragment> fragmentInjector(BrilabexCommonActivity activity) {
		Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectors = new HashMap<>();
		bind(injectors, FrwWelcomeFragment.class, fragment -> {
			FrwWelcomeFragment_MembersInjector.injectBackPressedClient(fragment, activity.backPressedManager);
			FrwWelcomeFragment_MembersInjector.injectStoreManager(fragment, storeManager);
			FrwWelcomeFragment_MembersInjector.injectDownloadManager(fragment, downloadManager);
			FrwWelcomeFragment_MembersInjector.injectConnectivityManager(fragment, connectivityManager);
			FrwWelcomeFragment_MembersInjector.injectPersistenceManager(fragment, persistenceManager);
			FrwWelcomeFragment_MembersInjector.injectAnalyticsLogger(fragment, analyticsLogger);
		});
		bind(injectors, FrwContinentsFragment.class, fragment -> ContinentsFragment_MembersInjector.injectDownloadManager(fragment, downloadManager));
		bind(injectors, FrwOnlineMapsFragment.class, fragment -> {
			FrwOnlineMapsFragment_MembersInjector.injectDownloadManager(fragment, downloadManager);
			FrwOnlineMapsFragment_MembersInjector.injectStorageManager(fragment, storageManager);
			FrwOnlineMapsFragment_MembersInjector.injectPersistenceManager(fragment, persistenceManager);
			FrwOnlineMapsFragment_MembersInjector.injectFreeSpaceIndicatorViewModel(fragment, new FreeSpaceIndicatorViewModel(storageManager, downloadManager));
			FrwOnlineMapsFragment_MembersInjector.injectConnectivityManager(fragment, connectivityManager);
			FrwOnlineMapsFragment_MembersInjector.injectAnalyticsLogger(fragment, analyticsLogger);
		});
		bind(injectors, FrwCountrySplitMapFragment.class, fragment -> {
			FrwCountrySplitMapFragment_MembersInjector.injectDownloadManager(fragment, downloadManager);
			FrwCountrySplitMapFragment_MembersInjector.injectStorageManager(fragment, storageManager);
			FrwCountrySplitMapFragment_MembersInjector.injectFreeSpaceIndicatorViewModel(fragment, new FreeSpaceIndicatorViewModel(storageManager, downloadManager));
			FrwCountrySplitMapFragment_MembersInjector.injectPersistenceManager(fragment, persistenceManager);
			FrwCountrySplitMapFragment_MembersInjector.injectConnectivityManager(fragment, connectivityManager);
		});
		bind(injectors, FrwMarketingFragment.class, fragment -> {
			FrwMarketingFragment_MembersInjector.injectBackPressedClient(fragment, activity.backPressedManager);
			FrwMarketingFragment_MembersInjector.injectDownloadManager(fragment, downloadManager);
			FrwMarketingFragment_MembersInjector.injectAnalyticsLogger(fragment, analyticsLogger);
		});
		bind(injectors, FrwEmailFragment.class, fragment -> {
			FrwEmailFragment_MembersInjector.injectBackPressedClient(fragment, activity.backPressedManager);
			FrwEmailFragment_MembersInjector.injectProductServerApi(fragment, productServerApi);
			FrwEmailFragment_MembersInjector.injectAnalyticsLogger(fragment, analyticsLogger);
			FrwEmailFragment_MembersInjector.injectDownloadManager(fragment, downloadManager);
		});
		AndroidInjector<ProductDetailFragment> productDetail = fragment -> {
			ProductDetailFragment_MembersInjector.injectStoreManager(fragment, storeManager);
			ProductDetailFragment_MembersInjector.injectLicenseManager(fragment, licenseManager);
			ProductDetailFragment_MembersInjector.injectAnalyticsLogger(fragment, analyticsLogger);
		};
		bind(injectors, ProductDetailViaAliasFragment.class, productDetail::inject);
		bind(injectors, ProductDetailViaIdFragment.class, productDetail::inject);
		bind(injectors, RootSettingsFragment.class, fragment -> {
			RootSettingsFragment_MembersInjector.injectSettingsManager(fragment, settingsManager);
			RootSettingsFragment_MembersInjector.injectVoiceManager(fragment, voiceManager);
			RootSettingsFragment_MembersInjector.injectLicenseManager(fragment, licenseManager);
			RootSettingsFragment_MembersInjector.injectAnalyticsLogger(fragment, analyticsLogger);
		});
		bind(injectors, RouteAndNavigationSettingsFragment.class, fragment -> RouteAndNavigationSettingsFragment_MembersInjector.injectLicenseManager(fragment, licenseManager));
		bind(injectors, LanguageAndVoiceSettingsFragment.class, fragment -> {
			LanguageAndVoiceSettingsFragment_MembersInjector.injectSettingsManager(fragment, settingsManager);
			LanguageAndVoiceSettingsFragment_MembersInjector.injectLicenseManager(fragment, licenseManager);
		});
		bind(injectors, AppInfoSettingsFragment.class, fragment -> {
			AppInfoSettingsFragment_MembersInjector.injectSettingsManager(fragment, settingsManager);
			AppInfoSettingsFragment_MembersInjector.injectAnalyticsLogger(fragment, analyticsLogger);
			AppInfoSettingsFragment_MembersInjector.injectTrafficDataManager(fragment, new TrafficDataManagerImpl(this));
		});
		bind(injectors, AboutFragment.class, fragment -> {
			AboutFragment_MembersInjector.injectInfoManager(fragment, new InfoManagerImpl(activity));
			AboutFragment_MembersInjector.injectFeatureSwitchesHelper(fragment, FeatureSwitchesHelper.getInstance());
		});
		bind(injectors, FeatureSwitchesFragment.class, fragment -> FeatureSwitchesFragment_MembersInjector.injectFeatureSwitchesHelper(fragment, FeatureSwitchesHelper.getInstance()));
		bind(injectors, TravelbookFragment.class, fragment -> { });
		return DispatchingAndroidInjector_Factory.newInstance(injectors, Collections.emptyMap());
	}

	private static <T> void bind(Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectors, Class<T> type, AndroidInjector<T> injector) {
		AndroidInjector.Factory<T> factory = instance -> injector;
		injectors.put(type, () -> factory);
	}
}
