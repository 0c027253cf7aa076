/*
 * Reacts to Bluetooth ACL connect and disconnect broadcasts and stores a connected flag in
 * preferences. For devices listed in preferences, a connect logs an analytics event and samples
 * the proximity sensor for 300 ms. Unless the phone then seems covered, and if the start-mode
 * setting allows it for the current time and any saved home or work place nearby,
 * NaviNativeActivity is launched with that place. A disconnect of a listed device sends a local
 * bt_device_disconnected broadcast. The sensor listener and the delayed check share the latest
 * proximity reading through one field.
 */
package com.brilabex.aura.connectivity.bluetooth;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Parcelable;
import android.preference.PreferenceManager;
import android.support.v4.content.LocalBroadcastManager;

import com.brilabex.aura.activity.NaviNativeActivity;
import com.brilabex.aura.analytics.InfinarioAnalyticsLogger;
import com.brilabex.aura.map.data.MemoItem.EMemoType;
import com.brilabex.aura.utils.PermissionUtils;
import com.brilabex.aura.utils.TimeUtils;
import com.brilabex.widget.WidgetDataProvider;

import cz.talriria.bor3.R;

import java.util.Calendar;
import java.util.HashSet;
import java.util.Map;

public final class BluetoothAclReceiver extends BroadcastReceiver {

	private final Calendar mCalendar = Calendar.getInstance();
	/**
	 * Starts at 1, so when no proximity event arrives within the 300 ms window, deviceIsInPocket
	 * reports false and the launch is not blocked.
	 */
	private float mLatestSensorEventValue = 1f;
	private final SensorEventListener mSensorEventListener = new SensorEventListener() {
		@Override
		public void onSensorChanged(SensorEvent event) {
			mLatestSensorEventValue = event.values[0];
		}

		@Override
		public void onAccuracyChanged(Sensor sensor, int accuracy) {

		}
	};

	@Override
	public void onReceive(final Context context, Intent intent) {
		final SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
		switch (intent.getAction()) {
			case BluetoothDevice.ACTION_ACL_CONNECTED:
				BluetoothAdapter btAdapter = BluetoothAdapter.getDefaultAdapter();
				// The flag is set for any device while the adapter is on, before the device list
				// is checked; with no adapter or a disabled one, nothing is recorded and nothing
				// else runs.
				if (btAdapter != null && btAdapter.isEnabled()) {
					sharedPreferences.edit()
						.putBoolean(context.getString(R.string.smart_bluetooth_device_connected), true)
						.apply();
				} else {
					return;
				}

				BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
				if (!isDeviceEnabled(context, sharedPreferences, device)) {
					return;
				}

				logToInfinario(context);
				waitForSensorData(context, sharedPreferences);
				break;
			case BluetoothDevice.ACTION_ACL_DISCONNECTED:
			case BluetoothDevice.ACTION_ACL_DISCONNECT_REQUESTED:
				// The flag is cleared for every disconnecting device, but only listed devices
				// trigger the local broadcast.
				sharedPreferences.edit()
						.putBoolean(context.getString(R.string.smart_bluetooth_device_connected), false)
						.apply();

				BluetoothDevice disconnectedDevice = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
				if (isDeviceEnabled(context, sharedPreferences, disconnectedDevice)) {
					Intent btDisconnectedIntent = new Intent("bt_device_disconnected");
					LocalBroadcastManager.getInstance(context).sendBroadcast(btDisconnectedIntent);
				}
				break;
		}
	}

	/**
	 * Matches the device's hardware address against the saved set; when no set is saved, the empty
	 * default makes every device count as not enabled.
	 */
	private boolean isDeviceEnabled(Context context, SharedPreferences sharedPreferences, BluetoothDevice btDevice) {
		return sharedPreferences
				.getStringSet(
						context.getString(R.string.settings_smart_bluetooth_devices_list_set),
						new HashSet<>(0))
				.contains(btDevice.getAddress());
	}

