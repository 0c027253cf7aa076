/*
 * Dagger factory for the PermissionsChecker interface binding. get() resolves the
 * PermissionsCheckerImpl provider and passes that object to
 * PermissionsCheckerModule.providePermissionsChecker, which returns it unchanged. The interface
 * therefore resolves to whatever instance that provider supplies, and the factory holds no
 * instance of its own.
 */
package com.brilabex.navi.managers.permissions.dependencyinjection;

import com.brilabex.navi.managers.permissions.PermissionsChecker;
import com.brilabex.navi.managers.permissions.PermissionsCheckerImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PermissionsCheckerModule_ProvidePermissionCheckerFactory implements Factory<PermissionsChecker> {
  private final PermissionsCheckerModule module;

  private final Provider<PermissionsCheckerImpl> checkerImplProvider;

  public PermissionsCheckerModule_ProvidePermissionCheckerFactory(PermissionsCheckerModule module,
      Provider<PermissionsCheckerImpl> checkerImplProvider) {
    this.module = module;
    this.checkerImplProvider = checkerImplProvider;
  }

  @Override
  public PermissionsChecker get() {
    return provideInstance(module, checkerImplProvider);
  }

  public static PermissionsChecker provideInstance(PermissionsCheckerModule module,
      Provider<PermissionsCheckerImpl> checkerImplProvider) {
    // The implementation provider is resolved on each call; any scoping belongs to that provider,
    // not to this factory.
    return proxyProvidePermissionChecker(module, checkerImplProvider.get());
  }

  public static PermissionsCheckerModule_ProvidePermissionCheckerFactory create(
      PermissionsCheckerModule module,
      Provider<PermissionsCheckerImpl> checkerImplProvider) {
    return new PermissionsCheckerModule_ProvidePermissionCheckerFactory(module, checkerImplProvider);
  }

  public static PermissionsChecker proxyProvidePermissionChecker(PermissionsCheckerModule instance,
      PermissionsCheckerImpl checker) {
    // NullPointerException with this message is thrown if the module returns null.
    return Preconditions.checkNotNull(instance.providePermissionsChecker(checker), "Cannot return null from a non-@Nullable @Provides method");
  }
}
