/*
 * Builds the DashcamSettingsManager binding. get() takes a Context from its provider and calls
 * DashcamApplicationModule.createSettingsManager through the static proxy, which throws
 * NullPointerException on a null result. No caching happens here, so the singleton rule on the
 * module method must be kept by a wrapping provider.
 */
package com.brilabex.navi.dashcam.dependencyinjection;

import android.content.Context;

import com.brilabex.kit.dashcam.managers.DashcamSettingsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DashcamApplicationModule_ProvideDashcamSettingsManagerFactory implements Factory<DashcamSettingsManager> {
  private final DashcamApplicationModule module;

  /**
   * This Context feeds both getApplicationContext and the shared preferences lookup in the module
   * method.
   */
  private final Provider<Context> contextProvider;

  public DashcamApplicationModule_ProvideDashcamSettingsManagerFactory(DashcamApplicationModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DashcamSettingsManager get() {
    return provideInstance(module, contextProvider);
  }

  public static DashcamSettingsManager provideInstance(DashcamApplicationModule module, Provider<Context> contextProvider) {
    return proxyProvideDashcamSettingsManager(module, contextProvider.get());
  }

  public static DashcamApplicationModule_ProvideDashcamSettingsManagerFactory create(DashcamApplicationModule module, Provider<Context> contextProvider) {
    return new DashcamApplicationModule_ProvideDashcamSettingsManagerFactory(module, contextProvider);
  }

  public static DashcamSettingsManager proxyProvideDashcamSettingsManager(DashcamApplicationModule instance, Context context) {
    return Preconditions.checkNotNull(instance.createSettingsManager(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
