/*
 * Supplies LocalDatabaseManager to the graph. Each get() resolves a Context from its provider and
 * calls LocalDatabaseManagerModule.provideLocalDatabaseManager, which builds a new Room database
 * on every call. This class caches nothing, so repeated get() calls return separate databases.
 * Sharing one database needs a scoped wrapper around this factory.
 */
package com.brilabex.navi.managers.persistance.dependencyinjection;

import android.content.Context;

import com.brilabex.kit.data.manager.LocalDatabaseManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocalDatabaseManagerModule_ProvideLocalDatabaseManagerFactory implements Factory<LocalDatabaseManager> {
  private final LocalDatabaseManagerModule module;

  /**
   * Resolved only when get() or provideInstance runs, not in the constructor.
   */
  private final Provider<Context> contextProvider;

  public LocalDatabaseManagerModule_ProvideLocalDatabaseManagerFactory(
      LocalDatabaseManagerModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public LocalDatabaseManager get() {
    return provideInstance(module, contextProvider);
  }

  public static LocalDatabaseManager provideInstance(LocalDatabaseManagerModule module,
      Provider<Context> contextProvider) {
    // Any Context the provider returns is accepted. The module itself switches to the application
    // context.
    return proxyProvideLocalDatabaseManager(module, contextProvider.get());
  }

  public static LocalDatabaseManagerModule_ProvideLocalDatabaseManagerFactory create(
      LocalDatabaseManagerModule module, Provider<Context> contextProvider) {
    return new LocalDatabaseManagerModule_ProvideLocalDatabaseManagerFactory(module, contextProvider);
  }

  public static LocalDatabaseManager proxyProvideLocalDatabaseManager(
      LocalDatabaseManagerModule instance, Context context) {
    // A null from the module becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideLocalDatabaseManager(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
