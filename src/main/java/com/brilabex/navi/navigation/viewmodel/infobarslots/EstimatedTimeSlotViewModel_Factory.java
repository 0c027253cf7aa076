/*
 * Builds EstimatedTimeSlotViewModel instances for Dagger from five providers. get() delegates to
 * provideInstance, which pulls one value from each provider and calls the constructor. Each call
 * therefore creates a new view model, and that view model registers its own route, traffic and
 * settings listeners. create() wraps the providers in a factory, and
 * newEstimatedTimeSlotViewModel() builds directly from already-resolved values.
 */
package com.brilabex.navi.navigation.viewmodel.infobarslots;

import com.brilabex.navi.managers.datetime.DateTimeFormatter;
import com.brilabex.navi.managers.settings.SettingsManager;
import com.brilabex.navi.navigation.RouteInfoClient;
import com.brilabex.navi.navigation.TrafficChangedClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EstimatedTimeSlotViewModel_Factory implements Factory<EstimatedTimeSlotViewModel> {
  private final Provider<RouteInfoClient> routeInfoClientProvider;

  private final Provider<TrafficChangedClient> trafficChangedClientProvider;

  private final Provider<SettingsManager> settingsManagerProvider;

  private final Provider<DateTimeFormatter> dateTimeFormatterProvider;

  /**
   * Its Integer is unboxed to int at construction, so a provider that returns null makes the build
   * throw NullPointerException.
   */
  private final Provider<Integer> remainingSecondsProvider;

  public EstimatedTimeSlotViewModel_Factory(Provider<RouteInfoClient> routeInfoClientProvider,
      Provider<TrafficChangedClient> trafficChangedClientProvider,
      Provider<SettingsManager> settingsManagerProvider,
      Provider<DateTimeFormatter> dateTimeFormatterProvider,
      Provider<Integer> remainingSecondsProvider) {
    this.routeInfoClientProvider = routeInfoClientProvider;
    this.trafficChangedClientProvider = trafficChangedClientProvider;
    this.settingsManagerProvider = settingsManagerProvider;
    this.dateTimeFormatterProvider = dateTimeFormatterProvider;
    this.remainingSecondsProvider = remainingSecondsProvider;
  }

  /**
   * Returns a fresh instance on every call, with no caching.
   */
  @Override
  public EstimatedTimeSlotViewModel get() {
    return provideInstance(routeInfoClientProvider, trafficChangedClientProvider, settingsManagerProvider, dateTimeFormatterProvider, remainingSecondsProvider);
  }

  /**
   * Calls each provider's get() once, in constructor argument order, immediately before
   * constructing.
   */
  public static EstimatedTimeSlotViewModel provideInstance(
      Provider<RouteInfoClient> routeInfoClientProvider,
      Provider<TrafficChangedClient> trafficChangedClientProvider,
      Provider<SettingsManager> settingsManagerProvider,
      Provider<DateTimeFormatter> dateTimeFormatterProvider,
      Provider<Integer> remainingSecondsProvider) {
    return new EstimatedTimeSlotViewModel(routeInfoClientProvider.get(), trafficChangedClientProvider.get(), settingsManagerProvider.get(), dateTimeFormatterProvider.get(), remainingSecondsProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get() is called.
   */
  public static EstimatedTimeSlotViewModel_Factory create(
      Provider<RouteInfoClient> routeInfoClientProvider,
      Provider<TrafficChangedClient> trafficChangedClientProvider,
      Provider<SettingsManager> settingsManagerProvider,
      Provider<DateTimeFormatter> dateTimeFormatterProvider,
      Provider<Integer> remainingSecondsProvider) {
    return new EstimatedTimeSlotViewModel_Factory(routeInfoClientProvider, trafficChangedClientProvider, settingsManagerProvider, dateTimeFormatterProvider, remainingSecondsProvider);
  }

  /**
   * Skips the providers entirely; the caller supplies concrete dependencies and the int directly.
   */
  public static EstimatedTimeSlotViewModel newEstimatedTimeSlotViewModel(
      RouteInfoClient routeInfoClient, TrafficChangedClient trafficChangedClient,
      SettingsManager settingsManager, DateTimeFormatter dateTimeFormatter,
      int remainingSeconds) {
    return new EstimatedTimeSlotViewModel(routeInfoClient, trafficChangedClient, settingsManager, dateTimeFormatter, remainingSeconds);
  }
}
