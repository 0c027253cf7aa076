/*
 * Dagger factory for the ConcurrencyManager binding of ConcurrencyModule. get() calls
 * provideInstance, which resolves the Context, DashcamModel and RealViewNavigationModel providers
 * in that order and hands them to provideConcurrencyManager$app_borRelease.
 * proxyProvideConcurrencyManager$app_borRelease then rejects a null return from that module
 * method.
 */
package com.brilabex.navi.managers.concurrency.dependencyinjection;

import android.content.Context;

import com.brilabex.kit.dashcam.models.DashcamModel;
import com.brilabex.kit.realviewnavigation.models.RealViewNavigationModel;
import com.brilabex.navi.managers.concurrency.ConcurrencyManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConcurrencyModule_ProvideConcurrencyManager$app_borReleaseFactory implements Factory<ConcurrencyManager> {
  private final ConcurrencyModule module;

  /**
   * Each of the three providers is held unresolved until get() runs.
   */
  private final Provider<Context> contextProvider;

  private final Provider<DashcamModel> dashcamModelProvider;

  private final Provider<RealViewNavigationModel> realViewNavigationModelProvider;

  public ConcurrencyModule_ProvideConcurrencyManager$app_borReleaseFactory(ConcurrencyModule module,
      Provider<Context> contextProvider, Provider<DashcamModel> dashcamModelProvider,
      Provider<RealViewNavigationModel> realViewNavigationModelProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.dashcamModelProvider = dashcamModelProvider;
    this.realViewNavigationModelProvider = realViewNavigationModelProvider;
  }

  /**
   * Each call resolves the providers again and invokes the module method again; this factory
   * itself keeps no instance.
   */
  @Override
  public ConcurrencyManager get() {
    return provideInstance(module, contextProvider, dashcamModelProvider, realViewNavigationModelProvider);
  }

  public static ConcurrencyManager provideInstance(ConcurrencyModule module,
      Provider<Context> contextProvider, Provider<DashcamModel> dashcamModelProvider,
      Provider<RealViewNavigationModel> realViewNavigationModelProvider) {
    return proxyProvideConcurrencyManager$app_borRelease(module, contextProvider.get(), dashcamModelProvider.get(), realViewNavigationModelProvider.get());
  }

  /**
   * create only stores the module and the providers; nothing is resolved until get() is called.
   */
  public static ConcurrencyModule_ProvideConcurrencyManager$app_borReleaseFactory create(
      ConcurrencyModule module, Provider<Context> contextProvider,
      Provider<DashcamModel> dashcamModelProvider,
      Provider<RealViewNavigationModel> realViewNavigationModelProvider) {
    return new ConcurrencyModule_ProvideConcurrencyManager$app_borReleaseFactory(module, contextProvider, dashcamModelProvider, realViewNavigationModelProvider);
  }

  public static ConcurrencyManager proxyProvideConcurrencyManager$app_borRelease(
      ConcurrencyModule instance, Context context, DashcamModel dashcamModel,
      RealViewNavigationModel realViewNavigationModel) {
    return Preconditions.checkNotNull(instance.provideConcurrencyManager$app_borRelease(context, dashcamModel, realViewNavigationModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
