/*
 * Builds RemainingDistanceSlotViewModel instances for Dagger from three providers. get() delegates
 * to provideInstance, which resolves each provider once per call and invokes the constructor.
 * Every call therefore yields a new view model that registers its own route and settings
 * listeners. create() only wraps the providers, and the static new method constructs from ready
 * values without providers.
 */
package com.brilabex.navi.navigation.viewmodel.infobarslots;

import com.brilabex.navi.managers.settings.SettingsManager;
import com.brilabex.navi.navigation.RouteInfoClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemainingDistanceSlotViewModel_Factory implements Factory<RemainingDistanceSlotViewModel> {
  private final Provider<RouteInfoClient> routeInfoClientProvider;

  private final Provider<SettingsManager> settingsManagerProvider;

  /**
   * Its Integer is unboxed to int when passed to the constructor, so a null from this provider
   * throws NullPointerException.
   */
  private final Provider<Integer> remainingDistanceProvider;

  public RemainingDistanceSlotViewModel_Factory(
      Provider<RouteInfoClient> routeInfoClientProvider,
      Provider<SettingsManager> settingsManagerProvider,
      Provider<Integer> remainingDistanceProvider) {
    this.routeInfoClientProvider = routeInfoClientProvider;
    this.settingsManagerProvider = settingsManagerProvider;
    this.remainingDistanceProvider = remainingDistanceProvider;
  }

  /**
   * No caching; each call constructs and registers a new instance.
   */
  @Override
  public RemainingDistanceSlotViewModel get() {
    return provideInstance(routeInfoClientProvider, settingsManagerProvider, remainingDistanceProvider);
  }

  /**
   * Resolves the providers in constructor argument order at call time.
   */
  public static RemainingDistanceSlotViewModel provideInstance(
      Provider<RouteInfoClient> routeInfoClientProvider,
      Provider<SettingsManager> settingsManagerProvider,
      Provider<Integer> remainingDistanceProvider) {
    return new RemainingDistanceSlotViewModel(routeInfoClientProvider.get(), settingsManagerProvider.get(), remainingDistanceProvider.get());
  }

  /**
   * Stores providers only; no dependency is resolved until get().
   */
  public static RemainingDistanceSlotViewModel_Factory create(
      Provider<RouteInfoClient> routeInfoClientProvider,
      Provider<SettingsManager> settingsManagerProvider,
      Provider<Integer> remainingDistanceProvider) {
    return new RemainingDistanceSlotViewModel_Factory(routeInfoClientProvider, settingsManagerProvider, remainingDistanceProvider);
  }

  /**
   * Bypasses providers; the caller passes concrete values.
   */
  public static RemainingDistanceSlotViewModel newRemainingDistanceSlotViewModel(
      RouteInfoClient routeInfoClient, SettingsManager settingsManager, int remainingDistance) {
    return new RemainingDistanceSlotViewModel(routeInfoClient, settingsManager, remainingDistance);
  }
}
