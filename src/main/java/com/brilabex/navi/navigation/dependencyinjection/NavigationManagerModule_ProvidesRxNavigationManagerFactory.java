/*
 * Supplies an RxNavigationManager by calling NavigationManagerModule.rxNavigationManager, which
 * takes no arguments, so the module is this factory's only dependency. The get method,
 * provideInstance and proxyProvidesRxNavigationManager form a straight chain that ends in a null
 * check.
 */
package com.brilabex.navi.navigation.dependencyinjection;

import com.brilabex.sdk.rx.navigation.RxNavigationManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NavigationManagerModule_ProvidesRxNavigationManagerFactory
        implements Factory<RxNavigationManager> {
  private final NavigationManagerModule module;

  public NavigationManagerModule_ProvidesRxNavigationManagerFactory(
          NavigationManagerModule module) {
    this.module = module;
  }

  @Override
  public RxNavigationManager get() {
    return provideInstance(module);
  }

  public static RxNavigationManager provideInstance(NavigationManagerModule module) {
    // With no provider to resolve, this step only forwards to the proxy method, and each call
    // reaches the module again.
    return proxyProvidesRxNavigationManager(module);
  }

  public static NavigationManagerModule_ProvidesRxNavigationManagerFactory create(
          NavigationManagerModule module) {
    return new NavigationManagerModule_ProvidesRxNavigationManagerFactory(module);
  }

  public static RxNavigationManager proxyProvidesRxNavigationManager(
          NavigationManagerModule instance) {
    return Preconditions.checkNotNull(instance.rxNavigationManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
