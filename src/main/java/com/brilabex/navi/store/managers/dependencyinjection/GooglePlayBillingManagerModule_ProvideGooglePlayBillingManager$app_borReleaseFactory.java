/*
 * Supplies GooglePlayBillingManager instances by passing a Context from the graph into a
 * provides-method on GooglePlayBillingManagerModule. A call to get forwards the module and the
 * Context provider to provideInstance. That method resolves the Context and hands it to the proxy
 * method, which calls the module and rejects a null result.
 */
package com.brilabex.navi.store.managers.dependencyinjection;

import android.content.Context;

import com.brilabex.navi.store.managers.GooglePlayBillingManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GooglePlayBillingManagerModule_ProvideGooglePlayBillingManager$app_borReleaseFactory implements Factory<GooglePlayBillingManager> {
  private final GooglePlayBillingManagerModule module;

  /**
   * A Provider is held rather than a Context, so the Context is looked up lazily on each get call,
   * not when the factory is constructed.
   */
  private final Provider<Context> contextProvider;

  public GooglePlayBillingManagerModule_ProvideGooglePlayBillingManager$app_borReleaseFactory(
      GooglePlayBillingManagerModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public GooglePlayBillingManager get() {
    return provideInstance(module, contextProvider);
  }

  public static GooglePlayBillingManager provideInstance(GooglePlayBillingManagerModule module,
      Provider<Context> contextProvider) {
    // The Context is resolved here on every call, before the module method runs. If the Context
    // provider throws, the module is never reached.
    return proxyProvideGooglePlayBillingManager$app_borRelease(module, contextProvider.get());
  }

  public static GooglePlayBillingManagerModule_ProvideGooglePlayBillingManager$app_borReleaseFactory create(
      GooglePlayBillingManagerModule module, Provider<Context> contextProvider) {
    return new GooglePlayBillingManagerModule_ProvideGooglePlayBillingManager$app_borReleaseFactory(module, contextProvider);
  }

  public static GooglePlayBillingManager proxyProvideGooglePlayBillingManager$app_borRelease(
      GooglePlayBillingManagerModule instance, Context context) {
    // A null return from the module method causes a NullPointerException with the shown message
    // rather than a null manager.
    return Preconditions.checkNotNull(instance.provideGooglePlayBillingManager$app_borRelease(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
