/*
 * Supplies StoreProductServerApi instances along the same path as the plain API factory: take an
 * OkHttpClient from the injected provider, pass it to ProductServerModule.provideStoreApi and
 * reject a null result.
 */
package com.brilabex.navi.productserver.dependencyinjection;

import com.brilabex.navi.productserver.api.StoreProductServerApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ProductServerModule_ProvideStoreApiFactory implements Factory<StoreProductServerApi> {
  private final ProductServerModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public ProductServerModule_ProvideStoreApiFactory(ProductServerModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public StoreProductServerApi get() {
    return provideInstance(module, okHttpClientProvider);
  }

  public static StoreProductServerApi provideInstance(ProductServerModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    // The client is requested before the module is called, so a failure while building the client
    // surfaces here rather than inside provideStoreApi.
    return proxyProvideStoreApi(module, okHttpClientProvider.get());
  }

  /**
   * Static entry point for the graph; it only wraps the arguments and resolves nothing until get()
   * runs.
   */
  public static ProductServerModule_ProvideStoreApiFactory create(ProductServerModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new ProductServerModule_ProvideStoreApiFactory(module, okHttpClientProvider);
  }

  public static StoreProductServerApi proxyProvideStoreApi(ProductServerModule instance,
      OkHttpClient okHttpClient) {
    return Preconditions.checkNotNull(instance.provideStoreApi(okHttpClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
