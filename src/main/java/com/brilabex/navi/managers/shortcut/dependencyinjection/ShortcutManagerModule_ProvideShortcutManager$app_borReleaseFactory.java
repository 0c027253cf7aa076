/*
 * Exposes the module's provideShortcutManager$app_borRelease as a Factory<ShortcutManager> that
 * needs a Context and an ActionHelper. get() reads both providers afresh on each call and hands
 * the values to the module through the static proxy, which rejects a null result.
 */
package com.brilabex.navi.managers.shortcut.dependencyinjection;

import android.content.Context;

import com.brilabex.navi.managers.shortcut.ShortcutManager;
import com.brilabex.navi.navilink.action.helper.ActionHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ShortcutManagerModule_ProvideShortcutManager$app_borReleaseFactory implements Factory<ShortcutManager> {
  private final ShortcutManagerModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ActionHelper> actionHelperProvider;

  /**
   * Stores the module and both providers as given; none of them is read until get() or
   * provideInstance runs.
   */
  public ShortcutManagerModule_ProvideShortcutManager$app_borReleaseFactory(
      ShortcutManagerModule module, Provider<Context> contextProvider,
      Provider<ActionHelper> actionHelperProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.actionHelperProvider = actionHelperProvider;
  }

  @Override
  public ShortcutManager get() {
    return provideInstance(module, contextProvider, actionHelperProvider);
  }

  public static ShortcutManager provideInstance(ShortcutManagerModule module,
      Provider<Context> contextProvider, Provider<ActionHelper> actionHelperProvider) {
    // Arguments are evaluated left to right, so the Context is fetched before the ActionHelper,
    // and a failure in either lookup stops the module call.
    return proxyProvideShortcutManager$app_borRelease(module, contextProvider.get(), actionHelperProvider.get());
  }

  public static ShortcutManagerModule_ProvideShortcutManager$app_borReleaseFactory create(
      ShortcutManagerModule module, Provider<Context> contextProvider,
      Provider<ActionHelper> actionHelperProvider) {
    return new ShortcutManagerModule_ProvideShortcutManager$app_borReleaseFactory(module, contextProvider, actionHelperProvider);
  }

  public static ShortcutManager proxyProvideShortcutManager$app_borRelease(
      ShortcutManagerModule instance, Context context, ActionHelper actionHelper) {
    // Throws NullPointerException with this message if the module method returns null, so callers
    // never receive a null ShortcutManager.
    return Preconditions.checkNotNull(instance.provideShortcutManager$app_borRelease(context, actionHelper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
