package com.brilabex.navi;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.BroadcastReceiver;

import androidx.annotation.NonNull;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.brilabex.kit.data.manager.PersistenceManager;
import com.brilabex.navi.dependencyinjection.DaggerApplicationComponent;
import com.brilabex.navi.feature.FeatureSwitchesHelper;
import com.brilabex.navi.interfaces.AnalyticsLogger;
import com.brilabex.navi.legacylib.manager.LegacyDatabaseManager;
import com.brilabex.navi.legacylib.manager.LegacySettingsManager;
import com.brilabex.navi.managers.NavigationNotificationsManager;
import com.brilabex.navi.managers.download.DownloadManager;
import com.brilabex.navi.managers.fcdservice.FcdServiceManager;
import com.brilabex.navi.managers.memory.TrimMemoryManager;
import com.brilabex.navi.managers.memory.helpers.TagHelper;
import com.brilabex.navi.managers.settings.SettingsManager;
import com.brilabex.navi.managers.voice.VoiceManager;
import com.brilabex.navi.utils.LogUtils;
import com.brilabex.navi.utils.SdkInitException;
import com.brilabex.navi.utils.exceptions.ExceptionHandler;
import com.brilabex.navi.utils.rx.RxUtils;
import com.brilabex.sdk.BrilabexEngine;
import com.brilabex.sdk.context.BrilabexContext;

import dagger.Lazy;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasActivityInjector;
import dagger.android.HasBroadcastReceiverInjector;
import dagger.android.HasServiceInjector;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * The application: it builds the Dagger graph, hands activities, services and receivers their
 * injectors and is the one place that starts the engine. The outcome of the engine's init is kept
 * for the splash screen, which waits for it.
 */
public class BrilabexApp extends Application implements HasActivityInjector, HasServiceInjector,
		HasBroadcastReceiverInjector {

	@Inject
	Lazy<TrimMemoryManager> trimMemoryManager;
	@Inject
	Lazy<FcdServiceManager> fcdServiceManager;
	@Inject
	FeatureSwitchesHelper featureSwitchesHelper;
	@Inject
	SettingsManager settingsManager;
	@Inject
	PersistenceManager persistenceManager;
	@Inject
	ExceptionHandler exceptionHandler;
	@Inject
	LegacySettingsManager legacySettingsManager;
	@Inject
	Lazy<VoiceManager> voiceManager;
	@Inject
	DispatchingAndroidInjector<Activity> dispatchingActivityInjector;
	@Inject
	DispatchingAndroidInjector<Service> dispatchingServiceInjector;
	@Inject
	DispatchingAndroidInjector<BroadcastReceiver> dispatchingBroadcastReceiverInjector;
	@Inject
	Lazy<NavigationNotificationsManager> navigationNotificationsManager;
	@Inject
	Lazy<LegacyDatabaseManager> legacyDatabaseManager;
	@Inject
	Lazy<DownloadManager> downloadManager;
	@Inject
	AnalyticsLogger analyticsLogger;
	@Inject
	TagHelper tagHelper;

	/**
	 * Replays the engine's init result: one notification once it is ready, or an SdkInitException.
	 */
	@NonNull
	private BehaviorSubject<RxUtils.Notification> sdkInitialized = BehaviorSubject.create();

	@Override
	public void onCreate() {
		super.onCreate();
		Timber.plant(LogUtils.getTimberTree());
		DaggerApplicationComponent.builder().create(this).inject(this);
		exceptionHandler.register();
		registerActivityLifecycleCallbacks(tagHelper);
		// Settings of the previous app version are moved over before anything reads them.
		legacySettingsManager.importLegacySettings();
		// Traffic-data collection runs while traffic tracking is on in the settings.
		fcdServiceManager.get().initialize();
		initSdk();
	}

	/**
	 * Starts the engine again after a failed init; the splash screen then waits for the new result.
	 */
	public void restartSdk() {
		if (!BrilabexContext.getInstance().isInitialized()) {
			BrilabexContext.getInstance().destroy();
			sdkInitialized = BehaviorSubject.create();
			initSdk();
		}
	}

	@NonNull
	public Observable<RxUtils.Notification> getSdkInitialized() {
		return sdkInitialized;
	}

	private void initSdk() {
		BehaviorSubject<RxUtils.Notification> result = sdkInitialized;
		new BrilabexEngine.Builder(this)
				.setInitListener(new BrilabexEngine.OnInitListener() {
					@Override
					public void onSdkInitialized() {
						onEngineReady();
						result.onNext(RxUtils.Notification.INSTANCE);
					}

					@Override
					public void onError(int error) {
						result.onError(new SdkInitException("Engine init failed: " + error));
					}
				})
				.init();
	}

	/**
	 * Work that needs the running engine: the memory watch, the previous app version's items and
	 * voice, and the navigation warnings the settings ask for.
	 */
	private void onEngineReady() {
		ProcessLifecycleOwner.get().getLifecycle().addObserver(trimMemoryManager.get());
		legacyDatabaseManager.get().importLegacyItems(this);
		legacySettingsManager.initVoiceLegacyBased(voiceManager.get(), getAssets())
				.subscribe(() -> { }, Timber::e);
		navigationNotificationsManager.get().initNotifications();
	}

	@Override
	public void onTrimMemory(int level) {
		super.onTrimMemory(level);
		if (BrilabexContext.getInstance().isInitialized()) {
			trimMemoryManager.get().dumpMemoryData(level);
		}
	}

	@Override
	public AndroidInjector<Activity> activityInjector() {
		return dispatchingActivityInjector;
	}

	@Override
	public AndroidInjector<Service> serviceInjector() {
		return dispatchingServiceInjector;
	}

	@Override
	public AndroidInjector<BroadcastReceiver> broadcastReceiverInjector() {
		return dispatchingBroadcastReceiverInjector;
	}
}
