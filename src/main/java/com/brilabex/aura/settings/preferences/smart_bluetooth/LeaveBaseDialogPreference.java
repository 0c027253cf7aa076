/*
 * Edits a daily time window, made of a from time and a to time with hours and minutes each, stored
 * as four integers in the preference's SharedPreferences; subclasses supply the four keys and the
 * default times. onBindView loads the stored values, or the defaults, into fields and shows them
 * as the summary. onBindDialogView shows the same values on two buttons, and each button opens a
 * TimePickerDialog whose result updates only the fields and that button's text. onDialogClosed
 * then either writes all four values, refreshes the summary and sends an analytics event, or on
 * cancel reloads the fields from storage. Times are shown in the units read once from native
 * settings at construction.
 */
package com.brilabex.aura.settings.preferences.smart_bluetooth;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.DialogPreference;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.TimePicker;

import com.brilabex.aura.analytics.InfinarioAnalyticsLogger;
import com.brilabex.aura.resources.ResourceManager;
import com.brilabex.aura.settings.StyleablePreference;
import com.brilabex.aura.settings.data.SettingsManager;

import cz.talriria.bor3.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

abstract class LeaveBaseDialogPreference extends DialogPreference
		implements View.OnClickListener, StyleablePreference
{
	private Button mFromButton;
	private Button mToButton;

	/**
	 * Set by each subclass constructor after this constructor returns; they must be non-null
	 * before the view is bound, since every bind and every dialog close reads them.
	 */
	String mLeaveFromHoursSettingsKey;
	String mLeaveFromMinutesSettingsKey;
	String mLeaveToHoursSettingsKey;
	String mLeaveToMinutesSettingsKey;
	/**
	 * Working copy of the window; the pickers change it, and it is written to storage only on a
	 * positive dialog close.
	 */
	private int mLeaveFromHours;
	private int mLeaveFromMinutes;
	private int mLeaveToHours;
	private int mLeaveToMinutes;

	abstract int getDefaultLeaveFromHours();
	abstract int getDefaultLeaveFromMinutes();
	abstract int getDefaultLeaveToHours();
	abstract int getDefaultLeaveToMinutes();
	abstract String getInfinarioAttributeKey();

	/**
	 * Native time-units setting, read once; the value 0 also puts the pickers in 24-hour mode.
	 */
	private final int mTimeFormat;
	private TextView mSummary;

	LeaveBaseDialogPreference(Context context, AttributeSet attrs)
	{
		super(context, attrs);

		// The title from the XML attributes is passed through ResourceManager, and the result is
		// used for both the row and the dialog.
		String title = ResourceManager.getCoreString(getTitle());
		setTitle(title);
		setDialogTitle(title);
		setDialogLayoutResource(R.layout.leave_base_dialog);
		setNegativeButtonText(ResourceManager.getCoreString(context, R.string.anui_smart_bluetooth_settings_cancel));
		setPositiveButtonText(ResourceManager.getCoreString(context, R.string.anui_smart_bluetooth_settings_save));

		mTimeFormat = SettingsManager.nativeGetSettings(SettingsManager.ESettingsType.eTimeUnits);
	}

	@Override
	protected void onBindView(View view)
	{
		super.onBindView(view);

		SharedPreferences prefs = getPreferenceManager().getSharedPreferences();

		// Reloaded on every bind so the fields match storage; a key with no stored value falls
		// back to the subclass default.
		mLeaveFromHours = prefs.getInt(mLeaveFromHoursSettingsKey, getDefaultLeaveFromHours());
		mLeaveFromMinutes = prefs.getInt(mLeaveFromMinutesSettingsKey, getDefaultLeaveFromMinutes());
		mLeaveToHours = prefs.getInt(mLeaveToHoursSettingsKey, getDefaultLeaveToHours());
		mLeaveToMinutes = prefs.getInt(mLeaveToMinutesSettingsKey, getDefaultLeaveToMinutes());

		mSummary = (TextView) view.findViewById(android.R.id.summary);
		setSummary();
	}

	@Override
	protected void onBindDialogView(View view)
	{
		super.onBindDialogView(view);

		mFromButton = (Button) view.findViewById(R.id.fromButton);
		mToButton = (Button) view.findViewById(R.id.toButton);

		mFromButton.setOnClickListener(this);
		mToButton.setOnClickListener(this);

		mFromButton.setText(getFormattedTime(mLeaveFromHours, mLeaveFromMinutes));
		mToButton.setText(getFormattedTime(mLeaveToHours, mLeaveToMinutes));
	}

	@Override
	public void style(View view)
	{
	}

	@Override
	public void onClick(View v)
	{
		final Context context = getContext();
		// No picker opens without a context or while the hosting activity is finishing.
		if (context != null && !(context instanceof Activity && ((Activity) context).isFinishing()))
		{
			TimePickerDialog mTimePicker;
			TimePickerDialog.OnTimeSetListener listener = null;

			// time format 0 is the 24-hour format
			switch (v.getId())
			{
				case R.id.fromButton:
					listener = new TimePickerDialog.OnTimeSetListener() {
						@Override
						public void onTimeSet(TimePicker view, int hourOfDay, int minute)
						{
							mLeaveFromHours = hourOfDay;
							mLeaveFromMinutes = minute;
							mFromButton.setText(getFormattedTime(hourOfDay, minute));
						}
					};
					mTimePicker = new TimePickerDialog(context, listener, mLeaveFromHours, mLeaveFromMinutes, mTimeFormat == 0);
					mTimePicker.setTitle(ResourceManager.getCoreString(context, R.string.anui_smart_bluetooth_settings_from));
					mTimePicker.show();
					break;
				case R.id.toButton:
					listener = new TimePickerDialog.OnTimeSetListener() {
						@Override
						public void onTimeSet(TimePicker view, int hourOfDay, int minute)
						{
							mLeaveToHours = hourOfDay;
							mLeaveToMinutes = minute;
							mToButton.setText(getFormattedTime(hourOfDay, minute));
						}
					};
					mTimePicker = new TimePickerDialog(context, listener, mLeaveToHours, mLeaveToMinutes, mTimeFormat == 0);
					mTimePicker.setTitle(ResourceManager.getCoreString(context, R.string.anui_smart_bluetooth_settings_to));
					mTimePicker.show();
					break;
			}
		}
	}

	@SuppressLint({"DefaultLocale", "SimpleDateFormat"})
	private String getFormattedTime(int hours, int minutes)
	{
		try
		{
			// Hours and minutes are printed unpadded, e.g. 6 and 45 as "6:45", parsed back into a
			// Date, then reformatted; for 16:30, format 1 gives "04:30" and format 2 gives "04:30"
			// followed by the locale's PM marker.
			SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
			Date date = sdf.parse(String.format("%d:%d", hours, minutes));
			// 0: 24-hour, 1: 12-hour, 2: 12-hour with AM/PM marker
			switch (mTimeFormat)
			{
				case 0:
					return sdf.format(date);
				case 1:
					return new SimpleDateFormat("hh:mm").format(date);
				case 2:
					return new SimpleDateFormat("hh:mm a").format(date);
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		// Reached on a parse failure or on a time-units value other than 0, 1 or 2, so the button
		// or summary shows empty text.
		return "";
	}

	@Override
	protected void onDialogClosed(boolean positiveResult)
	{
		super.onDialogClosed(positiveResult);

		SharedPreferences prefs = getPreferenceManager().getSharedPreferences();
		if (positiveResult)
		{
			SharedPreferences.Editor prefsEditor = prefs.edit();
			prefsEditor.putInt(mLeaveFromHoursSettingsKey, mLeaveFromHours);
			prefsEditor.putInt(mLeaveFromMinutesSettingsKey, mLeaveFromMinutes);
			prefsEditor.putInt(mLeaveToHoursSettingsKey, mLeaveToHours);
			prefsEditor.putInt(mLeaveToMinutesSettingsKey, mLeaveToMinutes);
			prefsEditor.apply();
			setSummary();
			logToInfinario();
		}
		else
		{
			// Cancelling reverts the fields to the stored values, so times picked in this dialog
			// are dropped.
			mLeaveFromHours = prefs.getInt(mLeaveFromHoursSettingsKey, getDefaultLeaveFromHours());
			mLeaveFromMinutes = prefs.getInt(mLeaveFromMinutesSettingsKey, getDefaultLeaveFromMinutes());
			mLeaveToHours = prefs.getInt(mLeaveToHoursSettingsKey, getDefaultLeaveToHours());
			mLeaveToMinutes = prefs.getInt(mLeaveToMinutesSettingsKey, getDefaultLeaveToMinutes());
		}
	}

	private void logToInfinario()
	{
		// Sends one event whose only attribute maps the subclass key to the summary text, e.g.
		// "06:45 - 09:15" in 24-hour units.
		InfinarioAnalyticsLogger.getInstance(getContext()).track("Bluetooth settings", new InfinarioAnalyticsLogger.AttributeProvider() {
			@Override
			public void fillAttributes(Map<String, Object> attrsMap) {
				attrsMap.put(getInfinarioAttributeKey(), getFormattedSummaryString());
			}
		});
	}

	private void setSummary()
	{
		// Writes only once the row has been bound, and only when the preference has no summary of
		// its own.
		if (mSummary != null && getSummary() == null)
		{
			mSummary.setVisibility(View.VISIBLE);
			mSummary.setText(getFormattedSummaryString());
		}
	}

	private String getFormattedSummaryString()
	{
		return String.format("%s - %s", getFormattedTime(mLeaveFromHours, mLeaveFromMinutes), getFormattedTime(mLeaveToHours, mLeaveToMinutes));
	}
}
