/*
 * Sets the backPressedClient and settingsManager fields of SosFragment from providers that are
 * held from construction onward. injectMembers asks each provider once per call, the back-press
 * client first. The public static setters let other code assign a single field directly.
 */
package com.brilabex.navi.sos;

import com.brilabex.navi.managers.backpressed.BackPressedClient;
import com.brilabex.navi.managers.settings.SettingsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SosFragment_MembersInjector implements MembersInjector<SosFragment> {
  private final Provider<BackPressedClient> backPressedClientProvider;

  private final Provider<SettingsManager> settingsManagerProvider;

  public SosFragment_MembersInjector(Provider<BackPressedClient> backPressedClientProvider,
      Provider<SettingsManager> settingsManagerProvider) {
    this.backPressedClientProvider = backPressedClientProvider;
    this.settingsManagerProvider = settingsManagerProvider;
  }

  public static MembersInjector<SosFragment> create(
      Provider<BackPressedClient> backPressedClientProvider,
      Provider<SettingsManager> settingsManagerProvider) {
    return new SosFragment_MembersInjector(backPressedClientProvider, settingsManagerProvider);
  }

  /**
   * Neither provider is called until this method runs, and it calls them again on every call. A
   * throwing get() for the back-press client leaves settingsManager unassigned.
   */
  @Override
  public void injectMembers(SosFragment instance) {
    injectBackPressedClient(instance, backPressedClientProvider.get());
    injectSettingsManager(instance, settingsManagerProvider.get());
  }

  /**
   * Writes the field directly, so the field must be visible to this package.
   */
  public static void injectBackPressedClient(SosFragment instance,
      BackPressedClient backPressedClient) {
    instance.backPressedClient = backPressedClient;
  }

  public static void injectSettingsManager(SosFragment instance,
      SettingsManager settingsManager) {
    instance.settingsManager = settingsManager;
  }
}
