/*
 * Builds RemainingTimeSlotViewModel instances for Dagger from three providers. get() forwards to
 * provideInstance, which resolves each provider on every call and invokes the constructor, so each
 * call creates a separate view model that registers route and traffic listeners. create() wraps
 * providers into a factory, and the static new method constructs from already-resolved values.
 */
package com.brilabex.navi.navigation.viewmodel.infobarslots;

import com.brilabex.navi.navigation.RouteInfoClient;
import com.brilabex.navi.navigation.TrafficChangedClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemainingTimeSlotViewModel_Factory implements Factory<RemainingTimeSlotViewModel> {
  private final Provider<RouteInfoClient> routeInfoClientProvider;

  private final Provider<TrafficChangedClient> trafficChangedClientProvider;

  /**
   * Its Integer is unboxed to int for the constructor, so a null value throws
   * NullPointerException.
   */
  private final Provider<Integer> remainingTimeProvider;

  public RemainingTimeSlotViewModel_Factory(Provider<RouteInfoClient> routeInfoClientProvider,
      Provider<TrafficChangedClient> trafficChangedClientProvider,
      Provider<Integer> remainingTimeProvider) {
    this.routeInfoClientProvider = routeInfoClientProvider;
    this.trafficChangedClientProvider = trafficChangedClientProvider;
    this.remainingTimeProvider = remainingTimeProvider;
  }

  /**
   * Produces a new instance per call; nothing is cached between calls.
   */
  @Override
  public RemainingTimeSlotViewModel get() {
    return provideInstance(routeInfoClientProvider, trafficChangedClientProvider, remainingTimeProvider);
  }

  /**
   * Provider get() calls happen in constructor argument order at the moment of construction.
   */
  public static RemainingTimeSlotViewModel provideInstance(
      Provider<RouteInfoClient> routeInfoClientProvider,
      Provider<TrafficChangedClient> trafficChangedClientProvider,
      Provider<Integer> remainingTimeProvider) {
    return new RemainingTimeSlotViewModel(routeInfoClientProvider.get(), trafficChangedClientProvider.get(), remainingTimeProvider.get());
  }

  /**
   * Keeps the providers unresolved until get() runs.
   */
  public static RemainingTimeSlotViewModel_Factory create(
      Provider<RouteInfoClient> routeInfoClientProvider,
      Provider<TrafficChangedClient> trafficChangedClientProvider,
      Provider<Integer> remainingTimeProvider) {
    return new RemainingTimeSlotViewModel_Factory(routeInfoClientProvider, trafficChangedClientProvider, remainingTimeProvider);
  }

  /**
   * Constructs directly from concrete arguments, without providers.
   */
  public static RemainingTimeSlotViewModel newRemainingTimeSlotViewModel(
      RouteInfoClient routeInfoClient, TrafficChangedClient trafficChangedClient,
      int remainingTime) {
    return new RemainingTimeSlotViewModel(routeInfoClient, trafficChangedClient, remainingTime);
  }
}
