/*
 * Wraps MapActivityModule.provideMapFragment as a Dagger Factory. get() pulls the activity from
 * its provider, calls the module method and rejects a null result.
 */
package com.brilabex.navi.map.dependencyinjection;

import com.brilabex.navi.map.MapActivity;
import com.brilabex.sdk.map.MapFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MapActivityModule_ProvideMapFragmentFactory implements Factory<MapFragment> {
  /**
   * Holds only the activity provider and stores no MapFragment, so each get() repeats the tag
   * lookup.
   */
  private final Provider<MapActivity> activityProvider;

  public MapActivityModule_ProvideMapFragmentFactory(Provider<MapActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public MapFragment get() {
    return provideInstance(activityProvider);
  }

  public static MapFragment provideInstance(Provider<MapActivity> activityProvider) {
    return proxyProvideMapFragment(activityProvider.get());
  }

  public static MapActivityModule_ProvideMapFragmentFactory create(
      Provider<MapActivity> activityProvider) {
    return new MapActivityModule_ProvideMapFragmentFactory(activityProvider);
  }

  public static MapFragment proxyProvideMapFragment(MapActivity mapActivity) {
    // A null from the module method throws NullPointerException with this message, so a failed
    // lookup stops here instead of reaching the injected field.
    return Preconditions.checkNotNull(
        MapActivityModule.provideMapFragment(mapActivity),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
