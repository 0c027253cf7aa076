/*
 * Exposes DateTimeModule's RxDateTimeChangeManager provider through Dagger's Factory interface.
 * get() passes the module and the PeriodicTickManager provider to provideInstance, which resolves
 * the tick manager and hands it to proxyProvideRxDateTimeManager. That method wraps the manager in
 * an RxDateTimeChangeManagerImpl through the module and rejects null. Nothing is cached here.
 */
package com.brilabex.navi.managers.datetimeformat.dependencyinjection;

import com.brilabex.navi.managers.datetime.PeriodicTickManager;
import com.brilabex.navi.managers.datetime.RxDateTimeChangeManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DateTimeModule_ProvideRxDateTimeManagerFactory implements Factory<RxDateTimeChangeManager> {
  private final DateTimeModule module;

  private final Provider<PeriodicTickManager> periodicTickManagerProvider;

  public DateTimeModule_ProvideRxDateTimeManagerFactory(DateTimeModule module,
      Provider<PeriodicTickManager> periodicTickManagerProvider) {
    this.module = module;
    this.periodicTickManagerProvider = periodicTickManagerProvider;
  }

  @Override
  public RxDateTimeChangeManager get() {
    // Each call resolves the tick manager again and builds a new change manager around it.
    return provideInstance(module, periodicTickManagerProvider);
  }

  public static RxDateTimeChangeManager provideInstance(DateTimeModule module,
      Provider<PeriodicTickManager> periodicTickManagerProvider) {
    return proxyProvideRxDateTimeManager(module, periodicTickManagerProvider.get());
  }

  public static DateTimeModule_ProvideRxDateTimeManagerFactory create(DateTimeModule module,
      Provider<PeriodicTickManager> periodicTickManagerProvider) {
    return new DateTimeModule_ProvideRxDateTimeManagerFactory(module, periodicTickManagerProvider);
  }

  public static RxDateTimeChangeManager proxyProvideRxDateTimeManager(DateTimeModule instance,
      PeriodicTickManager periodicTickManager) {
    // A null from provideRxDateTimeChangeManager throws NullPointerException here, because the
    // method is not declared @Nullable.
    return Preconditions.checkNotNull(instance.provideRxDateTimeChangeManager(periodicTickManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
