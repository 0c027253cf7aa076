/*
 * Binds the FavoritesManager interface to a FavoritesManagerImpl built on the injected
 * LocalDatabaseManager.
 */
package com.brilabex.navi.managers.persistance.dependencyinjection;

import com.brilabex.kit.data.manager.LocalDatabaseManager;
import com.brilabex.navi.managers.persistance.FavoritesManagerImpl;
import com.brilabex.navi.managers.persistence.FavoritesManager;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class FavoritesManagerModule {

    /**
     * Singleton scope lets the component reuse one result for every request instead of building a
     * new one.
     */
    @Provides
    @Singleton
    FavoritesManager provideFavoritesManager(LocalDatabaseManager manager) {
        return new FavoritesManagerImpl(manager);
    }
}
