/*
 * Dagger factory that builds a RestoreRouteManager from a Context provider and a
 * NavigationManagerClient provider by calling the module's provides method. It caches nothing, so
 * every get() call asks the module again, and the module creates a new manager each time. The
 * static create, provideInstance and proxy methods let callers build the factory or run the same
 * path without an instance.
 */
package com.brilabex.navi.managers.restoreroute.dependencyinjection;

import android.content.Context;

import com.brilabex.navi.managers.restoreroute.RestoreRouteManager;
import com.brilabex.navi.navigation.NavigationManagerClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RestoreRouteModule_ProvideRestoreRouteManagerFactory implements Factory<RestoreRouteManager> {
  private final RestoreRouteModule module;

  private final Provider<Context> contextProvider;

  private final Provider<NavigationManagerClient> clientProvider;

  public RestoreRouteModule_ProvideRestoreRouteManagerFactory(RestoreRouteModule module,
      Provider<Context> contextProvider,
      Provider<NavigationManagerClient> clientProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public RestoreRouteManager get() {
    // Each call resolves both providers again, so no value is kept between calls.
    return provideInstance(module, contextProvider, clientProvider);
  }

  public static RestoreRouteManager provideInstance(RestoreRouteModule module,
      Provider<Context> contextProvider,
      Provider<NavigationManagerClient> clientProvider) {
    // The context is resolved before the client, and both are passed straight into the module
    // method.
    return proxyProvideRestoreRouteManager(module, contextProvider.get(), clientProvider.get());
  }

  public static RestoreRouteModule_ProvideRestoreRouteManagerFactory create(RestoreRouteModule module,
      Provider<Context> contextProvider,
      Provider<NavigationManagerClient> clientProvider) {
    return new RestoreRouteModule_ProvideRestoreRouteManagerFactory(module, contextProvider, clientProvider);
  }

  public static RestoreRouteManager proxyProvideRestoreRouteManager(RestoreRouteModule instance,
      Context context, NavigationManagerClient client) {
    // If the module method returns null, this throws a NullPointerException with the message
    // below, so null never reaches the injection site.
    return Preconditions.checkNotNull(instance.provideRestoreRouteManager(context, client), "Cannot return null from a non-@Nullable @Provides method");
  }
}
