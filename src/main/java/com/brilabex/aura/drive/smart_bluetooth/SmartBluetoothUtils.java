/*
 * Decides, when the app is started with an intent, whether to offer a drive between home and work.
 * It first asks asynchronously whether a valid route exists, and only if none does it reads the
 * destination type from the intent. Depending on the time of day, it then shows a countdown dialog
 * whose confirmation computes the route. Afterwards it clears the saved device set when an expired
 * trial is active, and records the launch outcome to analytics.
 */
package com.brilabex.aura.drive.smart_bluetooth;

import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.brilabex.aura.analytics.InfinarioAnalyticsLogger;
import com.brilabex.aura.analytics.providers.SimpleRouteInfoInfinarioProvider;
import com.brilabex.aura.drive.HomeWorkDriveUtils;
import com.brilabex.aura.helper.ObjectHandler;
import com.brilabex.aura.license.LicenseManager;
import com.brilabex.aura.map.MemoManager;
import com.brilabex.aura.map.data.MemoItem;
import com.brilabex.aura.map.data.map_selection.MapSelection;
import com.brilabex.aura.route.RouteManager;
import com.brilabex.aura.utils.TimeUtils;

import cz.talriria.bor3.R;

import java.util.Calendar;
import java.util.HashSet;
import java.util.Map;

public class SmartBluetoothUtils {
	public static void handleAutoStart(final FragmentActivity activity, final Intent intent) {
		RouteManager.nativeExistValidRouteAsync(new ObjectHandler.ResultListener<Boolean>() {
			@Override
			public void onResult(Boolean doesExist) {
				// Stays "app launched" when a route already exists or the intent has no
				// destination; the branches below overwrite it.
				String launchStatus = "app launched";
				if (!doesExist) {
					final MemoItem.EMemoType eDstLocation = intent.getParcelableExtra("bt_auto_connect_location");
					if (eDstLocation != null) {
						final Calendar calendar = Calendar.getInstance();
						final MemoItem work = MemoManager.nativeGetWork();
						final MemoItem home = MemoManager.nativeGetHome();

						// Every early return in this block also skips the trial check and the
						// analytics event below.
						if (work == null || home == null) {
							return;
						}

						final int imageId;
						final int titleId;
						final MapSelection positionFrom;
						final MapSelection positionTo;

						// For example, memoHome on a workday morning offers the trip from home to
						// work, and memoWork after work offers work to home; any other value or
						// time shows nothing.
						switch (eDstLocation) {
							case memoHome:
								if (TimeUtils.isWorkDayMorning(activity, calendar)) {
									imageId = R.drawable.img_smart_bluetooth_work;
									titleId = R.string.anui_smart_bluetooth_work_title;
									positionTo = MemoManager.nativeGetMapSel(work.getId());
									positionFrom = MemoManager.nativeGetMapSel(home.getId());
									launchStatus = "started navigation work";
								} else {
									return;
								}
								break;
							case memoWork:
								if (TimeUtils.isAfterWork(activity, calendar)) {
									imageId = R.drawable.img_smart_bluetooth_home;
									titleId = R.string.anui_smart_bluetooth_home_title;
									positionTo = MemoManager.nativeGetMapSel(home.getId());
									positionFrom = MemoManager.nativeGetMapSel(work.getId());
									launchStatus = "started navigation home";
								} else {
									return;
								}
								break;
							default:
								return;
						}

						final SmartBluetoothDriveDialogFragment fragment = SmartBluetoothDriveDialogFragment.newInstance(titleId, imageId);
						fragment.setOnPositiveButtonClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								// The positions come from the final locals, so the route uses the
								// memo selections read when the dialog was created.
								HomeWorkDriveUtils.computeRoute(activity, positionFrom, positionTo, "SmartBluetooth");
							}
						});
						fragment.show(activity.getSupportFragmentManager(), "smart_bluetooth_dialog");
					}
				}

				if (LicenseManager.isTrial() && LicenseManager.isTrialExpired()) {
					SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(activity);
					// Replaces the stored device set with an empty one.
					preferences.edit().putStringSet(activity.getString(R.string.settings_smart_bluetooth_devices_list_set), new HashSet<>()).apply();
				}

				logToInfinario(activity, launchStatus);
			}
		});
	}

	private static void logToInfinario(FragmentActivity activity, String launchStatus) {
		// Sends a "Bluetooth connected" event whose attributes are the provider's defaults plus
		// the launch status.
		InfinarioAnalyticsLogger.getInstance(activity).track("Bluetooth connected", new SimpleRouteInfoInfinarioProvider() {
			@Override
			public void fillAttributes(Map<String, Object> attributes) {
				super.fillAttributes(attributes);
				attributes.put("status", launchStatus);
			}
		});
	}
}
