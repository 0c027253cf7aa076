package com.brilabex.navi.managers.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import com.brilabex.navi.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SettingsManagerImplTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(app);

    @Test
    public void readsTheXmlDefaultsThenWhatWasWritten() {
        SettingsManagerImpl settings = new SettingsManagerImpl(app, preferences);
        assertEquals(1, settings.getRoutingType());
        assertEquals(SettingsManager.DistanceFormatType.Kilometers, settings.getDistanceFormatType());
        assertTrue(settings.isTrafficTrackingEnabled());

        settings.setRoutingType(0);
        settings.setDistanceFormatType(SettingsManager.DistanceFormatType.MilesFeets);
        settings.setTrafficTrackingEnabled(false);

        SettingsManagerImpl reopened = new SettingsManagerImpl(app, preferences);
        assertEquals(0, reopened.getRoutingType());
        assertEquals(SettingsManager.DistanceFormatType.MilesFeets, reopened.getDistanceFormatType());
        assertFalse(reopened.isTrafficTrackingEnabled());

        reopened.resetDefaults();
        assertEquals(1, reopened.getRoutingType());
    }

    @Test
    public void theNotificationMasterSwitchTurnsOffAndAnnouncesEveryNotification() {
        SettingsManagerImpl settings = new SettingsManagerImpl(app, preferences);
        List<Integer> changed = new ArrayList<>();
        settings.registerSettingsChangeListener(changed::add, List.of(36, 40));
        assertTrue(settings.isNotificationSpeedLimitsEnabled());

        preferences.edit().putBoolean(app.getString(R.string.preferenceKey_notifications_master_switch), false).commit();

        assertFalse(settings.isNotificationSpeedLimitsEnabled());
        assertEquals(List.of(36, 40), changed);
    }
}
