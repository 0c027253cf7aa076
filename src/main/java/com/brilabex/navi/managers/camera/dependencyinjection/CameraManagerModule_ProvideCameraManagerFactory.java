/*
 * Dagger factory for the CameraManager binding: get() delegates to provideInstance, which resolves
 * both providers and passes the results to the module method through proxyProvideCameraManager,
 * where a null result is rejected.
 */
package com.brilabex.navi.managers.camera.dependencyinjection;

import com.brilabex.navi.managers.camera.CameraManager;
import com.brilabex.navi.managers.settings.SettingsManager;
import com.brilabex.navi.map.CameraDataModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CameraManagerModule_ProvideCameraManagerFactory implements Factory<CameraManager> {
  private final CameraManagerModule module;

  private final Provider<CameraDataModel> cameraDataModelProvider;

  private final Provider<SettingsManager> settingsManagerProvider;

  /**
   * Providers are stored unresolved, so dependencies are fetched only when get() or
   * provideInstance runs.
   */
  public CameraManagerModule_ProvideCameraManagerFactory(CameraManagerModule module,
      Provider<CameraDataModel> cameraDataModelProvider,
      Provider<SettingsManager> settingsManagerProvider) {
    this.module = module;
    this.cameraDataModelProvider = cameraDataModelProvider;
    this.settingsManagerProvider = settingsManagerProvider;
  }

  @Override
  public CameraManager get() {
    return provideInstance(module, cameraDataModelProvider, settingsManagerProvider);
  }

  /**
   * Dependencies are pulled in argument order, CameraDataModel first, on every call; the static
   * form lets callers build an instance without holding a factory.
   */
  public static CameraManager provideInstance(CameraManagerModule module,
      Provider<CameraDataModel> cameraDataModelProvider,
      Provider<SettingsManager> settingsManagerProvider) {
    return proxyProvideCameraManager(module, cameraDataModelProvider.get(), settingsManagerProvider.get());
  }

  public static CameraManagerModule_ProvideCameraManagerFactory create(CameraManagerModule module,
      Provider<CameraDataModel> cameraDataModelProvider,
      Provider<SettingsManager> settingsManagerProvider) {
    return new CameraManagerModule_ProvideCameraManagerFactory(module, cameraDataModelProvider, settingsManagerProvider);
  }

  public static CameraManager proxyProvideCameraManager(CameraManagerModule instance,
      CameraDataModel cameraModel, SettingsManager settingsManager) {
    return Preconditions.checkNotNull(instance.provideCameraManager(cameraModel, settingsManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
