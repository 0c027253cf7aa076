/*
 * Supplies a StoreActivity instance with its dependencies. The constructor or create stores six
 * providers without calling any of them. injectMembers then takes one value from each provider,
 * sets the inherited fields through the static setters of BrilabexCommonActivity_MembersInjector,
 * and sets StoreActivity's own logger last. The providers must be passed to create in parameter
 * order; because their type arguments differ, a swapped pair does not compile.
 */
package com.brilabex.navi.store;

import androidx.fragment.app.Fragment;

import com.brilabex.navi.BrilabexCommonActivity_MembersInjector;
import com.brilabex.navi.feature.FeatureSwitchesManager;
import com.brilabex.navi.interfaces.AnalyticsLogger;
import com.brilabex.navi.managers.backpressed.BackPressedManager;
import com.brilabex.navi.managers.configuration.ConfigurationManager;
import com.brilabex.navi.managers.turnoff.TurnOffManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Injects the five BrilabexCommonActivity fields through that class's injector, plus StoreActivity's
 * own AnalyticsLogger field.
 */
public final class StoreActivity_MembersInjector implements MembersInjector<StoreActivity> {
  private final Provider<FeatureSwitchesManager> featureSwitchesManagerProvider;

  /**
   * Provider of the DispatchingAndroidInjector that dagger.android uses to inject fragments by
   * finding the subcomponent bound for each fragment class. Its value is set through the base
   * activity's injector, not by a setter in this class.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;

  private final Provider<ConfigurationManager> configurationManagerProvider;

  private final Provider<BackPressedManager> backPressedManagerProvider;

  private final Provider<TurnOffManager> turnOffManagerProvider;

  private final Provider<AnalyticsLogger> analyticsLoggerProvider;

  /**
   * Only stores the providers, so building the injector does not make any manager.
   */
  public StoreActivity_MembersInjector(Provider<FeatureSwitchesManager> featureSwitchesManagerProvider,
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<ConfigurationManager> configurationManagerProvider,
      Provider<BackPressedManager> backPressedManagerProvider,
      Provider<TurnOffManager> turnOffManagerProvider,
      Provider<AnalyticsLogger> analyticsLoggerProvider) {
    this.featureSwitchesManagerProvider = featureSwitchesManagerProvider;
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.configurationManagerProvider = configurationManagerProvider;
    this.backPressedManagerProvider = backPressedManagerProvider;
    this.turnOffManagerProvider = turnOffManagerProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
  }

  /**
   * Static factory with the same parameters, in the same order, as the constructor.
   */
  public static MembersInjector<StoreActivity> create(
      Provider<FeatureSwitchesManager> featureSwitchesManagerProvider,
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<ConfigurationManager> configurationManagerProvider,
      Provider<BackPressedManager> backPressedManagerProvider,
      Provider<TurnOffManager> turnOffManagerProvider,
      Provider<AnalyticsLogger> analyticsLoggerProvider) {
    return new StoreActivity_MembersInjector(featureSwitchesManagerProvider, dispatchingAndroidInjectorProvider, configurationManagerProvider, backPressedManagerProvider, turnOffManagerProvider, analyticsLoggerProvider);
  }

  /**
   * The five base-class fields are set first, in this order: feature switches, fragment injector,
   * configuration, back-pressed manager, turn-off manager. StoreActivity's own field is set last.
   * A get() that throws stops the sequence and leaves the later fields unassigned.
   */
  @Override
  public void injectMembers(StoreActivity instance) {
    BrilabexCommonActivity_MembersInjector.injectFeatureSwitchesManager(instance, featureSwitchesManagerProvider.get());
    BrilabexCommonActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    BrilabexCommonActivity_MembersInjector.injectConfigurationManager(instance, configurationManagerProvider.get());
    BrilabexCommonActivity_MembersInjector.injectBackPressedManager(instance, backPressedManagerProvider.get());
    BrilabexCommonActivity_MembersInjector.injectTurnOffManager(instance, turnOffManagerProvider.get());
    // Set after the base-class fields, using this class's own setter.
    injectAnalyticsLogger(instance, analyticsLoggerProvider.get());
  }

  /**
   * Sets only the field StoreActivity declares; the inherited fields have their setters in
   * BrilabexCommonActivity_MembersInjector.
   */
  public static void injectAnalyticsLogger(StoreActivity instance,
      AnalyticsLogger analyticsLogger) {
    instance.analyticsLogger = analyticsLogger;
  }
}
