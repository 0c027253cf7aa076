/*
 * Supplies a NavigationNotificationsManager built by
 * NavigationManagerModule.navigationNotificationsManager from a SettingsManager. Unlike the client
 * factories, the dependency here is the settings manager taken from the held provider. The get
 * method reaches provideInstance, which resolves the settings manager, and then
 * proxyProvidesNavigationNotificationsManager, which calls the module and turns a null result into
 * a NullPointerException. Nothing is cached in this class.
 */
package com.brilabex.navi.navigation.dependencyinjection;

import com.brilabex.navi.managers.NavigationNotificationsManager;
import com.brilabex.navi.managers.settings.SettingsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NavigationManagerModule_ProvidesNavigationNotificationsManagerFactory
        implements Factory<NavigationNotificationsManager> {
  private final NavigationManagerModule module;

  /**
   * Source of the SettingsManager; it is queried once for each get call.
   */
  private final Provider<SettingsManager> settingsManagerProvider;

  public NavigationManagerModule_ProvidesNavigationNotificationsManagerFactory(
          NavigationManagerModule module,
          Provider<SettingsManager> settingsManagerProvider) {
    this.module = module;
    this.settingsManagerProvider = settingsManagerProvider;
  }

  @Override
  public NavigationNotificationsManager get() {
    return provideInstance(module, settingsManagerProvider);
  }

  public static NavigationNotificationsManager provideInstance(
          NavigationManagerModule module,
          Provider<SettingsManager> settingsManagerProvider) {
    // The settings manager must be resolved first because the module method takes it as its only
    // argument.
    return proxyProvidesNavigationNotificationsManager(module, settingsManagerProvider.get());
  }

  public static NavigationManagerModule_ProvidesNavigationNotificationsManagerFactory create(
          NavigationManagerModule module,
          Provider<SettingsManager> settingsManagerProvider) {
    return new NavigationManagerModule_ProvidesNavigationNotificationsManagerFactory(module, settingsManagerProvider);
  }

  public static NavigationNotificationsManager proxyProvidesNavigationNotificationsManager(
          NavigationManagerModule instance,
          SettingsManager settingsManager) {
    return Preconditions.checkNotNull(instance.navigationNotificationsManager(settingsManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
