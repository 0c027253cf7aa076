/*
 * Keeps the app's settings in SharedPreferences under integer setting ids. Each id is turned into
 * a string-resource preference key by toPreferenceKeyRes, and toSettingId maps keys back to ids.
 * Typed getters and setters go through a few private helpers: booleans are stored directly, while
 * numeric choices are stored as strings and parsed by getIntValue with a fallback default.
 * Construction writes XML defaults once and starts listening for system clock changes. Listeners
 * register per setting id, and onSharedPreferenceChanged turns a changed key back into an id and
 * notifies them.
 */
package com.brilabex.navi.managers.settings;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.speech.SpeechRecognizer;
import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.preference.PreferenceManager;

import com.brilabex.navi.R;
import com.brilabex.navi.managers.settings.model.RoutePlanningSettings;
import com.brilabex.sdk.route.RoutingOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own SharedPreferences listener so it can translate raw key changes into setting ids
 * before calling the listeners registered here.
 */
public class SettingsManagerImpl implements SharedPreferences.OnSharedPreferenceChangeListener, SettingsManager {

	@NonNull
	private final Context context;

	@NonNull
	private final SharedPreferences preferences;

	/**
	 * Registered in the constructor and unregistered in finalize; no preference key maps to
	 * setting id 12 in either switch, so this broadcast is the only source of id 12 notifications.
	 */
	@NonNull
	private final BroadcastReceiver timeChangeReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			// system time was changed
			notifyListeners(12);
		}
	};

	/**
	 * Keyed by setting id; a list may hold the same listener more than once, and an id is removed
	 * as soon as its list empties, so size() == 0 means nobody is listening.
	 */
	@NonNull
	private final SparseArray<List<OnSettingsChangedListener>> listeners = new SparseArray<>();

	public SettingsManagerImpl(@NonNull Context context, @NonNull SharedPreferences preferences) {
		this.context = context;
		this.preferences = preferences;

		// With overwrite false, the XML defaults are written only while the flag in the separate
		// defaults file is still unset.
		initDefaultValues(false);
		// ACTION_TIME_CHANGED is broadcast when the wall clock is set, not on every tick.
		context.registerReceiver(timeChangeReceiver, new IntentFilter(Intent.ACTION_TIME_CHANGED));
	}

	@Override
	public int getFuelType() {
		return getIntValue(10, 0);
	}

	@Override
	public void setFuelType(int fuelType) {
		// Written as a string because getIntValue reads it back with getString, which throws
		// ClassCastException for a value stored with putInt under the same key.
		setStringValue(10, String.valueOf(fuelType));
	}

	@Override
	public @DistanceFormatType
	int getDistanceFormatType() {
		// Falls back to 1 when nothing is stored or the stored text doesn't parse.
		return getIntValue(11, 1);
	}

	@Override
	public void setDistanceFormatType(@DistanceFormatType int distanceFormatType) {
		setStringValue(11, String.valueOf(distanceFormatType));
	}

	@Override
	public @GpsFormatType
	int getGpsFormatType() {
		return getIntValue(13, 0);
	}

	@Override
	public int getNightModeValue() {
		// Clamps the stored number to 0, 1 or 2: a stored "2" returns 2, while "5", non-numeric
		// text or a missing value all return 0.
		switch (getIntValue(20, 0)) {
			case 1:
				return 1;
			case 2:
				return 2;
			default:
				return 0;
		}
	}

	@Override
	public boolean isOnlineModeAllowed() {
		return false;
	}

	@Override
	public boolean isSpeechRecognitionAllowed() {
		// Not stored at all: it asks the platform each time whether a speech recognition service
		// is present, so the answer can change between calls.
		return (SpeechRecognizer.isRecognitionAvailable(context));
	}

	@Override
	public int getScreenOrientationModeValue() {
		// -1 comes back when no value is stored or it isn't a number.
		return getIntValue(21, -1);
	}

	@Override
	public boolean isZoomControlsAllowed() {
		return getBooleanValue(22, false);
	}

	@Override
	public void setZoomControlsAllowed(boolean enabled) {
		setBooleanValue(22, enabled);
	}

	@Override
	public boolean isAutoZoomAllowed() {
		return getBooleanValue(23, true);
	}

	@Override
	public void setAutoZoomAllowed(boolean enabled) {
		setBooleanValue(23, enabled);
	}

	@Override
	public boolean isSpeedCamerasAllowed() {
		return getBooleanValue(24, true);
	}

	@Override
	public boolean isSpeedCamerasSoundEnabled() {
		return getBooleanValue(44, true);
	}

	@Override
	public boolean isMaxBrightness() {
		return getBooleanValue(30, false);
	}

	@Override
	public boolean isFlippedView() {
		return getBooleanValue(31, false);
	}

	@NonNull
	@Override
	public RoutePlanningSettings getRoutePlanningSettings() {
		// Every value is read fresh from preferences, so the returned object is a snapshot and
		// does not follow later changes.
		return new RoutePlanningSettings(
			isTollRoadsAllowed(),
			isUnpavedRoadsAllowed(),
			isMotorwaysAllowed(),
			isFerriesAllowed(),
			isCongestionChargeZonesAllowed(),
			getRoutingType());
	}

	@RoutingOptions.RoutingType
	@Override
	public int getRoutingType() {
		return getIntValue(19, 1);
	}

	@Override
	public void setRoutingType(@RoutingOptions.RoutingType int routingType) {
		setStringValue(19, String.valueOf(routingType));
	}

	@Override
	public boolean isTollRoadsAllowed() {
		return getBooleanValue(14, false);
	}

	@Override
	public void setTollRoadsAllowed(boolean enabled) {
		setBooleanValue(14, enabled);
	}

	@Override
	public boolean isUnpavedRoadsAllowed() {
		return getBooleanValue(15, false);
	}

	@Override
	public void setUnpavedRoadsAllowed(boolean enabled) {
		setBooleanValue(15, enabled);
	}

	@Override
	public boolean isMotorwaysAllowed() {
		return getBooleanValue(16, false);
	}

	@Override
	public void setMotorwaysAllowed(boolean enabled) {
		setBooleanValue(16, enabled);
	}

	@Override
	public boolean isFerriesAllowed() {
		return getBooleanValue(17, false);
	}

	@Override
	public void setFerriesAllowed(boolean enabled) {
		setBooleanValue(17, enabled);
	}

	@Override
	public boolean isCongestionChargeZonesAllowed() {
		return getBooleanValue(18, false);
	}

	@Override
	public void setCongestionChargeZonesAllowed(boolean enabled) {
		setBooleanValue(18, enabled);
	}

	@Override
	public boolean isLaneGuidanceEnabled() {
		return getBooleanValue(0, true);
	}

	@Override
	public boolean isJunctionViewEnabled() {
		return getBooleanValue(1, true);
	}

	@Override
	public boolean isCurrentStreetEnabled() {
		return getBooleanValue(2, true);
	}

	@Override
	public boolean isFullscreenEnabled() {
		return getBooleanValue(4, false);
	}

	@Override
	public boolean isAutocloseDialogEnabled() {
		return getBooleanValue(5, true);
	}

	@Override
	public void saveSoundState(int soundState) {
		setStringValue(8, String.valueOf(soundState));
	}

	@Override
	public int getSavedSoundState() {
		String soundState = getStringValue(8, null);
		// Unlike getIntValue, this does not catch NumberFormatException, so a stored value that is
		// not a number makes Integer.valueOf throw.
		return soundState != null ? Integer.valueOf(soundState) : 0;
	}

	@Override
	public void saveCameraProjectionIn2D(boolean byDrivingMode, boolean is2D) {
		// The two modes use different storage: the car flag is an inverted string under id 34, and
		// the pedestrian flag is a plain boolean under id 6.
		if (byDrivingMode) {
			// driving mode is stored as a string: "0" for 2D, "1" otherwise
			setStringValue(34, String.valueOf(is2D ? 0 : 1));
		} else {
			setBooleanValue(6, is2D);
		}
	}

	@Override
	public boolean isCameraCarProjectionIn2D() {
		// Missing or unparsable values give 1, so the car view counts as not 2D until "0" is
		// saved.
		return getIntValue(34, 1) == 0;
	}

	@Override
	public boolean isCameraPedestrianProjectionIn2D() {
		return getBooleanValue(6, true);
	}

	@Override
	public void setOnlineMode(boolean onlineMode) {
		setBooleanValue(32, onlineMode);
	}

	@Override
	public void resetDefaults() {
		// clear() removes every key in this preferences object, not just the mapped ones; apply()
		// changes the in-memory values at once and writes to disk later.
		preferences.edit().clear().apply();
		// Passing true ignores the one-time flag, so the XML defaults are written again even
		// though the flag is already set.
		initDefaultValues(true);
	}

	@Override
	public void setSelectedVoiceId(String voiceId) {
		setStringValue(26, voiceId);
	}

	@Override
	public String getSelectedVoiceId() {
		// Returns null when no voice id has been saved.
		return getStringValue(26, null);
	}

	@Override
	public void setSelectedVoiceName(String voiceName) {
		setStringValue(27, voiceName);
	}

	@Override
	public String getSelectedVoiceName() {
		return getStringValue(27, null);
	}

	@Override
	public void setSelectedVoiceLanguageIso(String languageIso) {
		setStringValue(35, languageIso);
	}

	@Override
	public String getSelectedVoiceLanguageIso() {
		return getStringValue(35, null);
	}

	@Override
	public boolean isHomeRecentListItemEnabled() {
		return getBooleanValue(28, true);
	}

	@Override
	public void setHomeRecentListItemEnabled(Boolean changedValue) {
		// changedValue is unboxed into setBooleanValue's boolean parameter, so passing null throws
		// NullPointerException.
		setBooleanValue(28, changedValue);
	}

	@Override
	public void setWorkRecentListItemEnabled(Boolean changedValue) {
		// Same unboxing as the home variant: a null argument throws NullPointerException.
		setBooleanValue(29, changedValue);
	}

	@Override
	public boolean isWorkRecentListItemEnabled() {
		return getBooleanValue(29, true);
	}

	@Override
	public void setContactsRecentListItemEnabled(boolean changedValue) {
		setBooleanValue(50, changedValue);
	}

	@Override
	public boolean isContactsRecentListItemEnabled() {
		return getBooleanValue(50, true);
	}

	private void initDefaultValues(boolean overwrite) {
		// The flag is read from its own private preferences file and stays false until the block
		// below has finished once.
		SharedPreferences prefDefaults = context.getSharedPreferences("_has_set_default_values", Context.MODE_PRIVATE);

		if (!prefDefaults.getBoolean("_has_set_default_values", false) || overwrite) {
			// readAgain true makes PreferenceManager parse each XML file even if it has done so
			// before; values already present are not overwritten, so only missing keys receive
			// their XML defaults.
			PreferenceManager.setDefaultValues(context, R.xml.settings, true);
			PreferenceManager.setDefaultValues(context, R.xml.settings_route_and_navigation, true);
			PreferenceManager.setDefaultValues(context, R.xml.settings_app_info, true);
			PreferenceManager.setDefaultValues(context, R.xml.settings_language_and_voice, true);
			PreferenceManager.setDefaultValues(context, R.xml.settings_notifications, true);
			PreferenceManager.setDefaultValues(context, R.xml.settings_traffic, true);
			PreferenceManager.setDefaultValues(context, R.xml.settings_speed_cameras, true);
			PreferenceManager.setDefaultValues(context, R.xml.settings_bluetooth, true);
			PreferenceManager.setDefaultValues(context, R.xml.settings_view_and_units, true);

			// Set only after all nine files are processed, so an exception part-way through leaves
			// the flag false and the next construction tries again.
			prefDefaults.edit().putBoolean("_has_set_default_values", true).apply();
		}
	}

	@Override
	public void setFlippedView(boolean flippedView) {
		setBooleanValue(31, flippedView);
	}

	@Override
	public void setMaxBrightness(boolean maxBrightness) {
		setBooleanValue(30, maxBrightness);
	}

	@Override
	public boolean isNotificationSpeedLimitsEnabled() {
		// Each notification toggle counts only while the master switch (id 41) is on; with the
		// master off this returns false whatever id 36 holds.
		return isMasterNotificationsEnabled() && getBooleanValue(36, true);
	}

	@Override
	public boolean isNotificationSharpCurvesEnabled() {
		return isMasterNotificationsEnabled() && getBooleanValue(37, true);
	}

	@Override
	public boolean isNotificationRailwayCrossingEnabled() {
		return isMasterNotificationsEnabled() && getBooleanValue(38, true);
	}

	@Override
	public boolean isNotificationOfferParkingEnabled() {
		return isMasterNotificationsEnabled() && getBooleanValue(39, true);
	}

	@Override
	public boolean isNotificationPlacesOnRouteEnabled() {
		return isMasterNotificationsEnabled() && getBooleanValue(40, true);
	}

	private boolean isMasterNotificationsEnabled() {
		return getBooleanValue(41, true);
	}

	@Override
	public boolean isScoutComputeEnabled() {
		return getBooleanValue(42, true);
	}

	@Override
	public boolean isTrafficEnabled() {
		return getBooleanValue(43, true);
	}

	@Override
	public boolean isBluetoothEnabled() {
		return getBooleanValue(45, true);
	}

	@Override
	public boolean isBluetoothHFPEnabled() {
		// HFP depends on the main Bluetooth toggle the way notifications depend on the master
		// switch, which is why a change to id 45 also notifies id 46 listeners.
		return isBluetoothEnabled() && getBooleanValue(46, true);
	}

	@Override
	public boolean isSdkDebugViewAllowed() {
		return getBooleanValue(47, false);
	}

	@Override
	public boolean isGpsLoggerAllowed() {
		return getBooleanValue(48, false);
	}

	@Override
	public void setGpsLoggerAllowed(boolean gpsLoggerAllowed) {
		setBooleanValue(48, gpsLoggerAllowed);
	}

	@Override
	public boolean isTrafficTrackingEnabled() {
		return getBooleanValue(49, true);
	}

	@Override
	public void setTrafficTrackingEnabled(boolean trafficTrackingEnabled) {
		setBooleanValue(49, trafficTrackingEnabled);
	}

	@Override
	public void registerSettingsChangeListener(@NonNull OnSettingsChangedListener listener, int setting) {
		// Checking the map before adding means the instance is attached exactly once across all
		// ids, matching the single detach when the map empties in unregister.
		if (listeners.size() == 0) {
			// first registration, register with SharedPreferences
			preferences.registerOnSharedPreferenceChangeListener(this);
		}
		List<OnSettingsChangedListener> settingListeners = listeners.get(setting);
		if (settingListeners == null) {
			// no listeners for this setting yet
			settingListeners = new ArrayList<>();
			listeners.put(setting, settingListeners);
		}
		// No duplicate check: registering the same listener twice for one id makes it fire twice
		// per change, and two unregister calls are needed to remove it.
		settingListeners.add(listener);
	}

	@Override
	public void unregisterSettingsChangeListener(@NonNull OnSettingsChangedListener listener, int setting) {
		List<OnSettingsChangedListener> settingListeners = listeners.get(setting);
		if (settingListeners == null) {
			// no listeners found, nothing to remove
			return;
		}
		// List.remove drops only the first occurrence, matched by equals.
		settingListeners.remove(listener);
		if (settingListeners.isEmpty()) {
			// no more listeners for this setting, remove it
			listeners.remove(setting);
		}
		// Only true once every id's list has emptied; the early return above for an id with no
		// list never reaches this.
		if (listeners.size() == 0) {
			// no more listeners, unregister from SharedPreferences
			preferences.unregisterOnSharedPreferenceChangeListener(this);
		}
	}

	@Override
	public void registerSettingsChangeListener(@NonNull OnSettingsChangedListener listener, List<Integer> settings) {
		// Each id goes through the single-id overload, so the attach-on-first rule and duplicates
		// apply per id; a null list throws NullPointerException, as does a null element when it is
		// unboxed.
		for (Integer setting : settings) {
			registerSettingsChangeListener(listener, setting);
		}
	}

	@Override
	public void unregisterSettingsChangeListener(@NonNull OnSettingsChangedListener listener, List<Integer> settings) {
		for (Integer setting : settings) {
			unregisterSettingsChangeListener(listener, setting);
		}
	}

	@Override
	public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
		// The key is resolved back to an id by resource name, so it maps only when the key string
		// equals the name of its R.string entry; any other key gives -1.
		int setting = getSettingIdByKey(context, key);
		// The master switch changes the result of every dependent notification getter, so their
		// listeners are told, each with its own id; listeners registered on 41 itself get nothing
		// from this branch.
		if (setting == 41) {
			// master switch changed, notify all notification settings
			notifyListeners(39);
			notifyListeners(36);
			notifyListeners(37);
			notifyListeners(38);
			notifyListeners(40);
		} else if (setting == 45) {
			// isBluetoothHFPEnabled depends on this toggle, so both ids are notified.
			notifyListeners(45);
			notifyListeners(46);
		} else if (setting != -1) {
			// Example: the toll-roads key resolves to 14, and only id 14 listeners are called with
			// 14.
			notifyListeners(setting);
		}
		// else not an interesting setting
	}

	private void notifyListeners(int setting) {
		// Callbacks run synchronously, in registration order, on whichever thread delivered the
		// change; an id with no list does nothing.
		List<OnSettingsChangedListener> settingListeners = listeners.get(setting);
		if (settingListeners != null) {
			for (OnSettingsChangedListener listener : settingListeners) {
				listener.onPreferenceChanged(setting);
			}
		}
	}

	private static int getSettingIdByKey(Context context, String key) {
		// getIdentifier returns 0 when no string resource has that name, and toSettingId maps 0 to
		// -1 through its default case.
		return toSettingId(context.getResources().getIdentifier(key, "string", context.getPackageName()));
	}

	@Nullable
	private String getStringValue(int setting, String defaultValue) {
		// An id with no key mapping returns the default without touching preferences.
		int preferenceKeyRes = toPreferenceKeyRes(setting);
		if (preferenceKeyRes == -1) {
			return defaultValue;
		}
		// The key text is fetched from resources on every call, so each access does a string
		// resource lookup.
		return preferences.getString(context.getString(preferenceKeyRes), defaultValue);
	}

	private boolean getBooleanValue(int setting, boolean defaultValue) {
		int preferenceKeyRes = toPreferenceKeyRes(setting);
		if (preferenceKeyRes == -1) {
			return defaultValue;
		}
		return preferences.getBoolean(context.getString(preferenceKeyRes), defaultValue);
	}

	void setStringValue(int setting, String value) {
		int preferenceKeyRes = toPreferenceKeyRes(setting);
		// An unmapped id makes the write a silent no-op.
		if (preferenceKeyRes == -1) {
			return;
		}
		// apply() updates memory at once and persists later; SharedPreferences then calls its
		// change listeners, which is how onSharedPreferenceChanged learns of this write when
		// anyone is registered.
		preferences.edit().putString(context.getString(preferenceKeyRes), value).apply();
	}

	void setBooleanValue(int setting, boolean value) {
		int preferenceKeyRes = toPreferenceKeyRes(setting);
		// As in setStringValue, an id with no key is ignored without error.
		if (preferenceKeyRes == -1) {
			return;
		}
		preferences.edit().putBoolean(context.getString(preferenceKeyRes), value).apply();
	}

	private int getIntValue(int setting, int defaultValue) {
		try {
			// Example with id 11 and default 1: a stored "0" returns 0, a missing value returns 1,
			// and "abc" raises NumberFormatException, which is caught below and also returns 1.
			String rawValue = getStringValue(setting, null);
			if (rawValue == null) {
				return defaultValue;
			}
			return Integer.valueOf(rawValue);
		} catch (NumberFormatException nfe) {
			return defaultValue;
		}
	}

	@Override
	protected void finalize() throws Throwable {
		try {
			// Pairs with the registration in the constructor; it happens only if the garbage
			// collector finalizes this instance.
			context.unregisterReceiver(timeChangeReceiver);
		} finally {
			super.finalize();
		}
	}

	// maps a preference key string resource to its setting id, -1 if unknown
	private static int toSettingId(int preferenceKeyRes) {
		// Inverse of toPreferenceKeyRes: a new setting needs an entry in both switches, or its
		// value can be read and written but changes to it reach no listener.
		switch (preferenceKeyRes) {
			case R.string.preferenceKey_app_theme:
				return 20;
			case R.string.preferenceKey_navigation_laneGuidance:
				return 0;
			case R.string.preferenceKey_navigation_junctionView:
				return 1;
			case R.string.preferenceKey_navigation_currentStreet:
				return 2;
			case R.string.preferenceKey_navigation_fullscreen:
				return 4;
			case R.string.preferenceKey_navigation_autocloseDialog:
				return 5;
			case R.string.preferenceKey_map_lockRotation:
				return 21;
			case R.string.preferenceKey_map_zoomControls:
				return 22;
			case R.string.preferenceKey_map_autoZoom:
				return 23;
			case R.string.preferenceKey_map_speedCameras:
				return 24;
			case R.string.preferenceKey_camera_2D_projection_pedestrian:
				return 6;
			case R.string.preferenceKey_drivingMode:
				return 34;
			case R.string.preferenceKey_soundsAndVoiceState:
				return 8;
			case R.string.preferenceKey_online_mode:
				return 32;
			case R.string.preferenceKey_regional_distanceUnitsFormat:
				return 11;
			case R.string.preferenceKey_regional_gpsFormat:
				return 13;
			case R.string.preferenceKey_routePlanning_tollRoads:
				return 14;
			case R.string.preferenceKey_routePlanning_unpavedRoads:
				return 15;
			case R.string.preferenceKey_routePlanning_motorways:
				return 16;
			case R.string.preferenceKey_routePlanning_ferries:
				return 17;
			case R.string.preferenceKey_routePlanning_congestionChargeZones:
				return 18;
			case R.string.preferenceKey_routePlanning_routeComputing:
				return 19;
			case R.string.preferenceKey_voice_selectedVoiceId:
				return 26;
			case R.string.preferenceKey_voice_selectedVoiceName:
				return 27;
			case R.string.preferenceKey_hw_home_recent_list_item_enabled:
				return 28;
			case R.string.preferenceKey_hw_work_recent_list_item_enabled:
				return 29;
			case R.string.preferenceKey_contacts_recent_list_item_enabled:
				return 50;
			case R.string.preferenceKey_hud_max_brightness:
				return 30;
			case R.string.preferenceKey_hud_flipped_view:
				return 31;
			case R.string.preferenceKey_notification_speedLimits:
				return 36;
			case R.string.preferenceKey_notification_sharpCurves:
				return 37;
			case R.string.preferenceKey_notification_speedCamerasWithSound:
				return 44;
			case R.string.preferenceKey_notification_railwayCrossing:
				return 38;
			case R.string.preferenceKey_notification_offerParking:
				return 39;
			case R.string.preferenceKey_notification_placesOnRoute:
				return 40;
			case R.string.preferenceKey_notifications_master_switch:
				return 41;
			case R.string.preferenceKey_scoutCompute:
				return 42;
			case R.string.preferenceKey_trafficEnabled:
				return 43;
			case R.string.preferenceKey_bluetooth:
				return 45;
			case R.string.preferenceKey_bluetooth_hfp:
				return 46;
			case R.string.preferenceKey_SDK_debug_view:
				return 47;
			case R.string.preferenceKey_gps_logger:
				return 48;
			case R.string.preferenceKey_traffic_tracking_enabled:
				return 49;
			case R.string.preferenceKey_fuelPrices:
				return 10;
			default:
				return -1;
		}
	}

	// maps a setting id to its preference key string resource, -1 if unknown
	@StringRes
	private static int toPreferenceKeyRes(int setting) {
		// Ids are not contiguous; an id absent here, such as 12, makes every getter return its
		// default and every setter do nothing.
		switch (setting) {
			case 20:
				return R.string.preferenceKey_app_theme;
			case 0:
				return R.string.preferenceKey_navigation_laneGuidance;
			case 1:
				return R.string.preferenceKey_navigation_junctionView;
			case 2:
				return R.string.preferenceKey_navigation_currentStreet;
			case 4:
				return R.string.preferenceKey_navigation_fullscreen;
			case 5:
				return R.string.preferenceKey_navigation_autocloseDialog;
			case 21:
				return R.string.preferenceKey_map_lockRotation;
			case 22:
				return R.string.preferenceKey_map_zoomControls;
			case 23:
				return R.string.preferenceKey_map_autoZoom;
			case 24:
				return R.string.preferenceKey_map_speedCameras;
			case 6:
				return R.string.preferenceKey_camera_2D_projection_pedestrian;
			case 34:
				return R.string.preferenceKey_drivingMode;
			case 8:
				return R.string.preferenceKey_soundsAndVoiceState;
			case 32:
				return R.string.preferenceKey_online_mode;
			case 14:
				return R.string.preferenceKey_routePlanning_tollRoads;
			case 15:
				return R.string.preferenceKey_routePlanning_unpavedRoads;
			case 16:
				return R.string.preferenceKey_routePlanning_motorways;
			case 17:
				return R.string.preferenceKey_routePlanning_ferries;
			case 18:
				return R.string.preferenceKey_routePlanning_congestionChargeZones;
			case 19:
				return R.string.preferenceKey_routePlanning_routeComputing;
			case 11:
				return R.string.preferenceKey_regional_distanceUnitsFormat;
			case 13:
				return R.string.preferenceKey_regional_gpsFormat;
			case 26:
				return R.string.preferenceKey_voice_selectedVoiceId;
			case 27:
				return R.string.preferenceKey_voice_selectedVoiceName;
			case 28:
				return R.string.preferenceKey_hw_home_recent_list_item_enabled;
			case 29:
				return R.string.preferenceKey_hw_work_recent_list_item_enabled;
			case 50:
				return R.string.preferenceKey_contacts_recent_list_item_enabled;
			case 30:
				return R.string.preferenceKey_hud_max_brightness;
			case 31:
				return R.string.preferenceKey_hud_flipped_view;
			case 36:
				return R.string.preferenceKey_notification_speedLimits;
			case 37:
				return R.string.preferenceKey_notification_sharpCurves;
			case 38:
				return R.string.preferenceKey_notification_railwayCrossing;
			case 39:
				return R.string.preferenceKey_notification_offerParking;
			case 40:
				return R.string.preferenceKey_notification_placesOnRoute;
			case 41:
				return R.string.preferenceKey_notifications_master_switch;
			case 44:
				return R.string.preferenceKey_notification_speedCamerasWithSound;
			case 49:
				return R.string.preferenceKey_traffic_tracking_enabled;
			case 35:
				return R.string.preferenceKey_voice_selectedVoiceLanguageIso;
			case 43:
				return R.string.preferenceKey_trafficEnabled;
			case 42:
				return R.string.preferenceKey_scoutCompute;
			case 45:
				return R.string.preferenceKey_bluetooth;
			case 46:
				return R.string.preferenceKey_bluetooth_hfp;
			case 47:
				return R.string.preferenceKey_SDK_debug_view;
			case 48:
				return R.string.preferenceKey_gps_logger;
			case 10:
				return R.string.preferenceKey_fuelPrices;
			default:
				return -1;
		}
	}
}
