package com.brilabex.navi.settings;

import android.os.Bundle;

import com.brilabex.navi.R;

/**
 * Fragment for speed cameras, returns settings tree for speed cameras.
 */
public class SpeedCamerasSettingsFragment extends BaseSettingsFragment {

    /**
     * {@inheritDoc}
     */
    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        // The speed camera tree is defined entirely in XML, so behaviour changes go in the
        // resource.
        addPreferencesFromResource(R.xml.settings_speed_cameras);
    }

}
