/*
 * Supplies CurrentCountryIsoManager instances by pulling a PositionManagerClient and a
 * CurrentStreetClient from their providers and passing both to the module's
 * provideIsoManager$app_borRelease method. The instance get() path delegates to static
 * provideInstance, which resolves the two dependencies and passes them to the static proxy. The
 * proxy calls the module and does the null check, and callers that already hold plain objects can
 * call it directly. Nothing is cached here, so every get() goes through the module again.
 */
package com.brilabex.navi.managers.iso.dependencyinjection;

import com.brilabex.navi.managers.iso.CurrentCountryIsoManager;
import com.brilabex.navi.managers.positionchange.PositionManagerClient;
import com.brilabex.navi.navigation.CurrentStreetClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CurrentCountryIsoManagerModule_ProvideIsoManager$app_borReleaseFactory implements Factory<CurrentCountryIsoManager> {
  private final CurrentCountryIsoManagerModule module;

  private final Provider<PositionManagerClient> positionManagerClientProvider;

  private final Provider<CurrentStreetClient> currentStreetClientProvider;

  public CurrentCountryIsoManagerModule_ProvideIsoManager$app_borReleaseFactory(
      CurrentCountryIsoManagerModule module,
      Provider<PositionManagerClient> positionManagerClientProvider,
      Provider<CurrentStreetClient> currentStreetClientProvider) {
    this.module = module;
    this.positionManagerClientProvider = positionManagerClientProvider;
    this.currentStreetClientProvider = currentStreetClientProvider;
  }

  @Override
  public CurrentCountryIsoManager get() {
    return provideInstance(module, positionManagerClientProvider, currentStreetClientProvider);
  }

  public static CurrentCountryIsoManager provideInstance(
      CurrentCountryIsoManagerModule module,
      Provider<PositionManagerClient> positionManagerClientProvider,
      Provider<CurrentStreetClient> currentStreetClientProvider) {
    // Java evaluates arguments left to right, so the position client is resolved before the street
    // client; if either provider throws, the module method is never reached.
    return proxyProvideIsoManager$app_borRelease(module, positionManagerClientProvider.get(), currentStreetClientProvider.get());
  }

  public static CurrentCountryIsoManagerModule_ProvideIsoManager$app_borReleaseFactory create(
      CurrentCountryIsoManagerModule module,
      Provider<PositionManagerClient> positionManagerClientProvider,
      Provider<CurrentStreetClient> currentStreetClientProvider) {
    return new CurrentCountryIsoManagerModule_ProvideIsoManager$app_borReleaseFactory(module, positionManagerClientProvider, currentStreetClientProvider);
  }

  public static CurrentCountryIsoManager proxyProvideIsoManager$app_borRelease(
      CurrentCountryIsoManagerModule instance, PositionManagerClient positionManagerClient,
      CurrentStreetClient currentStreetClient) {
    // checkNotNull throws NullPointerException with this message when the module returns null, so
    // a null result never enters the graph as a binding.
    return Preconditions.checkNotNull(instance.provideIsoManager$app_borRelease(positionManagerClient, currentStreetClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
