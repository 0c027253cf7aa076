/*
 * Fills the analyticsLogger field of an existing NotificationReceiver. injectMembers takes one
 * logger from the stored provider and writes it through the static injectAnalyticsLogger. A new
 * value is taken on each call.
 */
package com.brilabex.navi.notifications;

import com.brilabex.navi.interfaces.AnalyticsLogger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationReceiver_MembersInjector implements MembersInjector<NotificationReceiver> {
  private final Provider<AnalyticsLogger> analyticsLoggerProvider;

  public NotificationReceiver_MembersInjector(Provider<AnalyticsLogger> analyticsLoggerProvider) {
    this.analyticsLoggerProvider = analyticsLoggerProvider;
  }

  public static MembersInjector<NotificationReceiver> create(
      Provider<AnalyticsLogger> analyticsLoggerProvider) {
    return new NotificationReceiver_MembersInjector(analyticsLoggerProvider);
  }

  @Override
  public void injectMembers(NotificationReceiver instance) {
    injectAnalyticsLogger(instance, analyticsLoggerProvider.get());
  }

  public static void injectAnalyticsLogger(NotificationReceiver instance,
      AnalyticsLogger analyticsLogger) {
    // This is a direct field write, so the field cannot be private. No null check is made.
    instance.analyticsLogger = analyticsLogger;
  }
}
