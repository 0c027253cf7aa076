/*
 * Injects ProductDetailViaAliasFragment, which gets all three of its fields from
 * ProductDetailFragment. This class keeps its own three providers but has no setters:
 * injectMembers passes each provided value to the static methods of
 * ProductDetailFragment_MembersInjector. Building it through create only stores the providers.
 */
package com.brilabex.navi.store;

import com.brilabex.navi.interfaces.AnalyticsLogger;
import com.brilabex.navi.managers.licensing.LicenseManager;
import com.brilabex.navi.store.managers.StoreManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductDetailViaAliasFragment_MembersInjector implements MembersInjector<ProductDetailViaAliasFragment> {
  private final Provider<StoreManager> storeManagerProvider;

  private final Provider<LicenseManager> licenseManagerProvider;

  private final Provider<AnalyticsLogger> analyticsLoggerProvider;

  public ProductDetailViaAliasFragment_MembersInjector(Provider<StoreManager> storeManagerProvider,
      Provider<LicenseManager> licenseManagerProvider,
      Provider<AnalyticsLogger> analyticsLoggerProvider) {
    this.storeManagerProvider = storeManagerProvider;
    this.licenseManagerProvider = licenseManagerProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
  }

  public static MembersInjector<ProductDetailViaAliasFragment> create(
      Provider<StoreManager> storeManagerProvider,
      Provider<LicenseManager> licenseManagerProvider,
      Provider<AnalyticsLogger> analyticsLoggerProvider) {
    return new ProductDetailViaAliasFragment_MembersInjector(storeManagerProvider, licenseManagerProvider, analyticsLoggerProvider);
  }

  /**
   * Sets the store manager, license manager, then analytics logger, each taken from its provider
   * on this call. A throwing get() leaves the later fields unassigned.
   */
  @Override
  public void injectMembers(ProductDetailViaAliasFragment instance) {
    ProductDetailFragment_MembersInjector.injectStoreManager(instance, storeManagerProvider.get());
    ProductDetailFragment_MembersInjector.injectLicenseManager(instance, licenseManagerProvider.get());
    ProductDetailFragment_MembersInjector.injectAnalyticsLogger(instance, analyticsLoggerProvider.get());
  }
}
