package com.brilabex.navi.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.provider.Settings;

import androidx.fragment.app.DialogFragment;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceScreen;
import androidx.preference.SwitchPreferenceCompat;

import com.brilabex.navi.BrilabexApp;
import com.brilabex.navi.R;
import com.brilabex.sdk.EngineStarter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenu;

import java.util.ArrayList;
import java.util.List;

/**
 * Every screen the settings list opens is shown in its own settings activity and closes on back
 * (the app info screen's about and acknowledgements too; a premium entry shows the locked dialog
 * while no licence is bought) and a route option switched on its
 * screen reaches the settings manager (Reset to defaults: StartTest, from the map).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BrilabexApp.class)
public class SettingsScreensTest {

    private static PreferenceFragmentCompat screen(SettingsActivity activity) {
        EngineStarter.idle();
        return (PreferenceFragmentCompat) activity.getSupportFragmentManager().findFragmentByTag("settings_tag");
    }

    /** Taps each entry of the screen that names a fragment, checks that fragment shows, and goes back. */
    private static List<String> openEach(SettingsActivity activity, String skipKey) {
        List<String> opened = new ArrayList<>();
        PreferenceScreen entries = screen(activity).getPreferenceScreen();
        for (int i = 0; i < entries.getPreferenceCount(); i++) {
            Preference entry = entries.getPreference(i);
            if (entry.getFragment() == null || skipKey.equals(entry.getKey())) {
                continue;
            }
            entry.performClick();
            Intent intent = shadowOf(activity).getNextStartedActivity();
            if (entry instanceof PremiumPreference) {
                // with no licence bought the entry opens the locked dialog instead; a paid click starts this intent
                EngineStarter.idle();
                assertEquals(null, intent);
                ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("fragment_premium_locked_dialog")).dismiss();
                intent = new Intent(activity, SettingsActivity.class).putExtra(SettingsActivity.EXTRA_FRAGMENT, entry.getFragment())
                        .putExtra(SettingsActivity.EXTRA_TITLE, entry.getTitle());
            }
            ActivityController<SettingsActivity> started = Robolectric.buildActivity(SettingsActivity.class, intent).setup();
            EngineStarter.idle();
            assertEquals(entry.getFragment(), started.get().getSupportFragmentManager().findFragmentByTag("settings_tag").getClass().getName());
            assertEquals(entry.getTitle(), started.get().getSupportActionBar().getTitle());
            opened.add(entry.getFragment());
            if (entry.getFragment().equals(AppInfoSettingsFragment.class.getName())) {
                opened.addAll(openEach(started.get(), ""));
            }
            started.get().onBackPressed();
            assertTrue(started.get().isFinishing());
        }
        return opened;
    }

    @Test
    public void everyScreenOpensAndRouteOptionReachesSettings() {
        EngineStarter.idle();
        // a device's id, which the about screen shows
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "5e1f00d2c4a7b9e3");
        SettingsActivity root = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        List<String> opened = openEach(root, root.getString(R.string.preferenceKey_debug_screen));
        assertTrue(opened.contains(TrafficSettingsFragment.class.getName()));
        assertTrue(opened.contains(NotificationsSettingsFragment.class.getName()));
        assertTrue(opened.contains(LanguageAndVoiceSettingsFragment.class.getName()));
        assertTrue(opened.contains(com.brilabex.navi.settings.about.AboutFragment.class.getName()));
        assertTrue(opened.contains(com.brilabex.navi.settings.acknowledgements.AcknowledgementsFragment.class.getName()));
        assertEquals(10, opened.size());

        Preference routeEntry = screen(root).getPreferenceScreen().getPreference(1);
        routeEntry.performClick();
        SettingsActivity route = Robolectric.buildActivity(SettingsActivity.class, shadowOf(root).getNextStartedActivity()).setup().get();
        assertFalse(route.settingsManager.isMotorwaysAllowed());
        SwitchPreferenceCompat motorways = screen(route).findPreference(route.getString(R.string.preferenceKey_routePlanning_motorways));
        motorways.performClick();
        assertTrue(route.settingsManager.isMotorwaysAllowed());
    }

    @Test
    public void theMenuAskedForInTheIntentIsStillShownAfterTheScreenIsRecreated() {
        EngineStarter.idle();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SettingsActivity.class)
                .putExtra(SettingsActivity.EXTRA_MENU_ID, R.menu.menu_send);
        ActivityController<SettingsActivity> settings = Robolectric.buildActivity(SettingsActivity.class, intent).setup();
        settings.recreate();
        RoboMenu menu = new RoboMenu(settings.get());
        settings.get().onCreateOptionsMenu(menu);
        assertNotNull(menu.findItem(R.id.send));
    }
}
