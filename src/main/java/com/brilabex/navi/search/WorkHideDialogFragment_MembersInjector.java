/*
 * Supplies a WorkHideDialogFragment with its SettingsManager by reading the single stored provider
 * on each injectMembers call.
 */
package com.brilabex.navi.search;

import com.brilabex.navi.managers.settings.SettingsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WorkHideDialogFragment_MembersInjector implements MembersInjector<WorkHideDialogFragment> {
  private final Provider<SettingsManager> settingsManagerProvider;

  public WorkHideDialogFragment_MembersInjector(Provider<SettingsManager> settingsManagerProvider) {
    this.settingsManagerProvider = settingsManagerProvider;
  }

  public static MembersInjector<WorkHideDialogFragment> create(
      Provider<SettingsManager> settingsManagerProvider) {
    return new WorkHideDialogFragment_MembersInjector(settingsManagerProvider);
  }

  @Override
  public void injectMembers(WorkHideDialogFragment instance) {
    // Reuses the static setter of BaseHomeWorkHideDialogFragment_MembersInjector instead of a
    // setter of its own, so the assignment follows whatever that method does.
    BaseHomeWorkHideDialogFragment_MembersInjector.injectSettingsManager(instance, settingsManagerProvider.get());
  }
}
