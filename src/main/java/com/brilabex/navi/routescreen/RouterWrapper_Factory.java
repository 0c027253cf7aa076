/*
 * Dagger factory for RouterWrapper. One shared INSTANCE serves all requests, and each get,
 * provideInstance or newRouterWrapper call builds a new wrapper and thus a new Router.
 */
package com.brilabex.navi.routescreen;

import dagger.internal.Factory;

public final class RouterWrapper_Factory implements Factory<RouterWrapper> {
  private static final RouterWrapper_Factory INSTANCE = new RouterWrapper_Factory();

  @Override
  public RouterWrapper get() {
    return provideInstance();
  }

  public static RouterWrapper provideInstance() {
    return new RouterWrapper();
  }

  public static RouterWrapper_Factory create() {
    return INSTANCE;
  }

  public static RouterWrapper newRouterWrapper() {
    return new RouterWrapper();
  }
}
