/*
 * Supplies a TrimMemoryManager through Dagger's Factory interface by resolving four dependency
 * providers and passing their values to the module's provide method. get() forwards the stored
 * module and providers to provideInstance, which calls each provider's get() once and hands the
 * results to the static proxy. The proxy invokes the module and turns a null result into an
 * exception. create and the constructor only store references, so no dependency is resolved until
 * get() is called.
 */
package com.brilabex.navi.managers.memory.dependencyinjection;

import com.brilabex.navi.managers.download.DownloadManager;
import com.brilabex.navi.managers.memory.TrimMemoryManager;
import com.brilabex.navi.managers.memory.helpers.TagHelper;
import com.brilabex.navi.managers.network.ConnectivityManager;
import com.brilabex.navi.map.CameraDataModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TrimMemoryManagerModule_ProvideTrimMemoryManager$app_borReleaseFactory implements Factory<TrimMemoryManager> {
  private final TrimMemoryManagerModule module;

  private final Provider<DownloadManager> downloadManagerProvider;

  private final Provider<ConnectivityManager> connectivityManagerProvider;

  private final Provider<CameraDataModel> cameraDataModelProvider;

  private final Provider<TagHelper> tagHelperProvider;

  /**
   * The arguments are stored without null checks, so a null provider fails only when get()
   * dereferences it.
   */
  public TrimMemoryManagerModule_ProvideTrimMemoryManager$app_borReleaseFactory(
      TrimMemoryManagerModule module, Provider<DownloadManager> downloadManagerProvider,
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<CameraDataModel> cameraDataModelProvider,
      Provider<TagHelper> tagHelperProvider) {
    this.module = module;
    this.downloadManagerProvider = downloadManagerProvider;
    this.connectivityManagerProvider = connectivityManagerProvider;
    this.cameraDataModelProvider = cameraDataModelProvider;
    this.tagHelperProvider = tagHelperProvider;
  }

  @Override
  public TrimMemoryManager get() {
    return provideInstance(module, downloadManagerProvider, connectivityManagerProvider, cameraDataModelProvider, tagHelperProvider);
  }

  public static TrimMemoryManager provideInstance(TrimMemoryManagerModule module,
      Provider<DownloadManager> downloadManagerProvider,
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<CameraDataModel> cameraDataModelProvider,
      Provider<TagHelper> tagHelperProvider) {
    // Each call pulls values from all four providers in this argument order. Whether those values
    // are new or shared depends on each Provider's own behaviour, not on this factory.
    return proxyProvideTrimMemoryManager$app_borRelease(module, downloadManagerProvider.get(), connectivityManagerProvider.get(), cameraDataModelProvider.get(), tagHelperProvider.get());
  }

  public static TrimMemoryManagerModule_ProvideTrimMemoryManager$app_borReleaseFactory create(
      TrimMemoryManagerModule module, Provider<DownloadManager> downloadManagerProvider,
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<CameraDataModel> cameraDataModelProvider,
      Provider<TagHelper> tagHelperProvider) {
    return new TrimMemoryManagerModule_ProvideTrimMemoryManager$app_borReleaseFactory(module, downloadManagerProvider, connectivityManagerProvider, cameraDataModelProvider, tagHelperProvider);
  }

  public static TrimMemoryManager proxyProvideTrimMemoryManager$app_borRelease(
      TrimMemoryManagerModule instance, DownloadManager downloadManager,
      ConnectivityManager connectivityManager, CameraDataModel cameraDataModel,
      TagHelper tagHelper) {
    // If the module returns null, checkNotNull throws with this message instead of letting a null
    // manager reach callers.
    return Preconditions.checkNotNull(instance.provideTrimMemoryManager$app_borRelease(downloadManager, connectivityManager, cameraDataModel, tagHelper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
