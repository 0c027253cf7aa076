package com.brilabex.navi.managers.map.dependencyinjection;

import com.brilabex.navi.map.MapDataModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MapDataModule_ProvideMapDataModelImplementationFactory implements Factory<MapDataModel> {
  private final MapDataModule module;

  public MapDataModule_ProvideMapDataModelImplementationFactory(MapDataModule module) {
    this.module = module;
  }

  @Override
  public MapDataModel get() {
    return provideInstance(module);
  }

  public static MapDataModel provideInstance(MapDataModule module) {
    return proxyProvideMapDataModelImplementation(module);
  }

  public static MapDataModule_ProvideMapDataModelImplementationFactory create(MapDataModule module) {
    return new MapDataModule_ProvideMapDataModelImplementationFactory(module);
  }

  public static MapDataModel proxyProvideMapDataModelImplementation(MapDataModule instance) {
    return Preconditions.checkNotNull(instance.provideMapDataModelImplementation(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
