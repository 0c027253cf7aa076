/*
 * Dagger members injector that fills EducationScreenFragment's permissionsManager from its
 * provider, fetching a fresh value on each injectMembers call. The fragment runs it from onAttach,
 * before its view model is created.
 */
package com.brilabex.kit.dashcam;

import com.brilabex.navi.managers.permissions.PermissionsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EducationScreenFragment_MembersInjector implements MembersInjector<EducationScreenFragment> {
  private final Provider<PermissionsManager> permissionsManagerProvider;

  public EducationScreenFragment_MembersInjector(
      Provider<PermissionsManager> permissionsManagerProvider) {
    this.permissionsManagerProvider = permissionsManagerProvider;
  }

  public static MembersInjector<EducationScreenFragment> create(
      Provider<PermissionsManager> permissionsManagerProvider) {
    return new EducationScreenFragment_MembersInjector(permissionsManagerProvider);
  }

  @Override
  public void injectMembers(EducationScreenFragment instance) {
    // The provider is asked on every call, so the binding's scope decides whether the instance is
    // shared.
    injectPermissionsManager(instance, permissionsManagerProvider.get());
  }

  public static void injectPermissionsManager(EducationScreenFragment instance,
      PermissionsManager permissionsManager) {
    // Writes the package-private field directly.
    instance.permissionsManager = permissionsManager;
  }
}
