/*
 * Dagger factory that creates a ResourcesManager by resolving Resources and a Context from their
 * providers and handing both to ResourceManagerModule's provide method. create stores the module
 * and providers without resolving anything. Each get call resolves both providers again and calls
 * the module, with no caching in this class. The proxy method throws if the module returns null.
 */
package com.brilabex.navi.managers.resources.dependencyinjection;

import android.content.Context;
import android.content.res.Resources;

import com.brilabex.navi.managers.resources.ResourcesManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ResourceManagerModule_ProvideResourceManger$app_borReleaseFactory implements Factory<ResourcesManager> {
  private final ResourceManagerModule module;

  private final Provider<Resources> resourcesProvider;

  private final Provider<Context> contextProvider;

  public ResourceManagerModule_ProvideResourceManger$app_borReleaseFactory(
      ResourceManagerModule module,
      Provider<Resources> resourcesProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.resourcesProvider = resourcesProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ResourcesManager get() {
    // Same path as the static provideInstance, which callers can use without building a factory.
    return provideInstance(module, resourcesProvider, contextProvider);
  }

  public static ResourcesManager provideInstance(
      ResourceManagerModule module,
      Provider<Resources> resourcesProvider,
      Provider<Context> contextProvider) {
    // Resources are resolved before the Context, matching the module method's parameter order.
    return proxyProvideResourceManger$app_borRelease(module, resourcesProvider.get(), contextProvider.get());
  }

  public static ResourceManagerModule_ProvideResourceManger$app_borReleaseFactory create(
      ResourceManagerModule module,
      Provider<Resources> resourcesProvider,
      Provider<Context> contextProvider) {
    return new ResourceManagerModule_ProvideResourceManger$app_borReleaseFactory(module, resourcesProvider, contextProvider);
  }

  public static ResourcesManager proxyProvideResourceManger$app_borRelease(
      ResourceManagerModule instance, Resources resources, Context context) {
    // A null result fails here with this message instead of being injected.
    return Preconditions.checkNotNull(instance.provideResourceManger$app_borRelease(resources, context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
