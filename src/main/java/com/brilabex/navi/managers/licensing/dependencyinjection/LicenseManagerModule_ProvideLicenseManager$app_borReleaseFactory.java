package com.brilabex.navi.managers.licensing.dependencyinjection;

import com.brilabex.navi.managers.iso.CurrentCountryIsoManager;
import com.brilabex.navi.managers.licensing.LicenseManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LicenseManagerModule_ProvideLicenseManager$app_borReleaseFactory implements Factory<LicenseManager> {
  private final LicenseManagerModule module;

  private final Provider<CurrentCountryIsoManager> isoManagerProvider;

  public LicenseManagerModule_ProvideLicenseManager$app_borReleaseFactory(LicenseManagerModule module, Provider<CurrentCountryIsoManager> isoManagerProvider) {
    this.module = module;
    this.isoManagerProvider = isoManagerProvider;
  }

  @Override
  public LicenseManager get() {
    return provideInstance(module, isoManagerProvider);
  }

  public static LicenseManager provideInstance(LicenseManagerModule module, Provider<CurrentCountryIsoManager> isoManagerProvider) {
    return proxyProvideLicenseManager$app_borRelease(module, isoManagerProvider.get());
  }

  public static LicenseManagerModule_ProvideLicenseManager$app_borReleaseFactory create(LicenseManagerModule module, Provider<CurrentCountryIsoManager> isoManagerProvider) {
    return new LicenseManagerModule_ProvideLicenseManager$app_borReleaseFactory(module, isoManagerProvider);
  }

  public static LicenseManager proxyProvideLicenseManager$app_borRelease(LicenseManagerModule instance, CurrentCountryIsoManager isoManager) {
    return Preconditions.checkNotNull(instance.provideLicenseManager$app_borRelease(isoManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
