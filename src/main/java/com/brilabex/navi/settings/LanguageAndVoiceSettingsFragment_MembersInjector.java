/*
 * Fills a LanguageAndVoiceSettingsFragment's settings manager and license manager fields from two
 * providers stored at construction. Each injectMembers call pulls one value from each provider,
 * settings manager first and then license manager. Each value is handed to a public static setter,
 * which other code can also call to set one field on its own.
 */
package com.brilabex.navi.settings;

import com.brilabex.navi.managers.licensing.LicenseManager;
import com.brilabex.navi.managers.settings.SettingsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LanguageAndVoiceSettingsFragment_MembersInjector implements MembersInjector<LanguageAndVoiceSettingsFragment> {
  private final Provider<SettingsManager> settingsManagerProvider;

  private final Provider<LicenseManager> licenseManagerProvider;

  public LanguageAndVoiceSettingsFragment_MembersInjector(
      Provider<SettingsManager> settingsManagerProvider,
      Provider<LicenseManager> licenseManagerProvider) {
    this.settingsManagerProvider = settingsManagerProvider;
    this.licenseManagerProvider = licenseManagerProvider;
  }

  public static MembersInjector<LanguageAndVoiceSettingsFragment> create(
      Provider<SettingsManager> settingsManagerProvider,
      Provider<LicenseManager> licenseManagerProvider) {
    return new LanguageAndVoiceSettingsFragment_MembersInjector(settingsManagerProvider, licenseManagerProvider);
  }

  @Override
  public void injectMembers(LanguageAndVoiceSettingsFragment instance) {
    // If the settings manager provider throws, the license manager field is left as it was.
    injectSettingsManager(instance, settingsManagerProvider.get());
    injectLicenseManager(instance, licenseManagerProvider.get());
  }

  public static void injectSettingsManager(LanguageAndVoiceSettingsFragment instance,
      SettingsManager settingsManager) {
    instance.settingsManager = settingsManager;
  }

  public static void injectLicenseManager(LanguageAndVoiceSettingsFragment instance,
      LicenseManager licenseManager) {
    instance.licenseManager = licenseManager;
  }
}
