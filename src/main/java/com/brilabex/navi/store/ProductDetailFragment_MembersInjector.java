/*
 * Fills the storeManager, licenseManager and analyticsLogger fields of ProductDetailFragment. The
 * three static setters are public because ProductDetailViaAliasFragment_MembersInjector and
 * ProductDetailViaIdFragment_MembersInjector call them for the same fields on their own fragment
 * types. Here injectMembers uses them with one get() per provider per call.
 */
package com.brilabex.navi.store;

import com.brilabex.navi.interfaces.AnalyticsLogger;
import com.brilabex.navi.managers.licensing.LicenseManager;
import com.brilabex.navi.store.managers.StoreManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductDetailFragment_MembersInjector implements MembersInjector<ProductDetailFragment> {
  private final Provider<StoreManager> storeManagerProvider;

  private final Provider<LicenseManager> licenseManagerProvider;

  private final Provider<AnalyticsLogger> analyticsLoggerProvider;

  public ProductDetailFragment_MembersInjector(Provider<StoreManager> storeManagerProvider,
      Provider<LicenseManager> licenseManagerProvider,
      Provider<AnalyticsLogger> analyticsLoggerProvider) {
    this.storeManagerProvider = storeManagerProvider;
    this.licenseManagerProvider = licenseManagerProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
  }

  public static MembersInjector<ProductDetailFragment> create(
      Provider<StoreManager> storeManagerProvider,
      Provider<LicenseManager> licenseManagerProvider,
      Provider<AnalyticsLogger> analyticsLoggerProvider) {
    return new ProductDetailFragment_MembersInjector(storeManagerProvider, licenseManagerProvider, analyticsLoggerProvider);
  }

  /**
   * The order is store, license, then analytics. If a provider's get() throws, the fields after it
   * stay unassigned.
   */
  @Override
  public void injectMembers(ProductDetailFragment instance) {
    injectStoreManager(instance, storeManagerProvider.get());
    injectLicenseManager(instance, licenseManagerProvider.get());
    injectAnalyticsLogger(instance, analyticsLoggerProvider.get());
  }

  /**
   * Accepts any ProductDetailFragment, including the alias and id subclasses, which is what lets
   * the subclass injectors share it.
   */
  public static void injectStoreManager(ProductDetailFragment instance,
      StoreManager storeManager) {
    instance.storeManager = storeManager;
  }

  /**
   * Writes the field directly, so the field must be visible to this package.
   */
  public static void injectLicenseManager(ProductDetailFragment instance,
      LicenseManager licenseManager) {
    instance.licenseManager = licenseManager;
  }

  /**
   * Sets only the logger, so it can also be used alone on an existing instance.
   */
  public static void injectAnalyticsLogger(ProductDetailFragment instance,
      AnalyticsLogger analyticsLogger) {
    instance.analyticsLogger = analyticsLogger;
  }
}
