/*
 * Preference row for choosing Bluetooth devices; it names the device list settings fragment as its
 * target and builds its summary from the stored set of selected devices.
 */
package com.brilabex.aura.settings.preferences.smart_bluetooth;

import android.content.Context;
import android.util.AttributeSet;

import com.brilabex.aura.resources.ResourceManager;
import com.brilabex.aura.settings.fragments.SmartBluetoothDeviceListSettingsFragment;
import com.brilabex.aura.settings.preferences.FragmentPreference;

import cz.talriria.bor3.R;

import java.util.HashSet;

public class SmartBluetoothPreference extends FragmentPreference {
	public SmartBluetoothPreference(Context context) {
		super(context);
	}

	public SmartBluetoothPreference(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public SmartBluetoothPreference(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	protected void initPref(Context context, AttributeSet attrs) {
		super.initPref(context, attrs);

		mClassName = SmartBluetoothDeviceListSettingsFragment.class.getName();
	}


	@Override
	protected String getSummaryString(Context context) {
		// The size of the set picks the text: an empty or missing set gives the no-device text,
		// exactly one gives the separately stored name of the checked device (empty if absent),
		// and two or more give the multiple-devices text.
		switch (getSharedPreferences().getStringSet(context.getString(R.string.settings_smart_bluetooth_devices_list_set), new HashSet<String>()).size()) {
			case 0:
				return ResourceManager.getCoreString(context, R.string.anui_smart_bluetooth_settings_no_device_selected);
			case 1:
				return getSharedPreferences().getString(context.getString(R.string.settings_smart_bluetooth_checked_device_name), "");
			default:
				return ResourceManager.getCoreString(context, R.string.anui_smart_bluetooth_settings_multiple_devices_selected);
		}
	}
}
