package com.brilabex.kit.data.manager;

import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilabex.navi.interfaces.AnalyticsLogger;
import com.brilabex.sdk.position.GeoCoordinates;

/**
 * Backed by SharedPreferences. Every write uses apply(), so it lands in memory at once and reaches
 * disk asynchronously; a crash right after a write can lose it.
 */
public class PersistenceManagerImpl implements PersistenceManager {

	@NonNull
	private final SharedPreferences preferences;
	@NonNull
	private AnalyticsLogger analyticsLogger;

	public PersistenceManagerImpl(@NonNull SharedPreferences preferences, @NonNull AnalyticsLogger analyticsLogger) {
		this.preferences = preferences;
		this.analyticsLogger = analyticsLogger;
	}

	/**
	 * Set last known geo position.
	 *
	 * @param coordinates last known geo position
	 */
	@Override
	public void setLastKnownPosition(@NonNull GeoCoordinates coordinates) {
		// The two coordinates are two separate writes, so a reader between them can see a new
		// latitude paired with an old longitude.
		writeDouble("last_known_latitude", coordinates.getLatitude());
		writeDouble("last_known_longitude", coordinates.getLongitude());
	}

	/**
	 * Set that use off-line maps education dialog was shown to user.
	 *
	 * @param shown flag stating if dialog was shown
	 */
	@Override
	public void setUseOfflineMapsEducationDialogShown(boolean shown) {
		writeBoolean("use_offline_maps_education_dialog_shown", shown);
	}

	/**
	 * Determine if user has already been shown use off-line maps education dialog.
	 *
	 * @return true if dialog was shown to user before false otherwise
	 */
	@Override
	public boolean wasUseOfflineMapsEducationDialogShown() {
		return readBoolean("use_offline_maps_education_dialog_shown", false);
	}

	/**
	 * Set if first map ever was downloaded.
	 *
	 * @param first true if first map was downloaded
	 */
	@Override
	public void setFirstMapDownloaded(boolean first) {
		writeBoolean("first_map_downloaded", first);
	}

	/**
	 * Determine if first map was ever downloaded.
	 *
	 * @return true if first map was downloaded
	 */
	@Override
	public boolean isFirstMapDownloaded() {
		return readBoolean("first_map_downloaded", false);
	}

	@Override
	public void setAppInfoSent(boolean sent) {
		writeBoolean("is_app_info_sent", sent);
	}

	@Override
	public boolean isAppInfoSent() {
		return readBoolean("is_app_info_sent", false);
	}

	@Override
	@Nullable
	public String getLastLanguageSent() {
		return readString("last_language_sent", null);
	}

	@Override
	public void setLastLanguageSent(@Nullable String languageCode) {
		writeString("last_language_sent", languageCode);
	}

	@Override
	public void setAppSettingsSent(boolean sent) {
		writeBoolean("is_app_settings_sent", sent);
	}

	@Override
	public boolean isAppSettingsSent() {
		return readBoolean("is_app_settings_sent", false);
	}

	/**
	 * Get last known geo position.
	 *
	 * @return last known geo position or {@link GeoCoordinates#Invalid} if no known position exists
	 */
	@Override
	@NonNull
	public GeoCoordinates getLastKnownPosition() {
		// Double.MAX_VALUE marks a missing coordinate. A stored MAX_VALUE would therefore also
		// read back as Invalid.
		double lat = readDouble("last_known_latitude", Double.MAX_VALUE);
		double lng = readDouble("last_known_longitude", Double.MAX_VALUE);

		// Both coordinates must be present; one without the other still yields Invalid.
		if (lat != Double.MAX_VALUE && lng != Double.MAX_VALUE) {
			return new GeoCoordinates(lat, lng);
		}

		return GeoCoordinates.Invalid;
	}

	@Override
	public void setUserEmail(String email) {
		// The analytics identity is updated before the email is stored, even when email is null.
		analyticsLogger.identify(email);
		writeString("user_email", email);
	}

	/**
	 * Saves to preferences information (increases counter) that app was opened once more.
	 */
	@Override
	public void incrementAppOpenedCount() {
		// Read and write are not atomic; two concurrent increments can both read the same value
		// and lose one count. Incrementing past Integer.MAX_VALUE wraps to negative.
		int appOpenedCount = getAppOpenedCount();
		preferences.edit().putInt("app_opened_count", appOpenedCount + 1).apply();
	}

	/**
	 * Get counter for number of times when app was opened.
	 *
	 * @return number of times when was opened
	 */
	@Override
	public int getAppOpenedCount() {
		return preferences.getInt("app_opened_count", 0);
	}

	/**
	 * Set flag if rating dialog was shown.
	 */
	@Override
	public void setRateDialogShown(boolean shown) {
		preferences.edit().putBoolean("rate_dialog_show", shown).apply();
	}

	/**
	 * Saves to preferences information that consent dialog appeared once more.
	 */
	@Override
	public void incrementConsentDialogCount() {
		int consentDialogCount = getConsentDialogCount();
		preferences.edit().putInt("consent_opened_count", consentDialogCount + 1).apply();
	}

