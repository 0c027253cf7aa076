/*
 * Shows the remaining route distance as formatted text. The distance format type is read from
 * settings at construction and again on each settings change for the registered key. Navigation
 * stats supply the distance from their first argument. Text is rebuilt after every accepted
 * change, and the settings listener is removed on clear.
 */
package com.brilabex.navi.navigation.viewmodel.infobarslots;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;

import com.brilabex.navi.managers.settings.SettingsManager;
import com.brilabex.navi.navigation.RouteInfoClient;
import com.brilabex.navi.utils.UnitFormatUtils;

import javax.inject.Inject;

public class RemainingDistanceSlotViewModel extends SimpleInfobarSlotViewModel implements SettingsManager.OnSettingsChangedListener {

	private final SettingsManager settingsManager;
	/**
	 * Cached copy of the setting, so formatting on each stats update does not query settings.
	 */
	@SettingsManager.DistanceFormatType
	private int distanceFormatType;
	private int remainingDistance;

	@Inject
	public RemainingDistanceSlotViewModel(RouteInfoClient routeInfoClient, @NonNull SettingsManager settingsManager, int remainingDistance) {
		super(routeInfoClient);
		this.settingsManager = settingsManager;
		// Must be read before updateText in the constructor, or the first text would be formatted
		// with the default format type.
		this.distanceFormatType = this.settingsManager.getDistanceFormatType();
		this.remainingDistance = remainingDistance;
		updateText();

		// The same key must be passed to unregister in onCleared.
		this.settingsManager.registerSettingsChangeListener(this, 11);
	}

	@CallSuper
	@Override
	public void onCleared() {
		super.onCleared();
		settingsManager.unregisterSettingsChangeListener(this, 11);
	}

	private void updateText() {
		setText(UnitFormatUtils.Distance.getFormattedDistance(distanceFormatType, remainingDistance, true));
	}

	@Override
	public void onNaviStatsChanged(int remainingDistance, int i, int i1, int i2, int i3) {
		// A zero distance is ignored and the last nonzero value stays shown; for example, 1200
		// followed by 0 keeps the text for 1200.
		if (remainingDistance != 0) {
			this.remainingDistance = remainingDistance;
			updateText();
		}
	}

	@Override
	public void onPreferenceChanged(int preference) {
		// Re-reads the format type whatever preference value is passed, then reformats the stored
		// distance.
		distanceFormatType = settingsManager.getDistanceFormatType();
		updateText();
	}
}
