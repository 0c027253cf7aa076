/*
 * Supplies the UserInteractionClient binding. Each get() asks the manager provider for a
 * UserInteractionManager and hands it to the module's provideUserInteractionClient, which returns
 * the same object typed as the client interface. The static create, provideInstance and proxy
 * methods expose these steps separately, so the path can run with or without a factory instance.
 */
package com.brilabex.navi.managers.userinteraction.dependencyinjection;

import com.brilabex.navi.managers.userinteraction.UserInteractionClient;
import com.brilabex.navi.managers.userinteraction.UserInteractionManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserInteractionManagerModule_ProvideUserInteractionClientFactory implements Factory<UserInteractionClient> {
  private final UserInteractionManagerModule module;

  private final Provider<UserInteractionManager> managerProvider;

  public UserInteractionManagerModule_ProvideUserInteractionClientFactory(
      UserInteractionManagerModule module, Provider<UserInteractionManager> managerProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
  }

  @Override
  public UserInteractionClient get() {
    return provideInstance(module, managerProvider);
  }

  public static UserInteractionClient provideInstance(UserInteractionManagerModule module,
      Provider<UserInteractionManager> managerProvider) {
    // Nothing is cached in this class, so whether clients share a manager depends on the provider
    // passed in.
    return proxyProvideUserInteractionClient(module, managerProvider.get());
  }

  public static UserInteractionManagerModule_ProvideUserInteractionClientFactory create(
      UserInteractionManagerModule module, Provider<UserInteractionManager> managerProvider) {
    return new UserInteractionManagerModule_ProvideUserInteractionClientFactory(module, managerProvider);
  }

  public static UserInteractionClient proxyProvideUserInteractionClient(
      UserInteractionManagerModule instance, UserInteractionManager manager) {
    // A null result from the module method becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideUserInteractionClient(manager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
