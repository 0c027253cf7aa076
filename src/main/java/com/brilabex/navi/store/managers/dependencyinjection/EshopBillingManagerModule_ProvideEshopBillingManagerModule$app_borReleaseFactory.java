/*
 * Supplies EshopBillingManager instances to the Dagger graph by delegating to a provides-method on
 * EshopBillingManagerModule. A call to get runs through provideInstance to the proxy method, which
 * calls the module and refuses a null result. The factory keeps no instance of its own, so each
 * get call reaches the module method again.
 */
package com.brilabex.navi.store.managers.dependencyinjection;

import com.brilabex.navi.store.managers.EshopBillingManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EshopBillingManagerModule_ProvideEshopBillingManagerModule$app_borReleaseFactory implements Factory<EshopBillingManager> {
  private final EshopBillingManagerModule module;

  public EshopBillingManagerModule_ProvideEshopBillingManagerModule$app_borReleaseFactory(
      EshopBillingManagerModule module) {
    this.module = module;
  }

  @Override
  public EshopBillingManager get() {
    return provideInstance(module);
  }

  /**
   * Static so that callers holding only the module can obtain an instance without first building a
   * factory.
   */
  public static EshopBillingManager provideInstance(EshopBillingManagerModule module) {
    return proxyProvideEshopBillingManagerModule$app_borRelease(module);
  }

  public static EshopBillingManagerModule_ProvideEshopBillingManagerModule$app_borReleaseFactory create(
      EshopBillingManagerModule module) {
    return new EshopBillingManagerModule_ProvideEshopBillingManagerModule$app_borReleaseFactory(module);
  }

  public static EshopBillingManager proxyProvideEshopBillingManagerModule$app_borRelease(
      EshopBillingManagerModule instance) {
    // Dagger's Preconditions.checkNotNull throws a NullPointerException with this message if the
    // module method returns null. A provides-method without a Nullable annotation must therefore
    // always produce a value.
    return Preconditions.checkNotNull(instance.provideEshopBillingManagerModule$app_borRelease(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
