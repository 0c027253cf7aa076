/*
 * Builds FreeSpaceIndicatorViewModel instances through Dagger's Factory interface. The factory
 * holds one provider per constructor dependency. On every get call it asks both providers for a
 * value and passes the results to the view model's constructor. The static create method wraps two
 * providers in a factory, while newFreeSpaceIndicatorViewModel builds a view model directly from
 * ready instances.
 */
package com.brilabex.navi.managemaps.viewmodel;

import com.brilabex.navi.managers.download.DownloadManager;
import com.brilabex.navi.managers.storage.StorageManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FreeSpaceIndicatorViewModel_Factory implements Factory<FreeSpaceIndicatorViewModel> {
  private final Provider<StorageManager> storageManagerProvider;

  private final Provider<DownloadManager> downloadManagerProvider;

  public FreeSpaceIndicatorViewModel_Factory(Provider<StorageManager> storageManagerProvider,
      Provider<DownloadManager> downloadManagerProvider) {
    this.storageManagerProvider = storageManagerProvider;
    this.downloadManagerProvider = downloadManagerProvider;
  }

  @Override
  public FreeSpaceIndicatorViewModel get() {
    // Each call constructs a new view model, and that view model registers itself with the
    // download manager it receives.
    return provideInstance(storageManagerProvider, downloadManagerProvider);
  }

  public static FreeSpaceIndicatorViewModel provideInstance(
      Provider<StorageManager> storageManagerProvider,
      Provider<DownloadManager> downloadManagerProvider) {
    return new FreeSpaceIndicatorViewModel(storageManagerProvider.get(), downloadManagerProvider.get());
  }

  public static FreeSpaceIndicatorViewModel_Factory create(
      Provider<StorageManager> storageManagerProvider,
      Provider<DownloadManager> downloadManagerProvider) {
    return new FreeSpaceIndicatorViewModel_Factory(storageManagerProvider, downloadManagerProvider);
  }

  public static FreeSpaceIndicatorViewModel newFreeSpaceIndicatorViewModel(
      StorageManager storageManager, DownloadManager downloadManager) {
    return new FreeSpaceIndicatorViewModel(storageManager, downloadManager);
  }
}
