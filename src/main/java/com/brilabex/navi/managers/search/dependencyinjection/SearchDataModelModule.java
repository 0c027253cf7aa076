/*
 * Dagger module that supplies one application-wide SearchDataModel, created with its no-argument
 * constructor and no dependencies.
 */
package com.brilabex.navi.managers.search.dependencyinjection;

import com.brilabex.navi.search.viewmodels.SearchDataModel;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class SearchDataModelModule {

    @Provides
    @Singleton
    SearchDataModel provideSearchDataModel() {
        return new SearchDataModel();
    }
}
