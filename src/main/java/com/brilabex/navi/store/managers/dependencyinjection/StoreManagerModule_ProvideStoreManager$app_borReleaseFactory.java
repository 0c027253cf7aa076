/*
 * Builds StoreManager instances by resolving five dependencies from the Dagger graph and passing
 * them to a provides-method on StoreManagerModule. The factory holds only the module and one
 * Provider for each dependency. Each get call goes through provideInstance, which resolves every
 * provider once, and then through the proxy method, which calls the module and rejects a null
 * result. The billing managers come from their own providers, so whether they are new or shared
 * depends on how those bindings are set up in the graph.
 */
package com.brilabex.navi.store.managers.dependencyinjection;

import com.brilabex.kit.data.manager.PersistenceManager;
import com.brilabex.navi.managers.resources.ResourcesManager;
import com.brilabex.navi.productserver.api.StoreProductServerApi;
import com.brilabex.navi.store.managers.EshopBillingManager;
import com.brilabex.navi.store.managers.GooglePlayBillingManager;
import com.brilabex.navi.store.managers.StoreManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StoreManagerModule_ProvideStoreManager$app_borReleaseFactory implements Factory<StoreManager> {
  private final StoreManagerModule module;

  /**
   * Each dependency is held as a Provider. Nothing is resolved when the factory is created;
   * resolution is delayed until the first get call.
   */
  private final Provider<StoreProductServerApi> storeProductServerApiProvider;

  private final Provider<PersistenceManager> persistenceManagerProvider;

  private final Provider<ResourcesManager> resourcesManagerProvider;

  private final Provider<GooglePlayBillingManager> googlePlayBillingManagerProvider;

  private final Provider<EshopBillingManager> eshopBillingManagerProvider;

  public StoreManagerModule_ProvideStoreManager$app_borReleaseFactory(StoreManagerModule module,
      Provider<StoreProductServerApi> storeProductServerApiProvider,
      Provider<PersistenceManager> persistenceManagerProvider,
      Provider<ResourcesManager> resourcesManagerProvider,
      Provider<GooglePlayBillingManager> googlePlayBillingManagerProvider,
      Provider<EshopBillingManager> eshopBillingManagerProvider) {
    this.module = module;
    this.storeProductServerApiProvider = storeProductServerApiProvider;
    this.persistenceManagerProvider = persistenceManagerProvider;
    this.resourcesManagerProvider = resourcesManagerProvider;
    this.googlePlayBillingManagerProvider = googlePlayBillingManagerProvider;
    this.eshopBillingManagerProvider = eshopBillingManagerProvider;
  }

  @Override
  public StoreManager get() {
    // No StoreManager is cached here, so every get call builds a fresh set of dependencies and
    // calls the module again.
    return provideInstance(module, storeProductServerApiProvider, persistenceManagerProvider, resourcesManagerProvider, googlePlayBillingManagerProvider, eshopBillingManagerProvider);
  }

  public static StoreManager provideInstance(StoreManagerModule module,
      Provider<StoreProductServerApi> storeProductServerApiProvider,
      Provider<PersistenceManager> persistenceManagerProvider,
      Provider<ResourcesManager> resourcesManagerProvider,
      Provider<GooglePlayBillingManager> googlePlayBillingManagerProvider,
      Provider<EshopBillingManager> eshopBillingManagerProvider) {
    // Java evaluates arguments from left to right, so the providers resolve in this order: server
    // API, persistence, resources, Google Play billing, e-shop billing. If one of them throws, the
    // later providers are never resolved and the module method is not called.
    return proxyProvideStoreManager$app_borRelease(module, storeProductServerApiProvider.get(), persistenceManagerProvider.get(), resourcesManagerProvider.get(), googlePlayBillingManagerProvider.get(), eshopBillingManagerProvider.get());
  }

  /**
   * Static factory method that lets a component wire this factory from its providers without
   * calling the constructor directly. The argument order must match the constructor.
   */
  public static StoreManagerModule_ProvideStoreManager$app_borReleaseFactory create(StoreManagerModule module,
      Provider<StoreProductServerApi> storeProductServerApiProvider,
      Provider<PersistenceManager> persistenceManagerProvider,
      Provider<ResourcesManager> resourcesManagerProvider,
      Provider<GooglePlayBillingManager> googlePlayBillingManagerProvider,
      Provider<EshopBillingManager> eshopBillingManagerProvider) {
    return new StoreManagerModule_ProvideStoreManager$app_borReleaseFactory(module, storeProductServerApiProvider, persistenceManagerProvider, resourcesManagerProvider, googlePlayBillingManagerProvider, eshopBillingManagerProvider);
  }

  public static StoreManager proxyProvideStoreManager$app_borRelease(StoreManagerModule instance,
      StoreProductServerApi storeProductServerApi, PersistenceManager persistenceManager,
      ResourcesManager resourcesManager, GooglePlayBillingManager googlePlayBillingManager,
      EshopBillingManager eshopBillingManager) {
    // The arguments are passed in the same order as the module method's parameters. Dagger's
    // Preconditions.checkNotNull turns a null result into a NullPointerException with the shown
    // message.
    return Preconditions.checkNotNull(instance.provideStoreManager$app_borRelease(storeProductServerApi, persistenceManager, resourcesManager, googlePlayBillingManager, eshopBillingManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
