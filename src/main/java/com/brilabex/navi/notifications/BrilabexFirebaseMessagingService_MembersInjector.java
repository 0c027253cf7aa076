/*
 * Fills the injectable fields of a BrilabexFirebaseMessagingService that already exists.
 * injectMembers draws one AnalyticsLogger and one NotificationManager from the stored providers
 * and assigns them through the two static inject methods. The static methods write the fields
 * directly, so both fields must be visible within this package. Each injectMembers call draws
 * fresh values from the providers.
 */
package com.brilabex.navi.notifications;

import com.brilabex.navi.interfaces.AnalyticsLogger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BrilabexFirebaseMessagingService_MembersInjector implements MembersInjector<BrilabexFirebaseMessagingService> {
  private final Provider<AnalyticsLogger> analyticsLoggerProvider;

  private final Provider<NotificationManager> notificationManagerProvider;

  public BrilabexFirebaseMessagingService_MembersInjector(
      Provider<AnalyticsLogger> analyticsLoggerProvider,
      Provider<NotificationManager> notificationManagerProvider) {
    this.analyticsLoggerProvider = analyticsLoggerProvider;
    this.notificationManagerProvider = notificationManagerProvider;
  }

  public static MembersInjector<BrilabexFirebaseMessagingService> create(
      Provider<AnalyticsLogger> analyticsLoggerProvider,
      Provider<NotificationManager> notificationManagerProvider) {
    return new BrilabexFirebaseMessagingService_MembersInjector(analyticsLoggerProvider, notificationManagerProvider);
  }

  @Override
  public void injectMembers(BrilabexFirebaseMessagingService instance) {
    // The logger is assigned before the notification manager. If the second provider throws, the
    // instance is left with only the logger set.
    injectAnalyticsLogger(instance, analyticsLoggerProvider.get());
    injectNotificationManager(instance, notificationManagerProvider.get());
  }

  public static void injectAnalyticsLogger(BrilabexFirebaseMessagingService instance,
      AnalyticsLogger analyticsLogger) {
    // The value is written as given, with no null check, so a null from the provider ends up in
    // the field.
    instance.analyticsLogger = analyticsLogger;
  }

  public static void injectNotificationManager(BrilabexFirebaseMessagingService instance,
      NotificationManager notificationManager) {
    instance.notificationManager = notificationManager;
  }
}
