/*
 * Builds the DashcamStorageManager binding. get() fetches the app's StorageManager and lets
 * DashcamApplicationModule.createStorageManager wrap it. A null result is rejected with
 * NullPointerException. Each get() builds a new wrapper, so a single instance comes only from an
 * outer caching provider.
 */
package com.brilabex.navi.dashcam.dependencyinjection;

import com.brilabex.kit.dashcam.managers.DashcamStorageManager;
import com.brilabex.navi.managers.storage.StorageManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DashcamApplicationModule_ProvideDashcamStorageManagerFactory implements Factory<DashcamStorageManager> {
  private final DashcamApplicationModule module;

  private final Provider<StorageManager> storageManagerProvider;

  public DashcamApplicationModule_ProvideDashcamStorageManagerFactory(DashcamApplicationModule module, Provider<StorageManager> storageManagerProvider) {
    this.module = module;
    this.storageManagerProvider = storageManagerProvider;
  }

  @Override
  public DashcamStorageManager get() {
    return provideInstance(module, storageManagerProvider);
  }

  public static DashcamStorageManager provideInstance(DashcamApplicationModule module, Provider<StorageManager> storageManagerProvider) {
    // StorageManager is resolved first, so a failure in its provider surfaces before the module
    // method runs.
    return proxyProvideDashcamStorageManager(module, storageManagerProvider.get());
  }

  public static DashcamApplicationModule_ProvideDashcamStorageManagerFactory create(DashcamApplicationModule module, Provider<StorageManager> storageManagerProvider) {
    return new DashcamApplicationModule_ProvideDashcamStorageManagerFactory(module, storageManagerProvider);
  }

  /**
   * Works with a StorageManager that is already built and bypasses the providers; the module
   * instance must not be null.
   */
  public static DashcamStorageManager proxyProvideDashcamStorageManager(DashcamApplicationModule instance, StorageManager storageManager) {
    return Preconditions.checkNotNull(instance.createStorageManager(storageManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
