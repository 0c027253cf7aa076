/*
 * Shows the Bluetooth settings screen, built only from the settings_bluetooth preference XML.
 */
package com.brilabex.navi.settings

import android.os.Bundle
import com.brilabex.navi.R

/**
 *	Fragment containing bluetooth settings
 */
class BluetoothSettingsFragment : BaseSettingsFragment() {

	override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
		addPreferencesFromResource(R.xml.settings_bluetooth)
	}
}
