/*
 * Supplies a PromoDialogManager through Dagger's Factory interface from an Android Context, a
 * ProductServerApi and a LicenseManager. get() hands the stored module and three providers to
 * provideInstance, which resolves them in the order context, server API, license manager and then
 * calls the static proxy. The proxy calls the module's providePromoManager and rejects a null
 * result.
 */
package com.brilabex.navi.managers.modal.dependencyinjection;

import android.content.Context;

import com.brilabex.navi.managers.licensing.LicenseManager;
import com.brilabex.navi.modal.promo.manager.PromoDialogManager;
import com.brilabex.navi.productserver.api.ProductServerApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModalManagerModule_ProvidePromoManagerFactory implements Factory<PromoDialogManager> {
  private final ModalManagerModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ProductServerApi> productServerApiProvider;

  private final Provider<LicenseManager> licenseManagerProvider;

  public ModalManagerModule_ProvidePromoManagerFactory(ModalManagerModule module,
      Provider<Context> contextProvider,
      Provider<ProductServerApi> productServerApiProvider,
      Provider<LicenseManager> licenseManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.productServerApiProvider = productServerApiProvider;
    this.licenseManagerProvider = licenseManagerProvider;
  }

  @Override
  public PromoDialogManager get() {
    return provideInstance(module, contextProvider, productServerApiProvider, licenseManagerProvider);
  }

  public static PromoDialogManager provideInstance(ModalManagerModule module,
      Provider<Context> contextProvider,
      Provider<ProductServerApi> productServerApiProvider,
      Provider<LicenseManager> licenseManagerProvider) {
    // All three providers are queried on every call, so each repeated get() reaches the module
    // method with whatever each provider returns at that moment.
    return proxyProvidePromoManager(module, contextProvider.get(), productServerApiProvider.get(), licenseManagerProvider.get());
  }

  public static ModalManagerModule_ProvidePromoManagerFactory create(ModalManagerModule module,
      Provider<Context> contextProvider,
      Provider<ProductServerApi> productServerApiProvider,
      Provider<LicenseManager> licenseManagerProvider) {
    return new ModalManagerModule_ProvidePromoManagerFactory(module, contextProvider, productServerApiProvider, licenseManagerProvider);
  }

  public static PromoDialogManager proxyProvidePromoManager(ModalManagerModule instance,
      Context context, ProductServerApi productServerApi, LicenseManager licenseManager) {
    // A null from providePromoManager becomes a NullPointerException with this message. The module
    // receives the context and the other values exactly as the providers returned them.
    return Preconditions.checkNotNull(instance.providePromoManager(context, productServerApi, licenseManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
