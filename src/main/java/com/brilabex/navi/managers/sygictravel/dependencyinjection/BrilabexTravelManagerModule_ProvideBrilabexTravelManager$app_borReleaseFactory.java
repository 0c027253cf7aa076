/*
 * Dagger factory for the BrilabexTravelManager binding, holding only the module because the
 * provider method takes no arguments. get(), provideInstance and the proxy method form one chain
 * that ends in the module's provideBrilabexTravelManager$app_borRelease call.
 */
package com.brilabex.navi.managers.sygictravel.dependencyinjection;

import com.brilabex.navi.managers.sygictravel.BrilabexTravelManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BrilabexTravelManagerModule_ProvideBrilabexTravelManager$app_borReleaseFactory
    implements Factory<BrilabexTravelManager> {
  private final BrilabexTravelManagerModule module;

  public BrilabexTravelManagerModule_ProvideBrilabexTravelManager$app_borReleaseFactory(
      BrilabexTravelManagerModule module) {
    this.module = module;
  }

  /**
   * Calls the module again each time, so every get() returns whatever a new call to that method
   * returns; no result is kept here.
   */
  @Override
  public BrilabexTravelManager get() {
    return provideInstance(module);
  }

  public static BrilabexTravelManager provideInstance(BrilabexTravelManagerModule module) {
    return proxyProvideBrilabexTravelManager$app_borRelease(module);
  }

  public static BrilabexTravelManagerModule_ProvideBrilabexTravelManager$app_borReleaseFactory create(
      BrilabexTravelManagerModule module) {
    return new BrilabexTravelManagerModule_ProvideBrilabexTravelManager$app_borReleaseFactory(module);
  }

  public static BrilabexTravelManager proxyProvideBrilabexTravelManager$app_borRelease(
      BrilabexTravelManagerModule instance) {
    // A null from the module method is turned into a NullPointerException with the given message.
    return Preconditions.checkNotNull(
        instance.provideBrilabexTravelManager$app_borRelease(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
