/*
 * Supplies PoiResultManager. It takes Places and then ReverseGeocoder from their providers and
 * passes both to the module's providePoiDetailManager. get and provideInstance share one static
 * path, and that path rejects a null result. Nothing is cached, so each get builds a new manager
 * through the module.
 */
package com.brilabex.navi.managers.poidetail.dependencyinjection;

import com.brilabex.navi.managers.poidetail.PoiResultManager;
import com.brilabex.sdk.places.Places;
import com.brilabex.sdk.search.ReverseGeocoder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PoiResultManagerModule_ProvidePoiDetailManagerFactory implements Factory<PoiResultManager> {
  /**
   * Holds the module whose method performs the construction.
   */
  private final PoiResultManagerModule module;

  private final Provider<Places> placesProvider;

  private final Provider<ReverseGeocoder> reverseGeocoderProvider;

  public PoiResultManagerModule_ProvidePoiDetailManagerFactory(PoiResultManagerModule module,
      Provider<Places> placesProvider, Provider<ReverseGeocoder> reverseGeocoderProvider) {
    this.module = module;
    this.placesProvider = placesProvider;
    this.reverseGeocoderProvider = reverseGeocoderProvider;
  }

  @Override
  public PoiResultManager get() {
    return provideInstance(module, placesProvider, reverseGeocoderProvider);
  }

  public static PoiResultManager provideInstance(PoiResultManagerModule module,
      Provider<Places> placesProvider, Provider<ReverseGeocoder> reverseGeocoderProvider) {
    // Both providers are read here on every call, before the module method runs.
    return proxyProvidePoiDetailManager(module, placesProvider.get(), reverseGeocoderProvider.get());
  }

  public static PoiResultManagerModule_ProvidePoiDetailManagerFactory create(
      PoiResultManagerModule module, Provider<Places> placesProvider,
      Provider<ReverseGeocoder> reverseGeocoderProvider) {
    return new PoiResultManagerModule_ProvidePoiDetailManagerFactory(module, placesProvider, reverseGeocoderProvider);
  }

  public static PoiResultManager proxyProvidePoiDetailManager(PoiResultManagerModule instance,
      Places places, ReverseGeocoder reverseGeocoder) {
    // Throws a NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(instance.providePoiDetailManager(places, reverseGeocoder), "Cannot return null from a non-@Nullable @Provides method");
  }
}
