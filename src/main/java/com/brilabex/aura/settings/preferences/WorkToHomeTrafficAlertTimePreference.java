/*
 * Traffic alert time for the evening trip from work to home. It uses its own pair of storage keys,
 * defaults to 16:00, and reschedules the alarm with the work-to-home action.
 */
package com.brilabex.aura.settings.preferences;

import android.content.Context;
import android.util.AttributeSet;

import cz.talriria.bor3.R;

public class WorkToHomeTrafficAlertTimePreference extends HWTrafficAlertTimeBasePreference {
	public WorkToHomeTrafficAlertTimePreference(Context context, AttributeSet attrs) {
		super(context, attrs);

		// The keys can be set after super() returns because the base class reads them only when
		// bound or closed.
		mHourSettingsKey = context.getString(R.string.settings_route_traffic_notifications_work_to_home_hour);
		mMinuteSettingsKey = context.getString(R.string.settings_route_traffic_notifications_work_to_home_minute);
	}

	@Override
	protected int getDefaultHour() {
		return 16;
	}

	@Override
	protected int getDefaultMinute() {
		return 0;
	}

	@Override
	protected String getTrafficAction() {
		return "ACTION_TRAFFIC_WORK_TO_HOME";
	}
}
