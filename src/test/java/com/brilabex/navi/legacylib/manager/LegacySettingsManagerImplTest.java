package com.brilabex.navi.legacylib.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import com.brilabex.kit.data.manager.PersistenceManagerImpl;
import com.brilabex.navi.analytics.EmptyAnalyticsLogger;
import com.brilabex.navi.managers.settings.SettingsManagerImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LegacySettingsManagerImplTest {

    @Test
    public void movesThePreviousAppsSettingsOverOnce() {
        Application app = RuntimeEnvironment.getApplication();
        SharedPreferences defaults = PreferenceManager.getDefaultSharedPreferences(app);
        defaults.edit().putString("pref_route_compute", "1").putBoolean("pref_map_autozoom", false).commit();
        SettingsManagerImpl settings = new SettingsManagerImpl(app, defaults);
        EmptyAnalyticsLogger analytics = new EmptyAnalyticsLogger();
        LegacyLogger logger = new LegacyLogger(analytics);
        LegacySettingsManagerImpl legacySettings = new LegacySettingsManagerImpl(defaults,
                app.getSharedPreferences("brilabex_settings", 0), settings,
                new PersistenceManagerImpl(defaults, analytics), logger);

        legacySettings.importLegacySettings();
        assertEquals(0, settings.getRoutingType());
        assertFalse(settings.isAutoZoomAllowed());
        assertFalse(defaults.contains("pref_route_compute"));
        assertEquals(2, logger.getTransferredSettings());

        // The legacy keys are gone, so a second run leaves what was set since untouched.
        settings.setRoutingType(2);
        legacySettings.importLegacySettings();
        assertEquals(2, settings.getRoutingType());
    }
}
