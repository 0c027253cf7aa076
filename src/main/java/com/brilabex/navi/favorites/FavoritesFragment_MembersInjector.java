/*
 * Supplies a FavoritesFragment with its back-press client. The injector keeps one provider, and
 * injectMembers takes a value from it and assigns it to the fragment's field through the static
 * injectBackPressedClient.
 */
package com.brilabex.navi.favorites;

import com.brilabex.navi.managers.backpressed.BackPressedClient;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FavoritesFragment_MembersInjector implements MembersInjector<FavoritesFragment> {
  private final Provider<BackPressedClient> backPressedClientProvider;

  public FavoritesFragment_MembersInjector(
      Provider<BackPressedClient> backPressedClientProvider) {
    this.backPressedClientProvider = backPressedClientProvider;
  }

  public static MembersInjector<FavoritesFragment> create(
      Provider<BackPressedClient> backPressedClientProvider) {
    return new FavoritesFragment_MembersInjector(backPressedClientProvider);
  }

  @Override
  public void injectMembers(FavoritesFragment instance) {
    injectBackPressedClient(instance, backPressedClientProvider.get());
  }

  /**
   * Static, so code that holds a BackPressedClient but not this injector's provider can still set
   * the field.
   */
  public static void injectBackPressedClient(FavoritesFragment instance,
      BackPressedClient backPressedClient) {
    instance.backPressedClient = backPressedClient;
  }
}
