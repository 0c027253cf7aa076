/*
 * Builds a CountryNameFormatter on demand: get() pulls a Context from the injected provider,
 * passes it with the module to the module's provide method, and rejects a null result. The factory
 * keeps no instance itself, so each get() asks the module again and receives a new formatter.
 */
package com.brilabex.navi.utils.dependencyinjection;

import android.content.Context;

import com.brilabex.navi.utils.CountryNameFormatter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CountryNameFormatterModule_ProvideCountryNameFormatterFactory implements Factory<CountryNameFormatter> {
  private final CountryNameFormatterModule module;

  private final Provider<Context> contextProvider;

  public CountryNameFormatterModule_ProvideCountryNameFormatterFactory(
      CountryNameFormatterModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public CountryNameFormatter get() {
    return provideInstance(module, contextProvider);
  }

  public static CountryNameFormatter provideInstance(CountryNameFormatterModule module,
      Provider<Context> contextProvider) {
    return proxyProvideCountryNameFormatter(module, contextProvider.get());
  }

  public static CountryNameFormatterModule_ProvideCountryNameFormatterFactory create(
      CountryNameFormatterModule module, Provider<Context> contextProvider) {
    return new CountryNameFormatterModule_ProvideCountryNameFormatterFactory(module, contextProvider);
  }

  public static CountryNameFormatter proxyProvideCountryNameFormatter(
      CountryNameFormatterModule instance, Context context) {
    // Preconditions.checkNotNull throws a NullPointerException with this message if the module
    // returns null.
    return Preconditions.checkNotNull(instance.provideCountryNameFormatter(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
