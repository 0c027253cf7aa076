package com.brilabex.navi;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.BroadcastReceiver;

import com.brilabex.navi.analytics.dependencyinjection.AnalyticsLoggerModule;
import com.brilabex.navi.analytics.dependencyinjection.AnalyticsLoggerModule_ProvideAnalyticsLoggerFactory;
import com.brilabex.navi.feature.FeatureSwitchesHelper;
import com.brilabex.navi.feature.dependencyinjection.FeatureSwitchesActivityModule;
import com.brilabex.navi.feature.dependencyinjection.FeatureSwitchesActivityModule_ProvideFeatureSwitchesManagerFactory;
import com.brilabex.navi.gson.dependencyinjection.GsonModule;
import com.brilabex.navi.interfaces.AnalyticsLogger;
import com.brilabex.navi.managers.backpressed.dependencyinjection.BackPressedManagerModule;
import com.brilabex.navi.managers.backpressed.dependencyinjection.BackPressedManagerModule_ProvideBackPressedManagerFactory;
import com.brilabex.navi.managers.configuration.dependencyinjection.ConfigurationManagerModule;
import com.brilabex.navi.managers.configuration.dependencyinjection.ConfigurationManagerModule_ProvideConfigurationManagerFactory;
import com.brilabex.navi.managers.drawer.DrawerModel;
import com.brilabex.navi.managers.drawer.dependencyinjection.DrawerModelModule;
import com.brilabex.navi.managers.drawer.dependencyinjection.DrawerModelModule_ProvideDrawerModelFactory;
import com.brilabex.navi.managers.settings.SettingsManager;
import com.brilabex.navi.managers.settings.dependencyinjection.SettingsManagerModule;
import com.brilabex.navi.managers.settings.dependencyinjection.SettingsManagerModule_ProvideSettingsManagerFactory;
import com.brilabex.navi.managers.turnoff.TurnOffManager;
import com.brilabex.navi.managers.turnoff.dependencyinjection.TurnOffManagerModule;
import com.brilabex.navi.managers.turnoff.dependencyinjection.TurnOffManagerModule_ProvideTurnOffManager$app_borReleaseFactory;
import com.brilabex.navi.navilink.NaviLinkActivity;
import com.brilabex.navi.navilink.NaviLinkActivity_MembersInjector;
import com.brilabex.navi.navilink.action.ActionModel;
import com.brilabex.navi.navilink.action.dependencyinjection.ActionModelModule;
import com.brilabex.navi.navilink.action.dependencyinjection.ActionModelModule_ProvideActionModelFactory;
import com.brilabex.navi.navilink.action.dependencyinjection.ActionModelModule_ProvideActionParserFactory;
import com.brilabex.navi.navilink.action.helper.ActionHelper;
import com.brilabex.navi.notifications.BrilabexFirebaseMessagingService;
import com.brilabex.navi.notifications.BrilabexFirebaseMessagingService_MembersInjector;
import com.brilabex.navi.notifications.NotificationManager;
import com.brilabex.navi.notifications.NotificationReceiver;
import com.brilabex.navi.notifications.NotificationReceiver_MembersInjector;
import com.brilabex.navi.notifications.dependencyinjection.NotificationManagerModule_ProvideNotificationManagerFactory;
import com.brilabex.navi.notifications.dependencyinjection.NotificationManagerModule;

import androidx.appcompat.app.AppCompatActivity;

import dagger.android.AndroidInjector;
import dagger.android.HasActivityInjector;
import dagger.android.HasBroadcastReceiverInjector;
import dagger.android.HasServiceInjector;

/**
 * Test application for the background jobs while the app's Dagger component is not in the build:
 * it joins the app's own modules (through their generated factories) the way the component does
 * for the deep-link activity, the messaging service and the notification receiver.
 */
public class BackgroundJobsApp extends Application implements HasActivityInjector, HasServiceInjector, HasBroadcastReceiverInjector {

	public SettingsManager settingsManager;
	public AnalyticsLogger analyticsLogger;
	public ActionHelper actionHelper;
	public ActionModel actionModel;
	public TurnOffManager turnOffManager;
	public NotificationManager notificationManager;
	private DrawerModel drawerModel;

	@Override
	public void onCreate() {
		super.onCreate();
		settingsManager = SettingsManagerModule_ProvideSettingsManagerFactory.proxyProvideSettingsManager(new SettingsManagerModule(), this);
		analyticsLogger = AnalyticsLoggerModule_ProvideAnalyticsLoggerFactory.proxyProvideAnalyticsLogger(new AnalyticsLoggerModule(), this);
		actionHelper = ActionModelModule_ProvideActionParserFactory.proxyProvideActionParser(new ActionModelModule(), new GsonModule().provideGson());
		actionModel = ActionModelModule_ProvideActionModelFactory.proxyProvideActionModel(new ActionModelModule(), actionHelper);
		turnOffManager = TurnOffManagerModule_ProvideTurnOffManager$app_borReleaseFactory.proxyProvideTurnOffManager$app_borRelease(new TurnOffManagerModule(), actionModel);
		notificationManager = NotificationManagerModule_ProvideNotificationManagerFactory.proxyProvideNotificationManager(new NotificationManagerModule(), this, analyticsLogger, actionHelper);
		drawerModel = DrawerModelModule_ProvideDrawerModelFactory.proxyProvideDrawerModel(new DrawerModelModule());
	}

	@Override
	public AndroidInjector<Activity> activityInjector() {
		return activity -> {
			AppCompatActivity appCompatActivity = (AppCompatActivity) activity;
			BrilabexCommonActivity common = (BrilabexCommonActivity) activity;
			BrilabexCommonActivity_MembersInjector.injectFeatureSwitchesManager(common,
					FeatureSwitchesActivityModule_ProvideFeatureSwitchesManagerFactory.proxyProvideFeatureSwitchesManager(new FeatureSwitchesActivityModule(), appCompatActivity, FeatureSwitchesHelper.getInstance()));
			BrilabexCommonActivity_MembersInjector.injectConfigurationManager(common,
					ConfigurationManagerModule_ProvideConfigurationManagerFactory.proxyProvideConfigurationManager(new ConfigurationManagerModule(), appCompatActivity, settingsManager));
			BrilabexCommonActivity_MembersInjector.injectBackPressedManager(common,
					BackPressedManagerModule_ProvideBackPressedManagerFactory.proxyProvideBackPressedManager(new BackPressedManagerModule(), drawerModel));
			BrilabexCommonActivity_MembersInjector.injectTurnOffManager(common, turnOffManager);
			if (activity instanceof NaviLinkActivity) {
				NaviLinkActivity_MembersInjector.injectActionModel((NaviLinkActivity) activity, actionModel);
			}
		};
	}

	@Override
	public AndroidInjector<Service> serviceInjector() {
		return service -> {
			BrilabexFirebaseMessagingService_MembersInjector.injectAnalyticsLogger((BrilabexFirebaseMessagingService) service, analyticsLogger);
			BrilabexFirebaseMessagingService_MembersInjector.injectNotificationManager((BrilabexFirebaseMessagingService) service, notificationManager);
		};
	}

	@Override
	public AndroidInjector<BroadcastReceiver> broadcastReceiverInjector() {
		return receiver -> NotificationReceiver_MembersInjector.injectAnalyticsLogger((NotificationReceiver) receiver, analyticsLogger);
	}
}
