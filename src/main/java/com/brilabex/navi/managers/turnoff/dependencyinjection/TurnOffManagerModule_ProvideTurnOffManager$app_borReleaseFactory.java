/*
 * Supplies TurnOffManager instances for dependency injection. Each get() takes one ActionModel
 * from the provider and passes it to the module's provideTurnOffManager$app_borRelease. The static
 * create, provideInstance and proxy methods reach the same path with or without a factory
 * instance.
 */
package com.brilabex.navi.managers.turnoff.dependencyinjection;

import com.brilabex.navi.managers.turnoff.TurnOffManager;
import com.brilabex.navi.navilink.action.ActionModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TurnOffManagerModule_ProvideTurnOffManager$app_borReleaseFactory implements Factory<TurnOffManager> {
  private final TurnOffManagerModule module;

  private final Provider<ActionModel> actionModelProvider;

  public TurnOffManagerModule_ProvideTurnOffManager$app_borReleaseFactory(TurnOffManagerModule module,
      Provider<ActionModel> actionModelProvider) {
    this.module = module;
    this.actionModelProvider = actionModelProvider;
  }

  @Override
  public TurnOffManager get() {
    return provideInstance(module, actionModelProvider);
  }

  public static TurnOffManager provideInstance(TurnOffManagerModule module,
      Provider<ActionModel> actionModelProvider) {
    // The provider is asked on every call and nothing is cached here, so whether ActionModel
    // instances are shared depends on the provider passed in.
    return proxyProvideTurnOffManager$app_borRelease(module, actionModelProvider.get());
  }

  public static TurnOffManagerModule_ProvideTurnOffManager$app_borReleaseFactory create(
      TurnOffManagerModule module, Provider<ActionModel> actionModelProvider) {
    return new TurnOffManagerModule_ProvideTurnOffManager$app_borReleaseFactory(module, actionModelProvider);
  }

  public static TurnOffManager proxyProvideTurnOffManager$app_borRelease(TurnOffManagerModule instance,
      ActionModel actionModel) {
    // If the module method returns null, this throws a NullPointerException carrying this message
    // instead of returning null.
    return Preconditions.checkNotNull(instance.provideTurnOffManager$app_borRelease(actionModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
