/*
 * Dagger factory that creates an IncidentReportingManager by resolving a Context and a Gson from
 * their providers and passing both to IncidentReportingManagerModule's provide method. create only
 * stores the module and providers without resolving them. Each get call resolves the providers
 * afresh and invokes the module, so this class does no caching of its own. The proxy method throws
 * if the module returns null.
 */
package com.brilabex.navi.managers.reporting.dependencyinjection;

import android.content.Context;

import com.google.gson.Gson;
import com.brilabex.navi.managers.reporting.IncidentReportingManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class IncidentReportingManagerModule_ProvideIncidentReportingManager$app_borReleaseFactory implements Factory<IncidentReportingManager> {
  private final IncidentReportingManagerModule module;

  private final Provider<Context> contextProvider;

  private final Provider<Gson> gsonProvider;

  public IncidentReportingManagerModule_ProvideIncidentReportingManager$app_borReleaseFactory(
      IncidentReportingManagerModule module,
      Provider<Context> contextProvider,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public IncidentReportingManager get() {
    // Routes through the static provideInstance, so callers holding only the providers get the
    // same result.
    return provideInstance(module, contextProvider, gsonProvider);
  }

  public static IncidentReportingManager provideInstance(
      IncidentReportingManagerModule module,
      Provider<Context> contextProvider,
      Provider<Gson> gsonProvider) {
    // The Context provider is resolved before the Gson provider, following argument order.
    return proxyProvideIncidentReportingManager$app_borRelease(module, contextProvider.get(), gsonProvider.get());
  }

  public static IncidentReportingManagerModule_ProvideIncidentReportingManager$app_borReleaseFactory create(
      IncidentReportingManagerModule module,
      Provider<Context> contextProvider,
      Provider<Gson> gsonProvider) {
    return new IncidentReportingManagerModule_ProvideIncidentReportingManager$app_borReleaseFactory(module, contextProvider, gsonProvider);
  }

  public static IncidentReportingManager proxyProvideIncidentReportingManager$app_borRelease(
      IncidentReportingManagerModule instance, Context context, Gson gson) {
    // Preconditions.checkNotNull throws with this message when the provide method, which is not
    // marked nullable, returns null.
    return Preconditions.checkNotNull(instance.provideIncidentReportingManager$app_borRelease(context, gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}
