/*
 * Adapts ConfigurationManagerPortraitModule to Dagger's Factory interface and supplies a
 * ConfigurationManager whose getOrientationMode always returns Configuration.ORIENTATION_PORTRAIT.
 * get() passes the stored module and its two Providers to the static provideInstance. That method
 * resolves the activity, then the settings manager, and gives both to
 * proxyProvideConfigurationManager. The proxy calls providePortraitConfigurationManager rather
 * than a plain provider, so the result is the anonymous portrait subclass of
 * ConfigurationManagerImpl. A null from the module is rejected.
 */
package com.brilabex.navi.managers.configuration.dependencyinjection;

import androidx.appcompat.app.AppCompatActivity;

import com.brilabex.navi.managers.configuration.ConfigurationManager;
import com.brilabex.navi.managers.settings.SettingsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConfigurationManagerPortraitModule_ProvideConfigurationManagerFactory implements Factory<ConfigurationManager> {
  private final ConfigurationManagerPortraitModule module;

  private final Provider<AppCompatActivity> activityProvider;

  private final Provider<SettingsManager> settingsManagerProvider;

  public ConfigurationManagerPortraitModule_ProvideConfigurationManagerFactory(
      ConfigurationManagerPortraitModule module, Provider<AppCompatActivity> activityProvider,
      Provider<SettingsManager> settingsManagerProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.settingsManagerProvider = settingsManagerProvider;
  }

  @Override
  public ConfigurationManager get() {
    // This factory does no caching, so each call yields a fresh portrait-locked manager built from
    // freshly resolved dependencies.
    return provideInstance(module, activityProvider, settingsManagerProvider);
  }

  public static ConfigurationManager provideInstance(ConfigurationManagerPortraitModule module,
      Provider<AppCompatActivity> activityProvider,
      Provider<SettingsManager> settingsManagerProvider) {
    return proxyProvideConfigurationManager(module, activityProvider.get(), settingsManagerProvider.get());
  }

  public static ConfigurationManagerPortraitModule_ProvideConfigurationManagerFactory create(
      ConfigurationManagerPortraitModule module, Provider<AppCompatActivity> activityProvider,
      Provider<SettingsManager> settingsManagerProvider) {
    return new ConfigurationManagerPortraitModule_ProvideConfigurationManagerFactory(module, activityProvider, settingsManagerProvider);
  }

  public static ConfigurationManager proxyProvideConfigurationManager(
      ConfigurationManagerPortraitModule instance, AppCompatActivity activity,
      SettingsManager settingsManager) {
    // The module method is not @Nullable, so a null return fails at once here with a
    // NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.providePortraitConfigurationManager(activity, settingsManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
