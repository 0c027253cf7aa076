/*
 * Sets the realViewNavigationModel and realViewNavigationFragmentManager fields of a
 * RealViewNavigationPromoDialogFragment from two Dagger Providers. injectMembers asks each
 * provider for a value when it is called, the model first, and hands it to the matching static
 * inject method, which assigns the field directly. Those static methods can also be called on
 * their own with values obtained elsewhere.
 */
package com.brilabex.kit.realviewnavigation.dialogs;

import com.brilabex.kit.realviewnavigation.managers.RealViewNavigationFragmentManager;
import com.brilabex.kit.realviewnavigation.models.RealViewNavigationModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RealViewNavigationPromoDialogFragment_MembersInjector implements MembersInjector<RealViewNavigationPromoDialogFragment> {
  /**
   * Providers are kept rather than values, so each injectMembers call resolves them anew.
   */
  private final Provider<RealViewNavigationModel> realViewNavigationModelProvider;

  private final Provider<RealViewNavigationFragmentManager> realViewNavigationFragmentManagerProvider;

  public RealViewNavigationPromoDialogFragment_MembersInjector(
      Provider<RealViewNavigationModel> realViewNavigationModelProvider,
      Provider<RealViewNavigationFragmentManager> realViewNavigationFragmentManagerProvider) {
    this.realViewNavigationModelProvider = realViewNavigationModelProvider;
    this.realViewNavigationFragmentManagerProvider = realViewNavigationFragmentManagerProvider;
  }

  public static MembersInjector<RealViewNavigationPromoDialogFragment> create(
      Provider<RealViewNavigationModel> realViewNavigationModelProvider,
      Provider<RealViewNavigationFragmentManager> realViewNavigationFragmentManagerProvider) {
    // Same as calling the constructor, but typed as the MembersInjector interface.
    return new RealViewNavigationPromoDialogFragment_MembersInjector(realViewNavigationModelProvider, realViewNavigationFragmentManagerProvider);
  }

  @Override
  public void injectMembers(RealViewNavigationPromoDialogFragment instance) {
    // The model field is assigned before the fragment manager field.
    injectRealViewNavigationModel(instance, realViewNavigationModelProvider.get());
    injectRealViewNavigationFragmentManager(instance, realViewNavigationFragmentManagerProvider.get());
  }

  public static void injectRealViewNavigationModel(RealViewNavigationPromoDialogFragment instance,
      RealViewNavigationModel realViewNavigationModel) {
    // Assigns the field directly, so it must be visible from this package.
    instance.realViewNavigationModel = realViewNavigationModel;
  }

  public static void injectRealViewNavigationFragmentManager(
      RealViewNavigationPromoDialogFragment instance,
      RealViewNavigationFragmentManager realViewNavigationFragmentManager) {
    instance.realViewNavigationFragmentManager = realViewNavigationFragmentManager;
  }
}
