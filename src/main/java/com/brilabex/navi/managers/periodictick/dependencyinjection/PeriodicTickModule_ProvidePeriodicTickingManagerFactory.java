/*
 * Dagger factory for the PeriodicTickManager binding. It has no dependencies, so get() only
 * forwards to the module's provider method and null-checks the result.
 */
package com.brilabex.navi.managers.periodictick.dependencyinjection;

import com.brilabex.navi.managers.datetime.PeriodicTickManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PeriodicTickModule_ProvidePeriodicTickingManagerFactory implements Factory<PeriodicTickManager> {
  private final PeriodicTickModule module;

  public PeriodicTickModule_ProvidePeriodicTickingManagerFactory(PeriodicTickModule module) {
    this.module = module;
  }

  @Override
  public PeriodicTickManager get() {
    return provideInstance(module);
  }

  /**
   * Each call builds through the module again, because this class keeps no instance between calls.
   */
  public static PeriodicTickManager provideInstance(PeriodicTickModule module) {
    return proxyProvidePeriodicTickingManager(module);
  }

  public static PeriodicTickModule_ProvidePeriodicTickingManagerFactory create(
      PeriodicTickModule module) {
    return new PeriodicTickModule_ProvidePeriodicTickingManagerFactory(module);
  }

  public static PeriodicTickManager proxyProvidePeriodicTickingManager(
      PeriodicTickModule instance) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.providePeriodicTickManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