	private void waitForSensorData(final Context context, final SharedPreferences sharedPreferences) {
		SensorManager sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
		sensorManager.registerListener(mSensorEventListener, sensorManager.getDefaultSensor(Sensor.TYPE_PROXIMITY), SensorManager.SENSOR_DELAY_NORMAL);
		// Runs on the calling thread's looper after 300 ms; the sensor listener is removed first,
		// so sampling stops on every path, including the early returns below.
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				sensorManager.unregisterListener(mSensorEventListener);

				if(deviceIsInPocket()) {
					return;
				}

				EMemoType memoItemType = getNearbyMemoItem(context);
				if(!isTheRightTimeAndPlace(context, sharedPreferences, memoItemType)) {
					return;
				}

				Intent i = new Intent(context, NaviNativeActivity.class);
				if(memoItemType != null) {
					i.putExtra("bt_auto_connect_location", (Parcelable) memoItemType);
				}
				i.setAction("bt_device_connected");
				i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				context.startActivity(i);
			}
		}, 300);
	}

	private EMemoType getNearbyMemoItem(Context context) {
		// Home is queried before work, so when both saved places lie within 500 m, home is
		// returned.
		EMemoType[] memoTypes = new EMemoType[] { EMemoType.memoHome, EMemoType.memoWork };
		ContentResolver contentResolver = context.getContentResolver();
		Location curLocation = getLastLocation(context);

		for (EMemoType memoType : memoTypes) {
			Cursor cursor = contentResolver.query(WidgetDataProvider.getContentUri(), null,
					"memo_type=?",
					new String[]{String.valueOf(memoType.getValue())}, null);

			// Only the first row for each memo type is used, and the cursor is closed on both the
			// match and the no-match path.
			if (cursor != null) {
				if (cursor.moveToFirst()) {
					Location memoLoc = new Location("Brilabex");
					memoLoc.setLatitude(cursor.getFloat(cursor.getColumnIndex("lat")));
					memoLoc.setLongitude(cursor.getFloat(cursor.getColumnIndex("lon")));

					// distanceTo gives metres: a fix 400 m from the saved point matches, one 600 m
					// away does not. Without a current fix no type matches and null is returned.
					if (curLocation != null && curLocation.distanceTo(memoLoc) < 500) {
						cursor.close();

						return memoType;
					}
				}
				cursor.close();
			}
		}
		return null;
	}

	/**
	 * Returns null unless fine or coarse location is granted; the passive provider only hands back
	 * a cached fix, which can itself be null.
	 */
	private Location getLastLocation(Context context) {
		if (!PermissionUtils.checkPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) &&
				!PermissionUtils.checkPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION)) {
			return null;
		}

		LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
		return locationManager.getLastKnownLocation(LocationManager.PASSIVE_PROVIDER);
	}

	private boolean deviceIsInPocket() {
		// A reading of 0 counts as covered; the initial 1 and any reading of 0.01 or more do not.
		return mLatestSensorEventValue < 0.01f;
	}

	private boolean isTheRightTimeAndPlace(Context context, SharedPreferences sharedPreferences, EMemoType memoType) {
		String mode = sharedPreferences
				.getString(context.getString(R.string.settings_smart_bluetooth_when_start), null);
		// With no start mode saved, the activity is never launched; a saved value is parsed as an
		// integer mode.
		if(mode == null) {
			return false;
		}

		switch (Integer.parseInt(mode)) {
			case 0: // All the time
				return true;
			case 1: // Depending on location and the time of day
				// In mode 1, a workday morning near home or an after-work time near work returns
				// true, while a workday morning near work returns false.
				boolean isWorkTime = TimeUtils.isWorkDayMorning(context, mCalendar);
				boolean isAtHome = memoType != null && memoType == EMemoType.memoHome;
				if (isWorkTime && isAtHome) {
					return true;
				}

				boolean isGoingBack = TimeUtils.isAfterWork(context, mCalendar);
				boolean isAtWork = memoType != null && memoType == EMemoType.memoWork;
				if (isGoingBack && isAtWork) {
					return true;
				}

				return false;
			default:
				return false;
		}
	}

	/**
	 * Records a "Bluetooth connected" event whose only attribute is status; it is reached only for
	 * listed devices.
	 */
	private void logToInfinario(Context context) {
		InfinarioAnalyticsLogger.getInstance(context).track(
				"Bluetooth connected",
				new InfinarioAnalyticsLogger.AttributeProvider() {
					@Override
					public void fillAttributes(Map<String, Object> attributesMap) {
						attributesMap.put("status", "device enabled");
					}
				});
	}
}
