/*
 * Supplies UserInteractionManager by calling the module's provideUserInteractionManager, which
 * constructs a new manager on each call. get(), provideInstance and the proxy method all end in
 * that call, and create wraps a module in a factory.
 */
package com.brilabex.navi.managers.userinteraction.dependencyinjection;

import com.brilabex.navi.managers.userinteraction.UserInteractionManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserInteractionManagerModule_ProvideUserInteractionManagerFactory implements Factory<UserInteractionManager> {
  private final UserInteractionManagerModule module;

  public UserInteractionManagerModule_ProvideUserInteractionManagerFactory(
      UserInteractionManagerModule module) {
    this.module = module;
  }

  @Override
  public UserInteractionManager get() {
    return provideInstance(module);
  }

  public static UserInteractionManager provideInstance(UserInteractionManagerModule module) {
    // No caching happens here: two get() calls on one factory yield two distinct managers with
    // separate listener lists.
    return proxyProvideUserInteractionManager(module);
  }

  public static UserInteractionManagerModule_ProvideUserInteractionManagerFactory create(
      UserInteractionManagerModule module) {
    return new UserInteractionManagerModule_ProvideUserInteractionManagerFactory(module);
  }

  public static UserInteractionManager proxyProvideUserInteractionManager(
      UserInteractionManagerModule instance) {
    return Preconditions.checkNotNull(instance.provideUserInteractionManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
