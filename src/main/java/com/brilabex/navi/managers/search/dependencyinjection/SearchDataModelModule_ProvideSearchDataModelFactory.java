/*
 * Dagger factory for SearchDataModel with no inputs. get, provideInstance and
 * proxyProvideSearchDataModel each pass straight through to the module's provides method, so every
 * get call produces a new model unless an outer scope caches it.
 */
package com.brilabex.navi.managers.search.dependencyinjection;

import com.brilabex.navi.search.viewmodels.SearchDataModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchDataModelModule_ProvideSearchDataModelFactory implements Factory<SearchDataModel> {
  private final SearchDataModelModule module;

  public SearchDataModelModule_ProvideSearchDataModelFactory(SearchDataModelModule module) {
    this.module = module;
  }

  @Override
  public SearchDataModel get() {
    return provideInstance(module);
  }

  public static SearchDataModel provideInstance(SearchDataModelModule module) {
    return proxyProvideSearchDataModel(module);
  }

  public static SearchDataModelModule_ProvideSearchDataModelFactory create(
      SearchDataModelModule module) {
    return new SearchDataModelModule_ProvideSearchDataModelFactory(module);
  }

  public static SearchDataModel proxyProvideSearchDataModel(SearchDataModelModule instance) {
    // A null from the module method fails here with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideSearchDataModel(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
