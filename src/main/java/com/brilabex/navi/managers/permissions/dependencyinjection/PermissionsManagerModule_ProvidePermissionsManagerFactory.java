/*
 * Dagger factory for the activity-scoped PermissionsManager. Each get() resolves the activity
 * provider and then the PermissionsCheckerImpl provider. It passes both to
 * PermissionsManagerModule.providePermissionsManager, which looks up or creates the ViewModel and
 * binds it to that activity. The result is null-checked, and the factory keeps no instance.
 */
package com.brilabex.navi.managers.permissions.dependencyinjection;

import androidx.appcompat.app.AppCompatActivity;

import com.brilabex.navi.managers.permissions.PermissionsCheckerImpl;
import com.brilabex.navi.managers.permissions.PermissionsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PermissionsManagerModule_ProvidePermissionsManagerFactory implements Factory<PermissionsManager> {
  private final PermissionsManagerModule module;

  /**
   * Supplies the activity whose ViewModel store holds the manager and to which the manager is
   * bound.
   */
  private final Provider<AppCompatActivity> activityProvider;

  private final Provider<PermissionsCheckerImpl> checkerImplProvider;

  public PermissionsManagerModule_ProvidePermissionsManagerFactory(
      PermissionsManagerModule module, Provider<AppCompatActivity> activityProvider,
      Provider<PermissionsCheckerImpl> checkerImplProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.checkerImplProvider = checkerImplProvider;
  }

  @Override
  public PermissionsManager get() {
    return provideInstance(module, activityProvider, checkerImplProvider);
  }

  public static PermissionsManager provideInstance(PermissionsManagerModule module,
      Provider<AppCompatActivity> activityProvider,
      Provider<PermissionsCheckerImpl> checkerImplProvider) {
    // Providers are resolved in argument order, activity first.
    return proxyProvidePermissionsManager(module, activityProvider.get(), checkerImplProvider.get());
  }

  public static PermissionsManagerModule_ProvidePermissionsManagerFactory create(
      PermissionsManagerModule module, Provider<AppCompatActivity> activityProvider,
      Provider<PermissionsCheckerImpl> checkerImplProvider) {
    return new PermissionsManagerModule_ProvidePermissionsManagerFactory(module, activityProvider, checkerImplProvider);
  }

  public static PermissionsManager proxyProvidePermissionsManager(PermissionsManagerModule instance,
      AppCompatActivity activity, PermissionsCheckerImpl checker) {
    // NullPointerException with this message is thrown if the module returns null.
    return Preconditions.checkNotNull(instance.providePermissionsManager(activity, checker), "Cannot return null from a non-@Nullable @Provides method");
  }
}
