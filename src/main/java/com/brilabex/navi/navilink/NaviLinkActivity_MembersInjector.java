/*
 * Fills a NaviLinkActivity's injectable fields from one provider per dependency. Each
 * injectMembers call takes a fresh value from every provider and assigns it. Shared activity
 * fields are set through BrilabexCommonActivity_MembersInjector's static helpers, and actionModel
 * is assigned directly.
 */
package com.brilabex.navi.navilink;

import androidx.fragment.app.Fragment;

import com.brilabex.navi.BrilabexCommonActivity_MembersInjector;
import com.brilabex.navi.feature.FeatureSwitchesManager;
import com.brilabex.navi.managers.backpressed.BackPressedManager;
import com.brilabex.navi.managers.configuration.ConfigurationManager;
import com.brilabex.navi.managers.turnoff.TurnOffManager;
import com.brilabex.navi.navilink.action.ActionModel;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Injects NaviLinkActivity by filling the inherited BrilabexCommonActivity fields first, then its own
 * actionModel.
 */
public final class NaviLinkActivity_MembersInjector implements MembersInjector<NaviLinkActivity> {

	/**
	 * Stored unresolved. get() runs on every injection, so whether instances are reused depends on
	 * each provider.
	 */
	private final Provider<FeatureSwitchesManager> featureSwitchesManagerProvider;
	private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;
	private final Provider<ConfigurationManager> configurationManagerProvider;
	private final Provider<BackPressedManager> backPressedManagerProvider;
	private final Provider<TurnOffManager> turnOffManagerProvider;
	private final Provider<ActionModel> actionModelProvider;

	/**
	 * The parameter order must match create and the order in which the providers are resolved in
	 * injectMembers.
	 */
	public NaviLinkActivity_MembersInjector(Provider<FeatureSwitchesManager> featureSwitchesManagerProvider, Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider, Provider<ConfigurationManager> configurationManagerProvider, Provider<BackPressedManager> backPressedManagerProvider, Provider<TurnOffManager> turnOffManagerProvider, Provider<ActionModel> actionModel) {
		this.featureSwitchesManagerProvider = featureSwitchesManagerProvider;
		this.fragmentInjectorProvider = fragmentInjectorProvider;
		this.configurationManagerProvider = configurationManagerProvider;
		this.backPressedManagerProvider = backPressedManagerProvider;
		this.turnOffManagerProvider = turnOffManagerProvider;
		this.actionModelProvider = actionModel;
	}

	/**
	 * Static factory with the same argument order as the constructor.
	 */
	public static MembersInjector<NaviLinkActivity> create(Provider<FeatureSwitchesManager> featureSwitchesManagerProvider, Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider, Provider<ConfigurationManager> configurationManagerProvider, Provider<BackPressedManager> backPressedManagerProvider, Provider<TurnOffManager> turnOffManagerProvider, Provider<ActionModel> actionModelProvider) {
		return new NaviLinkActivity_MembersInjector(featureSwitchesManagerProvider, fragmentInjectorProvider, configurationManagerProvider, backPressedManagerProvider, turnOffManagerProvider, actionModelProvider);
	}

	@Override
	public void injectMembers(NaviLinkActivity instance) {
		BrilabexCommonActivity_MembersInjector.injectFeatureSwitchesManager(instance, featureSwitchesManagerProvider.get());
		BrilabexCommonActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(instance, fragmentInjectorProvider.get());
		BrilabexCommonActivity_MembersInjector.injectConfigurationManager(instance, configurationManagerProvider.get());
		BrilabexCommonActivity_MembersInjector.injectBackPressedManager(instance, backPressedManagerProvider.get());
		BrilabexCommonActivity_MembersInjector.injectTurnOffManager(instance, turnOffManagerProvider.get());
		// actionModel is set last, after all the shared activity fields are filled.
		injectActionModel(instance, actionModelProvider.get());
	}

	/**
	 * Writes the field directly with no provider, so it can be called with any ActionModel
	 * instance. It relies on the field being accessible from this package.
	 */
	public static void injectActionModel(NaviLinkActivity instance, ActionModel actionModel) {
		instance.actionModel = actionModel;
	}
}
