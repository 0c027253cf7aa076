/*
 * Sets six dependencies on a FrwWelcomeFragment through Dagger's members injection. One Provider
 * per dependency is held from construction onward. On each injectMembers call, every Provider is
 * asked for a value, and the static inject method for that field writes it onto the fragment. The
 * Provider fields never change after construction, so one injector can be reused for many
 * fragments. The static setters can also be called on their own to set a single field.
 */
package com.brilabex.navi.frw;

import com.brilabex.kit.data.manager.PersistenceManager;
import com.brilabex.navi.interfaces.AnalyticsLogger;
import com.brilabex.navi.managers.backpressed.BackPressedClient;
import com.brilabex.navi.managers.download.DownloadManager;
import com.brilabex.navi.managers.network.ConnectivityManager;
import com.brilabex.navi.store.managers.StoreManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FrwWelcomeFragment_MembersInjector implements MembersInjector<FrwWelcomeFragment> {
  /**
   * Like the other Provider fields, this one is read on every injectMembers call rather than once
   * at construction.
   */
  private final Provider<BackPressedClient> backPressedClientProvider;

  private final Provider<StoreManager> storeManagerProvider;

  private final Provider<DownloadManager> downloadManagerProvider;

  private final Provider<ConnectivityManager> connectivityManagerProvider;

  private final Provider<PersistenceManager> persistenceManagerProvider;

  private final Provider<AnalyticsLogger> analyticsLoggerProvider;

  /**
   * Parameter order matches create. The Providers are stored without checks, so a null Provider
   * surfaces only when injectMembers reaches its get() call.
   */
  public FrwWelcomeFragment_MembersInjector(
      Provider<BackPressedClient> backPressedClientProvider,
      Provider<StoreManager> storeManagerProvider,
      Provider<DownloadManager> downloadManagerProvider,
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<PersistenceManager> persistenceManagerProvider,
      Provider<AnalyticsLogger> analyticsLoggerProvider) {
    this.backPressedClientProvider = backPressedClientProvider;
    this.storeManagerProvider = storeManagerProvider;
    this.downloadManagerProvider = downloadManagerProvider;
    this.connectivityManagerProvider = connectivityManagerProvider;
    this.persistenceManagerProvider = persistenceManagerProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
  }

  /**
   * Returns the injector as the MembersInjector interface and delegates to the constructor.
   */
  public static MembersInjector<FrwWelcomeFragment> create(
      Provider<BackPressedClient> backPressedClientProvider,
      Provider<StoreManager> storeManagerProvider,
      Provider<DownloadManager> downloadManagerProvider,
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<PersistenceManager> persistenceManagerProvider,
      Provider<AnalyticsLogger> analyticsLoggerProvider) {
    return new FrwWelcomeFragment_MembersInjector(backPressedClientProvider, storeManagerProvider, downloadManagerProvider, connectivityManagerProvider, persistenceManagerProvider, analyticsLoggerProvider);
  }

  /**
   * Injects the back-press client first and the analytics logger last. An exception from any get()
   * stops the sequence, leaving later fields untouched.
   */
  @Override
  public void injectMembers(FrwWelcomeFragment instance) {
    injectBackPressedClient(instance, backPressedClientProvider.get());
    injectStoreManager(instance, storeManagerProvider.get());
    injectDownloadManager(instance, downloadManagerProvider.get());
    injectConnectivityManager(instance, connectivityManagerProvider.get());
    injectPersistenceManager(instance, persistenceManagerProvider.get());
    injectAnalyticsLogger(instance, analyticsLoggerProvider.get());
  }

  /**
   * Writes the fragment field directly, so the field must be visible in this package. Null is
   * stored as given.
   */
  public static void injectBackPressedClient(FrwWelcomeFragment instance,
      BackPressedClient backPressedClient) {
    instance.backPressedClient = backPressedClient;
  }

  public static void injectStoreManager(FrwWelcomeFragment instance, StoreManager storeManager) {
    instance.storeManager = storeManager;
  }

  public static void injectDownloadManager(FrwWelcomeFragment instance,
      DownloadManager downloadManager) {
    instance.downloadManager = downloadManager;
  }

  public static void injectConnectivityManager(FrwWelcomeFragment instance,
      ConnectivityManager connectivityManager) {
    instance.connectivityManager = connectivityManager;
  }

  public static void injectPersistenceManager(FrwWelcomeFragment instance,
      PersistenceManager persistenceManager) {
    instance.persistenceManager = persistenceManager;
  }

  public static void injectAnalyticsLogger(FrwWelcomeFragment instance,
      AnalyticsLogger analyticsLogger) {
    instance.analyticsLogger = analyticsLogger;
  }
}
