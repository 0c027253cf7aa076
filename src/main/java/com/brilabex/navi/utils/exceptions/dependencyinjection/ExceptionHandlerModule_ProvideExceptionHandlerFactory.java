/*
 * Supplies an ExceptionHandler: get() fetches a PersistenceManager from its provider at call time,
 * hands it to the module's provideExceptionHandler, and returns the result. The static create()
 * and provideInstance() let a caller build the factory or run the same steps without holding
 * state. The factory caches nothing, so every get() repeats the module call.
 */
package com.brilabex.navi.utils.exceptions.dependencyinjection;

import com.brilabex.kit.data.manager.PersistenceManager;
import com.brilabex.navi.utils.exceptions.ExceptionHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExceptionHandlerModule_ProvideExceptionHandlerFactory implements Factory<ExceptionHandler> {
  private final ExceptionHandlerModule module;

  private final Provider<PersistenceManager> persistenceManagerProvider;

  public ExceptionHandlerModule_ProvideExceptionHandlerFactory(ExceptionHandlerModule module,
      Provider<PersistenceManager> persistenceManagerProvider) {
    this.module = module;
    this.persistenceManagerProvider = persistenceManagerProvider;
  }

  @Override
  public ExceptionHandler get() {
    return provideInstance(module, persistenceManagerProvider);
  }

  public static ExceptionHandler provideInstance(ExceptionHandlerModule module,
      Provider<PersistenceManager> persistenceManagerProvider) {
    // The PersistenceManager is requested only here, so its provider is not consulted before get()
    // runs.
    return proxyProvideExceptionHandler(module, persistenceManagerProvider.get());
  }

  public static ExceptionHandlerModule_ProvideExceptionHandlerFactory create(
      ExceptionHandlerModule module, Provider<PersistenceManager> persistenceManagerProvider) {
    return new ExceptionHandlerModule_ProvideExceptionHandlerFactory(module, persistenceManagerProvider);
  }

  public static ExceptionHandler proxyProvideExceptionHandler(ExceptionHandlerModule instance,
      PersistenceManager persistenceManager) {
    // Preconditions.checkNotNull throws a NullPointerException with this message if the module
    // returns null.
    return Preconditions.checkNotNull(instance.provideExceptionHandler(persistenceManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
