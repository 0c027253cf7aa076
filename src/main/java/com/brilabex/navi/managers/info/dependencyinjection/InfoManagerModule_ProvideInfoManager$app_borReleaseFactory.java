/*
 * Supplies InfoManager by taking an Activity from its provider on each get() and passing it to the
 * module's provideInfoManager$app_borRelease. The factory keeps no instance, so the result depends
 * on that module method and on which Activity the provider yields at call time.
 */
package com.brilabex.navi.managers.info.dependencyinjection;

import android.app.Activity;

import com.brilabex.navi.managers.info.InfoManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InfoManagerModule_ProvideInfoManager$app_borReleaseFactory implements Factory<InfoManager> {
  private final InfoManagerModule module;

  private final Provider<Activity> activityProvider;

  public InfoManagerModule_ProvideInfoManager$app_borReleaseFactory(InfoManagerModule module,
      Provider<Activity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public InfoManager get() {
    return provideInstance(module, activityProvider);
  }

  public static InfoManager provideInstance(InfoManagerModule module,
      Provider<Activity> activityProvider) {
    // The Activity is fetched here rather than in the constructor, so each call sees the
    // provider's current value.
    return proxyProvideInfoManager$app_borRelease(module, activityProvider.get());
  }

  public static InfoManagerModule_ProvideInfoManager$app_borReleaseFactory create(
      InfoManagerModule module, Provider<Activity> activityProvider) {
    return new InfoManagerModule_ProvideInfoManager$app_borReleaseFactory(module, activityProvider);
  }

  public static InfoManager proxyProvideInfoManager$app_borRelease(InfoManagerModule instance,
      Activity activity) {
    // A null InfoManager from the module is rejected with a NullPointerException.
    return Preconditions.checkNotNull(instance.provideInfoManager$app_borRelease(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
