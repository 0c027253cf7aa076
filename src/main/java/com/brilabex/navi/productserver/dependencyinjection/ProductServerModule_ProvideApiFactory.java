/*
 * Supplies ProductServerApi instances to the dependency graph by taking an OkHttpClient from its
 * provider and handing it to ProductServerModule.provideApi, failing fast when that method returns
 * null.
 */
package com.brilabex.navi.productserver.dependencyinjection;

import com.brilabex.navi.productserver.api.ProductServerApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ProductServerModule_ProvideApiFactory implements Factory<ProductServerApi> {
  private final ProductServerModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public ProductServerModule_ProvideApiFactory(ProductServerModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public ProductServerApi get() {
    // A fresh OkHttpClient is requested from the provider on every call, so whether clients are
    // shared depends on how that provider is scoped.
    return provideInstance(module, okHttpClientProvider);
  }

  public static ProductServerApi provideInstance(ProductServerModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    return proxyProvideApi(module, okHttpClientProvider.get());
  }

  public static ProductServerModule_ProvideApiFactory create(ProductServerModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new ProductServerModule_ProvideApiFactory(module, okHttpClientProvider);
  }

  public static ProductServerApi proxyProvideApi(ProductServerModule instance,
      OkHttpClient okHttpClient) {
    // checkNotNull throws a NullPointerException carrying this message instead of letting a null
    // API reach the places it is injected.
    return Preconditions.checkNotNull(instance.provideApi(okHttpClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
