/*
 * Binds RecentsManager to a RecentsManagerImpl created over the injected LocalDatabaseManager,
 * scoped as a singleton.
 */
package com.brilabex.navi.managers.persistance.dependencyinjection;

import com.brilabex.kit.data.manager.LocalDatabaseManager;
import com.brilabex.navi.managers.persistance.RecentsManagerImpl;
import com.brilabex.navi.managers.persistence.RecentsManager;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class RecentsManagerModule {

    @Provides
    @Singleton
    RecentsManager provideRecentsManager(LocalDatabaseManager manager) {
        // Uses the same database manager input as the places and favorites bindings.
        return new RecentsManagerImpl(manager);
    }
}
