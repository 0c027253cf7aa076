/*
 * Dagger factory for LegacySettingsManager that holds providers for the four arguments of
 * LegacySettingsManagerModule.provideLegacySettingsManager. On each get() it resolves them and
 * calls that method through the static proxy, which rejects null. Nothing is cached, so each get()
 * returns what a fresh module call gives, which per the module is a new LegacySettingsManagerImpl.
 */
package com.brilabex.navi.managers.legacy.dependencyinjection;

import android.content.Context;

import com.brilabex.kit.data.manager.PersistenceManager;
import com.brilabex.navi.legacylib.manager.LegacyLogger;
import com.brilabex.navi.legacylib.manager.LegacySettingsManager;
import com.brilabex.navi.managers.settings.SettingsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LegacySettingsManagerModule_ProvideLegacySettingsManagerFactory implements Factory<LegacySettingsManager> {
  private final LegacySettingsManagerModule module;

  /**
   * Context handed to the module, which uses it to open both the default and the private settings
   * preferences; it is fetched again on every get().
   */
  private final Provider<Context> contextProvider;

  private final Provider<SettingsManager> settingsManagerProvider;

  private final Provider<PersistenceManager> persistenceManagerProvider;

  private final Provider<LegacyLogger> legacyLoggerProvider;

  public LegacySettingsManagerModule_ProvideLegacySettingsManagerFactory(
      LegacySettingsManagerModule module, Provider<Context> contextProvider,
      Provider<SettingsManager> settingsManagerProvider,
      Provider<PersistenceManager> persistenceManagerProvider,
      Provider<LegacyLogger> legacyLoggerProvider) {
    // No null checks here; a null provider only fails with NullPointerException once get() calls
    // it.
    this.module = module;
    this.contextProvider = contextProvider;
    this.settingsManagerProvider = settingsManagerProvider;
    this.persistenceManagerProvider = persistenceManagerProvider;
    this.legacyLoggerProvider = legacyLoggerProvider;
  }

  @Override
  public LegacySettingsManager get() {
    return provideInstance(module, contextProvider, settingsManagerProvider, persistenceManagerProvider, legacyLoggerProvider);
  }

  public static LegacySettingsManager provideInstance(LegacySettingsManagerModule module,
      Provider<Context> contextProvider, Provider<SettingsManager> settingsManagerProvider,
      Provider<PersistenceManager> persistenceManagerProvider,
      Provider<LegacyLogger> legacyLoggerProvider) {
    // Providers are queried left to right: Context, SettingsManager, PersistenceManager, then
    // LegacyLogger; an exception from any one skips the rest and the module call.
    return proxyProvideLegacySettingsManager(module, contextProvider.get(), settingsManagerProvider.get(), persistenceManagerProvider.get(), legacyLoggerProvider.get());
  }

  public static LegacySettingsManagerModule_ProvideLegacySettingsManagerFactory create(
      LegacySettingsManagerModule module, Provider<Context> contextProvider,
      Provider<SettingsManager> settingsManagerProvider,
      Provider<PersistenceManager> persistenceManagerProvider,
      Provider<LegacyLogger> legacyLoggerProvider) {
    return new LegacySettingsManagerModule_ProvideLegacySettingsManagerFactory(module, contextProvider, settingsManagerProvider, persistenceManagerProvider, legacyLoggerProvider);
  }

  public static LegacySettingsManager proxyProvideLegacySettingsManager(
      LegacySettingsManagerModule instance, Context context,
      SettingsManager settingsManager, PersistenceManager persistenceManager,
      LegacyLogger legacyLogger) {
    // Follows the non-@Nullable provider rule: a null from the module becomes a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideLegacySettingsManager(context, settingsManager, persistenceManager, legacyLogger), "Cannot return null from a non-@Nullable @Provides method");
  }
}
