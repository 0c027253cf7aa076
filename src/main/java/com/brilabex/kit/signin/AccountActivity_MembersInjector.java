/*
 * Fills the injected fields of AccountActivity from six providers. injectMembers first sets the
 * five values that BrilabexCommonActivity_MembersInjector handles, then sets the activity's own
 * accountManager. That last value is not fetched during injection. It is wrapped in a Lazy, so the
 * AccountManager is obtained on the first get() and the same result is returned on later calls.
 * Every other provider is called once for each injectMembers call.
 */
package com.brilabex.kit.signin;

import androidx.fragment.app.Fragment;

import com.brilabex.kit.signin.manager.AccountManager;
import com.brilabex.navi.BrilabexCommonActivity_MembersInjector;
import com.brilabex.navi.feature.FeatureSwitchesManager;
import com.brilabex.navi.managers.backpressed.BackPressedManager;
import com.brilabex.navi.managers.configuration.ConfigurationManager;
import com.brilabex.navi.managers.turnoff.TurnOffManager;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class AccountActivity_MembersInjector implements MembersInjector<AccountActivity> {
  /**
   * The fields hold providers rather than values, so every injectMembers call asks them again.
   * Whether this gives new instances depends on how the providers are scoped.
   */
  private final Provider<FeatureSwitchesManager> featureSwitchesManagerProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<ConfigurationManager> configurationManagerProvider;

  private final Provider<BackPressedManager> backPressedManagerProvider;

  private final Provider<TurnOffManager> turnOffManagerProvider;

  private final Provider<AccountManager> accountManagerProvider;

  public AccountActivity_MembersInjector(
      Provider<FeatureSwitchesManager> featureSwitchesManagerProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<ConfigurationManager> configurationManagerProvider,
      Provider<BackPressedManager> backPressedManagerProvider,
      Provider<TurnOffManager> turnOffManagerProvider,
      Provider<AccountManager> accountManagerProvider) {
    // The arguments are stored as given, in the same order that create passes them.
    this.featureSwitchesManagerProvider = featureSwitchesManagerProvider;
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.configurationManagerProvider = configurationManagerProvider;
    this.backPressedManagerProvider = backPressedManagerProvider;
    this.turnOffManagerProvider = turnOffManagerProvider;
    this.accountManagerProvider = accountManagerProvider;
  }

  public static MembersInjector<AccountActivity> create(
      Provider<FeatureSwitchesManager> featureSwitchesManagerProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<ConfigurationManager> configurationManagerProvider,
      Provider<BackPressedManager> backPressedManagerProvider,
      Provider<TurnOffManager> turnOffManagerProvider,
      Provider<AccountManager> accountManagerProvider) {
    return new AccountActivity_MembersInjector(featureSwitchesManagerProvider, fragmentInjectorProvider, configurationManagerProvider, backPressedManagerProvider, turnOffManagerProvider, accountManagerProvider);
  }

  @Override
  public void injectMembers(AccountActivity instance) {
    // The superclass fields are set first, in this order, and each takes its provider's get()
    // result at this moment.
    BrilabexCommonActivity_MembersInjector.injectFeatureSwitchesManager(instance, featureSwitchesManagerProvider.get());
    BrilabexCommonActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(instance, fragmentInjectorProvider.get());
    BrilabexCommonActivity_MembersInjector.injectConfigurationManager(instance, configurationManagerProvider.get());
    BrilabexCommonActivity_MembersInjector.injectBackPressedManager(instance, backPressedManagerProvider.get());
    BrilabexCommonActivity_MembersInjector.injectTurnOffManager(instance, turnOffManagerProvider.get());
    // DoubleCheck.lazy delays accountManagerProvider.get() until the activity first calls get() on
    // the Lazy. That result is then cached inside this Lazy only.
    injectAccountManager(instance, DoubleCheck.lazy(accountManagerProvider));
  }

  /**
   * This method writes the field directly, so accountManager must be visible from this package.
   * Each call replaces any Lazy set earlier.
   */
  public static void injectAccountManager(AccountActivity instance,
      Lazy<AccountManager> accountManager) {
    instance.accountManager = accountManager;
  }
}
