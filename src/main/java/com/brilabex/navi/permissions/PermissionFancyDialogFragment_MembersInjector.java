/*
 * Injects a PermissionsManager into a PermissionFancyDialogFragment. create wraps a Provider,
 * injectMembers asks that provider for an instance on each call, and the static
 * injectPermissionsManager assigns it straight to the fragment's permissionsManager field, so that
 * field must be visible from this package.
 */
package com.brilabex.navi.permissions;

import com.brilabex.navi.managers.permissions.PermissionsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PermissionFancyDialogFragment_MembersInjector implements MembersInjector<PermissionFancyDialogFragment> {
  private final Provider<PermissionsManager> permissionsManagerProvider;

  public PermissionFancyDialogFragment_MembersInjector(
      Provider<PermissionsManager> permissionsManagerProvider) {
    this.permissionsManagerProvider = permissionsManagerProvider;
  }

  public static MembersInjector<PermissionFancyDialogFragment> create(
      Provider<PermissionsManager> permissionsManagerProvider) {
    return new PermissionFancyDialogFragment_MembersInjector(permissionsManagerProvider);
  }

  @Override
  public void injectMembers(PermissionFancyDialogFragment instance) {
    // The provider is queried again for every fragment injected, so whether fragments share one
    // manager depends on how the provider is scoped.
    injectPermissionsManager(instance, permissionsManagerProvider.get());
  }

  public static void injectPermissionsManager(PermissionFancyDialogFragment instance,
      PermissionsManager permissionsManager) {
    instance.permissionsManager = permissionsManager;
  }
}
