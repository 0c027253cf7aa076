/*
 * Declares small persisted app settings: counters for app opens and consent dialog displays,
 * one-time flags, the last known position, the last language sent, the SDK data path and the user
 * email. Each flag has a setter paired with an is or was reader.
 */
package com.brilabex.kit.data.manager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilabex.sdk.position.GeoCoordinates;

public interface PersistenceManager {

	int getAppOpenedCount();

	int getConsentDialogCount();

	/**
	 * Declared non-null, so an implementation needs a value to return even when no position was
	 * ever stored.
	 */
	@NonNull
	GeoCoordinates getLastKnownPosition();

	@Nullable
	String getLastLanguageSent();

	@Nullable
	String getSdkDataPath();

	@Nullable
	String getUserEmail();

	/**
	 * Read-modify-write increment; it has no separate setter, unlike the consent dialog count.
	 */
	void incrementAppOpenedCount();

	void incrementConsentDialogCount();

	boolean isAppInfoSent();

	boolean isAppSettingsSent();

	boolean isFirstMapDownloaded();

	void setAppInfoSent(boolean sent);

	void setAppSettingsSent(boolean sent);

	/**
	 * Overwrites the count that incrementConsentDialogCount adds to, for example resetting it to
	 * 0.
	 */
	void setConsentDialogCount(int count);

	void setFirstMapDownloaded(boolean first);

	void setFrwCompleted(boolean completed);

	void setLastKnownPosition(GeoCoordinates geoCoordinates);

	void setLastLanguageSent(@Nullable String languageCode);

	void setLastSessionCrashFree(boolean crashFree);

	void setLegacyUpdate(boolean legacyUpdate);

	void setMapUpdateDialogShown(boolean dialogOpened);

	void setNavigationStarted(boolean started);

	void setRateDialogShown(boolean shown);

	void setSdkDataPath(@Nullable String path);

	void setUseOfflineMapsEducationDialogShown(boolean shown);

	/**
	 * Unlike setLastLanguageSent and setSdkDataPath, this parameter is not marked nullable.
	 */
	void setUserEmail(String email);

	boolean wasFrwCompleted();

	boolean wasLastSessionCrashFree();

	boolean wasLegacyUpdate();

	boolean wasMapUpdateDialogShown();

	boolean wasNavigationStarted();

	boolean wasRateDialogShown();

	boolean wasUseOfflineMapsEducationDialogShown();
}
