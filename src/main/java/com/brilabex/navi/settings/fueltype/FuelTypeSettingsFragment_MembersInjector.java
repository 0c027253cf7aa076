/*
 * Gives FuelTypeSettingsFragment its SettingsManager: injectMembers takes one value from the
 * stored provider and writes it through the static injectSettingsManager.
 */
package com.brilabex.navi.settings.fueltype;

import com.brilabex.navi.managers.settings.SettingsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FuelTypeSettingsFragment_MembersInjector implements MembersInjector<FuelTypeSettingsFragment> {
  private final Provider<SettingsManager> settingsManagerProvider;

  public FuelTypeSettingsFragment_MembersInjector(
      Provider<SettingsManager> settingsManagerProvider) {
    this.settingsManagerProvider = settingsManagerProvider;
  }

  public static MembersInjector<FuelTypeSettingsFragment> create(
      Provider<SettingsManager> settingsManagerProvider) {
    return new FuelTypeSettingsFragment_MembersInjector(settingsManagerProvider);
  }

  @Override
  public void injectMembers(FuelTypeSettingsFragment instance) {
    injectSettingsManager(instance, settingsManagerProvider.get());
  }

  public static void injectSettingsManager(FuelTypeSettingsFragment instance,
      SettingsManager settingsManager) {
    // Static, so other code can set the field directly; this requires the field not to be private,
    // and the value is stored as is, even null.
    instance.settingsManager = settingsManager;
  }
}
