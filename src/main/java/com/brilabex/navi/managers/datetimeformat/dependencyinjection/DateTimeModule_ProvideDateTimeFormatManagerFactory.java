/*
 * Exposes DateTimeModule's formatter provider through Dagger's Factory interface. get() sends the
 * module, the Context provider and the SettingsManager provider to provideInstance. That method
 * resolves both values and passes them to proxyProvideDateTimeFormatManager, which calls
 * provideDateTimeFormatter and rejects a null result. The factory does not cache, so repeated
 * get() calls each build a new DateTimeFormatterImpl.
 */
package com.brilabex.navi.managers.datetimeformat.dependencyinjection;

import android.content.Context;

import com.brilabex.navi.managers.datetime.DateTimeFormatter;
import com.brilabex.navi.managers.settings.SettingsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DateTimeModule_ProvideDateTimeFormatManagerFactory implements Factory<DateTimeFormatter> {
  private final DateTimeModule module;

  private final Provider<Context> contextProvider;

  private final Provider<SettingsManager> settingsManagerProvider;

  public DateTimeModule_ProvideDateTimeFormatManagerFactory(DateTimeModule module,
      Provider<Context> contextProvider, Provider<SettingsManager> settingsManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.settingsManagerProvider = settingsManagerProvider;
  }

  @Override
  public DateTimeFormatter get() {
    return provideInstance(module, contextProvider, settingsManagerProvider);
  }

  public static DateTimeFormatter provideInstance(DateTimeModule module,
      Provider<Context> contextProvider, Provider<SettingsManager> settingsManagerProvider) {
    // The context is resolved before the settings manager, matching the parameter order of
    // provideDateTimeFormatter.
    return proxyProvideDateTimeFormatManager(module, contextProvider.get(), settingsManagerProvider.get());
  }

  public static DateTimeModule_ProvideDateTimeFormatManagerFactory create(DateTimeModule module,
      Provider<Context> contextProvider, Provider<SettingsManager> settingsManagerProvider) {
    return new DateTimeModule_ProvideDateTimeFormatManagerFactory(module, contextProvider, settingsManagerProvider);
  }

  public static DateTimeFormatter proxyProvideDateTimeFormatManager(DateTimeModule instance,
      Context context, SettingsManager settingsManager) {
    // The module passes on the application context taken from this Context. A null result throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideDateTimeFormatter(context, settingsManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
