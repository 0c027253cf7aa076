/*
 * Injects a DashcamFragmentManager into a DashcamPromoDialogFragment by writing its field
 * directly. injectMembers asks the stored provider for an instance on each call and passes it to
 * the static injectDashcamFragmentManager, which callers can also use alone when they already hold
 * a manager.
 */
package com.brilabex.kit.dashcam.dialogs;

import com.brilabex.kit.dashcam.managers.DashcamFragmentManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DashcamPromoDialogFragment_MembersInjector implements MembersInjector<DashcamPromoDialogFragment> {
  private final Provider<DashcamFragmentManager> dashcamFragmentManagerProvider;

  public DashcamPromoDialogFragment_MembersInjector(
      Provider<DashcamFragmentManager> dashcamFragmentManagerProvider) {
    this.dashcamFragmentManagerProvider = dashcamFragmentManagerProvider;
  }

  public static MembersInjector<DashcamPromoDialogFragment> create(
      Provider<DashcamFragmentManager> dashcamFragmentManagerProvider) {
    return new DashcamPromoDialogFragment_MembersInjector(dashcamFragmentManagerProvider);
  }

  @Override
  public void injectMembers(DashcamPromoDialogFragment instance) {
    // get() runs on every injection, so whether two fragments share one manager depends on how the
    // provider is scoped.
    injectDashcamFragmentManager(instance, dashcamFragmentManagerProvider.get());
  }

  public static void injectDashcamFragmentManager(DashcamPromoDialogFragment instance,
      DashcamFragmentManager dashcamFragmentManager) {
    instance.dashcamFragmentManager = dashcamFragmentManager;
  }
}
