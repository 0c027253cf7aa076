/*
 * Dagger members injector for DashcamSettingsActivity that holds five providers. On injectMembers
 * it gets one value from each provider and passes it to the matching static setter of
 * BrilabexCommonActivity_MembersInjector. Every field it fills therefore belongs to that base
 * activity, and nothing here writes to the activity itself.
 */
package com.brilabex.kit.dashcam;

import androidx.fragment.app.Fragment;

import com.brilabex.navi.BrilabexCommonActivity_MembersInjector;
import com.brilabex.navi.feature.FeatureSwitchesManager;
import com.brilabex.navi.managers.backpressed.BackPressedManager;
import com.brilabex.navi.managers.configuration.ConfigurationManager;
import com.brilabex.navi.managers.turnoff.TurnOffManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class DashcamSettingsActivity_MembersInjector implements MembersInjector<DashcamSettingsActivity> {
  private final Provider<FeatureSwitchesManager> featureSwitchesManagerProvider;

  /**
   * Dispatching injector for fragments; it is passed on to the base activity rather than used in
   * this class.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<ConfigurationManager> configurationManagerProvider;

  private final Provider<BackPressedManager> backPressedManagerProvider;

  private final Provider<TurnOffManager> turnOffManagerProvider;

  /**
   * Providers are kept rather than values, so each get() happens at injection time, in the order
   * written in injectMembers.
   */
  public DashcamSettingsActivity_MembersInjector(
      Provider<FeatureSwitchesManager> featureSwitchesManagerProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<ConfigurationManager> configurationManagerProvider,
      Provider<BackPressedManager> backPressedManagerProvider,
      Provider<TurnOffManager> turnOffManagerProvider) {
    this.featureSwitchesManagerProvider = featureSwitchesManagerProvider;
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.configurationManagerProvider = configurationManagerProvider;
    this.backPressedManagerProvider = backPressedManagerProvider;
    this.turnOffManagerProvider = turnOffManagerProvider;
  }

  /**
   * Static factory that only wraps the five providers; no value is fetched until injectMembers.
   */
  public static MembersInjector<DashcamSettingsActivity> create(
      Provider<FeatureSwitchesManager> featureSwitchesManagerProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<ConfigurationManager> configurationManagerProvider,
      Provider<BackPressedManager> backPressedManagerProvider,
      Provider<TurnOffManager> turnOffManagerProvider) {
    return new DashcamSettingsActivity_MembersInjector(featureSwitchesManagerProvider, fragmentInjectorProvider, configurationManagerProvider, backPressedManagerProvider, turnOffManagerProvider);
  }

  @Override
  public void injectMembers(DashcamSettingsActivity instance) {
    // The feature switches are injected first and the turn-off manager last. The base injector's
    // setters are static, so no instance of it is created here.
    BrilabexCommonActivity_MembersInjector.injectFeatureSwitchesManager(instance, featureSwitchesManagerProvider.get());
    BrilabexCommonActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(instance, fragmentInjectorProvider.get());
    BrilabexCommonActivity_MembersInjector.injectConfigurationManager(instance, configurationManagerProvider.get());
    BrilabexCommonActivity_MembersInjector.injectBackPressedManager(instance, backPressedManagerProvider.get());
    BrilabexCommonActivity_MembersInjector.injectTurnOffManager(instance, turnOffManagerProvider.get());
  }
}
