package com.brilabex.navi;

import androidx.fragment.app.Fragment;

import com.brilabex.kit.data.manager.PersistenceManager;
import com.brilabex.navi.feature.FeatureSwitchesManager;
import com.brilabex.navi.managers.backpressed.BackPressedManager;
import com.brilabex.navi.managers.configuration.ConfigurationManager;
import com.brilabex.navi.managers.network.ConnectivityManager;
import com.brilabex.navi.managers.turnoff.TurnOffManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Injects SplashScreenActivity: the inherited BrilabexCommonActivity fields first, then its own
 * connectivity and persistence managers.
 */
public final class SplashScreenActivity_MembersInjector implements MembersInjector<SplashScreenActivity> {
	private final Provider<FeatureSwitchesManager> featureSwitchesManagerProvider;
	private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;
	private final Provider<ConfigurationManager> configurationManagerProvider;
	private final Provider<BackPressedManager> backPressedManagerProvider;
	private final Provider<TurnOffManager> turnOffManagerProvider;
	private final Provider<ConnectivityManager> connectivityManagerProvider;
	private final Provider<PersistenceManager> persistenceManagerProvider;

	public SplashScreenActivity_MembersInjector(Provider<FeatureSwitchesManager> featureSwitchesManagerProvider, Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider, Provider<ConfigurationManager> configurationManagerProvider, Provider<BackPressedManager> backPressedManagerProvider, Provider<TurnOffManager> turnOffManagerProvider, Provider<ConnectivityManager> connectivityManagerProvider, Provider<PersistenceManager> persistenceManagerProvider) {
		this.featureSwitchesManagerProvider = featureSwitchesManagerProvider;
		this.fragmentInjectorProvider = fragmentInjectorProvider;
		this.configurationManagerProvider = configurationManagerProvider;
		this.backPressedManagerProvider = backPressedManagerProvider;
		this.turnOffManagerProvider = turnOffManagerProvider;
		this.connectivityManagerProvider = connectivityManagerProvider;
		this.persistenceManagerProvider = persistenceManagerProvider;
	}

	public static MembersInjector<SplashScreenActivity> create(Provider<FeatureSwitchesManager> featureSwitchesManagerProvider, Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider, Provider<ConfigurationManager> configurationManagerProvider, Provider<BackPressedManager> backPressedManagerProvider, Provider<TurnOffManager> turnOffManagerProvider, Provider<ConnectivityManager> connectivityManagerProvider, Provider<PersistenceManager> persistenceManagerProvider) {
		return new SplashScreenActivity_MembersInjector(featureSwitchesManagerProvider, fragmentInjectorProvider, configurationManagerProvider, backPressedManagerProvider, turnOffManagerProvider, connectivityManagerProvider, persistenceManagerProvider);
	}

	@Override
	public void injectMembers(SplashScreenActivity instance) {
		BrilabexCommonActivity_MembersInjector.injectFeatureSwitchesManager(instance, featureSwitchesManagerProvider.get());
		BrilabexCommonActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(instance, fragmentInjectorProvider.get());
		BrilabexCommonActivity_MembersInjector.injectConfigurationManager(instance, configurationManagerProvider.get());
		BrilabexCommonActivity_MembersInjector.injectBackPressedManager(instance, backPressedManagerProvider.get());
		BrilabexCommonActivity_MembersInjector.injectTurnOffManager(instance, turnOffManagerProvider.get());
		injectConnectivityManager(instance, connectivityManagerProvider.get());
		injectPersistenceManager(instance, persistenceManagerProvider.get());
	}

	public static void injectConnectivityManager(SplashScreenActivity instance, ConnectivityManager connectivityManager) {
		instance.connectivityManager = connectivityManager;
	}

	public static void injectPersistenceManager(SplashScreenActivity instance, PersistenceManager persistenceManager) {
		instance.persistenceManager = persistenceManager;
	}
}
