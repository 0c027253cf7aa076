/*
 * Injects an activity by taking one value from each of twelve stored providers and passing it to
 * the static inject methods of two shared activity injectors. The providers are captured at
 * construction, directly or through the static create factory. They are read again on every
 * injectMembers call, so each injected activity gets whatever its provider returns at that moment.
 * The permissions and location providers are not resolved during injection. Instead they are
 * wrapped with DoubleCheck.lazy, so the activity receives a Lazy that calls the provider on its
 * first get and then keeps that value.
 */
package com.brilabex.navi.frw;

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
 * Dagger members injector for FrwActivity; it fills fields declared in BrilabexCommonActivity and
 * BaseActivity through their own injectors.
 */
public final class FrwActivity_MembersInjector implements MembersInjector<FrwActivity> {
  /**
   * Providers are stored rather than their values, so nothing is created until injectMembers runs.
   */
  private final Provider<FeatureSwitchesManager> featureSwitchesManagerProvider;

  /**
   * Supplies the dispatching injector handed to the activity for its fragments.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<ConfigurationManager> configurationManagerProvider;

  private final Provider<BackPressedManager> backPressedManagerProvider;

  private final Provider<TurnOffManager> turnOffManagerProvider;

  private final Provider<UserInteractionController> userInteractionControllerProvider;

  /**
   * Not resolved directly; wrapped in a Lazy at injection time.
   */
  private final Provider<PermissionsManager> permissionsManagerProvider;

  /**
   * Also wrapped in a Lazy at injection time, like the permissions provider.
   */
  private final Provider<LocationManager> locationManagerProvider;

  private final Provider<ConnectivityManager> connectivityManagerProvider;

  private final Provider<AnalyticsLogger> analyticsLoggerProvider;

  private final Provider<GpsChecker> gpsCheckerProvider;

  private final Provider<PermissionsCheckerImpl> permissionsCheckerProvider;

  /**
   * Only stores the providers; no provider is queried here.
   */
  public FrwActivity_MembersInjector(
      Provider<FeatureSwitchesManager> featureSwitchesManagerProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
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
    this.fragmentInjectorProvider = fragmentInjectorProvider;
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
   * Static factory returning a new injector typed as the MembersInjector interface, with the same
   * parameter order as the constructor.
   */
  public static MembersInjector<FrwActivity> create(
      Provider<FeatureSwitchesManager> featureSwitchesManagerProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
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
    return new FrwActivity_MembersInjector(
        featureSwitchesManagerProvider,
        fragmentInjectorProvider,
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
   * Sets the five BrilabexCommonActivity values first, then the seven BaseActivity ones. Every
   * eager get runs again on each call.
   */
  @Override
  public void injectMembers(FrwActivity instance) {
    BrilabexCommonActivity_MembersInjector.injectFeatureSwitchesManager(instance, featureSwitchesManagerProvider.get());
    BrilabexCommonActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(instance, fragmentInjectorProvider.get());
    BrilabexCommonActivity_MembersInjector.injectConfigurationManager(instance, configurationManagerProvider.get());
    BrilabexCommonActivity_MembersInjector.injectBackPressedManager(instance, backPressedManagerProvider.get());
    BrilabexCommonActivity_MembersInjector.injectTurnOffManager(instance, turnOffManagerProvider.get());
    BaseActivity_MembersInjector.injectUserInteractionController(instance, userInteractionControllerProvider.get());
    // DoubleCheck.lazy delays the provider call until the activity first calls get, then caches
    // that instance. Resolving permissions and location happens at most once per injected Lazy,
    // and only if used.
    BaseActivity_MembersInjector.injectPermissionsManager(instance, DoubleCheck.lazy(permissionsManagerProvider));
    BaseActivity_MembersInjector.injectLocationManager(instance, DoubleCheck.lazy(locationManagerProvider));
    // From here on, each provider is resolved eagerly, like the first five.
    BaseActivity_MembersInjector.injectConnectivityManager(instance, connectivityManagerProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsLogger(instance, analyticsLoggerProvider.get());
    BaseActivity_MembersInjector.injectGpsChecker(instance, gpsCheckerProvider.get());
    BaseActivity_MembersInjector.injectPermissionsChecker(instance, permissionsCheckerProvider.get());
  }
}
