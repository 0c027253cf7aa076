package com.brilabex.navi.fcd.depencencyinjection;

import android.content.Context;

import com.brilabex.navi.fcd.TrafficDataManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FcdModule_ProvideTrafficDataManager$app_borReleaseFactory implements Factory<TrafficDataManager> {
  private final FcdModule module;

  private final Provider<Context> contextProvider;

  public FcdModule_ProvideTrafficDataManager$app_borReleaseFactory(FcdModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public TrafficDataManager get() {
    return provideInstance(module, contextProvider);
  }

  public static TrafficDataManager provideInstance(FcdModule module, Provider<Context> contextProvider) {
    return proxyProvideTrafficDataManager$app_borRelease(module, contextProvider.get());
  }

  public static FcdModule_ProvideTrafficDataManager$app_borReleaseFactory create(FcdModule module,
      Provider<Context> contextProvider) {
    return new FcdModule_ProvideTrafficDataManager$app_borReleaseFactory(module, contextProvider);
  }

  public static TrafficDataManager proxyProvideTrafficDataManager$app_borRelease(FcdModule instance,
      Context context) {
    return Preconditions.checkNotNull(instance.provideTrafficDataManager$app_borRelease(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
