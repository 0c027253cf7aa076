package com.brilabex.navi.settings;

import android.os.Bundle;

import com.brilabex.navi.R;

/**
 * Fragment for debugging, returns settings tree for debugging application.
 */
public class DebugSettingsFragment extends BaseSettingsFragment {

    /**
     * {@inheritDoc}
     */
    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        // The debug tree is loaded from XML. All behaviour comes from the preference definitions.
        addPreferencesFromResource(R.xml.settings_debug);
    }

}
