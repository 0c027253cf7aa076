/*
 * Keeps the app's sound mode in step with saved settings and the license, and installs the
 * matching audio listeners on the SoundsClient. The constructor loads the saved mode, registers
 * for settings and license changes, builds the listeners and applies the mode. After that, mode
 * changes run through setSoundsListeners and notify the registered state listeners. A private
 * AudioWarningListener answers each warning kind using a speed camera flag and a license flag, and
 * it keeps the last traffic notification so it can compare delays.
 */
package com.brilabex.navi.managers.sounds;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;

import com.brilabex.navi.managers.licensing.LicenseManager;
import com.brilabex.navi.managers.settings.SettingsManager;
import com.brilabex.navi.navigation.NavigationManagerClient;
import com.brilabex.navi.navigation.SoundsClient;
import com.brilabex.sdk.audio.AudioSettings;
import com.brilabex.sdk.navigation.NavigationManager;
import com.brilabex.sdk.navigation.listeners.NoAudioInstructionListener;
import com.brilabex.sdk.navigation.listeners.NoAudioWarningListener;
import com.brilabex.sdk.navigation.traffic.TrafficNotification;
import com.brilabex.sdk.navigation.warnings.BetterRouteInfo;
import com.brilabex.sdk.navigation.warnings.CurveInfo;
import com.brilabex.sdk.navigation.warnings.RadarInfo;
import com.brilabex.sdk.navigation.warnings.RailwayInfo;
import com.brilabex.sdk.navigation.warnings.SpeedLimitInfo;
import com.brilabex.sdk.route.RouteInfo;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class SoundsManagerImpl<T extends SettingsManager> implements LicenseManager.LicenseChangedListener, SettingsManager.OnSettingsChangedListener, SoundsManager {
	// sound state, speed cameras sound, distance format
	public final static List<Integer> WATCHED_PREFERENCES = Collections.unmodifiableList(Arrays.asList(
			8,
			44,
			11));

	/**
	 * Listeners are held weakly, so a caller must keep its own strong reference, or the listener
	 * stops being called once it is collected.
	 */
	@NonNull
	private final ArrayList<WeakReference<SoundsManagerStateChangedListener>> stateChangedListeners = new ArrayList<>();

	@NonNull
	protected final T settingsManager;

	@NonNull
	protected final SoundsClient soundsClient;

	@NonNull
	private final LicenseManager licenseManager;

	@NonNull
	private final AudioSettings audioSettings;

	protected NoAudioWarningListener noAudioWarningListener;
	protected NoAudioInstructionListener noAudioInstructionListener;
	protected SoundsAudioWarningListener audioWarningListener;

	protected @SoundsState int soundState;

	public SoundsManagerImpl(@NonNull SoundsClient soundsClient, @NonNull T settingsManager, @NonNull AudioSettings audioSettings, @NonNull LicenseManager licenseManager, @NonNull NavigationManagerClient navigationManagerClient) {
		this.audioSettings = audioSettings;
		this.soundsClient = soundsClient;
		this.settingsManager = settingsManager;
		this.licenseManager = licenseManager;
		this.soundState = settingsManager.getSavedSoundState();

		updateAudioUnitSettings();
		settingsManager.registerSettingsChangeListener(this, WATCHED_PREFERENCES);
		licenseManager.addLicenseChangedListener(this);
		// initSoundsListeners must run before setSoundsListeners, because the latter passes the
		// listeners it creates to the SoundsClient; in the other order it would hand over nulls.
		initSoundsListeners(settingsManager, licenseManager, navigationManagerClient);
		setSoundsListeners(soundState);
	}

	protected void updateAudioUnitSettings() {
		audioSettings.setUnitSettings(settingsManager.getDistanceFormatType());
	}

	@Override
	public void setSoundState(@SoundsState int state) {
		// Returning early on an unchanged state skips the save and the notification. If saving
		// fires the preference callback, case 8 reads back the same value and stops here instead
		// of looping.
		if (soundState == state) {
			return;
		}

		soundState = state;
		settingsManager.saveSoundState(state);
		setSoundsListeners(state);

		notifySoundsStateChangedListeners(state);
	}

	@SoundsState
	@Override
	public int getSoundState() {
		return soundState;
	}

	@Override
	public void addSoundsStateChangedListener(@NonNull SoundsManagerStateChangedListener callback) {
		// Nothing checks for duplicates, so a callback added twice is notified twice for each
		// change.
		stateChangedListeners.add(new WeakReference<>(callback));
	}

	@SuppressLint("SwitchIntDef")
	@Override
	public void onPreferenceChanged(int prefId) {
		switch (prefId) {
			case 8:
				// Goes through setSoundState, so a change made elsewhere in settings also swaps
				// the listeners and notifies observers.
				setSoundState(settingsManager.getSavedSoundState());
				break;

			case 44:
				audioWarningListener.setSpeedCamerasSoundEnabled(settingsManager.isSpeedCamerasSoundEnabled());
				break;

			case 11:
				updateAudioUnitSettings();
				break;
		}
	}

	@Override
	public void onLicenseChange() {
		audioWarningListener.setLicenseValid(!licenseManager.isLicenseExpired());
	}

	protected void initSoundsListeners(@NonNull final T settingsManager, @NonNull final LicenseManager licenseManager, @NonNull NavigationManagerClient navigationManagerClient) {
		noAudioWarningListener = new NoAudioWarningListener();
		noAudioInstructionListener = new NoAudioInstructionListener();

		audioWarningListener = new SoundsAudioWarningListener(navigationManagerClient);
		audioWarningListener.setSpeedCamerasSoundEnabled(settingsManager.isSpeedCamerasSoundEnabled());
		audioWarningListener.setLicenseValid(!licenseManager.isLicenseExpired());
	}

	/**
	 * The default branch covers ENABLED and any unexpected value: it removes the instruction
	 * override and installs the real warning listener. ALERTS_ONLY keeps warnings but mutes
	 * instructions with the no-audio listener, and DISABLED mutes both.
	 */
	protected void setSoundsListeners(@SoundsState int state) {
		switch (state) {
			default:
				soundsClient.removeAudioInstructionListener();
				soundsClient.setAudioWarningListener(audioWarningListener);
				break;
			case SoundsState.ALERTS_ONLY:
				soundsClient.setAudioWarningListener(audioWarningListener);
				soundsClient.setAudioInstructionListener(noAudioInstructionListener);
				break;
			case SoundsState.DISABLED:
				soundsClient.setAudioWarningListener(noAudioWarningListener);
				soundsClient.setAudioInstructionListener(noAudioInstructionListener);
				break;
		}
	}

	protected void notifySoundsStateChangedListeners(@SoundsState int state) {
		// Uses the iterator so that references whose listener has been collected can be removed
		// during the same pass.
		Iterator<WeakReference<SoundsManagerStateChangedListener>> it = stateChangedListeners.iterator();
		while (it.hasNext()) {
			SoundsManagerStateChangedListener callback = it.next().get();
			if (callback == null) {
				it.remove();
			} else {
				callback.onSoundStateChanged(state);
			}
		}
	}

	private static class SoundsAudioWarningListener implements NavigationManager.AudioWarningListener {
		private final NavigationManagerClient navigationManagerClient;
		private boolean speedCamerasSoundEnabled;
		private boolean licenseValid;
		private TrafficNotification lastTrafficNotification = null;

		public SoundsAudioWarningListener(@NonNull NavigationManagerClient navigationManagerClient) {
			this.navigationManagerClient = navigationManagerClient;
		}

		public void setSpeedCamerasSoundEnabled(boolean enabled) {
			speedCamerasSoundEnabled = enabled;
		}

		public void setLicenseValid(boolean valid) {
			licenseValid = valid;
		}

		@Override
		public boolean onTrafficAudioWarning(TrafficNotification trafficNotification) {
			// Disable traffic warning audio if license is issue,
			// don't do anything with it else
			if (!licenseValid) {
				return true;
			}

			// A null notification and one without route info are treated alike: the stored
			// notification is cleared, so the next matching one counts as new.
			RouteInfo routeInfo = trafficNotification != null ? trafficNotification.getRouteInfo() : null;

			if (routeInfo == null) {
				lastTrafficNotification = null;
				return true;
			}

			RouteInfo currentInfo = navigationManagerClient.getCurrentRoute();
			// Only notifications for the route currently being navigated are compared; those for
			// another route return true and leave the stored notification as it is.
			if (currentInfo != null && currentInfo.getRouteId() == routeInfo.getRouteId()) {

				if (lastTrafficNotification == null) {
					lastTrafficNotification = trafficNotification;
					return false;
				}

				// Returns false for the first notification and for any whose delay differs from
				// the last stored one; delays of 300, 300 and 420 give false, true and false.
				if (lastTrafficNotification.getDelayOnRoute() != trafficNotification.getDelayOnRoute()) {
					lastTrafficNotification = trafficNotification;
					return false;
				}

				return true;
			}

			return true;
		}

		@Override
		public boolean onRadarAudioWarning(RadarInfo radarInfo) {
			// Returns true exactly when speed camera sounds are turned off, the same value the
			// traffic handler returns to disable its audio.
			return !speedCamerasSoundEnabled;
		}

		@Override
		public boolean onSpeedLimitAudioWarning(SpeedLimitInfo speedLimitInfo) {
			// This handler and the three below always return false, whatever their info or the
			// license flag.
			return false;
		}

		@Override
		public boolean onCurveAudioWarning(CurveInfo curveInfo) {
			return false;
		}

		@Override
		public boolean onRailwayAudioWarning(RailwayInfo railwayInfo) {
			return false;
		}

		@Override
		public boolean onBetterRouteAudioWarning(BetterRouteInfo betterRouteInfo) {
			return false;
		}
	}
}
