/*
 * Preference screen that loads the view and units XML and inherits the base's divider and
 * sub-screen navigation.
 */
package com.brilabex.navi.settings;

import android.os.Bundle;

import com.brilabex.navi.R;

public class ViewAndUnitsSettingsFragment extends BaseSettingsFragment {

	@Override
	public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
		addPreferencesFromResource(R.xml.settings_view_and_units);
	}
}
