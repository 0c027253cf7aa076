/*
 * Dagger members injector that fills the five manager dependencies a WebViewActivity inherits from
 * its common activity base. Dagger builds it through create with one Provider per dependency, and
 * injectMembers pulls a value from each provider and hands it to the base class's static inject
 * methods. No activity field is written here directly, so all five writes go through the shared
 * base injector.
 */
package com.brilabex.navi.webview;

import androidx.fragment.app.Fragment;

import com.brilabex.navi.BrilabexCommonActivity_MembersInjector;
import com.brilabex.navi.feature.FeatureSwitchesManager;
import com.brilabex.navi.managers.backpressed.BackPressedManager;
import com.brilabex.navi.managers.configuration.ConfigurationManager;
import com.brilabex.navi.managers.turnoff.TurnOffManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class WebViewActivity_MembersInjector implements MembersInjector<WebViewActivity> {
  /**
   * Providers are kept rather than values, and get() runs on every injectMembers call, so an
   * unscoped binding yields a new instance for each activity.
   */
  private final Provider<FeatureSwitchesManager> featureSwitchesManagerProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> dispatchingInjectorProvider;

  private final Provider<ConfigurationManager> configurationManagerProvider;

  private final Provider<BackPressedManager> backPressedManagerProvider;

  private final Provider<TurnOffManager> turnOffManagerProvider;

  public WebViewActivity_MembersInjector(
      Provider<FeatureSwitchesManager> featureSwitchesManagerProvider,
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingInjectorProvider,
      Provider<ConfigurationManager> configurationManagerProvider,
      Provider<BackPressedManager> backPressedManagerProvider,
      Provider<TurnOffManager> turnOffManagerProvider) {
    this.featureSwitchesManagerProvider = featureSwitchesManagerProvider;
    this.dispatchingInjectorProvider = dispatchingInjectorProvider;
    this.configurationManagerProvider = configurationManagerProvider;
    this.backPressedManagerProvider = backPressedManagerProvider;
    this.turnOffManagerProvider = turnOffManagerProvider;
  }

  /**
   * Static factory mirroring the constructor; the argument order must match the parameter order
   * exactly.
   */
  public static MembersInjector<WebViewActivity> create(
      Provider<FeatureSwitchesManager> featureSwitchesManagerProvider,
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingInjectorProvider,
      Provider<ConfigurationManager> configurationManagerProvider,
      Provider<BackPressedManager> backPressedManagerProvider,
      Provider<TurnOffManager> turnOffManagerProvider) {
    return new WebViewActivity_MembersInjector(featureSwitchesManagerProvider, dispatchingInjectorProvider, configurationManagerProvider, backPressedManagerProvider, turnOffManagerProvider);
  }

  @Override
  public void injectMembers(WebViewActivity instance) {
    // The calls run in a fixed order, with one provider get per dependency; the base injector
    // performs the field writes, so changes to the base class's fields are handled there.
    BrilabexCommonActivity_MembersInjector.injectFeatureSwitchesManager(instance, featureSwitchesManagerProvider.get());
    BrilabexCommonActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(instance, dispatchingInjectorProvider.get());
    BrilabexCommonActivity_MembersInjector.injectConfigurationManager(instance, configurationManagerProvider.get());
    BrilabexCommonActivity_MembersInjector.injectBackPressedManager(instance, backPressedManagerProvider.get());
    BrilabexCommonActivity_MembersInjector.injectTurnOffManager(instance, turnOffManagerProvider.get());
  }
}
