/*
 * Wraps MapActivityModule.provideMapGestureAdapter as a Dagger Factory. get() takes the logger
 * from its provider, lets the module build the adapter and rejects null.
 */
package com.brilabex.navi.map.dependencyinjection;

import com.brilabex.navi.interfaces.AnalyticsLogger;
import com.brilabex.sdk.map.mapgesturesdetector.listener.MapGestureAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MapActivityModule_ProvideMapGestureAdapterFactory
    implements Factory<MapGestureAdapter> {
  /**
   * Nothing is cached in this class, so every get() builds a fresh adapter from the logger the
   * provider currently returns.
   */
  private final Provider<AnalyticsLogger> loggerProvider;

  public MapActivityModule_ProvideMapGestureAdapterFactory(Provider<AnalyticsLogger> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  @Override
  public MapGestureAdapter get() {
    return provideInstance(loggerProvider);
  }

  public static MapGestureAdapter provideInstance(Provider<AnalyticsLogger> loggerProvider) {
    return proxyProvideMapGestureAdapter(loggerProvider.get());
  }

  /**
   * Static create and the public constructor both yield a factory bound to the given logger
   * provider.
   */
  public static MapActivityModule_ProvideMapGestureAdapterFactory create(
      Provider<AnalyticsLogger> loggerProvider) {
    return new MapActivityModule_ProvideMapGestureAdapterFactory(loggerProvider);
  }

  public static MapGestureAdapter proxyProvideMapGestureAdapter(AnalyticsLogger analyticsLogger) {
    // checkNotNull throws NullPointerException with this message if the module method returns
    // null.
    return Preconditions.checkNotNull(
        MapActivityModule.provideMapGestureAdapter(analyticsLogger),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
