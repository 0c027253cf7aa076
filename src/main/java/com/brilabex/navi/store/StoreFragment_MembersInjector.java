/*
 * Sets the storeManager and persistenceManager fields of StoreFragment from two providers stored
 * at construction. injectMembers fetches the store manager and then the persistence manager on
 * each call. The public static setters let other code assign either field on its own.
 */
package com.brilabex.navi.store;

import com.brilabex.kit.data.manager.PersistenceManager;
import com.brilabex.navi.store.managers.StoreManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StoreFragment_MembersInjector implements MembersInjector<StoreFragment> {
  private final Provider<StoreManager> storeManagerProvider;

  private final Provider<PersistenceManager> persistenceManagerProvider;

  public StoreFragment_MembersInjector(Provider<StoreManager> storeManagerProvider,
      Provider<PersistenceManager> persistenceManagerProvider) {
    this.storeManagerProvider = storeManagerProvider;
    this.persistenceManagerProvider = persistenceManagerProvider;
  }

  public static MembersInjector<StoreFragment> create(Provider<StoreManager> storeManagerProvider,
      Provider<PersistenceManager> persistenceManagerProvider) {
    return new StoreFragment_MembersInjector(storeManagerProvider, persistenceManagerProvider);
  }

  /**
   * Both get() calls happen on every injection. If the store-manager provider throws,
   * persistenceManager stays unassigned.
   */
  @Override
  public void injectMembers(StoreFragment instance) {
    injectStoreManager(instance, storeManagerProvider.get());
    injectPersistenceManager(instance, persistenceManagerProvider.get());
  }

  public static void injectStoreManager(StoreFragment instance,
      StoreManager storeManager) {
    instance.storeManager = storeManager;
  }

  /**
   * Writes the field directly, so the field must be visible to this package.
   */
  public static void injectPersistenceManager(StoreFragment instance,
      PersistenceManager persistenceManager) {
    instance.persistenceManager = persistenceManager;
  }
}
