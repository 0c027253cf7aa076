/*
 * Shows the current speed in the user's distance units and flags speeding against the current
 * speed limit. Position updates provide the raw speed and speed limit updates provide the limit.
 * Speeding is always judged in raw speed against a limit fetched with unit argument 0, while only
 * the displayed speed is converted. Changing the distance format setting re-reads the units and
 * replays the last stored limit and position, so every value is recomputed. onCleared removes all
 * three listeners.
 */
package com.brilabex.navi.navigation.viewmodel;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;

import com.brilabex.bindableviewmodel.BindableViewModel;
import com.brilabex.kit.speedview.BR;
import com.brilabex.navi.managers.positionchange.PositionManagerClient;
import com.brilabex.navi.managers.settings.SettingsManager;
import com.brilabex.navi.navigation.SpeedLimitClient;
import com.brilabex.navi.utils.UnitFormatUtils;
import com.brilabex.sdk.navigation.NavigationManager;
import com.brilabex.sdk.navigation.warnings.SpeedLimitInfo;
import com.brilabex.sdk.position.GeoPosition;
import com.brilabex.sdk.position.PositionManager;

public class SpeedViewModel extends BindableViewModel implements SettingsManager.OnSettingsChangedListener,
		NavigationManager.OnSpeedLimitListener, PositionManager.PositionChangeListener {

	/**
	 * Starts at 0, which keeps speeding false until a positive limit arrives.
	 */
	private int speedLimit = 0;

	// raw speed in km/h
	private int rawSpeed;

	@NonNull
	private final SpeedLimitClient speedLimitClient;
	@NonNull
	private final SettingsManager settingsManager;
	@NonNull
	private final PositionManagerClient positionManagerClient;

	/**
	 * The last limit info and position are kept so a settings change can replay them.
	 */
	private SpeedLimitInfo speedLimitInfo;
	private GeoPosition position;

	// Observable fields
	private int speed;
	private boolean speeding;
	@SettingsManager.DistanceFormatType
	private int distanceFormatType;
	private String speedUnits;

	public SpeedViewModel(@NonNull SpeedLimitClient speedLimitClient, @NonNull SettingsManager settingsManager,
						  @NonNull PositionManagerClient positionManagerClient) {
		// The settings manager is assigned before updateSpeedUnits runs, because that method reads
		// it.
		this.settingsManager = settingsManager;
		// 11 is the settings key of the distance format type
		this.settingsManager.registerSettingsChangeListener(this, 11);
		updateSpeedUnits();

		this.speedLimitClient = speedLimitClient;
		speedLimitClient.addOnSpeedLimitListener(this);

		this.positionManagerClient = positionManagerClient;
		positionManagerClient.addPositionChangeListener(this);
	}

	private void updateSpeedUnits() {
		distanceFormatType = settingsManager.getDistanceFormatType();
		// speedUnits and distanceFormatType are always updated together, so the display text
		// matches the conversion used for speed.
		speedUnits = UnitFormatUtils.Speed.getSpeedUnits(distanceFormatType);
	}

	@Bindable
	public int getSpeed() {
		return speed;
	}

	@Bindable
	public String getSpeedUnits() {
		return speedUnits;
	}

	@Bindable
	public boolean isSpeeding() {
		return speeding;
	}

	@Override
	public void onPreferenceChanged(int valueId) {
		if (valueId == 11) {
			updateSpeedUnits();

			if (speedLimitInfo != null) {
				// Replayed only if a value has already arrived, because each handler expects a
				// non-null input.
				onSpeedLimitInfoChanged(speedLimitInfo);
			}
			if (position != null) {
				onPositionChanged(position);
			}
		}
	}

	@Override
	public void onSpeedLimitInfoChanged(@NonNull SpeedLimitInfo speedLimitInfo) {
		this.speedLimitInfo = speedLimitInfo;
		speedLimit = speedLimitInfo.getSpeedLimit(0);
		speeding = speedLimit > 0 && UnitFormatUtils.Speed.isKmhSpeeding(rawSpeed, speedLimit);
		// Only speeding is notified here, since speed and units do not depend on the limit.
		notifyPropertyChanged(BR.speeding);
	}

	@Override
	public void onPositionChanged(GeoPosition position) {
		this.position = position;
		// For example, a reported speed of 49.6 rounds to 50.
		rawSpeed = (int) Math.round(position.getSpeed());
		speed = UnitFormatUtils.Speed.getConvertedSpeed(distanceFormatType, rawSpeed);
		speeding = speedLimit > 0 && UnitFormatUtils.Speed.isKmhSpeeding(rawSpeed, speedLimit);
		// notifyChange refreshes every bound property, covering speed, speeding and speedUnits,
		// which may have changed after a settings replay.
		notifyChange();
	}

	@Override
	protected void onCleared() {
		positionManagerClient.removePositionChangeListener(this);
		speedLimitClient.removeOnSpeedLimitListener(this);
		settingsManager.unregisterSettingsChangeListener(this, 11);
		super.onCleared();
	}

}
