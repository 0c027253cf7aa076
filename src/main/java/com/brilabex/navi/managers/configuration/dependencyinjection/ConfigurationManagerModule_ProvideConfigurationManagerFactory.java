/*
 * Adapts ConfigurationManagerModule's provider method to Dagger's Factory interface so that a
 * component can get a ConfigurationManager when asked. The instance stores the module and two
 * Providers. get() hands them to the static provideInstance, which resolves the activity first and
 * the settings manager second, then passes both to proxyProvideConfigurationManager. That method
 * calls the module and rejects a null result. The static create and proxy methods let callers wire
 * or invoke the same path without keeping a factory instance.
 */
package com.brilabex.navi.managers.configuration.dependencyinjection;

import androidx.appcompat.app.AppCompatActivity;

import com.brilabex.navi.managers.configuration.ConfigurationManager;
import com.brilabex.navi.managers.settings.SettingsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConfigurationManagerModule_ProvideConfigurationManagerFactory implements Factory<ConfigurationManager> {
  private final ConfigurationManagerModule module;

  private final Provider<AppCompatActivity> activityProvider;

  private final Provider<SettingsManager> settingsManagerProvider;

  public ConfigurationManagerModule_ProvideConfigurationManagerFactory(
      ConfigurationManagerModule module, Provider<AppCompatActivity> activityProvider,
      Provider<SettingsManager> settingsManagerProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.settingsManagerProvider = settingsManagerProvider;
  }

  /**
   * Both providers are resolved again on each call and a new ConfigurationManagerImpl is built,
   * because nothing here keeps an earlier result.
   */
  @Override
  public ConfigurationManager get() {
    return provideInstance(module, activityProvider, settingsManagerProvider);
  }

  public static ConfigurationManager provideInstance(ConfigurationManagerModule module,
      Provider<AppCompatActivity> activityProvider,
      Provider<SettingsManager> settingsManagerProvider) {
    return proxyProvideConfigurationManager(module, activityProvider.get(), settingsManagerProvider.get());
  }

  public static ConfigurationManagerModule_ProvideConfigurationManagerFactory create(
      ConfigurationManagerModule module, Provider<AppCompatActivity> activityProvider,
      Provider<SettingsManager> settingsManagerProvider) {
    return new ConfigurationManagerModule_ProvideConfigurationManagerFactory(module, activityProvider, settingsManagerProvider);
  }

  public static ConfigurationManager proxyProvideConfigurationManager(
      ConfigurationManagerModule instance, AppCompatActivity activity,
      SettingsManager settingsManager) {
    // Preconditions.checkNotNull throws NullPointerException with this message if the module
    // returns null, since the provider method is not marked @Nullable.
    return Preconditions.checkNotNull(instance.provideConfigurationManager(activity, settingsManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
