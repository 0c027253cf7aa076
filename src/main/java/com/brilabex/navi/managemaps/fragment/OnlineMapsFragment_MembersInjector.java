/*
 * Fills the three @Inject fields of OnlineMapsFragment, following Dagger's MembersInjector
 * contract. The constructor stores the providers. Each injectMembers call then takes one value
 * from every provider and assigns it straight into the fragment's package-private fields, which
 * requires this class to share the fragment's package.
 */
package com.brilabex.navi.managemaps.fragment;

import com.brilabex.navi.managemaps.viewmodel.FreeSpaceIndicatorViewModel;
import com.brilabex.navi.managers.download.DownloadManager;
import com.brilabex.navi.managers.storage.StorageManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnlineMapsFragment_MembersInjector implements MembersInjector<OnlineMapsFragment> {
  /**
   * Each provider supplies the fragment field of matching type.
   */
  private final Provider<DownloadManager> downloadManagerProvider;

  private final Provider<StorageManager> storageManagerProvider;

  private final Provider<FreeSpaceIndicatorViewModel> freeSpaceIndicatorViewModelProvider;

  public OnlineMapsFragment_MembersInjector(
      Provider<DownloadManager> downloadManagerProvider,
      Provider<StorageManager> storageManagerProvider,
      Provider<FreeSpaceIndicatorViewModel> freeSpaceIndicatorViewModelProvider) {
    this.downloadManagerProvider = downloadManagerProvider;
    this.storageManagerProvider = storageManagerProvider;
    this.freeSpaceIndicatorViewModelProvider = freeSpaceIndicatorViewModelProvider;
  }

  /**
   * Static factory equivalent to the constructor, taking the providers in the same order.
   */
  public static MembersInjector<OnlineMapsFragment> create(
      Provider<DownloadManager> downloadManagerProvider,
      Provider<StorageManager> storageManagerProvider,
      Provider<FreeSpaceIndicatorViewModel> freeSpaceIndicatorViewModelProvider) {
    return new OnlineMapsFragment_MembersInjector(downloadManagerProvider, storageManagerProvider, freeSpaceIndicatorViewModelProvider);
  }

  /**
   * Called from AndroidSupportInjection.inject inside the fragment's onAttach.
   */
  @Override
  public void injectMembers(OnlineMapsFragment instance) {
    // get() runs on every injection, so instance sharing between fragments follows each provider's
    // scoping.
    injectDownloadManager(instance, downloadManagerProvider.get());
    injectStorageManager(instance, storageManagerProvider.get());
    injectFreeSpaceIndicatorViewModel(instance, freeSpaceIndicatorViewModelProvider.get());
  }

  /**
   * The static setters assign a single field directly, without using the stored providers.
   */
  public static void injectDownloadManager(OnlineMapsFragment instance,
      DownloadManager downloadManager) {
    instance.downloadManager = downloadManager;
  }

  public static void injectStorageManager(OnlineMapsFragment instance,
      StorageManager storageManager) {
    instance.storageManager = storageManager;
  }

  public static void injectFreeSpaceIndicatorViewModel(OnlineMapsFragment instance,
      FreeSpaceIndicatorViewModel freeSpaceIndicatorViewModel) {
    instance.freeSpaceIndicatorViewModel = freeSpaceIndicatorViewModel;
  }
}
