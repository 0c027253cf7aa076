/*
 * Fills the three @Inject fields of OfflineMapsFragment, following Dagger's MembersInjector
 * contract. The providers are stored once. Each injectMembers call then asks every provider for a
 * value and writes it straight into the fragment's package-private fields, so this class has to
 * sit in the fragment's package.
 */
package com.brilabex.navi.managemaps.fragment;

import com.brilabex.navi.managemaps.viewmodel.FreeSpaceIndicatorViewModel;
import com.brilabex.navi.managers.download.DownloadManager;
import com.brilabex.navi.managers.update.UpdateManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OfflineMapsFragment_MembersInjector implements MembersInjector<OfflineMapsFragment> {
  /**
   * Each provider supplies the value for the fragment field of the same type.
   */
  private final Provider<DownloadManager> downloadManagerProvider;

  private final Provider<UpdateManager> updateManagerProvider;

  private final Provider<FreeSpaceIndicatorViewModel> freeSpaceIndicatorViewModelProvider;

  public OfflineMapsFragment_MembersInjector(
      Provider<DownloadManager> downloadManagerProvider,
      Provider<UpdateManager> updateManagerProvider,
      Provider<FreeSpaceIndicatorViewModel> freeSpaceIndicatorViewModelProvider) {
    this.downloadManagerProvider = downloadManagerProvider;
    this.updateManagerProvider = updateManagerProvider;
    this.freeSpaceIndicatorViewModelProvider = freeSpaceIndicatorViewModelProvider;
  }

  /**
   * Static factory that does the same as the constructor, taking the providers in the same order.
   */
  public static MembersInjector<OfflineMapsFragment> create(
      Provider<DownloadManager> downloadManagerProvider,
      Provider<UpdateManager> updateManagerProvider,
      Provider<FreeSpaceIndicatorViewModel> freeSpaceIndicatorViewModelProvider) {
    return new OfflineMapsFragment_MembersInjector(downloadManagerProvider, updateManagerProvider, freeSpaceIndicatorViewModelProvider);
  }

  /**
   * Called from AndroidSupportInjection.inject in the fragment's onAttach.
   */
  @Override
  public void injectMembers(OfflineMapsFragment instance) {
    // get() runs on every call, so whether fragments share an instance depends on how each
    // provider is scoped.
    injectDownloadManager(instance, downloadManagerProvider.get());
    injectUpdateManager(instance, updateManagerProvider.get());
    injectFreeSpaceIndicatorViewModel(instance, freeSpaceIndicatorViewModelProvider.get());
  }

  /**
   * These static setters assign one field directly and do not touch the providers.
   */
  public static void injectDownloadManager(OfflineMapsFragment instance,
      DownloadManager downloadManager) {
    instance.downloadManager = downloadManager;
  }

  public static void injectUpdateManager(OfflineMapsFragment instance,
      UpdateManager updateManager) {
    instance.updateManager = updateManager;
  }

  public static void injectFreeSpaceIndicatorViewModel(OfflineMapsFragment instance,
      FreeSpaceIndicatorViewModel freeSpaceIndicatorViewModel) {
    instance.freeSpaceIndicatorViewModel = freeSpaceIndicatorViewModel;
  }
}
