/*
 * Adjusts the smart Bluetooth settings screen so its entries match two facts: whether the stored
 * paired-device string set has any entry, and whether both home and work locations are known.
 * onCreate looks up the category and option preferences once and records the home/work state. It
 * then prunes the screen to its starting layout. onSharedPreferenceChanged later re-adds or
 * removes those same cached objects when the paired-device set changes, so the lookups happen
 * before any removal.
 */
package com.brilabex.aura.settings.fragments;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.preference.PreferenceScreen;

import com.brilabex.aura.map.MemoManager;
import com.brilabex.aura.settings.preferences.SPreferenceCategory;
import com.brilabex.aura.settings.preferences.SmartBluetoothListPreference;
import com.brilabex.aura.settings.preferences.smart_bluetooth.SmartBluetoothPreference;

import cz.talriria.bor3.R;

import java.util.HashSet;
import java.util.Set;

public class SmartBluetoothSettingsFragment extends SettingsFragment {

	private SPreferenceCategory mSmartBluetoothAllowedDevicesHeaderPreference;
	private SPreferenceCategory mSmartBluetoothHomeWorkNotSetHeaderPreference;
	private SPreferenceCategory mSmartBluetoothHomeWorkHeaderPreference;

	private SmartBluetoothListPreference mSmartBluetoothWhenStartPreference;
	private SmartBluetoothPreference mSmartBluetoothDevicesListPreference;

