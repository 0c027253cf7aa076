/*
 * Supplies an ActionHelper for Dagger by having ActionModelModule build it, through
 * provideActionParser, from a Gson instance. get() forwards to the static provideInstance, which
 * takes one Gson from its provider and passes it to proxyProvideActionParser. That method calls
 * the module and refuses a null result, and because nothing is cached, each get() asks the module
 * again.
 */
package com.brilabex.navi.navilink.action.dependencyinjection;

import com.google.gson.Gson;
import com.brilabex.navi.navilink.action.helper.ActionHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActionModelModule_ProvideActionParserFactory implements Factory<ActionHelper> {
  private final ActionModelModule module;

  private final Provider<Gson> gsonProvider;

  public ActionModelModule_ProvideActionParserFactory(ActionModelModule module,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ActionHelper get() {
    return provideInstance(module, gsonProvider);
  }

  public static ActionHelper provideInstance(ActionModelModule module,
      Provider<Gson> gsonProvider) {
    // gsonProvider.get() runs once per call, so the provider's own scoping decides whether Gson is
    // shared.
    return proxyProvideActionParser(module, gsonProvider.get());
  }

  public static ActionModelModule_ProvideActionParserFactory create(ActionModelModule module,
      Provider<Gson> gsonProvider) {
    return new ActionModelModule_ProvideActionParserFactory(module, gsonProvider);
  }

  public static ActionHelper proxyProvideActionParser(ActionModelModule instance, Gson gson) {
    return Preconditions.checkNotNull(instance.provideActionParser(gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}
