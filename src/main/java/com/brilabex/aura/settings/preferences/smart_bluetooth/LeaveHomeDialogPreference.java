/*
 * Supplies the leave-home window to the base time-window dialog: four storage keys read from
 * string resources, a default window of 06:45 to 09:15, and the analytics attribute key under
 * which the chosen window is reported after a save. The keys are assigned after the base
 * constructor returns, and any bind that reads them comes later.
 */
package com.brilabex.aura.settings.preferences.smart_bluetooth;

import android.content.Context;
import android.util.AttributeSet;

import cz.talriria.bor3.R;

public class LeaveHomeDialogPreference extends LeaveBaseDialogPreference {
	public LeaveHomeDialogPreference(Context context, AttributeSet attrs)
	{
		super(context, attrs);

		mLeaveFromHoursSettingsKey = context.getString(R.string.settings_smart_bluetooth_leave_home_from_hours);
		mLeaveFromMinutesSettingsKey = context.getString(R.string.settings_smart_bluetooth_leave_home_from_minutes);
		mLeaveToHoursSettingsKey = context.getString(R.string.settings_smart_bluetooth_leave_home_to_hours);
		mLeaveToMinutesSettingsKey = context.getString(R.string.settings_smart_bluetooth_leave_home_to_minutes);
	}

	@Override
	int getDefaultLeaveFromHours() {
		return 6;
	}

	@Override
	int getDefaultLeaveFromMinutes() {
		return 45;
	}

	@Override
	int getDefaultLeaveToHours() {
		return 9;
	}

	@Override
	int getDefaultLeaveToMinutes() {
		return 15;
	}

	@Override
	protected String getInfinarioAttributeKey() {
		return "get direction to work between";
	}

}
