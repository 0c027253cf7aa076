/*
 * Fills the contactsManager field of a ContactsFragment for Dagger members injection. Each
 * injectMembers call asks the provider for a manager again, so whether fragments share one depends
 * on the provider's scope.
 */
package com.brilabex.navi.contacts;

import com.brilabex.navi.managers.contacts.ContactsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContactsFragment_MembersInjector implements MembersInjector<ContactsFragment> {
  private final Provider<ContactsManager> contactsManagerProvider;

  public ContactsFragment_MembersInjector(Provider<ContactsManager> contactsManagerProvider) {
    this.contactsManagerProvider = contactsManagerProvider;
  }

  public static MembersInjector<ContactsFragment> create(
      Provider<ContactsManager> contactsManagerProvider) {
    return new ContactsFragment_MembersInjector(contactsManagerProvider);
  }

  @Override
  public void injectMembers(ContactsFragment instance) {
    injectContactsManager(instance, contactsManagerProvider.get());
  }

  /**
   * Static, so the same assignment can run without an injector instance; the field must be
   * reachable from this package.
   */
  public static void injectContactsManager(ContactsFragment instance,
      ContactsManager contactsManager) {
    instance.contactsManager = contactsManager;
  }
}
