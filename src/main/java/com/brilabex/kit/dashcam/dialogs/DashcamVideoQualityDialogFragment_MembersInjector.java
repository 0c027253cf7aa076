/*
 * Injects a CameraManager and a DashcamSettingsManager into a DashcamVideoQualityDialogFragment.
 * create and the constructor store one provider per dependency. injectMembers pulls a value from
 * each provider and passes it to the matching static setter, which only assigns the fragment
 * field. Either setter can be called on its own.
 */
package com.brilabex.kit.dashcam.dialogs;

import com.brilabex.kit.cameraview.managers.CameraManager;
import com.brilabex.kit.dashcam.managers.DashcamSettingsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DashcamVideoQualityDialogFragment_MembersInjector implements MembersInjector<DashcamVideoQualityDialogFragment> {
  private final Provider<CameraManager> cameraManagerProvider;

  private final Provider<DashcamSettingsManager> dashcamSettingsManagerProvider;

  public DashcamVideoQualityDialogFragment_MembersInjector(
      Provider<CameraManager> cameraManagerProvider,
      Provider<DashcamSettingsManager> dashcamSettingsManagerProvider) {
    this.cameraManagerProvider = cameraManagerProvider;
    this.dashcamSettingsManagerProvider = dashcamSettingsManagerProvider;
  }

  public static MembersInjector<DashcamVideoQualityDialogFragment> create(
      Provider<CameraManager> cameraManagerProvider,
      Provider<DashcamSettingsManager> dashcamSettingsManagerProvider) {
    return new DashcamVideoQualityDialogFragment_MembersInjector(cameraManagerProvider, dashcamSettingsManagerProvider);
  }

  @Override
  public void injectMembers(DashcamVideoQualityDialogFragment instance) {
    // The camera manager is set before the settings manager. If the second provider throws, the
    // camera field has already been assigned while the settings field has not.
    injectCameraManager(instance, cameraManagerProvider.get());
    injectDashcamSettingsManager(instance, dashcamSettingsManagerProvider.get());
  }

  public static void injectCameraManager(DashcamVideoQualityDialogFragment instance,
      CameraManager cameraManager) {
    instance.cameraManager = cameraManager;
  }

  public static void injectDashcamSettingsManager(DashcamVideoQualityDialogFragment instance,
      DashcamSettingsManager dashcamSettingsManager) {
    instance.dashcamSettingsManager = dashcamSettingsManager;
  }
}
