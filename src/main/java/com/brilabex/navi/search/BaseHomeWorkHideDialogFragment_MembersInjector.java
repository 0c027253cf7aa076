/*
 * Dagger members injector that takes a SettingsManager from its provider and writes it into the
 * settingsManager field of BaseHomeWorkHideDialogFragment.
 */
package com.brilabex.navi.search;

import com.brilabex.navi.managers.settings.SettingsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseHomeWorkHideDialogFragment_MembersInjector implements MembersInjector<BaseHomeWorkHideDialogFragment> {
  private final Provider<SettingsManager> settingsManager;

  public BaseHomeWorkHideDialogFragment_MembersInjector(Provider<SettingsManager> settingsManager) {
    this.settingsManager = settingsManager;
  }

  public static MembersInjector<BaseHomeWorkHideDialogFragment> create(
      Provider<SettingsManager> settingsManager) {
    return new BaseHomeWorkHideDialogFragment_MembersInjector(settingsManager);
  }

  @Override
  public void injectMembers(BaseHomeWorkHideDialogFragment instance) {
    injectSettingsManager(instance, settingsManager.get());
  }

  /**
   * Static so that subclass injectors, such as the one for HomeHideDialogFragment, can set this
   * inherited field; it writes the field directly with no null check.
   */
  public static void injectSettingsManager(BaseHomeWorkHideDialogFragment instance,
      SettingsManager settingsManager) {
    instance.settingsManager = settingsManager;
  }
}
