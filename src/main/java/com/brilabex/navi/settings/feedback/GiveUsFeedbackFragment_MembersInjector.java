/*
 * Fills the one injected field of GiveUsFeedbackFragment, its BackPressedClient, taking a value
 * from the provider each time injectMembers runs.
 */
package com.brilabex.navi.settings.feedback;

import com.brilabex.navi.managers.backpressed.BackPressedClient;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GiveUsFeedbackFragment_MembersInjector implements MembersInjector<GiveUsFeedbackFragment> {
  private final Provider<BackPressedClient> backPressedClientProvider;

  public GiveUsFeedbackFragment_MembersInjector(
      Provider<BackPressedClient> backPressedClientProvider) {
    this.backPressedClientProvider = backPressedClientProvider;
  }

  public static MembersInjector<GiveUsFeedbackFragment> create(
      Provider<BackPressedClient> backPressedClientProvider) {
    return new GiveUsFeedbackFragment_MembersInjector(backPressedClientProvider);
  }

  @Override
  public void injectMembers(GiveUsFeedbackFragment instance) {
    injectBackPressedClient(instance, backPressedClientProvider.get());
  }

  public static void injectBackPressedClient(GiveUsFeedbackFragment instance,
      BackPressedClient backPressedClient) {
    // A plain field write with no check, so whatever arrives, null included, is stored; the field
    // must be reachable from this class and so cannot be private.
    instance.backPressedClient = backPressedClient;
  }
}
