/*
 * Builds the DashcamFragmentManager binding. get() takes the activity, the settings manager and
 * the concurrency provider from their three providers, in that order, and passes them through the
 * static proxy to DashcamActivityModule.createFragmentManager. Each call resolves all three
 * providers again and builds a new result unless an outer caching provider wraps this factory. A
 * null return from the module method fails with NullPointerException.
 */
package com.brilabex.navi.dashcam.dependencyinjection;

import androidx.appcompat.app.AppCompatActivity;

import com.brilabex.kit.dashcam.concurrency.DashcamConcurrencyProvider;
import com.brilabex.kit.dashcam.managers.DashcamFragmentManager;
import com.brilabex.kit.dashcam.managers.DashcamSettingsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DashcamActivityModule_ProvideDashcamFragmentManagerFactory implements Factory<DashcamFragmentManager> {
  private final DashcamActivityModule module;

  /**
   * Supplies the activity whose support fragment manager backs the result.
   */
  private final Provider<AppCompatActivity> activityProvider;

  private final Provider<DashcamSettingsManager> settingsManagerProvider;

  private final Provider<DashcamConcurrencyProvider> concurrencyProviderProvider;

  public DashcamActivityModule_ProvideDashcamFragmentManagerFactory(DashcamActivityModule module, Provider<AppCompatActivity> activityProvider, Provider<DashcamSettingsManager> settingsManagerProvider, Provider<DashcamConcurrencyProvider> concurrencyProviderProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.settingsManagerProvider = settingsManagerProvider;
    this.concurrencyProviderProvider = concurrencyProviderProvider;
  }

  @Override
  public DashcamFragmentManager get() {
    return provideInstance(module, activityProvider, settingsManagerProvider, concurrencyProviderProvider);
  }

  public static DashcamFragmentManager provideInstance(DashcamActivityModule module, Provider<AppCompatActivity> activityProvider, Provider<DashcamSettingsManager> settingsManagerProvider, Provider<DashcamConcurrencyProvider> concurrencyProviderProvider) {
    // Providers are resolved left to right before the module method runs, so a failure in any of
    // them stops creation before the module is called.
    return proxyProvideDashcamFragmentManager(module, activityProvider.get(), settingsManagerProvider.get(), concurrencyProviderProvider.get());
  }

  public static DashcamActivityModule_ProvideDashcamFragmentManagerFactory create(DashcamActivityModule module, Provider<AppCompatActivity> activityProvider, Provider<DashcamSettingsManager> settingsManagerProvider, Provider<DashcamConcurrencyProvider> concurrencyProviderProvider) {
    return new DashcamActivityModule_ProvideDashcamFragmentManagerFactory(module, activityProvider, settingsManagerProvider, concurrencyProviderProvider);
  }

  /**
   * Takes ready objects and skips the providers; the argument order follows createFragmentManager,
   * and a null result is still rejected.
   */
  public static DashcamFragmentManager proxyProvideDashcamFragmentManager(DashcamActivityModule instance, AppCompatActivity activity, DashcamSettingsManager settingsManager, DashcamConcurrencyProvider concurrencyProvider) {
    return Preconditions.checkNotNull(instance.createFragmentManager(activity, settingsManager, concurrencyProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
