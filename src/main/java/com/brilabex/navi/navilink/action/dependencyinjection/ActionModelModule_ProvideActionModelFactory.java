/*
 * Supplies an ActionModel for Dagger by having ActionModelModule build it from an ActionHelper.
 * get() passes its stored module and provider to the static provideInstance, which takes one
 * ActionHelper from the provider and hands it to proxyProvideActionModel. Nothing is cached here,
 * so every get() calls the module method again.
 */
package com.brilabex.navi.navilink.action.dependencyinjection;

import com.brilabex.navi.navilink.action.ActionModel;
import com.brilabex.navi.navilink.action.helper.ActionHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActionModelModule_ProvideActionModelFactory implements Factory<ActionModel> {
  private final ActionModelModule module;

  private final Provider<ActionHelper> helperProvider;

  public ActionModelModule_ProvideActionModelFactory(ActionModelModule module,
      Provider<ActionHelper> helperProvider) {
    this.module = module;
    this.helperProvider = helperProvider;
  }

  @Override
  public ActionModel get() {
    return provideInstance(module, helperProvider);
  }

  public static ActionModel provideInstance(ActionModelModule module,
      Provider<ActionHelper> helperProvider) {
    return proxyProvideActionModel(module, helperProvider.get());
  }

  public static ActionModelModule_ProvideActionModelFactory create(ActionModelModule module,
      Provider<ActionHelper> helperProvider) {
    return new ActionModelModule_ProvideActionModelFactory(module, helperProvider);
  }

  public static ActionModel proxyProvideActionModel(ActionModelModule instance,
      ActionHelper helper) {
    // Dagger's Preconditions.checkNotNull throws a NullPointerException with this message if
    // provideActionModel returns null, so callers never receive a null model.
    return Preconditions.checkNotNull(instance.provideActionModel(helper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
