/*
 * Exposes provideApplicationContext as a Factory<Context>: get() pulls the Application from the
 * held provider and passes it through proxyProvidesApplicationContext, which calls the static
 * module method directly, so no module instance is needed; get() caches nothing, and each call
 * reaches the module method again.
 */
package com.brilabex.navi.dependencyinjection;

import android.app.Application;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationContextModule_ProvidesApplicationContextFactory implements Factory<Context> {
  private final Provider<Application> applicationProvider;

  public ApplicationContextModule_ProvidesApplicationContextFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Context get() {
    return provideInstance(applicationProvider);
  }

  public static Context provideInstance(Provider<Application> applicationProvider) {
    return proxyProvidesApplicationContext(applicationProvider.get());
  }

  public static ApplicationContextModule_ProvidesApplicationContextFactory create(Provider<Application> applicationProvider) {
    return new ApplicationContextModule_ProvidesApplicationContextFactory(applicationProvider);
  }

  public static Context proxyProvidesApplicationContext(Application application) {
    // Because the binding is not @Nullable, a null from getApplicationContext becomes a
    // NullPointerException carrying this message instead of reaching an injection site.
    return Preconditions.checkNotNull(ApplicationContextModule.provideApplicationContext(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
