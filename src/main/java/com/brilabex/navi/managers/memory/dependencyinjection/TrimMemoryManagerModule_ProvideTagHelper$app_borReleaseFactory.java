/*
 * Adapts TrimMemoryManagerModule's TagHelper provider method to Dagger's Factory interface. get()
 * and provideInstance both go through the static proxy, which calls the module and rejects a null
 * result.
 */
package com.brilabex.navi.managers.memory.dependencyinjection;

import com.brilabex.navi.managers.memory.helpers.TagHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TrimMemoryManagerModule_ProvideTagHelper$app_borReleaseFactory implements Factory<TagHelper> {
  private final TrimMemoryManagerModule module;

  public TrimMemoryManagerModule_ProvideTagHelper$app_borReleaseFactory(
      TrimMemoryManagerModule module) {
    this.module = module;
  }

  @Override
  public TagHelper get() {
    return provideInstance(module);
  }

  public static TagHelper provideInstance(TrimMemoryManagerModule module) {
    return proxyProvideTagHelper$app_borRelease(module);
  }

  public static TrimMemoryManagerModule_ProvideTagHelper$app_borReleaseFactory create(
      TrimMemoryManagerModule module) {
    return new TrimMemoryManagerModule_ProvideTagHelper$app_borReleaseFactory(module);
  }

  public static TagHelper proxyProvideTagHelper$app_borRelease(TrimMemoryManagerModule instance) {
    // If the module returns null, checkNotNull throws a NullPointerException with this message, so
    // get() never hands out null.
    return Preconditions.checkNotNull(instance.provideTagHelper$app_borRelease(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
