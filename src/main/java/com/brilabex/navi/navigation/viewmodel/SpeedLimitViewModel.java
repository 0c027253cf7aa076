/*
 * Decides whether a speed limit sign is shown, and with what value and country style. It listens
 * for speed limit updates from the speed limit client and for changes to the speed limit
 * notification setting. Both paths end in updateVisibility, which shows the sign only when a
 * positive limit is known and the setting is enabled. onCleared unregisters both listeners with
 * the same keys they were registered under.
 */
package com.brilabex.navi.navigation.viewmodel;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;

import com.brilabex.bindableviewmodel.BindableViewModel;
import com.brilabex.kit.speedlimitview.BR;
import com.brilabex.navi.managers.settings.SettingsManager;
import com.brilabex.navi.navigation.SpeedLimitClient;
import com.brilabex.sdk.navigation.NavigationManager;
import com.brilabex.sdk.navigation.warnings.SpeedLimitInfo;

public class SpeedLimitViewModel extends BindableViewModel implements SettingsManager.OnSettingsChangedListener,
		NavigationManager.OnSpeedLimitListener {

	private boolean visible;

	/**
	 * Limit in the country's own units, as taken from the latest SpeedLimitInfo; 0 hides the sign.
	 */
	private int speedLimitValue;

	@SpeedLimitInfo.CountrySignage
	private int speedLimitStyle = 0;

	@NonNull
	private final SpeedLimitClient speedLimitClient;
	@NonNull
	private final SettingsManager settingsManager;

	private boolean notificationSpeedLimitsEnabled;

	public SpeedLimitViewModel(@NonNull SpeedLimitClient speedLimitClient, @NonNull SettingsManager settingsManager) {
		this.speedLimitClient = speedLimitClient;
		this.settingsManager = settingsManager;
		speedLimitClient.addOnSpeedLimitListener(this);

		// The setting is read once before registering the listener, so visibility is correct even
		// if the setting never changes.
		notificationSpeedLimitsEnabled = settingsManager.isNotificationSpeedLimitsEnabled();

		// 36 is the settings key of the speed limit notification switch
		settingsManager.registerSettingsChangeListener(this, 36);
	}

	@Bindable
	public boolean getVisibility() {
		return visible;
	}

	@Bindable
	@SpeedLimitInfo.CountrySignage
	public int getSpeedLimitStyle() {
		return speedLimitStyle;
	}

	@Bindable
	public int getSpeedLimitValue() {
		return speedLimitValue;
	}

	@Override
	public void onSpeedLimitInfoChanged(@NonNull SpeedLimitInfo speedLimitInfo) {
		// The value is converted into the units the country uses, which matches the signage style
		// stored next to it.
		speedLimitValue = speedLimitInfo.getSpeedLimit(speedLimitInfo.getCountrySpeedUnits());
		speedLimitStyle = speedLimitInfo.getCountrySignage();

		notifyPropertyChanged(BR.speedLimitStyle);
		notifyPropertyChanged(BR.speedLimitValue);

		updateVisibility();
	}

	@Override
	protected void onCleared() {
		speedLimitClient.removeOnSpeedLimitListener(this);
		// The key must match the one passed at registration, or the listener stays registered.
		settingsManager.unregisterSettingsChangeListener(this, 36);
		super.onCleared();
	}

	@Override
	public void onPreferenceChanged(int valueId) {
		// valueId is not checked, since this listener is only registered for one setting key.
		notificationSpeedLimitsEnabled = settingsManager.isNotificationSpeedLimitsEnabled();
		updateVisibility();
	}

	private void updateVisibility() {
		// For example, a limit of 50 with the setting off stays hidden, and a limit of 0 stays
		// hidden whatever the setting.
		visible = speedLimitValue > 0 && notificationSpeedLimitsEnabled;
		notifyPropertyChanged(BR.visibility);
	}
}
