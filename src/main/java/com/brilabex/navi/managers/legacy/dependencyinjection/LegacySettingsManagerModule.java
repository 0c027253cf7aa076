/*
 * Binds the legacy settings manager and its logger: the settings manager is built over two
 * SharedPreferences stores plus SettingsManager, PersistenceManager and LegacyLogger, and the
 * logger wraps AnalyticsLogger. Only the logger is scoped, so the settings manager is rebuilt on
 * each request while the logger is shared within the component.
 */
package com.brilabex.navi.managers.legacy.dependencyinjection;

import android.content.Context;
import android.preference.PreferenceManager;

import com.brilabex.kit.data.manager.PersistenceManager;
import com.brilabex.navi.dependencyinjection.utils.ForApplication;
import com.brilabex.navi.interfaces.AnalyticsLogger;
import com.brilabex.navi.legacylib.manager.LegacyLogger;
import com.brilabex.navi.legacylib.manager.LegacySettingsManager;
import com.brilabex.navi.legacylib.manager.LegacySettingsManagerImpl;
import com.brilabex.navi.managers.settings.SettingsManager;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class LegacySettingsManagerModule {

    /**
     * getSharedPreferences with MODE_PRIVATE opens the named file, creating it when absent, and
     * keeps it private to this app.
     */
    @Provides
    LegacySettingsManager provideLegacySettingsManager(@ForApplication Context context, SettingsManager settingsManager,
                                                       PersistenceManager persistenceManager, LegacyLogger legacyLogger) {
        // Two stores are passed in this order: the app default preferences first, then the private
        // "brilabex_settings" file. Swapping them would make the implementation read the wrong one.
        return new LegacySettingsManagerImpl(PreferenceManager
                .getDefaultSharedPreferences(context),
                context.getSharedPreferences("brilabex_settings", Context.MODE_PRIVATE),
                settingsManager, persistenceManager, legacyLogger);
    }

    @Singleton
    @Provides
    LegacyLogger provideLegacyLogger(AnalyticsLogger analyticsLogger) {
        return new LegacyLogger(analyticsLogger);
    }
}
