/*
 * Traffic alert time for the morning trip from home to work. It uses its own pair of storage keys,
 * defaults to 8:00, and reschedules the alarm with the home-to-work action.
 */
package com.brilabex.aura.settings.preferences;

import android.content.Context;
import android.util.AttributeSet;

import cz.talriria.bor3.R;

public class HomeToWorkTrafficAlertTimePreference extends HWTrafficAlertTimeBasePreference {
	public HomeToWorkTrafficAlertTimePreference(Context context, AttributeSet attrs) {
		super(context, attrs);

		// The keys can be set after super() returns because the base class reads them only when
		// bound or closed.
		mHourSettingsKey = context.getString(R.string.settings_route_traffic_notifications_home_to_work_hour);
		mMinuteSettingsKey = context.getString(R.string.settings_route_traffic_notifications_home_to_work_minute);
	}

	@Override
	protected int getDefaultHour() {
		return 8;
	}

	@Override
	protected int getDefaultMinute() {
		return 0;
	}

	@Override
	protected String getTrafficAction() {
		return "ACTION_TRAFFIC_HOME_TO_WORK";
	}
}
