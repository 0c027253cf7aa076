/*
 * Exposes the module's provideAccountManager$app_borRelease as a Factory<AccountManager> built
 * from an AppCompatActivity and a PersistenceManager. Each get() pulls both values from their
 * providers and routes them through the static proxy, which passes them to the module and refuses
 * a null result; create is the static way to build the factory.
 */
package com.brilabex.navi.managers.signin.dependencyinjection;

import androidx.appcompat.app.AppCompatActivity;

import com.brilabex.kit.data.manager.PersistenceManager;
import com.brilabex.kit.signin.manager.AccountManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountManagerModule_ProvideAccountManager$app_borReleaseFactory implements Factory<AccountManager> {
  private final AccountManagerModule module;

  private final Provider<AppCompatActivity> activityProvider;

  private final Provider<PersistenceManager> persistenceManagerProvider;

  public AccountManagerModule_ProvideAccountManager$app_borReleaseFactory(
      AccountManagerModule module, Provider<AppCompatActivity> activityProvider,
      Provider<PersistenceManager> persistenceManagerProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.persistenceManagerProvider = persistenceManagerProvider;
  }

  @Override
  public AccountManager get() {
    // Nothing is cached: a second call fetches the activity and the persistence manager again and
    // asks the module again.
    return provideInstance(module, activityProvider, persistenceManagerProvider);
  }

  public static AccountManager provideInstance(AccountManagerModule module,
      Provider<AppCompatActivity> activityProvider,
      Provider<PersistenceManager> persistenceManagerProvider) {
    // Arguments are evaluated left to right, so the activity is requested before the persistence
    // manager.
    return proxyProvideAccountManager$app_borRelease(module, activityProvider.get(), persistenceManagerProvider.get());
  }

  public static AccountManagerModule_ProvideAccountManager$app_borReleaseFactory create(
      AccountManagerModule module, Provider<AppCompatActivity> activityProvider,
      Provider<PersistenceManager> persistenceManagerProvider) {
    return new AccountManagerModule_ProvideAccountManager$app_borReleaseFactory(module, activityProvider, persistenceManagerProvider);
  }

  public static AccountManager proxyProvideAccountManager$app_borRelease(
      AccountManagerModule instance, AppCompatActivity activity,
      PersistenceManager persistenceManager) {
    // Preconditions.checkNotNull throws NullPointerException with this message when the module
    // yields null.
    return Preconditions.checkNotNull(instance.provideAccountManager$app_borRelease(activity, persistenceManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
