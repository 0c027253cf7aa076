/*
 * Dagger factory for the app's ConnectivityManager binding. Each get() pulls the platform
 * connectivity service, the analytics logger and the application context from their providers, in
 * that order. It passes them to NetworkModule.provideConnectivityManager and checks the result for
 * null before returning it. The factory stores no instance, so every get() reaches the module
 * method again.
 */
package com.brilabex.navi.managers.network.dependencyinjection;

import android.content.Context;

import com.brilabex.navi.interfaces.AnalyticsLogger;
import com.brilabex.navi.managers.network.ConnectivityManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideConnectivityManagerFactory implements Factory<ConnectivityManager> {
  private final NetworkModule module;

  /**
   * Written fully qualified because the imported ConnectivityManager name in this file refers to
   * the app's own interface, not the platform class.
   */
  private final Provider<android.net.ConnectivityManager> androidConnectivityManagerProvider;

  private final Provider<AnalyticsLogger> analyticsLoggerProvider;

  private final Provider<Context> contextProvider;

  public NetworkModule_ProvideConnectivityManagerFactory(NetworkModule module,
      Provider<android.net.ConnectivityManager> androidConnectivityManagerProvider,
      Provider<AnalyticsLogger> analyticsLoggerProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.androidConnectivityManagerProvider = androidConnectivityManagerProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ConnectivityManager get() {
    return provideInstance(module, androidConnectivityManagerProvider, analyticsLoggerProvider, contextProvider);
  }

  public static ConnectivityManager provideInstance(NetworkModule module,
      Provider<android.net.ConnectivityManager> androidConnectivityManagerProvider,
      Provider<AnalyticsLogger> analyticsLoggerProvider,
      Provider<Context> contextProvider) {
    // All three providers are resolved before the module method runs, so a failure in any of them
    // surfaces first.
    return proxyProvideConnectivityManager(module, androidConnectivityManagerProvider.get(), analyticsLoggerProvider.get(), contextProvider.get());
  }

  /**
   * create only stores the providers and resolves none of them; resolution waits until get() or
   * provideInstance is called.
   */
  public static NetworkModule_ProvideConnectivityManagerFactory create(NetworkModule module,
      Provider<android.net.ConnectivityManager> androidConnectivityManagerProvider,
      Provider<AnalyticsLogger> analyticsLoggerProvider,
      Provider<Context> contextProvider) {
    return new NetworkModule_ProvideConnectivityManagerFactory(module, androidConnectivityManagerProvider, analyticsLoggerProvider, contextProvider);
  }

  public static ConnectivityManager proxyProvideConnectivityManager(NetworkModule instance,
      android.net.ConnectivityManager connectivityManager, AnalyticsLogger analyticsLogger,
      Context context) {
    // A null return from the module triggers a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideConnectivityManager(connectivityManager, analyticsLogger, context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
