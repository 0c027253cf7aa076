/*
 * Dagger factory for the ThemeManager binding, holding the module and providers for the activity
 * and the settings manager. get() resolves both providers, passes them to provideThemeManager and
 * null-checks the result. The static create, provideInstance and proxy methods expose these steps
 * separately.
 */
package com.brilabex.navi.managers.theme.dependencyinjection;

import androidx.appcompat.app.AppCompatActivity;

import com.brilabex.navi.managers.settings.SettingsManager;
import com.brilabex.navi.managers.theme.ThemeManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ThemeManagersModule_ProvideThemeManagerFactory
    implements Factory<ThemeManager> {
  private final ThemeManagersModule module;

  private final Provider<AppCompatActivity> activityProvider;

  private final Provider<SettingsManager> settingsManagerProvider;

  /**
   * Stores the providers only; nothing is resolved until get().
   */
  public ThemeManagersModule_ProvideThemeManagerFactory(
      ThemeManagersModule module,
      Provider<AppCompatActivity> activityProvider,
      Provider<SettingsManager> settingsManagerProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.settingsManagerProvider = settingsManagerProvider;
  }

  /**
   * No instance is cached: each call resolves both providers and asks the module for a new
   * ThemeManager.
   */
  @Override
  public ThemeManager get() {
    return provideInstance(module, activityProvider, settingsManagerProvider);
  }

  public static ThemeManager provideInstance(
      ThemeManagersModule module,
      Provider<AppCompatActivity> activityProvider,
      Provider<SettingsManager> settingsManagerProvider) {
    // The activity provider is resolved before the settings manager provider.
    return proxyProvideThemeManager(
        module, activityProvider.get(), settingsManagerProvider.get());
  }

  public static ThemeManagersModule_ProvideThemeManagerFactory create(
      ThemeManagersModule module,
      Provider<AppCompatActivity> activityProvider,
      Provider<SettingsManager> settingsManagerProvider) {
    return new ThemeManagersModule_ProvideThemeManagerFactory(
        module, activityProvider, settingsManagerProvider);
  }

  public static ThemeManager proxyProvideThemeManager(
      ThemeManagersModule instance,
      AppCompatActivity appCompatActivity,
      SettingsManager settingsManager) {
    // A null from provideThemeManager becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideThemeManager(appCompatActivity, settingsManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
