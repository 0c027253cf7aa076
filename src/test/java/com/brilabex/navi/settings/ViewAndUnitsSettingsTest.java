package com.brilabex.navi.settings;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.preference.PreferenceManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.preference.ListPreference;

import com.brilabex.navi.R;
import com.brilabex.navi.managers.settings.SettingsManager;
import com.brilabex.navi.managers.settings.SettingsManagerImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * The view and units screen opens from its preference XML, and a unit chosen there reaches the
 * settings manager and its listeners.
 */
@RunWith(RobolectricTestRunner.class)
public class ViewAndUnitsSettingsTest {

    @Test
    public void chosenDistanceUnitReachesSettingsManager() {
        Application app = RuntimeEnvironment.getApplication();
        SettingsManagerImpl settings = new SettingsManagerImpl(app, PreferenceManager.getDefaultSharedPreferences(app));
        assertEquals(1, settings.getDistanceFormatType());
        List<Integer> changed = new ArrayList<>();
        settings.registerSettingsChangeListener(changed::add, 11);

        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ViewAndUnitsSettingsFragment fragment = new ViewAndUnitsSettingsFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        ListPreference units = fragment.findPreference(app.getString(R.string.preferenceKey_regional_distanceUnitsFormat));
        units.setValue("0");

        assertEquals(0, settings.getDistanceFormatType());
        assertEquals(1, changed.size());
    }
}
