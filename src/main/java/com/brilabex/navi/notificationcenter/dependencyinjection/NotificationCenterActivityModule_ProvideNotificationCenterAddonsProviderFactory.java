/*
 * Supplies a NotificationCenterAddonsProvider for Dagger by passing an AddonsManager to
 * NotificationCenterActivityModule. get() forwards the stored module and provider to the static
 * provideInstance. That method takes one AddonsManager from the provider and calls
 * proxyProvideNotificationCenterAddonsProvider, which invokes the module method and rejects a null
 * result. create() and the public constructor are interchangeable ways to build the factory.
 * Nothing is cached, so each get() asks the provider and the module again.
 */
package com.brilabex.navi.notificationcenter.dependencyinjection;

import com.brilabex.kit.notificationcenter.addons.NotificationCenterAddonsProvider;
import com.brilabex.navi.managers.addons.AddonsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotificationCenterActivityModule_ProvideNotificationCenterAddonsProviderFactory implements Factory<NotificationCenterAddonsProvider> {
  private final NotificationCenterActivityModule module;

  private final Provider<AddonsManager> addonsManagerProvider;

  public NotificationCenterActivityModule_ProvideNotificationCenterAddonsProviderFactory(
      NotificationCenterActivityModule module,
      Provider<AddonsManager> addonsManagerProvider) {
    this.module = module;
    this.addonsManagerProvider = addonsManagerProvider;
  }

  @Override
  public NotificationCenterAddonsProvider get() {
    return provideInstance(module, addonsManagerProvider);
  }

  public static NotificationCenterAddonsProvider provideInstance(
      NotificationCenterActivityModule module, Provider<AddonsManager> addonsManagerProvider) {
    // The AddonsManager is fetched here, on each call, rather than when the factory is built, so a
    // provider that is not yet ready only fails when get() is first called.
    return proxyProvideNotificationCenterAddonsProvider(module, addonsManagerProvider.get());
  }

  public static NotificationCenterActivityModule_ProvideNotificationCenterAddonsProviderFactory create(
      NotificationCenterActivityModule module,
      Provider<AddonsManager> addonsManagerProvider) {
    return new NotificationCenterActivityModule_ProvideNotificationCenterAddonsProviderFactory(module, addonsManagerProvider);
  }

  public static NotificationCenterAddonsProvider proxyProvideNotificationCenterAddonsProvider(
      NotificationCenterActivityModule instance, AddonsManager addonsManager) {
    // A null from the module makes checkNotNull throw a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(instance.provideNotificationCenterAddonsProvider(addonsManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
