/*
 * Backs PersistenceManager with a PersistenceManagerImpl that reads and writes the
 * SharedPreferences file "base_persistence_preferences" and reports through the injected
 * AnalyticsLogger.
 */
package com.brilabex.navi.managers.persistance.dependencyinjection;

import android.content.Context;

import androidx.annotation.NonNull;

import com.brilabex.kit.data.manager.PersistenceManager;
import com.brilabex.kit.data.manager.PersistenceManagerImpl;
import com.brilabex.navi.dependencyinjection.utils.ForApplication;
import com.brilabex.navi.interfaces.AnalyticsLogger;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class PersistenceManagerModule {

    @Provides
    @Singleton
    PersistenceManager providePersistenceManager(@ForApplication Context context, @NonNull AnalyticsLogger logger) {
        // Mode 0 is Context.MODE_PRIVATE, so only this app's process can open the preferences
        // file.
        return new PersistenceManagerImpl(context.getSharedPreferences("base_persistence_preferences", 0), logger);
    }
}
