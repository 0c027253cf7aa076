/*
 * Factory for the module's analytics logger binding. get pulls a context from its provider and
 * calls the module method through proxyProvideAnalyticsLogger, which rejects a null result. The
 * factory itself caches nothing, so every get call builds a new logger.
 */
package com.brilabex.navi.analytics.dependencyinjection;

import android.content.Context;

import com.brilabex.navi.interfaces.AnalyticsLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsLoggerModule_ProvideAnalyticsLoggerFactory implements Factory<AnalyticsLogger> {
  private final AnalyticsLoggerModule module;

  private final Provider<Context> contextProvider;

  public AnalyticsLoggerModule_ProvideAnalyticsLoggerFactory(AnalyticsLoggerModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AnalyticsLogger get() {
    return provideInstance(module, contextProvider);
  }

  public static AnalyticsLogger provideInstance(AnalyticsLoggerModule module,
      Provider<Context> contextProvider) {
    return proxyProvideAnalyticsLogger(module, contextProvider.get());
  }

  public static AnalyticsLoggerModule_ProvideAnalyticsLoggerFactory create(
      AnalyticsLoggerModule module, Provider<Context> contextProvider) {
    return new AnalyticsLoggerModule_ProvideAnalyticsLoggerFactory(module, contextProvider);
  }

  public static AnalyticsLogger proxyProvideAnalyticsLogger(AnalyticsLoggerModule instance,
      Context context) {
    // Throws NullPointerException with this message if the module method returns null, because the
    // binding is not marked nullable.
    return Preconditions.checkNotNull(
        instance.provideAnalyticsLogger(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
