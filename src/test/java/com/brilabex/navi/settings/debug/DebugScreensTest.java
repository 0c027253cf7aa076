package com.brilabex.navi.settings.debug;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;

import com.brilabex.navi.BrilabexApp;
import com.brilabex.navi.R;
import com.brilabex.navi.feature.BrilabexFeatures;
import com.brilabex.navi.feature.FeatureSwitchesHelper;
import com.brilabex.navi.settings.DebugSettingsFragment;
import com.brilabex.navi.settings.SettingsActivity;
import com.brilabex.sdk.EngineStarter;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * The debug screens: the settings list them only while the debug-menu switch is on, and then the
 * entry opens the debug settings, whose own entry opens the feature switches.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BrilabexApp.class)
public class DebugScreensTest {

    @After
    public void switchOff() {
        FeatureSwitchesHelper.getInstance().setFeatureOverride(BrilabexFeatures.FEATURE_DEBUG_MENU, false, false);
    }

    private static PreferenceFragmentCompat screen(SettingsActivity activity) {
        EngineStarter.idle();
        return (PreferenceFragmentCompat) activity.getSupportFragmentManager().findFragmentByTag("settings_tag");
    }

    /** Taps the entry and opens the settings screen it starts. */
    private static SettingsActivity open(SettingsActivity activity, Preference entry) {
        entry.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        return Robolectric.buildActivity(SettingsActivity.class, started).setup().get();
    }

    @Test
    public void debugScreensOpenOnlyBehindTheirSwitch() {
        EngineStarter.idle();
        ActivityController<SettingsActivity> root = Robolectric.buildActivity(SettingsActivity.class).setup();
        String debugKey = root.get().getString(R.string.preferenceKey_debug_screen);
        assertFalse(screen(root.get()).findPreference(debugKey).isVisible());

        // the open screen is made anew once a switch changes
        FeatureSwitchesHelper.getInstance().setFeatureOverride(BrilabexFeatures.FEATURE_DEBUG_MENU, true, true);
        EngineStarter.idle();
        SettingsActivity settings = root.get();
        Preference debugEntry = screen(settings).findPreference(debugKey);
        assertTrue(debugEntry.isVisible());

        SettingsActivity debug = open(settings, debugEntry);
        PreferenceFragmentCompat debugScreen = screen(debug);
        assertTrue(debugScreen instanceof DebugSettingsFragment);

        Preference switches = debugScreen.getPreferenceScreen().getPreference(2);
        SettingsActivity featureSwitches = open(debug, switches);
        EngineStarter.idle();
        assertTrue(featureSwitches.getSupportFragmentManager().findFragmentByTag("settings_tag") instanceof FeatureSwitchesFragment);
    }
}
