/*
 * Binds the LegacyDatabaseManager interface to LegacyDatabaseManagerImpl, built from a Context and
 * seven collaborators that Dagger resolves from elsewhere in the graph. The method carries no
 * scope annotation, so each request for LegacyDatabaseManager runs it again and gets a fresh
 * implementation.
 */
package com.brilabex.navi.managers.legacy.dependencyinjection;

import android.content.Context;

import com.brilabex.kit.data.manager.PersistenceManager;
import com.brilabex.navi.dependencyinjection.utils.ForApplication;
import com.brilabex.navi.legacylib.manager.LegacyDatabaseManager;
import com.brilabex.navi.legacylib.manager.LegacyDatabaseManagerImpl;
import com.brilabex.navi.legacylib.manager.LegacyLogger;
import com.brilabex.navi.managers.persistence.FavoritesManager;
import com.brilabex.navi.managers.persistence.PlacesManager;
import com.brilabex.navi.managers.persistence.RecentsManager;
import com.brilabex.navi.managers.poidetail.PoiResultManager;
import com.brilabex.navi.routescreen.RouterWrapper;

import dagger.Provides;

@dagger.Module
public class LegacyDatabaseManagerModule {

    @Provides
    protected LegacyDatabaseManager provideLegacyDatabaseManager(@ForApplication Context context,
                                                                 PersistenceManager persistenceManager,
                                                                 PoiResultManager poiResultManager,
                                                                 PlacesManager placesManager,
                                                                 FavoritesManager favoritesManager,
                                                                 RecentsManager recentsManager,
                                                                 RouterWrapper routerWrapper,
                                                                 LegacyLogger legacyLogger) {
        return new LegacyDatabaseManagerImpl(context, persistenceManager, poiResultManager,
                placesManager, favoritesManager, recentsManager, routerWrapper, legacyLogger);
    }
}
