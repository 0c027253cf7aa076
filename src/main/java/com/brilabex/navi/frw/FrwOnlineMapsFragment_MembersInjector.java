/*
 * Sets six dependencies on a FrwOnlineMapsFragment through Dagger's members injection. The
 * constructor, or the static create factory, stores one Provider per dependency. injectMembers
 * then calls get() on each Provider and passes the result to the matching static inject method,
 * which writes it straight into the fragment's field. The Provider fields are final and set only
 * once, so one injector can fill any number of fragments. The static setters also let other code
 * set a single field without going through a Provider.
 */
package com.brilabex.navi.frw;

import com.brilabex.kit.data.manager.PersistenceManager;
import com.brilabex.navi.interfaces.AnalyticsLogger;
import com.brilabex.navi.managemaps.viewmodel.FreeSpaceIndicatorViewModel;
import com.brilabex.navi.managers.download.DownloadManager;
import com.brilabex.navi.managers.network.ConnectivityManager;
import com.brilabex.navi.managers.storage.StorageManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FrwOnlineMapsFragment_MembersInjector implements MembersInjector<FrwOnlineMapsFragment> {
  /**
   * Every Provider is asked again on each injectMembers call. Whether that yields a fresh or a
   * shared object depends on how the Provider was bound, not on this class.
   */
  private final Provider<DownloadManager> downloadManagerProvider;

  private final Provider<StorageManager> storageManagerProvider;

  private final Provider<PersistenceManager> persistenceManagerProvider;

  private final Provider<FreeSpaceIndicatorViewModel> freeSpaceIndicatorViewModelProvider;

  private final Provider<ConnectivityManager> connectivityManagerProvider;

  private final Provider<AnalyticsLogger> analyticsLoggerProvider;

  /**
   * Takes the Providers in the same order as create and stores them exactly as given. A null
   * Provider is not rejected here; it fails with a NullPointerException only when injectMembers
   * calls get() on it.
   */
  public FrwOnlineMapsFragment_MembersInjector(
      Provider<DownloadManager> downloadManagerProvider,
      Provider<StorageManager> storageManagerProvider,
      Provider<PersistenceManager> persistenceManagerProvider,
      Provider<FreeSpaceIndicatorViewModel> freeSpaceIndicatorViewModelProvider,
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<AnalyticsLogger> analyticsLoggerProvider) {
    this.downloadManagerProvider = downloadManagerProvider;
    this.storageManagerProvider = storageManagerProvider;
    this.persistenceManagerProvider = persistenceManagerProvider;
    this.freeSpaceIndicatorViewModelProvider = freeSpaceIndicatorViewModelProvider;
    this.connectivityManagerProvider = connectivityManagerProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
  }

  /**
   * Returns the injector typed as the MembersInjector interface, so callers depend only on that
   * interface. It simply forwards to the constructor.
   */
  public static MembersInjector<FrwOnlineMapsFragment> create(
      Provider<DownloadManager> downloadManagerProvider,
      Provider<StorageManager> storageManagerProvider,
      Provider<PersistenceManager> persistenceManagerProvider,
      Provider<FreeSpaceIndicatorViewModel> freeSpaceIndicatorViewModelProvider,
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<AnalyticsLogger> analyticsLoggerProvider) {
    return new FrwOnlineMapsFragment_MembersInjector(downloadManagerProvider, storageManagerProvider, persistenceManagerProvider, freeSpaceIndicatorViewModelProvider, connectivityManagerProvider, analyticsLoggerProvider);
  }

  /**
   * Fields are written in a fixed order, download manager first and analytics logger last. If one
   * get() throws, the fields after it keep whatever values they held before.
   */
  @Override
  public void injectMembers(FrwOnlineMapsFragment instance) {
    injectDownloadManager(instance, downloadManagerProvider.get());
    injectStorageManager(instance, storageManagerProvider.get());
    injectPersistenceManager(instance, persistenceManagerProvider.get());
    injectFreeSpaceIndicatorViewModel(instance, freeSpaceIndicatorViewModelProvider.get());
    injectConnectivityManager(instance, connectivityManagerProvider.get());
    injectAnalyticsLogger(instance, analyticsLoggerProvider.get());
  }

  /**
   * Assigns the fragment's field directly, so that field must be reachable from this package. The
   * value is stored as passed, including null.
   */
  public static void injectDownloadManager(FrwOnlineMapsFragment instance,
      DownloadManager downloadManager) {
    instance.downloadManager = downloadManager;
  }

  public static void injectStorageManager(FrwOnlineMapsFragment instance,
      StorageManager storageManager) {
    instance.storageManager = storageManager;
  }

  public static void injectPersistenceManager(FrwOnlineMapsFragment instance,
      PersistenceManager persistenceManager) {
    instance.persistenceManager = persistenceManager;
  }

  public static void injectFreeSpaceIndicatorViewModel(FrwOnlineMapsFragment instance,
      FreeSpaceIndicatorViewModel freeSpaceIndicatorViewModel) {
    instance.freeSpaceIndicatorViewModel = freeSpaceIndicatorViewModel;
  }

  public static void injectConnectivityManager(FrwOnlineMapsFragment instance,
      ConnectivityManager connectivityManager) {
    instance.connectivityManager = connectivityManager;
  }

  public static void injectAnalyticsLogger(FrwOnlineMapsFragment instance,
      AnalyticsLogger analyticsLogger) {
    instance.analyticsLogger = analyticsLogger;
  }
}
