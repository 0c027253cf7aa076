/*
 * Supplies PersistenceManager to the graph from two inputs, a Context and an AnalyticsLogger, each
 * held as a provider. The constructor and create() only store the module and providers. Nothing is
 * resolved until get(), which goes through provideInstance to proxyProvidePersistenceManager and
 * then to the module method. No result is kept, so each get() yields a new PersistenceManagerImpl.
 */
package com.brilabex.navi.managers.persistance.dependencyinjection;

import android.content.Context;

import com.brilabex.kit.data.manager.PersistenceManager;
import com.brilabex.navi.interfaces.AnalyticsLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PersistenceManagerModule_ProvidePersistenceManagerFactory implements Factory<PersistenceManager> {
  private final PersistenceManagerModule module;

  private final Provider<Context> contextProvider;

  /**
   * Its value reaches the module through a parameter marked NonNull. A provider that yields null
   * is not stopped here.
   */
  private final Provider<AnalyticsLogger> loggerProvider;

  public PersistenceManagerModule_ProvidePersistenceManagerFactory(PersistenceManagerModule module,
      Provider<Context> contextProvider, Provider<AnalyticsLogger> loggerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public PersistenceManager get() {
    return provideInstance(module, contextProvider, loggerProvider);
  }

  public static PersistenceManager provideInstance(PersistenceManagerModule module,
      Provider<Context> contextProvider, Provider<AnalyticsLogger> loggerProvider) {
    // Arguments are evaluated left to right, so the Context is fetched before the logger. Both are
    // fetched anew on each call.
    return proxyProvidePersistenceManager(module, contextProvider.get(), loggerProvider.get());
  }

  public static PersistenceManagerModule_ProvidePersistenceManagerFactory create(
      PersistenceManagerModule module, Provider<Context> contextProvider,
      Provider<AnalyticsLogger> loggerProvider) {
    // Equivalent to calling the constructor directly.
    return new PersistenceManagerModule_ProvidePersistenceManagerFactory(module, contextProvider, loggerProvider);
  }

  public static PersistenceManager proxyProvidePersistenceManager(PersistenceManagerModule instance,
      Context context, AnalyticsLogger logger) {
    // Throws NullPointerException with this message if the module method returns null.
    return Preconditions.checkNotNull(instance.providePersistenceManager(context, logger), "Cannot return null from a non-@Nullable @Provides method");
  }
}
