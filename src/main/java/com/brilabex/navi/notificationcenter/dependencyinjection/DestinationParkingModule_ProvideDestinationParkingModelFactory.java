/*
 * Supplies a NavigationDestinationModel for Dagger from DestinationParkingModule.
 * provideDestinationParkingModel takes no arguments, so this factory holds only the module. get()
 * goes through provideInstance to proxyProvideDestinationParkingModel, which calls the module and
 * throws a NullPointerException if it returns null. No result is kept, so each get() calls the
 * module again.
 */
package com.brilabex.navi.notificationcenter.dependencyinjection;

import com.brilabex.navi.navigation.destination.NavigationDestinationModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DestinationParkingModule_ProvideDestinationParkingModelFactory implements Factory<NavigationDestinationModel> {
  private final DestinationParkingModule module;

  public DestinationParkingModule_ProvideDestinationParkingModelFactory(
      DestinationParkingModule module) {
    this.module = module;
  }

  @Override
  public NavigationDestinationModel get() {
    return provideInstance(module);
  }

  public static NavigationDestinationModel provideInstance(DestinationParkingModule module) {
    return proxyProvideDestinationParkingModel(module);
  }

  public static DestinationParkingModule_ProvideDestinationParkingModelFactory create(
      DestinationParkingModule module) {
    return new DestinationParkingModule_ProvideDestinationParkingModelFactory(module);
  }

  public static NavigationDestinationModel proxyProvideDestinationParkingModel(
      DestinationParkingModule instance) {
    return Preconditions.checkNotNull(instance.provideDestinationParkingModel(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
