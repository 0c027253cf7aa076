/*
 * Lets a Dagger component get a ContactsManager by delegating to ContactsManagerModule's provider
 * method with a PermissionsChecker and a Context. get() forwards the stored module and providers
 * to provideInstance. That method resolves the permissions checker before the context and passes
 * both to proxyProvideContactsManager$app_borRelease, which calls the module and throws if it
 * returns null. Each get() asks the module again instead of reusing an earlier result.
 */
package com.brilabex.navi.managers.contacts.dependencyinjection;

import android.content.Context;

import com.brilabex.navi.managers.contacts.ContactsManager;
import com.brilabex.navi.managers.permissions.PermissionsChecker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContactsManagerModule_ProvideContactsManager$app_borReleaseFactory implements Factory<ContactsManager> {
  private final ContactsManagerModule module;

  private final Provider<PermissionsChecker> permissionsCheckerProvider;

  private final Provider<Context> contextProvider;

  public ContactsManagerModule_ProvideContactsManager$app_borReleaseFactory(
      ContactsManagerModule module, Provider<PermissionsChecker> permissionsCheckerProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.permissionsCheckerProvider = permissionsCheckerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ContactsManager get() {
    return provideInstance(module, permissionsCheckerProvider, contextProvider);
  }

  public static ContactsManager provideInstance(ContactsManagerModule module,
      Provider<PermissionsChecker> permissionsCheckerProvider, Provider<Context> contextProvider) {
    // The module method takes the permissions checker first and the context second, so the two
    // resolved values are passed in that order.
    return proxyProvideContactsManager$app_borRelease(module, permissionsCheckerProvider.get(), contextProvider.get());
  }

  public static ContactsManagerModule_ProvideContactsManager$app_borReleaseFactory create(
      ContactsManagerModule module, Provider<PermissionsChecker> permissionsCheckerProvider,
      Provider<Context> contextProvider) {
    return new ContactsManagerModule_ProvideContactsManager$app_borReleaseFactory(module, permissionsCheckerProvider, contextProvider);
  }

  public static ContactsManager proxyProvideContactsManager$app_borRelease(
      ContactsManagerModule instance, PermissionsChecker permissionsChecker, Context context) {
    // checkNotNull turns a null from the module into an immediate NullPointerException with this
    // message, instead of injecting null.
    return Preconditions.checkNotNull(instance.provideContactsManager$app_borRelease(permissionsChecker, context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
