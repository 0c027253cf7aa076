/*
 * Binds PlacesManager to a PlacesManagerImpl built on the injected LocalDatabaseManager, one
 * instance per singleton scope.
 */
package com.brilabex.navi.managers.persistance.dependencyinjection;

import com.brilabex.kit.data.manager.LocalDatabaseManager;
import com.brilabex.navi.managers.persistance.PlacesManagerImpl;
import com.brilabex.navi.managers.persistence.PlacesManager;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class PlacesManagerModule {

    @Provides
    @Singleton
    PlacesManager providePlacesManager(LocalDatabaseManager manager) {
        // Takes the same database manager type as the favorites and recents bindings.
        return new PlacesManagerImpl(manager);
    }
}
