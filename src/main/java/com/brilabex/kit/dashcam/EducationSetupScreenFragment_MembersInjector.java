/*
 * Copies two dependencies into EducationSetupScreenFragment's package-private fields. Each
 * injectMembers call takes one instance from each provider and hands it to the matching static
 * setter, and the setters can also be called directly with instances the caller already has.
 */
package com.brilabex.kit.dashcam;

import com.brilabex.kit.dashcam.managers.DashcamSettingsManager;
import com.brilabex.kit.dashcam.managers.DashcamStorageManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EducationSetupScreenFragment_MembersInjector implements MembersInjector<EducationSetupScreenFragment> {
  private final Provider<DashcamSettingsManager> settingsManagerProvider;

  private final Provider<DashcamStorageManager> storageManagerProvider;

  public EducationSetupScreenFragment_MembersInjector(
      Provider<DashcamSettingsManager> settingsManagerProvider,
      Provider<DashcamStorageManager> storageManagerProvider) {
    this.settingsManagerProvider = settingsManagerProvider;
    this.storageManagerProvider = storageManagerProvider;
  }

  public static MembersInjector<EducationSetupScreenFragment> create(
      Provider<DashcamSettingsManager> settingsManagerProvider,
      Provider<DashcamStorageManager> storageManagerProvider) {
    return new EducationSetupScreenFragment_MembersInjector(settingsManagerProvider, storageManagerProvider);
  }

  @Override
  public void injectMembers(EducationSetupScreenFragment instance) {
    // Each provider is asked once per injection, so whether fragments share a manager depends on
    // how each provider returns instances.
    injectDashcamSettingsManager(instance, settingsManagerProvider.get());
    injectDashcamStorageManager(instance, storageManagerProvider.get());
  }

  public static void injectDashcamSettingsManager(EducationSetupScreenFragment instance,
      DashcamSettingsManager dashcamSettingsManager) {
    // This is a direct field write, so the fragment's field must stay non-private and in this
    // package.
    instance.settingsManager = dashcamSettingsManager;
  }

  public static void injectDashcamStorageManager(EducationSetupScreenFragment instance,
      DashcamStorageManager dashcamStorageManager) {
    instance.storageManager = dashcamStorageManager;
  }
}
