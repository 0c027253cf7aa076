/*
 * Supplies a ScoutComputeModel by giving the RxNavigationManager from the held provider to
 * NavigationManagerModule.scoutComputeModel. The get method goes through provideInstance, which
 * resolves the navigation manager, and then through proxyProvidesScoutComputeModel, which calls
 * the module and rejects null. No result is held, so each get call runs the chain again.
 */
package com.brilabex.navi.navigation.dependencyinjection;

import com.brilabex.navi.models.ScoutComputeModel;
import com.brilabex.sdk.rx.navigation.RxNavigationManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NavigationManagerModule_ProvidesScoutComputeModelFactory
        implements Factory<ScoutComputeModel> {
  private final NavigationManagerModule module;

  private final Provider<RxNavigationManager> rxNavigationManagerProvider;

  public NavigationManagerModule_ProvidesScoutComputeModelFactory(NavigationManagerModule module,
          Provider<RxNavigationManager> rxNavigationManagerProvider) {
    this.module = module;
    this.rxNavigationManagerProvider = rxNavigationManagerProvider;
  }

  @Override
  public ScoutComputeModel get() {
    return provideInstance(module, rxNavigationManagerProvider);
  }

  public static ScoutComputeModel provideInstance(NavigationManagerModule module,
          Provider<RxNavigationManager> rxNavigationManagerProvider) {
    // Resolving the navigation manager comes first because the module method needs it as its
    // argument.
    return proxyProvidesScoutComputeModel(module, rxNavigationManagerProvider.get());
  }

  public static NavigationManagerModule_ProvidesScoutComputeModelFactory create(
          NavigationManagerModule module,
          Provider<RxNavigationManager> rxNavigationManagerProvider) {
    return new NavigationManagerModule_ProvidesScoutComputeModelFactory(module, rxNavigationManagerProvider);
  }

  public static ScoutComputeModel proxyProvidesScoutComputeModel(
          NavigationManagerModule instance, RxNavigationManager navigationManager) {
    // The module result is returned as is, or a NullPointerException with this message is thrown
    // if it is null.
    return Preconditions.checkNotNull(instance.scoutComputeModel(navigationManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
