/*
 * Keeps the activity's requested orientation and fullscreen state in step with two settings. It
 * caches the last applied values and listens for changes to setting keys 21 and 4 between onStart
 * and onStop. On each change it re-reads the setting and calls the activity only when the value
 * differs from the cache. checkForConfigurationUpdates runs both checks together.
 */
package com.brilabex.navi.managers.configuration;

import android.annotation.SuppressLint;
import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import com.brilabex.navi.managers.settings.SettingsManager;
import com.brilabex.navi.utils.UiUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ConfigurationManagerImpl implements ConfigurationManager, SettingsManager.OnSettingsChangedListener {

	// setting keys: 21 = screen orientation mode, 4 = fullscreen
	private static final List<Integer> settingKeys =
			Collections.unmodifiableList(new ArrayList<Integer>() {{
				add(21);
				add(4);
			}});

	/**
	 * Held weakly, so this manager does not keep the activity reachable; every read of the
	 * reference checks for null.
	 */
	@NonNull
	private final WeakReference<Activity> activityRef;
	@NonNull
	private final SettingsManager settingsManager;

	private int orientationMode;
	private boolean fullscreenEnabled;

	/**
	 * Orientation is applied here, while fullscreen is applied only later through
	 * onActivityWindowHasFocus or updateFullscreen.
	 */
	public ConfigurationManagerImpl(@NonNull Activity activity, @NonNull SettingsManager settingsManager) {
		activityRef = new WeakReference<>(activity);
		this.settingsManager = settingsManager;
		orientationMode = this.settingsManager.getScreenOrientationModeValue();
		fullscreenEnabled = this.settingsManager.isFullscreenEnabled();
		applyRequestedOrientation(activity);
	}

	@SuppressLint("SwitchIntDef")
	@Override
	public void onPreferenceChanged(int key) {
		switch (key) {
			case 21:
				updateOrientation();
				break;
			case 4:
				updateFullscreen();
				break;
		}
	}

	private void applyRequestedOrientation(Activity activity) {
		if (activity != null) {
			activity.setRequestedOrientation(getOrientationMode());
		}
	}

	@Override
	public void onActivityWindowHasFocus(@NonNull Activity activity) {
		// Applies the setting on every focus gain, without comparing against or updating
		// fullscreenEnabled.
		UiUtils.setFullscreenEnabled(activity, settingsManager.isFullscreenEnabled());
	}

	@Override
	public void onStart(@NonNull LifecycleOwner owner) {
		settingsManager.registerSettingsChangeListener(this, settingKeys);
	}

	@Override
	public void onStop(@NonNull LifecycleOwner owner) {
		settingsManager.unregisterSettingsChangeListener(this, settingKeys);
	}

	@Override
	public void checkForConfigurationUpdates() {
		updateOrientation();
		updateFullscreen();
	}

	@Override
	public int getOrientationMode() {
		return orientationMode;
	}

	private void updateOrientation() {
		int orientation = settingsManager.getScreenOrientationModeValue();
		Activity activity = activityRef.get();
		// If the activity is gone the cache stays unchanged, so a later call still sees the
		// difference. Example: with 1 cached and a setting of 0, the cache becomes 0 and
		// setRequestedOrientation(0) is called once; repeating with 0 does nothing.
		if (activity != null && orientation != getOrientationMode()) {
			orientationMode = orientation;
			activity.setRequestedOrientation(getOrientationMode());
		}
	}

	private void updateFullscreen() {
		boolean fullscreen = settingsManager.isFullscreenEnabled();
		Activity activity = activityRef.get();
		if (activity != null && fullscreen != fullscreenEnabled) {
			fullscreenEnabled = fullscreen;
			UiUtils.setFullscreenEnabled(activity, fullscreenEnabled);
		}
	}
}
