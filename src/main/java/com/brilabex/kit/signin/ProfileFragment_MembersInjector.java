/*
 * Dagger members injector that fills the accountManager field of a ProfileFragment. create wraps a
 * Provider of AccountManager, and each injectMembers call takes one value from it and passes it to
 * injectAccountManager.
 */
package com.brilabex.kit.signin;

import com.brilabex.kit.signin.manager.AccountManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileFragment_MembersInjector implements MembersInjector<ProfileFragment> {
  private final Provider<AccountManager> accountManagerProvider;

  public ProfileFragment_MembersInjector(Provider<AccountManager> accountManagerProvider) {
    this.accountManagerProvider = accountManagerProvider;
  }

  public static MembersInjector<ProfileFragment> create(
      Provider<AccountManager> accountManagerProvider) {
    return new ProfileFragment_MembersInjector(accountManagerProvider);
  }

  @Override
  public void injectMembers(ProfileFragment instance) {
    injectAccountManager(instance, accountManagerProvider.get());
  }

  public static void injectAccountManager(ProfileFragment instance,
      AccountManager accountManager) {
    // Writes the field directly, so ProfileFragment.accountManager must not be private.
    instance.accountManager = accountManager;
  }
}
