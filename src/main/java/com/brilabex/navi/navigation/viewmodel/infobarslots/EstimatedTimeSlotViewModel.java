/*
 * Shows the estimated arrival clock time in the infobar. The text is the current time plus the
 * remaining seconds, formatted by the date-time formatter. It is recomputed when navigation stats
 * report new remaining seconds and when a settings change arrives for the registered key. That key
 * is unregistered on clear.
 */
package com.brilabex.navi.navigation.viewmodel.infobarslots;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;

import com.brilabex.navi.managers.datetime.DateTimeFormatter;
import com.brilabex.navi.managers.settings.SettingsManager;
import com.brilabex.navi.navigation.RouteInfoClient;
import com.brilabex.navi.navigation.TrafficChangedClient;

import java.util.Date;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class EstimatedTimeSlotViewModel extends BaseTimeSlotViewModel implements SettingsManager.OnSettingsChangedListener {

	@NonNull
	private final SettingsManager settingsManager;
	@NonNull
	private final DateTimeFormatter dateTimeFormatter;
	/**
	 * Remaining trip time in seconds, taken from the fourth argument of each stats callback.
	 */
	private int remainingSeconds;

	@Inject
	public EstimatedTimeSlotViewModel(@NonNull RouteInfoClient routeInfoClient, @NonNull TrafficChangedClient trafficChangedClient,
									  @NonNull SettingsManager settingsManager, @NonNull DateTimeFormatter dateTimeFormatter, int remainingSeconds) {
		super(routeInfoClient, trafficChangedClient);
		this.settingsManager = settingsManager;
		this.dateTimeFormatter = dateTimeFormatter;
		this.remainingSeconds = remainingSeconds;
		updateText();

		// The same key must be passed to the unregister call in onCleared.
		this.settingsManager.registerSettingsChangeListener(this, 12);
	}

	private void updateText() {
		// Uses the wall clock at call time, so the same remainingSeconds gives a later result on a
		// later call; for example, 90 seconds adds 90000 ms to now.
		setText(dateTimeFormatter.formatTime(new Date(System.currentTimeMillis() + TimeUnit.SECONDS.toMillis(remainingSeconds))));
	}

	@Override
	public void onNaviStatsChanged(int i, int i1, int i2, int remainingSeconds, int i3) {
		this.remainingSeconds = remainingSeconds;
		updateText();
	}

	@Override
	public void onPreferenceChanged(int i) {
		// Reformats with the stored seconds and the current clock, so a change in the time format
		// shows up without new navigation stats.
		updateText();
	}

	@CallSuper
	@Override
	public void onCleared() {
		super.onCleared();
		settingsManager.unregisterSettingsChangeListener(this, 12);
	}
}