	/**
	 * True only when both native home and work lookups return non-null. It is computed once in
	 * onCreate and never refreshed, so onSharedPreferenceChanged keeps using the state from
	 * fragment creation.
	 */
	private boolean mIsHomeWorkSet;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mIsHomeWorkSet = MemoManager.nativeGetHome() != null && MemoManager.nativeGetWork() != null;
		mSmartBluetoothAllowedDevicesHeaderPreference = (SPreferenceCategory)findPreferenceByKey(R.string.settings_smart_bluetooth_allowed_devices_header);
		mSmartBluetoothHomeWorkNotSetHeaderPreference = (SPreferenceCategory)findPreferenceByKey(R.string.settings_smart_bluetooth_home_work_not_set_header);
		mSmartBluetoothHomeWorkHeaderPreference = (SPreferenceCategory)findPreferenceByKey(R.string.settings_smart_bluetooth_home_work_header);
		mSmartBluetoothDevicesListPreference = (SmartBluetoothPreference)findPreferenceByKey(R.string.settings_smart_bluetooth_devices_list);
		mSmartBluetoothWhenStartPreference = (SmartBluetoothListPreference)findPreferenceByKey(R.string.settings_smart_bluetooth_when_start);
		// check for any paired devices
		SharedPreferences appPrefs = PreferenceManager.getDefaultSharedPreferences(getContext());
		// A missing key yields an empty HashSet, so an absent set and an empty set both count as
		// no paired device.
		Set<String> pairedDevices = appPrefs.getStringSet(getString(R.string.settings_smart_bluetooth_devices_list_set), new HashSet<>());
		boolean isAnyPairedDevice = !pairedDevices.isEmpty();
		// mark the smart bluetooth promo dialog as already shown
		appPrefs.edit().putBoolean(getString(R.string.smart_bluetooth_promo_dialog), true).apply();
		// hide preferences for home and work notification when smart features are disabled
		// basic check for home and work set or not with results showing appropriate setting
		PreferenceScreen parentPreferenceScreen = getPreferenceScreen();
		// Starting layout: with a paired device, exactly one home/work header stays (the ready
		// header when both locations are set, otherwise the not-set header). With none, the
		// when-start option and both headers go.
		if(parentPreferenceScreen != null) {
			if (isAnyPairedDevice) {
				if (mIsHomeWorkSet) {
					if (mSmartBluetoothHomeWorkNotSetHeaderPreference != null) {
						parentPreferenceScreen.removePreference(mSmartBluetoothHomeWorkNotSetHeaderPreference);
					}
				} else {
					if (mSmartBluetoothHomeWorkHeaderPreference != null) {
						parentPreferenceScreen.removePreference(mSmartBluetoothHomeWorkHeaderPreference);
					}
				}
			} else {
				if (mSmartBluetoothAllowedDevicesHeaderPreference != null && mSmartBluetoothWhenStartPreference != null) {
					mSmartBluetoothAllowedDevicesHeaderPreference.removePreference(mSmartBluetoothWhenStartPreference);
				}
				// The headers are removed only if both lookups succeeded; if either is null,
				// neither is removed here.
				if (mSmartBluetoothHomeWorkNotSetHeaderPreference != null && mSmartBluetoothHomeWorkHeaderPreference != null) {
					parentPreferenceScreen.removePreference(mSmartBluetoothHomeWorkNotSetHeaderPreference);
					parentPreferenceScreen.removePreference(mSmartBluetoothHomeWorkHeaderPreference);
				}
			}
		}
	}

	@Override
	public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
		// Only the paired-device set key triggers any change; every other preference key is
		// ignored.
		if(key.equals(getString(R.string.settings_smart_bluetooth_devices_list_set))) {
			if (mSmartBluetoothDevicesListPreference != null) {
				mSmartBluetoothDevicesListPreference.setSummary();
			}
			Set<String> pairedDevices = sharedPreferences.getStringSet(key, new HashSet<>());
			boolean isAnyPairedDevice = !pairedDevices.isEmpty();

			// hide or show preferences for home and work notification when smart features are enabled
			PreferenceScreen parentPreferenceScreen = getPreferenceScreen();
			// isAdded keeps the screen from being rebuilt while the fragment is not attached to an
			// activity.
			if (isAdded() && parentPreferenceScreen != null) {
				if (isAnyPairedDevice) {
					// Re-attaches the when-start option that onCreate or an earlier empty-set
					// change removed from its category.
					if (mSmartBluetoothAllowedDevicesHeaderPreference != null && mSmartBluetoothWhenStartPreference != null) {
						mSmartBluetoothAllowedDevicesHeaderPreference.addPreference(mSmartBluetoothWhenStartPreference);
					}
					if (mSmartBluetoothHomeWorkHeaderPreference != null) {
						parentPreferenceScreen.addPreference(mSmartBluetoothHomeWorkHeaderPreference);
					}
					// Uses the state captured in onCreate; e.g. home set but work null gives
					// false, so the ready header is removed and the not-set header shown.
					if (mIsHomeWorkSet) {
						if (mSmartBluetoothHomeWorkNotSetHeaderPreference != null && mSmartBluetoothHomeWorkHeaderPreference != null) {
							parentPreferenceScreen.removePreference(mSmartBluetoothHomeWorkNotSetHeaderPreference);
							parentPreferenceScreen.addPreference(mSmartBluetoothHomeWorkHeaderPreference);
						}
					} else {
						if (mSmartBluetoothHomeWorkNotSetHeaderPreference != null && mSmartBluetoothHomeWorkHeaderPreference != null) {
							parentPreferenceScreen.removePreference(mSmartBluetoothHomeWorkHeaderPreference);
							parentPreferenceScreen.addPreference(mSmartBluetoothHomeWorkNotSetHeaderPreference);
						}
					}
				} else {
					// The set became empty, so the screen returns to the same no-device layout
					// that onCreate builds.
					if (mSmartBluetoothAllowedDevicesHeaderPreference != null && mSmartBluetoothWhenStartPreference != null) {
						mSmartBluetoothAllowedDevicesHeaderPreference.removePreference(mSmartBluetoothWhenStartPreference);
					}
					if (mSmartBluetoothHomeWorkNotSetHeaderPreference != null && mSmartBluetoothHomeWorkHeaderPreference != null) {
						parentPreferenceScreen.removePreference(mSmartBluetoothHomeWorkNotSetHeaderPreference);
						parentPreferenceScreen.removePreference(mSmartBluetoothHomeWorkHeaderPreference);
					}
				}
			}
		}
	}
}
