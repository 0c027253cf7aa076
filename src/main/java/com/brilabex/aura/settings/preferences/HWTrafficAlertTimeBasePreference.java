/*
 * Base class for a settings entry where the user picks a daily time for a traffic alert. Each
 * subclass supplies the two storage keys, a default hour and minute, and the alarm action. The
 * stored time is read into fields whenever the row is bound and shown as the summary in the app's
 * time format. The time picker is seeded from those fields when the dialog opens. On confirm, the
 * new time is saved and the alarm is rescheduled; on cancel, the fields are restored from storage.
 */
package com.brilabex.aura.settings.preferences;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.DialogPreference;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TimePicker;

import com.brilabex.aura.resources.ResourceManager;
import com.brilabex.aura.settings.StyleablePreference;
import com.brilabex.aura.settings.data.SettingsManager;
import com.brilabex.aura.trafficnotifications.TrafficAlarmReciever;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public abstract class HWTrafficAlertTimeBasePreference extends DialogPreference implements StyleablePreference {

	@SuppressLint("SimpleDateFormat")
	private static final SimpleDateFormat DATE_FORMAT_24H = new SimpleDateFormat("HH:mm");
	@SuppressLint("SimpleDateFormat")
	private static final SimpleDateFormat DATE_FORMAT_12H = new SimpleDateFormat("hh:mm");
	@SuppressLint("SimpleDateFormat")
	private static final SimpleDateFormat DATA_FORMAT_12H_AM_PM = new SimpleDateFormat("hh:mm a");
	/**
	 * Read once at construction: 0 means 24-hour, 1 means 12-hour, and 2 means 12-hour with AM/PM.
	 * Any other value gives an empty summary.
	 */
	private final int mTimeFormat;

	private TimePicker mTimePicker = null;

	private int mHour = 0;
	private int mMinute = 0;

	/**
	 * Subclass constructors must set these keys, because binding and closing the dialog both read
	 * and write through them.
	 */
	protected String mHourSettingsKey = null;
	protected String mMinuteSettingsKey = null;

	public HWTrafficAlertTimeBasePreference(Context context, AttributeSet attrs) {
		super(context, attrs);

		setTitle(ResourceManager.getCoreString(getTitle()));
		setDialogTitle("");
		mTimeFormat = SettingsManager.nativeGetSettings(SettingsManager.ESettingsType.eTimeUnits);
	}

	@Override
	protected void onBindView(View view) {
		final SharedPreferences sharedPreferences = getPreferenceManager().getSharedPreferences();
		// The time is reloaded on every bind so the summary matches the last saved time, falling
		// back to the subclass defaults when nothing is stored.
		mHour = sharedPreferences.getInt(mHourSettingsKey, getDefaultHour());
		mMinute = sharedPreferences.getInt(mMinuteSettingsKey, getDefaultMinute());
		setSummary(getFormattedTime(mHour, mMinute));
		super.onBindView(view);
	}

	protected abstract int getDefaultHour();
	protected abstract int getDefaultMinute();

	@SuppressLint("DefaultLocale")
	private String getFormattedTime(int hour, int minute) {
		// Only the hour and minute of today's calendar are changed, since every format prints just
		// those. For example, 16:00 prints as 16:00 with format 0 and as 04:00 PM with format 2.
		final Calendar calendar = Calendar.getInstance();
		calendar.set(Calendar.HOUR_OF_DAY, hour);
		calendar.set(Calendar.MINUTE, minute);


		final Date getNextAlarm = calendar.getTime();
		switch (mTimeFormat) {
			case 0:
				return DATE_FORMAT_24H.format(getNextAlarm);
			case 1:
				return DATE_FORMAT_12H.format(getNextAlarm);
			case 2:
				return DATA_FORMAT_12H_AM_PM.format(getNextAlarm);
			default:
				return "";
		}
	}

	@Override
	protected View onCreateDialogView() {
		mTimePicker = new TimePicker(getContext());
		mTimePicker.setIs24HourView(mTimeFormat == 0);
		return mTimePicker;
	}

	@Override
	protected void onBindDialogView(View view) {
		super.onBindDialogView(view);


		// Seeds the picker built in onCreateDialogView with the values loaded during the last
		// bind.
		mTimePicker.setCurrentHour(mHour);
		mTimePicker.setCurrentMinute(mMinute);
	}

	@Override
	protected void onDialogClosed(boolean positiveResult) {
		super.onDialogClosed(positiveResult);

		final SharedPreferences sharedPreferences = getPreferenceManager().getSharedPreferences();
		if (positiveResult) {
			mHour = mTimePicker.getCurrentHour();
			mMinute = mTimePicker.getCurrentMinute();

			final SharedPreferences.Editor editor = sharedPreferences.edit();

			editor.putInt(mHourSettingsKey, mHour);
			editor.putInt(mMinuteSettingsKey, mMinute);

			editor.apply();

			setSummary(getFormattedTime(mHour, mMinute));

			// The alarm is rescheduled for this subclass's action only after the new time has been
			// saved.
			TrafficAlarmReciever.setAlarm(getContext(), getTrafficAction());
		} else {
			// Cancel drops any picker changes by reloading the fields from storage.
			mHour = sharedPreferences.getInt(mHourSettingsKey, getDefaultHour());
			mMinute = sharedPreferences.getInt(mMinuteSettingsKey, getDefaultMinute());
		}
	}

	@Override
	public void style(View view) {}

	protected abstract String getTrafficAction();
}
