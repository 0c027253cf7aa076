/*
 * Supplies a LastMileParkingManager for Dagger. DestinationParkingModule builds it from a
 * RouteInfoClient, an RxPlaces and a NavigationDestinationModel. The factory holds the module and
 * one provider for each of these three inputs. get() passes them to the static provideInstance,
 * which resolves each provider once and hands the three values to
 * proxyProvideLastMileParkingManager. That method calls the module and rejects a null manager.
 * Nothing is cached, so each get() resolves all three providers and calls the module again.
 */
package com.brilabex.navi.notificationcenter.dependencyinjection;

import com.brilabex.kit.notificationcenter.lastmileparking.LastMileParkingManager;
import com.brilabex.navi.navigation.RouteInfoClient;
import com.brilabex.navi.navigation.destination.NavigationDestinationModel;
import com.brilabex.sdk.rx.places.RxPlaces;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DestinationParkingModule_ProvideLastMileParkingManagerFactory implements Factory<LastMileParkingManager> {
  private final DestinationParkingModule module;

  private final Provider<RouteInfoClient> routeInfoClientProvider;

  private final Provider<RxPlaces> rxPlacesProvider;

  /**
   * This provider may itself be a DestinationParkingModule_ProvideDestinationParkingModelFactory,
   * which would chain one module method into the other.
   */
  private final Provider<NavigationDestinationModel> destinationModelProvider;

  public DestinationParkingModule_ProvideLastMileParkingManagerFactory(
      DestinationParkingModule module, Provider<RouteInfoClient> routeInfoClientProvider,
      Provider<RxPlaces> rxPlacesProvider,
      Provider<NavigationDestinationModel> destinationModelProvider) {
    this.module = module;
    this.routeInfoClientProvider = routeInfoClientProvider;
    this.rxPlacesProvider = rxPlacesProvider;
    this.destinationModelProvider = destinationModelProvider;
  }

  @Override
  public LastMileParkingManager get() {
    return provideInstance(module, routeInfoClientProvider, rxPlacesProvider, destinationModelProvider);
  }

  public static LastMileParkingManager provideInstance(DestinationParkingModule module,
      Provider<RouteInfoClient> routeInfoClientProvider, Provider<RxPlaces> rxPlacesProvider,
      Provider<NavigationDestinationModel> destinationModelProvider) {
    // Java evaluates arguments left to right, so the route info client is resolved first, then
    // RxPlaces, then the destination model. An exception from any provider stops the chain before
    // the module is called.
    return proxyProvideLastMileParkingManager(module, routeInfoClientProvider.get(), rxPlacesProvider.get(), destinationModelProvider.get());
  }

  public static DestinationParkingModule_ProvideLastMileParkingManagerFactory create(
      DestinationParkingModule module, Provider<RouteInfoClient> routeInfoClientProvider,
      Provider<RxPlaces> rxPlacesProvider,
      Provider<NavigationDestinationModel> destinationModelProvider) {
    return new DestinationParkingModule_ProvideLastMileParkingManagerFactory(module, routeInfoClientProvider, rxPlacesProvider, destinationModelProvider);
  }

  public static LastMileParkingManager proxyProvideLastMileParkingManager(
      DestinationParkingModule instance, RouteInfoClient routeInfoClient, RxPlaces rxPlaces,
      NavigationDestinationModel destinationModel) {
    // If the module returns null, checkNotNull throws a NullPointerException with this message
    // instead of handing null to the caller.
    return Preconditions.checkNotNull(instance.provideLastMileParkingManager(routeInfoClient, rxPlaces, destinationModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
