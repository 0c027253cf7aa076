/*
 * Fills every injected field of a SettingsActivity, including those declared in its two base
 * activity classes. The fifteen providers are stored at construction and reused on each injection.
 * injectMembers passes the base-class values to the static setters of
 * BrilabexCommonActivity_MembersInjector and BaseActivity_MembersInjector. It then assigns the
 * activity's own theme, settings and voice managers through the three static setters here. Two
 * dependencies, the permissions manager and the location manager, are handed over as lazy wrappers
 * instead of resolved values.
 */
package com.brilabex.navi.settings;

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
import com.brilabex.navi.managers.settings.SettingsManager;
import com.brilabex.navi.managers.theme.ThemeManager;
import com.brilabex.navi.managers.turnoff.TurnOffManager;
import com.brilabex.navi.managers.userinteraction.UserInteractionController;
import com.brilabex.navi.managers.voice.VoiceManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class SettingsActivity_MembersInjector implements MembersInjector<SettingsActivity> {
  /**
   * The first five providers (feature switches, fragment dispatching injector, configuration,
   * back-pressed and turn-off managers) serve fields set through
   * BrilabexCommonActivity_MembersInjector.
   */
  private final Provider<FeatureSwitchesManager> featureSwitchesManagerProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> dispatchingInjectorProvider;

  private final Provider<ConfigurationManager> configurationManagerProvider;

  private final Provider<BackPressedManager> backPressedManagerProvider;

  private final Provider<TurnOffManager> turnOffManagerProvider;

  /**
   * This provider and the next six, through the permissions checker, serve fields set through
   * BaseActivity_MembersInjector.
   */
  private final Provider<UserInteractionController> userInteractionControllerProvider;

  private final Provider<PermissionsManager> permissionsManagerProvider;

  private final Provider<LocationManager> locationManagerProvider;

  private final Provider<ConnectivityManager> connectivityManagerProvider;

  private final Provider<AnalyticsLogger> analyticsLoggerProvider;

  private final Provider<GpsChecker> gpsCheckerProvider;

  private final Provider<PermissionsCheckerImpl> permissionsCheckerProvider;

  /**
   * The last three providers serve fields declared in SettingsActivity itself.
   */
  private final Provider<ThemeManager> themeManagerProvider;

  private final Provider<SettingsManager> settingsManagerProvider;

  private final Provider<VoiceManager> voiceManagerProvider;

  /**
   * The constructor only stores references and queries none of the providers; its parameter order
   * must match create and injectMembers, since several parameters are distinguished only by their
   * generic types.
   */
  public SettingsActivity_MembersInjector(
      Provider<FeatureSwitchesManager> featureSwitchesManagerProvider,
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingInjectorProvider,
      Provider<ConfigurationManager> configurationManagerProvider,
      Provider<BackPressedManager> backPressedManagerProvider,
      Provider<TurnOffManager> turnOffManagerProvider,
      Provider<UserInteractionController> userInteractionControllerProvider,
      Provider<PermissionsManager> permissionsManagerProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<AnalyticsLogger> analyticsLoggerProvider,
      Provider<GpsChecker> gpsCheckerProvider,
      Provider<PermissionsCheckerImpl> permissionsCheckerProvider,
      Provider<ThemeManager> themeManagerProvider,
      Provider<SettingsManager> settingsManagerProvider,
      Provider<VoiceManager> voiceManagerProvider) {
    this.featureSwitchesManagerProvider = featureSwitchesManagerProvider;
    this.dispatchingInjectorProvider = dispatchingInjectorProvider;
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
    this.themeManagerProvider = themeManagerProvider;
    this.settingsManagerProvider = settingsManagerProvider;
    this.voiceManagerProvider = voiceManagerProvider;
  }

  /**
   * create forwards the same fifteen providers to the constructor in the same order and adds
   * nothing else.
   */
  public static MembersInjector<SettingsActivity> create(
      Provider<FeatureSwitchesManager> featureSwitchesManagerProvider,
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingInjectorProvider,
      Provider<ConfigurationManager> configurationManagerProvider,
      Provider<BackPressedManager> backPressedManagerProvider,
      Provider<TurnOffManager> turnOffManagerProvider,
      Provider<UserInteractionController> userInteractionControllerProvider,
      Provider<PermissionsManager> permissionsManagerProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<AnalyticsLogger> analyticsLoggerProvider,
      Provider<GpsChecker> gpsCheckerProvider,
      Provider<PermissionsCheckerImpl> permissionsCheckerProvider,
      Provider<ThemeManager> themeManagerProvider,
      Provider<SettingsManager> settingsManagerProvider,
      Provider<VoiceManager> voiceManagerProvider) {
    return new SettingsActivity_MembersInjector(featureSwitchesManagerProvider, dispatchingInjectorProvider, configurationManagerProvider, backPressedManagerProvider, turnOffManagerProvider, userInteractionControllerProvider, permissionsManagerProvider, locationManagerProvider, connectivityManagerProvider, analyticsLoggerProvider, gpsCheckerProvider, permissionsCheckerProvider, themeManagerProvider, settingsManagerProvider, voiceManagerProvider);
  }

  /**
   * Fields are set from the top of the hierarchy downward: BrilabexCommonActivity fields first, then
   * BaseActivity fields, then this class's own fields. Each provider is queried at most once per
   * injection.
   */
  @Override
  public void injectMembers(SettingsActivity instance) {
    // The feature switches manager is the first value fetched, so a provider that throws here
    // leaves every field unset.
    BrilabexCommonActivity_MembersInjector.injectFeatureSwitchesManager(instance, featureSwitchesManagerProvider.get());
    // The dispatching injector is resolved immediately and passed as an instance, unlike the two
    // lazy managers below.
    BrilabexCommonActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(instance, dispatchingInjectorProvider.get());
    BrilabexCommonActivity_MembersInjector.injectConfigurationManager(instance, configurationManagerProvider.get());
    BrilabexCommonActivity_MembersInjector.injectBackPressedManager(instance, backPressedManagerProvider.get());
    BrilabexCommonActivity_MembersInjector.injectTurnOffManager(instance, turnOffManagerProvider.get());
    BaseActivity_MembersInjector.injectUserInteractionController(instance, userInteractionControllerProvider.get());
    // DoubleCheck.lazy does not query the provider now: the first get() on the returned Lazy
    // queries it once and caches the result for that activity, and each injection creates a new
    // Lazy. The permissions and location managers are therefore only built when the activity first
    // asks for them.
    BaseActivity_MembersInjector.injectPermissionsManager(instance, DoubleCheck.lazy(permissionsManagerProvider));
    BaseActivity_MembersInjector.injectLocationManager(instance, DoubleCheck.lazy(locationManagerProvider));
    // The connectivity manager, analytics logger, GPS checker and permissions checker are fetched
    // eagerly during injection.
    BaseActivity_MembersInjector.injectConnectivityManager(instance, connectivityManagerProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsLogger(instance, analyticsLoggerProvider.get());
    BaseActivity_MembersInjector.injectGpsChecker(instance, gpsCheckerProvider.get());
    BaseActivity_MembersInjector.injectPermissionsChecker(instance, permissionsCheckerProvider.get());
    // The activity's own fields are set last, after both base classes have their values.
    injectThemeManager(instance, themeManagerProvider.get());
    injectSettingsManager(instance, settingsManagerProvider.get());
    injectVoiceManager(instance, voiceManagerProvider.get());
  }

  /**
   * These public static setters write one field directly and query no provider; other code can
   * call them to set a single dependency.
   */
  public static void injectThemeManager(SettingsActivity instance, ThemeManager themeManager) {
    instance.themeManager = themeManager;
  }

  public static void injectSettingsManager(SettingsActivity instance,
      SettingsManager settingsManager) {
    instance.settingsManager = settingsManager;
  }

  public static void injectVoiceManager(SettingsActivity instance, VoiceManager voiceManager) {
    instance.voiceManager = voiceManager;
  }
}
