/*
 * Dagger factory that builds a RenderingManager by resolving the activity and map fragment
 * providers and passing the results to RenderingManagerModule.provideRenderingManager. create only
 * stores the providers. get resolves them and calls the module on every invocation, with no
 * caching in this class. The proxy method throws if the module returns null.
 */
package com.brilabex.navi.managers.rendering.dependencyinjection;

import com.brilabex.navi.managers.rendering.RenderingManager;
import com.brilabex.navi.map.MapActivity;
import com.brilabex.sdk.map.MapFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RenderingManagerModule_ProvideRenderingManagerFactory implements Factory<RenderingManager> {
  private final RenderingManagerModule module;

  private final Provider<MapActivity> activityProvider;

  private final Provider<MapFragment> fragmentProvider;

  public RenderingManagerModule_ProvideRenderingManagerFactory(
      RenderingManagerModule module,
      Provider<MapActivity> activityProvider,
      Provider<MapFragment> fragmentProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public RenderingManager get() {
    // Delegates to the static path, so get and provideInstance behave identically.
    return provideInstance(module, activityProvider, fragmentProvider);
  }

  public static RenderingManager provideInstance(
      RenderingManagerModule module,
      Provider<MapActivity> activityProvider,
      Provider<MapFragment> fragmentProvider) {
    // The activity provider is resolved before the fragment provider, following argument order.
    return proxyProvideRenderingManager(module, activityProvider.get(), fragmentProvider.get());
  }

  public static RenderingManagerModule_ProvideRenderingManagerFactory create(
      RenderingManagerModule module,
      Provider<MapActivity> activityProvider,
      Provider<MapFragment> fragmentProvider) {
    return new RenderingManagerModule_ProvideRenderingManagerFactory(module, activityProvider, fragmentProvider);
  }

  public static RenderingManager proxyProvideRenderingManager(
      RenderingManagerModule instance, MapActivity mapActivity, MapFragment mapFragment) {
    // A null from the module fails here with the given message rather than reaching the injection
    // site.
    return Preconditions.checkNotNull(instance.provideRenderingManager(mapActivity, mapFragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
