/*
 * Sets the two injected fields of a SearchFragment, backPressedClient and searchDataModel, from
 * two stored providers. injectMembers calls get() on each provider per fragment and assigns the
 * values through the two static helpers, which also work without an injector instance.
 */
package com.brilabex.navi.search;

import com.brilabex.navi.managers.backpressed.BackPressedClient;
import com.brilabex.navi.search.viewmodels.SearchDataModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchFragment_MembersInjector implements MembersInjector<SearchFragment> {
  private final Provider<BackPressedClient> backPressedClientProvider;

  private final Provider<SearchDataModel> searchDataModelProvider;

  public SearchFragment_MembersInjector(Provider<BackPressedClient> backPressedClientProvider,
      Provider<SearchDataModel> searchDataModelProvider) {
    this.backPressedClientProvider = backPressedClientProvider;
    this.searchDataModelProvider = searchDataModelProvider;
  }

  public static MembersInjector<SearchFragment> create(
      Provider<BackPressedClient> backPressedClientProvider,
      Provider<SearchDataModel> searchDataModelProvider) {
    return new SearchFragment_MembersInjector(backPressedClientProvider, searchDataModelProvider);
  }

  @Override
  public void injectMembers(SearchFragment instance) {
    injectBackPressedClient(instance, backPressedClientProvider.get());
    injectSearchDataModel(instance, searchDataModelProvider.get());
  }

  /**
   * Direct field write from the same package. A null argument is stored without any check.
   */
  public static void injectBackPressedClient(SearchFragment instance,
      BackPressedClient backPressedClient) {
    instance.backPressedClient = backPressedClient;
  }

  public static void injectSearchDataModel(SearchFragment instance,
      SearchDataModel searchDataModel) {
    instance.searchDataModel = searchDataModel;
  }
}
