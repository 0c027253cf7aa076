/*
 * Supplies GiveUsFeedbackActivity with its collaborators through Dagger's MembersInjector
 * contract. Twelve providers are captured once at construction. Each call to injectMembers pulls
 * values from them and hands each value to a static setter on
 * BrilabexCommonActivity_MembersInjector or BaseActivity_MembersInjector, so the activity's fields
 * are filled by those shared injectors rather than here. The object keeps no per-activity state,
 * only providers, so one injector can be applied to many activity instances.
 */
package com.brilabex.navi.settings.feedback;

import androidx.fragment.app.Fragment;

import com.brilabex.navi.BaseActivity_MembersInjector;
import com.brilabex.navi.BrilabexCommonActivity_MembersInjector;
import com.brilabex.navi.feature.FeatureSwitchesManager;
import com.brilabex.navi.interfaces.AnalyticsLogger;
import com.brilabex.navi.managers.backpressed.BackPressedManager;
import com.brilabex.navi.managers.configuration.ConfigurationManager;
import com.brilabex.navi.managers.location.GpsChecker;
import com.brilabex.navi.managers.location.LocationManager;
import com.brilabex.navi.managers.network.ConnectivityManager;
import com.brilabex.navi.managers.permissions.PermissionsCheckerImpl;
import com.brilabex.navi.managers.permissions.PermissionsManager;
import com.brilabex.navi.managers.turnoff.TurnOffManager;
import com.brilabex.navi.managers.userinteraction.UserInteractionController;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Final, and holding nothing but providers; the fields mirror the parameter lists of the
 * constructor and of create one for one, so adding a dependency means changing all three places
 * plus injectMembers.
 */
public final class GiveUsFeedbackActivity_MembersInjector implements MembersInjector<GiveUsFeedbackActivity> {
  private final Provider<FeatureSwitchesManager> featureSwitchesManagerProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;

  private final Provider<ConfigurationManager> configurationManagerProvider;

  private final Provider<BackPressedManager> backPressedManagerProvider;

  private final Provider<TurnOffManager> turnOffManagerProvider;

  private final Provider<UserInteractionController> userInteractionControllerProvider;

  /**
   * Never resolved inside injectMembers: it is wrapped in a Lazy there, so this provider is first
   * asked only when the activity calls get on that Lazy.
   */
  private final Provider<PermissionsManager> permissionsManagerProvider;

  /**
   * Also wrapped lazily, so building a LocationManager is deferred until first use instead of
   * being paid during injection.
   */
  private final Provider<LocationManager> locationManagerProvider;

  private final Provider<ConnectivityManager> connectivityManagerProvider;

  private final Provider<AnalyticsLogger> analyticsLoggerProvider;

  private final Provider<GpsChecker> gpsCheckerProvider;

  private final Provider<PermissionsCheckerImpl> permissionsCheckerProvider;

  /**
   * Only stores the providers; nothing is resolved here, so construction is cheap and no
   * dependency is built until injectMembers runs.
   */
  public GiveUsFeedbackActivity_MembersInjector(
      Provider<FeatureSwitchesManager> featureSwitchesManagerProvider,
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<ConfigurationManager> configurationManagerProvider,
      Provider<BackPressedManager> backPressedManagerProvider,
      Provider<TurnOffManager> turnOffManagerProvider,
      Provider<UserInteractionController> userInteractionControllerProvider,
      Provider<PermissionsManager> permissionsManagerProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<AnalyticsLogger> analyticsLoggerProvider,
      Provider<GpsChecker> gpsCheckerProvider,
      Provider<PermissionsCheckerImpl> permissionsCheckerProvider) {
    this.featureSwitchesManagerProvider = featureSwitchesManagerProvider;
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.configurationManagerProvider = configurationManagerProvider;
    this.backPressedManagerProvider = backPressedManagerProvider;
    this.turnOffManagerProvider = turnOffManagerProvider;
    this.userInteractionControllerProvider = userInteractionControllerProvider;
    this.permissionsManagerProvider = permissionsManagerProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.connectivityManagerProvider = connectivityManagerProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
    this.gpsCheckerProvider = gpsCheckerProvider;
    this.permissionsCheckerProvider = permissionsCheckerProvider;
  }

