/*
 * Fills GooglePlayPurchasesFragment's googlePlayBillingManager and dateTimeFormatter fields from
 * two providers. create and the constructor only store the providers, and nothing is resolved
 * until injectMembers runs, which fetches the billing manager first and then the formatter. The
 * two static methods perform the individual assignments and can be reused with values obtained
 * elsewhere.
 */
package com.brilabex.navi.settings.debug;

import com.brilabex.navi.managers.datetime.DateTimeFormatter;
import com.brilabex.navi.store.managers.GooglePlayBillingManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GooglePlayPurchasesFragment_MembersInjector implements MembersInjector<GooglePlayPurchasesFragment> {
  /**
   * Source of the billing manager, read once per injectMembers call.
   */
  private final Provider<GooglePlayBillingManager> googlePlayBillingManagerProvider;

  private final Provider<DateTimeFormatter> dateTimeFormatterProvider;

  public GooglePlayPurchasesFragment_MembersInjector(
      Provider<GooglePlayBillingManager> googlePlayBillingManagerProvider,
      Provider<DateTimeFormatter> dateTimeFormatterProvider) {
    this.googlePlayBillingManagerProvider = googlePlayBillingManagerProvider;
    this.dateTimeFormatterProvider = dateTimeFormatterProvider;
  }

  public static MembersInjector<GooglePlayPurchasesFragment> create(
      Provider<GooglePlayBillingManager> googlePlayBillingManagerProvider,
      Provider<DateTimeFormatter> dateTimeFormatterProvider) {
    return new GooglePlayPurchasesFragment_MembersInjector(googlePlayBillingManagerProvider, dateTimeFormatterProvider);
  }

  @Override
  public void injectMembers(GooglePlayPurchasesFragment instance) {
    // Values are fetched at injection time rather than at construction, so a fragment injected
    // later receives whatever each provider yields at that moment.
    injectGooglePlayBillingManager(instance, googlePlayBillingManagerProvider.get());
    injectDateTimeFormatter(instance, dateTimeFormatterProvider.get());
  }

  public static void injectGooglePlayBillingManager(GooglePlayPurchasesFragment instance,
      GooglePlayBillingManager googlePlayBillingManager) {
    instance.googlePlayBillingManager = googlePlayBillingManager;
  }

  public static void injectDateTimeFormatter(GooglePlayPurchasesFragment instance,
      DateTimeFormatter dateTimeFormatter) {
    instance.dateTimeFormatter = dateTimeFormatter;
  }
}
