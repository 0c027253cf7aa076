/*
 * Builds SoundsManager instances for Dagger by holding one Provider for each argument of the
 * module method. get() resolves each provider, hands the results to the module's
 * provideSoundsManager, and null-checks the return. The static create, provideInstance and proxy
 * methods expose the same steps, so callers can construct the factory or run a single step without
 * holding an instance.
 */
package com.brilabex.navi.managers.sounds.dependencyinjection;

import com.brilabex.navi.managers.licensing.LicenseManager;
import com.brilabex.navi.managers.settings.SettingsManager;
import com.brilabex.navi.managers.sounds.SoundsManager;
import com.brilabex.navi.navigation.NavigationManagerClient;
import com.brilabex.navi.navigation.SoundsClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SoundsManagerModule_ProvideSoundsManagerFactory implements Factory<SoundsManager> {
  private final SoundsManagerModule module;

  private final Provider<SoundsClient> soundsClientProvider;

  private final Provider<SettingsManager> settingsManagerProvider;

  private final Provider<LicenseManager> licenseManagerProvider;

  private final Provider<NavigationManagerClient> navigationManagerClientProvider;

  public SoundsManagerModule_ProvideSoundsManagerFactory(
      SoundsManagerModule module, 
      Provider<SoundsClient> soundsClientProvider,
      Provider<SettingsManager> settingsManagerProvider,
      Provider<LicenseManager> licenseManagerProvider,
      Provider<NavigationManagerClient> navigationManagerClientProvider) {
    this.module = module;
    this.soundsClientProvider = soundsClientProvider;
    this.settingsManagerProvider = settingsManagerProvider;
    this.licenseManagerProvider = licenseManagerProvider;
    this.navigationManagerClientProvider = navigationManagerClientProvider;
  }

  @Override
  public SoundsManager get() {
    return provideInstance(
        module,
        soundsClientProvider,
        settingsManagerProvider,
        licenseManagerProvider,
        navigationManagerClientProvider);
  }

  public static SoundsManager provideInstance(
      SoundsManagerModule module,
      Provider<SoundsClient> soundsClientProvider,
      Provider<SettingsManager> settingsManagerProvider,
      Provider<LicenseManager> licenseManagerProvider,
      Provider<NavigationManagerClient> navigationManagerClientProvider) {
    // Providers are resolved in argument order (sounds client, settings, license, navigation
    // client), and any construction those providers trigger happens in that same order.
    return proxyProvideSoundsManager(
        module,
        soundsClientProvider.get(),
        settingsManagerProvider.get(),
        licenseManagerProvider.get(),
        navigationManagerClientProvider.get());
  }

  /**
   * Only stores the module and providers; no dependency is resolved until get() is called.
   */
  public static SoundsManagerModule_ProvideSoundsManagerFactory create(
      SoundsManagerModule module, 
      Provider<SoundsClient> soundsClientProvider,
      Provider<SettingsManager> settingsManagerProvider,
      Provider<LicenseManager> licenseManagerProvider,
      Provider<NavigationManagerClient> navigationManagerClientProvider) {
    return new SoundsManagerModule_ProvideSoundsManagerFactory(
        module,
        soundsClientProvider,
        settingsManagerProvider,
        licenseManagerProvider,
        navigationManagerClientProvider);
  }

  public static SoundsManager proxyProvideSoundsManager(
      SoundsManagerModule instance,
      SoundsClient soundsClient,
      SettingsManager settingsManager,
      LicenseManager licenseManager,
      NavigationManagerClient navigationManagerClient) {
    // A null from the module method fails here with a NullPointerException carrying the given
    // message, instead of reaching the caller as a SoundsManager.
    return Preconditions.checkNotNull(
        instance.provideSoundsManager(
            soundsClient, settingsManager, licenseManager, navigationManagerClient),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
