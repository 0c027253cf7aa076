/*
 * Fills the injected fields of a TravelbookActivity from five providers: the feature-switch,
 * configuration, back-press and turn-off managers, and the fragment dispatching injector. A
 * component creates it through create and then calls injectMembers on an existing activity. Each
 * assignment is delegated to a static helper of BrilabexCommonActivity_MembersInjector, so this
 * injector sets no members beyond those five.
 */
package com.brilabex.navi.travelbook;

import androidx.fragment.app.Fragment;

import com.brilabex.navi.BrilabexCommonActivity_MembersInjector;
import com.brilabex.navi.feature.FeatureSwitchesManager;
import com.brilabex.navi.managers.backpressed.BackPressedManager;
import com.brilabex.navi.managers.configuration.ConfigurationManager;
import com.brilabex.navi.managers.turnoff.TurnOffManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class TravelbookActivity_MembersInjector implements MembersInjector<TravelbookActivity> {
  /**
   * Providers are stored rather than values, so every dependency is resolved anew on each
   * injectMembers call.
   */
  private final Provider<FeatureSwitchesManager> featureSwitchesManagerProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<ConfigurationManager> configurationManagerProvider;

  private final Provider<BackPressedManager> backPressedManagerProvider;

  private final Provider<TurnOffManager> turnOffManagerProvider;

  public TravelbookActivity_MembersInjector(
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
   * Returns the MembersInjector interface type, so callers depend only on injectMembers. The
   * argument order must match the constructor.
   */
  public static MembersInjector<TravelbookActivity> create(
      Provider<FeatureSwitchesManager> featureSwitchesManagerProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<ConfigurationManager> configurationManagerProvider,
      Provider<BackPressedManager> backPressedManagerProvider,
      Provider<TurnOffManager> turnOffManagerProvider) {
    return new TravelbookActivity_MembersInjector(featureSwitchesManagerProvider, fragmentInjectorProvider, configurationManagerProvider, backPressedManagerProvider, turnOffManagerProvider);
  }

  @Override
  public void injectMembers(TravelbookActivity instance) {
    // Each provider is resolved immediately before its own assignment. If a later provider throws,
    // the fields set earlier stay set and the rest remain unassigned.
    BrilabexCommonActivity_MembersInjector.injectFeatureSwitchesManager(instance, featureSwitchesManagerProvider.get());
    // The fragment dispatching injector is the object the activity can later use to inject its
    // child fragments.
    BrilabexCommonActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(instance, fragmentInjectorProvider.get());
    BrilabexCommonActivity_MembersInjector.injectConfigurationManager(instance, configurationManagerProvider.get());
    BrilabexCommonActivity_MembersInjector.injectBackPressedManager(instance, backPressedManagerProvider.get());
    BrilabexCommonActivity_MembersInjector.injectTurnOffManager(instance, turnOffManagerProvider.get());
  }
}
