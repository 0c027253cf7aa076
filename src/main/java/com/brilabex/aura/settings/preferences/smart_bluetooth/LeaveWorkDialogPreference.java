/*
 * Supplies the leave-work window to the base time-window dialog, in the same way as the leave-home
 * variant but with its own four storage keys from string resources, a default window of 16:30 to
 * 18:30, and its own analytics attribute key for the saved window.
 */
package com.brilabex.aura.settings.preferences.smart_bluetooth;

import android.content.Context;
import android.util.AttributeSet;

import cz.talriria.bor3.R;

public class LeaveWorkDialogPreference extends LeaveBaseDialogPreference {
	public LeaveWorkDialogPreference(Context context, AttributeSet attrs)
	{
		super(context, attrs);

		mLeaveFromHoursSettingsKey = context.getString(R.string.settings_smart_bluetooth_leave_work_from_hours);
		mLeaveFromMinutesSettingsKey = context.getString(R.string.settings_smart_bluetooth_leave_work_from_minutes);
		mLeaveToHoursSettingsKey = context.getString(R.string.settings_smart_bluetooth_leave_work_to_hours);
		mLeaveToMinutesSettingsKey = context.getString(R.string.settings_smart_bluetooth_leave_work_to_minutes);
	}

	@Override
	int getDefaultLeaveFromHours() {
		// Defaults apply per key, so a stored from hour with no stored from minutes still shows
		// the default 30 minutes.
		return 16;
	}

	@Override
	int getDefaultLeaveFromMinutes() {
		return 30;
	}

	@Override
	int getDefaultLeaveToHours() {
		return 18;
	}

	@Override
	int getDefaultLeaveToMinutes() {
		return 30;
	}

	@Override
	protected String getInfinarioAttributeKey() {
		return "get direction to home between";
	}
}
