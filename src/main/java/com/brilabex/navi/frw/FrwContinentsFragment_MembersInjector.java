/*
 * Injects FrwContinentsFragment's single dependency. It reuses the download manager setter of
 * ContinentsFragment_MembersInjector instead of declaring its own. The provider is stored at
 * construction and read once per injectMembers call.
 */
package com.brilabex.navi.frw;

import com.brilabex.navi.managemaps.fragment.ContinentsFragment_MembersInjector;
import com.brilabex.navi.managers.download.DownloadManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FrwContinentsFragment_MembersInjector implements MembersInjector<FrwContinentsFragment> {
  private final Provider<DownloadManager> downloadManagerProvider;

  public FrwContinentsFragment_MembersInjector(
      Provider<DownloadManager> downloadManagerProvider) {
    this.downloadManagerProvider = downloadManagerProvider;
  }

  public static MembersInjector<FrwContinentsFragment> create(
      Provider<DownloadManager> downloadManagerProvider) {
    return new FrwContinentsFragment_MembersInjector(downloadManagerProvider);
  }

  @Override
  public void injectMembers(FrwContinentsFragment instance) {
    ContinentsFragment_MembersInjector.injectDownloadManager(instance, downloadManagerProvider.get());
  }
}
