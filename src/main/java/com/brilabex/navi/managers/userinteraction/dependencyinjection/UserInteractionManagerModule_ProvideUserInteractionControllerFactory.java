/*
 * Supplies the UserInteractionController binding. Each get() obtains a UserInteractionManager from
 * the manager provider and passes it to the module's provideUserInteractionController, which
 * returns that same object under the controller interface. The static create, provideInstance and
 * proxy methods split these steps so callers can use the path without holding a factory.
 */
package com.brilabex.navi.managers.userinteraction.dependencyinjection;

import com.brilabex.navi.managers.userinteraction.UserInteractionController;
import com.brilabex.navi.managers.userinteraction.UserInteractionManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserInteractionManagerModule_ProvideUserInteractionControllerFactory implements Factory<UserInteractionController> {
  private final UserInteractionManagerModule module;

  private final Provider<UserInteractionManager> managerProvider;

  public UserInteractionManagerModule_ProvideUserInteractionControllerFactory(
      UserInteractionManagerModule module, Provider<UserInteractionManager> managerProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
  }

  @Override
  public UserInteractionController get() {
    return provideInstance(module, managerProvider);
  }

  public static UserInteractionController provideInstance(UserInteractionManagerModule module,
      Provider<UserInteractionManager> managerProvider) {
    // The provider is called on every request; sharing one manager between controller and client
    // comes only from what this provider returns.
    return proxyProvideUserInteractionController(module, managerProvider.get());
  }

  public static UserInteractionManagerModule_ProvideUserInteractionControllerFactory create(
      UserInteractionManagerModule module, Provider<UserInteractionManager> managerProvider) {
    return new UserInteractionManagerModule_ProvideUserInteractionControllerFactory(module, managerProvider);
  }

  public static UserInteractionController proxyProvideUserInteractionController(
      UserInteractionManagerModule instance, UserInteractionManager manager) {
    // If the module method returns null, a NullPointerException with this message is thrown.
    return Preconditions.checkNotNull(instance.provideUserInteractionController(manager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
