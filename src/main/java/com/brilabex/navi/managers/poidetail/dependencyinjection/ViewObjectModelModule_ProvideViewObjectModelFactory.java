/*
 * Supplies ViewObjectModel by calling the module's provideViewObjectModel on each get. It has no
 * dependencies, and it rejects a null result.
 */
package com.brilabex.navi.managers.poidetail.dependencyinjection;

import com.brilabex.navi.poidetail.model.ViewObjectModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ViewObjectModelModule_ProvideViewObjectModelFactory implements Factory<ViewObjectModel> {
  private final ViewObjectModelModule module;

  public ViewObjectModelModule_ProvideViewObjectModelFactory(ViewObjectModelModule module) {
    this.module = module;
  }

  @Override
  public ViewObjectModel get() {
    // Shares the static path with provideInstance.
    return provideInstance(module);
  }

  public static ViewObjectModel provideInstance(ViewObjectModelModule module) {
    return proxyProvideViewObjectModel(module);
  }

  public static ViewObjectModelModule_ProvideViewObjectModelFactory create(
      ViewObjectModelModule module) {
    return new ViewObjectModelModule_ProvideViewObjectModelFactory(module);
  }

  public static ViewObjectModel proxyProvideViewObjectModel(ViewObjectModelModule instance) {
    // Throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideViewObjectModel(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
