/*
 * Injects four dependencies into FrwEmailFragment. It stores one provider per dependency at
 * construction, and on each injectMembers call takes a value from every provider in turn and hands
 * it to a public static setter that assigns the matching field. The setters write the fields
 * directly, so those fields must be visible within this package.
 */
package com.brilabex.navi.frw;

import com.brilabex.navi.interfaces.AnalyticsLogger;
import com.brilabex.navi.managers.backpressed.BackPressedClient;
import com.brilabex.navi.managers.download.DownloadManager;
import com.brilabex.navi.productserver.api.ProductServerApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FrwEmailFragment_MembersInjector implements MembersInjector<FrwEmailFragment> {
  private final Provider<BackPressedClient> backPressedClientProvider;

  private final Provider<ProductServerApi> productServerApiProvider;

  private final Provider<AnalyticsLogger> analyticsLoggerProvider;

  private final Provider<DownloadManager> downloadManagerProvider;

  /**
   * Only stores the providers; no provider is queried here.
   */
  public FrwEmailFragment_MembersInjector(Provider<BackPressedClient> backPressedClientProvider,
      Provider<ProductServerApi> productServerApiProvider,
      Provider<AnalyticsLogger> analyticsLoggerProvider,
      Provider<DownloadManager> downloadManagerProvider) {
    this.backPressedClientProvider = backPressedClientProvider;
    this.productServerApiProvider = productServerApiProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
    this.downloadManagerProvider = downloadManagerProvider;
  }

  /**
   * Static factory with the same parameter order as the constructor.
   */
  public static MembersInjector<FrwEmailFragment> create(
      Provider<BackPressedClient> backPressedClientProvider,
      Provider<ProductServerApi> productServerApiProvider,
      Provider<AnalyticsLogger> analyticsLoggerProvider,
      Provider<DownloadManager> downloadManagerProvider) {
    return new FrwEmailFragment_MembersInjector(backPressedClientProvider, productServerApiProvider, analyticsLoggerProvider, downloadManagerProvider);
  }

  /**
   * Sets the back-press client, product server API, analytics logger and download manager in that
   * order. A provider that throws stops injection, leaving the later fields unset.
   */
  @Override
  public void injectMembers(FrwEmailFragment instance) {
    injectBackPressedClient(instance, backPressedClientProvider.get());
    injectProductServerApi(instance, productServerApiProvider.get());
    injectAnalyticsLogger(instance, analyticsLoggerProvider.get());
    injectDownloadManager(instance, downloadManagerProvider.get());
  }

  /**
   * Direct field write with no null check; a null argument sets the field to null.
   */
  public static void injectBackPressedClient(FrwEmailFragment instance,
      BackPressedClient backPressedClient) {
    instance.backPressedClient = backPressedClient;
  }

  public static void injectProductServerApi(FrwEmailFragment instance,
      ProductServerApi productServerApi) {
    instance.productServerApi = productServerApi;
  }

  public static void injectAnalyticsLogger(FrwEmailFragment instance,
      AnalyticsLogger analyticsLogger) {
    instance.analyticsLogger = analyticsLogger;
  }

  public static void injectDownloadManager(FrwEmailFragment instance,
      DownloadManager downloadManager) {
    instance.downloadManager = downloadManager;
  }
}
