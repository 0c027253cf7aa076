/*
 * Builds RouteProgressViewModel instances from providers for the navigation client and the
 * analytics logger, so the view model can be created through dependency injection. get() resolves
 * both providers each time it is called and passes the results to the injected constructor. The
 * static helpers either wrap providers in a new factory or build a view model directly from ready
 * instances.
 */
package com.brilabex.navi.navigation.viewmodel;

import com.brilabex.navi.interfaces.AnalyticsLogger;
import com.brilabex.navi.navigation.NavigationManagerClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RouteProgressViewModel_Factory implements Factory<RouteProgressViewModel> {
  private final Provider<NavigationManagerClient> navigationManagerProvider;

  private final Provider<AnalyticsLogger> analyticsLoggerProvider;

  public RouteProgressViewModel_Factory(
      Provider<NavigationManagerClient> navigationManagerProvider,
      Provider<AnalyticsLogger> analyticsLoggerProvider) {
    this.navigationManagerProvider = navigationManagerProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
  }

  @Override
  public RouteProgressViewModel get() {
    // Every call builds a new view model, and the providers are asked again each time.
    return provideInstance(navigationManagerProvider, analyticsLoggerProvider);
  }

  public static RouteProgressViewModel provideInstance(
      Provider<NavigationManagerClient> navigationManagerProvider,
      Provider<AnalyticsLogger> analyticsLoggerProvider) {
    // Argument order matches the @Inject constructor: navigation client first, then analytics
    // logger.
    return new RouteProgressViewModel(
        navigationManagerProvider.get(), analyticsLoggerProvider.get());
  }

  public static RouteProgressViewModel_Factory create(
      Provider<NavigationManagerClient> navigationManagerProvider,
      Provider<AnalyticsLogger> analyticsLoggerProvider) {
    return new RouteProgressViewModel_Factory(navigationManagerProvider, analyticsLoggerProvider);
  }

  public static RouteProgressViewModel newRouteProgressViewModel(
      NavigationManagerClient navigationManager, AnalyticsLogger analyticsLogger) {
    // Skips the providers entirely, for callers that already hold both dependencies.
    return new RouteProgressViewModel(navigationManager, analyticsLogger);
  }
}