	/**
	 * Get counter for number of times when consent dialog was opened.
	 *
	 * @return number of times when was opened
	 */
	@Override
	public int getConsentDialogCount() {
		return preferences.getInt("consent_opened_count", 0);
	}

	/**
	 * Set counter for number of times when consent dialog was opened.
	 *
	 * @param appInitCount count to set
	 */
	@Override
	public void setConsentDialogCount(int appInitCount) {
		// Overwrites the count, which is how it can be reset, for example to 0.
		preferences.edit().putInt("consent_opened_count", appInitCount).apply();
	}

	/**
	 * Check if rating dialog was shown to user previously.
	 *
	 * @return true if was already shown false otherwise
	 */
	@Override
	public boolean wasRateDialogShown() {
		return preferences.getBoolean("rate_dialog_show", false);
	}

	/**
	 * Set flag that first run wizard was completed.
	 *
	 * @param completed flag stating that whether first run wizard was completed.
	 */
	@Override
	public void setFrwCompleted(boolean completed) {
		preferences.edit().putBoolean("first_run_wizard_completed", completed).apply();
	}

	/**
	 * Check if first run wizard was completed.
	 *
	 * @return true if {@code first_run_wizard_completed} flag was set in preferences, false otherwise
	 */
	@Override
	public boolean wasFrwCompleted() {
		return preferences.getBoolean("first_run_wizard_completed", false);
	}

	/**
	 * Set flag that navigation was started.
	 *
	 * @param started flag stating that whether navigation was started
	 */
	@Override
	public void setNavigationStarted(boolean started) {
		preferences.edit().putBoolean("navigation_started", started).apply();
	}

	/**
	 * Check if navigation was started at least once.
	 *
	 * @return true if {@code navigation_started} flag was set in preferences, false otherwise
	 */
	@Override
	public boolean wasNavigationStarted() {
		return preferences.getBoolean("navigation_started", false);
	}

	@Override
	public void setLastSessionCrashFree(boolean crashFree) {
		preferences.edit().putBoolean("crash_free_flow", crashFree).apply();
	}

	@Override
	public boolean wasLastSessionCrashFree() {
		// Defaults to true so that a missing flag is not treated as a crash.
		return preferences.getBoolean("crash_free_flow", true);
	}

	/**
	 * Get user email.
	 *
	 * @return Users email address or null.
	 */
	@Override
	@Nullable
	public String getUserEmail() {
		return readString("user_email", null);
	}

	/**
	 * Get stored SDK data path.
	 *
	 * @return previously set SDK data path or null if not was set
	 */
	@Override
	@Nullable
	public String getSdkDataPath() {
		return readString("sdk_data_path", null);
	}

	/**
	 * Set SDK data path for storing data files.
	 *
	 * @param dataPath data path for storing directories
	 */
	@Override
	public void setSdkDataPath(@Nullable String dataPath) {
		writeString("sdk_data_path", dataPath);
	}

	/**
	 * Determine if update from legacy version was performed.
	 *
	 * @return returns true if update was performed
	 */
	@Override
	public boolean wasLegacyUpdate() {
		return readBoolean("legacy_update", false);
	}

	@Override
	public void setLegacyUpdate(boolean legacyUpdate) {
		writeBoolean("legacy_update", legacyUpdate);
	}

	@Override
	public boolean wasMapUpdateDialogShown() {
		return readBoolean("map_update_dialog_shown", false);
	}

	@Override
	public void setMapUpdateDialogShown(boolean dialogOpened) {
		writeBoolean("map_update_dialog_shown", dialogOpened);
	}

	private double readDouble(@NonNull String key, double defValue) {
		// The contains check makes sure a missing key returns defValue as a double directly,
		// without a round trip through long bits.
		if (!preferences.contains(key)) {
			return defValue;
		}

		// Doubles are stored as their raw 64-bit pattern in a long preference; for example 1.0 is
		// stored as 0x3FF0000000000000 and decodes back to exactly 1.0.
		return Double.longBitsToDouble(preferences.getLong(key, Double.doubleToLongBits(defValue)));
	}

	private void writeDouble(@NonNull String key, double value) {
		// Raw bits keep NaN payloads as they are; readDouble reverses this with longBitsToDouble.
		preferences.edit().putLong(key, Double.doubleToRawLongBits(value)).apply();
	}

	private boolean readBoolean(@NonNull String key, boolean defValue) {
		return preferences.getBoolean(key, defValue);
	}

	private void writeBoolean(@NonNull String key, boolean value) {
		preferences.edit().putBoolean(key, value).apply();
	}

	private String readString(@NonNull String key, String defValue) {
		return preferences.getString(key, defValue);
	}

	private void writeString(@NonNull String key, String value) {
		// Putting null removes the key, so a later read returns the default, which is null for all
		// callers shown.
		preferences.edit().putString(key, value).apply();
	}
}
