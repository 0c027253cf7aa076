/*
 * Sets the cameraManager and realViewNavigationSettingsManager fields of a
 * RealViewNavigationAdjustFragment from two Dagger Providers. injectMembers resolves each provider
 * when it is called, camera manager first, and passes the value to the matching static inject
 * method, which assigns the field directly.
 */
package com.brilabex.kit.realviewnavigation.fragments;

import com.brilabex.kit.realviewnavigation.managers.RealViewNavigationSettingsManager;
import com.brilabex.navi.managers.camera.CameraManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RealViewNavigationAdjustFragment_MembersInjector implements MembersInjector<RealViewNavigationAdjustFragment> {
  /**
   * Providers are kept rather than values, so each injectMembers call resolves them anew.
   */
  private final Provider<CameraManager> cameraManagerProvider;

  private final Provider<RealViewNavigationSettingsManager> realViewNavigationSettingsManagerProvider;

  public RealViewNavigationAdjustFragment_MembersInjector(
      Provider<CameraManager> cameraManagerProvider,
      Provider<RealViewNavigationSettingsManager> realViewNavigationSettingsManagerProvider) {
    this.cameraManagerProvider = cameraManagerProvider;
    this.realViewNavigationSettingsManagerProvider = realViewNavigationSettingsManagerProvider;
  }

  public static MembersInjector<RealViewNavigationAdjustFragment> create(
      Provider<CameraManager> cameraManagerProvider,
      Provider<RealViewNavigationSettingsManager> realViewNavigationSettingsManagerProvider) {
    // Same as calling the constructor, but typed as the MembersInjector interface.
    return new RealViewNavigationAdjustFragment_MembersInjector(cameraManagerProvider, realViewNavigationSettingsManagerProvider);
  }

  @Override
  public void injectMembers(RealViewNavigationAdjustFragment instance) {
    // The camera manager is injected before the settings manager.
    injectCameraManager(instance, cameraManagerProvider.get());
    injectRealViewNavigationSettingsManager(instance, realViewNavigationSettingsManagerProvider.get());
  }

  public static void injectCameraManager(RealViewNavigationAdjustFragment instance,
      CameraManager cameraManager) {
    // Assigns the field directly, so it must be visible from this package.
    instance.cameraManager = cameraManager;
  }

  public static void injectRealViewNavigationSettingsManager(
      RealViewNavigationAdjustFragment instance,
      RealViewNavigationSettingsManager realViewNavigationSettingsManager) {
    // Can be called with a value from outside the providers, for example to set the field on its
    // own.
    instance.realViewNavigationSettingsManager = realViewNavigationSettingsManager;
  }
}