  /**
   * Static factory that builds the same object the public constructor would, typed as the
   * MembersInjector interface so callers depend only on that contract.
   */
  public static MembersInjector<GiveUsFeedbackActivity> create(
      Provider<FeatureSwitchesManager> featureSwitchesManagerProvider,
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<ConfigurationManager> configurationManagerProvider,
      Provider<BackPressedManager> backPressedManagerProvider,
      Provider<TurnOffManager> turnOffManagerProvider,
      Provider<UserInteractionController> userInteractionControllerProvider,
      Provider<PermissionsManager> permissionsManagerProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<AnalyticsLogger> analyticsLoggerProvider,
      Provider<GpsChecker> gpsCheckerProvider,
      Provider<PermissionsCheckerImpl> permissionsCheckerProvider) {
    return new GiveUsFeedbackActivity_MembersInjector(
        featureSwitchesManagerProvider,
        dispatchingAndroidInjectorProvider,
        configurationManagerProvider,
        backPressedManagerProvider,
        turnOffManagerProvider,
        userInteractionControllerProvider,
        permissionsManagerProvider,
        locationManagerProvider,
        connectivityManagerProvider,
        analyticsLoggerProvider,
        gpsCheckerProvider,
        permissionsCheckerProvider);
  }

  /**
   * Must run before the activity uses any injected member. BrilabexCommonActivity fields are set
   * first, then BaseActivity fields, and every dependency except two is resolved eagerly here.
   */
  @Override
  public void injectMembers(GiveUsFeedbackActivity instance) {
    // The get calls happen in this exact order, so any provider with creation side effects runs in
    // the common-activity-then-base-activity sequence; an exception from any provider stops
    // injection and leaves every later field unset.
    BrilabexCommonActivity_MembersInjector.injectFeatureSwitchesManager(instance, featureSwitchesManagerProvider.get());
    BrilabexCommonActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    BrilabexCommonActivity_MembersInjector.injectConfigurationManager(instance, configurationManagerProvider.get());
    BrilabexCommonActivity_MembersInjector.injectBackPressedManager(instance, backPressedManagerProvider.get());
    BrilabexCommonActivity_MembersInjector.injectTurnOffManager(instance, turnOffManagerProvider.get());
    BaseActivity_MembersInjector.injectUserInteractionController(instance, userInteractionControllerProvider.get());
    // DoubleCheck.lazy returns a Lazy that calls the provider on its first get and caches that
    // result, so repeated use from the activity sees a single PermissionsManager per Lazy, even
    // across threads.
    BaseActivity_MembersInjector.injectPermissionsManager(instance, DoubleCheck.lazy(permissionsManagerProvider));
    // Same lazy wrapping as the line above; the LocationManager is built only if the activity asks
    // for it, and then at most once per injection, since each injectMembers call creates a new
    // Lazy.
    BaseActivity_MembersInjector.injectLocationManager(instance, DoubleCheck.lazy(locationManagerProvider));
    // From here on the providers are resolved eagerly again, exactly like the common-activity
    // fields.
    BaseActivity_MembersInjector.injectConnectivityManager(instance, connectivityManagerProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsLogger(instance, analyticsLoggerProvider.get());
    BaseActivity_MembersInjector.injectGpsChecker(instance, gpsCheckerProvider.get());
    // The provider is typed to the concrete PermissionsCheckerImpl class, so the value passed in
    // is always that class or a subclass of it.
    BaseActivity_MembersInjector.injectPermissionsChecker(instance, permissionsCheckerProvider.get());
  }
}
