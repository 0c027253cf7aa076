/*
 * Dagger members injector for HomeHideDialogFragment that fills the settingsManager field it
 * inherits from BaseHomeWorkHideDialogFragment.
 */
package com.brilabex.navi.search;

import com.brilabex.navi.managers.settings.SettingsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeHideDialogFragment_MembersInjector implements MembersInjector<HomeHideDialogFragment> {
  private final Provider<SettingsManager> settingsManager;

  public HomeHideDialogFragment_MembersInjector(Provider<SettingsManager> settingsManager) {
    this.settingsManager = settingsManager;
  }

  public static MembersInjector<HomeHideDialogFragment> create(
      Provider<SettingsManager> settingsManager) {
    return new HomeHideDialogFragment_MembersInjector(settingsManager);
  }

  @Override
  public void injectMembers(HomeHideDialogFragment instance) {
    // Reuses the base injector's static setter, which accepts this instance because
    // HomeHideDialogFragment is a BaseHomeWorkHideDialogFragment; settingsManager is the only
    // field written.
    BaseHomeWorkHideDialogFragment_MembersInjector.injectSettingsManager(instance, settingsManager.get());
  }
}
