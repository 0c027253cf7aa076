/*
 * Supplies ExtendedPoiResultManager by resolving Places, ReverseGeocoder and
 * ExtendedPoiDataManager from their providers, in that order, and passing them to the module. get
 * and provideInstance share the static path ending in proxyProvideExtendedPoiResultManager, which
 * rejects a null result. create builds an instance without calling the constructor directly. No
 * instance is kept here, so each get calls the module method again.
 */
package com.brilabex.navi.managers.poidetail.dependencyinjection;

import com.brilabex.navi.managers.poidetail.ExtendedPoiDataManager;
import com.brilabex.navi.managers.poidetail.ExtendedPoiResultManager;
import com.brilabex.sdk.places.Places;
import com.brilabex.sdk.search.ReverseGeocoder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PoiResultManagerModule_ProvideExtendedPoiResultManagerFactory implements Factory<ExtendedPoiResultManager> {
  /**
   * Holds the module so that each get can call its provider method.
   */
  private final PoiResultManagerModule module;

  private final Provider<Places> placesProvider;

  private final Provider<ReverseGeocoder> reverseGeocoderProvider;

  private final Provider<ExtendedPoiDataManager> extendedPoiDataManagerProvider;

  public PoiResultManagerModule_ProvideExtendedPoiResultManagerFactory(
      PoiResultManagerModule module, Provider<Places> placesProvider,
      Provider<ReverseGeocoder> reverseGeocoderProvider,
      Provider<ExtendedPoiDataManager> extendedPoiDataManagerProvider) {
    this.module = module;
    this.placesProvider = placesProvider;
    this.reverseGeocoderProvider = reverseGeocoderProvider;
    this.extendedPoiDataManagerProvider = extendedPoiDataManagerProvider;
  }

  @Override
  public ExtendedPoiResultManager get() {
    // Routes through the static path, so both entry points build the object the same way.
    return provideInstance(module, placesProvider, reverseGeocoderProvider, extendedPoiDataManagerProvider);
  }

  public static ExtendedPoiResultManager provideInstance(PoiResultManagerModule module,
      Provider<Places> placesProvider, Provider<ReverseGeocoder> reverseGeocoderProvider,
      Provider<ExtendedPoiDataManager> extendedPoiDataManagerProvider) {
    // Resolving ExtendedPoiDataManager here also resolves that manager's own dependencies through
    // its provider.
    return proxyProvideExtendedPoiResultManager(module, placesProvider.get(), reverseGeocoderProvider.get(), extendedPoiDataManagerProvider.get());
  }

  public static PoiResultManagerModule_ProvideExtendedPoiResultManagerFactory create(
      PoiResultManagerModule module, Provider<Places> placesProvider,
      Provider<ReverseGeocoder> reverseGeocoderProvider,
      Provider<ExtendedPoiDataManager> extendedPoiDataManagerProvider) {
    return new PoiResultManagerModule_ProvideExtendedPoiResultManagerFactory(module, placesProvider, reverseGeocoderProvider, extendedPoiDataManagerProvider);
  }

  public static ExtendedPoiResultManager proxyProvideExtendedPoiResultManager(
      PoiResultManagerModule instance, Places places, ReverseGeocoder reverseGeocoder,
      ExtendedPoiDataManager extendedPoiDataManager) {
    // A null from the module turns into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideExtendedPoiResultManager(places, reverseGeocoder, extendedPoiDataManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
