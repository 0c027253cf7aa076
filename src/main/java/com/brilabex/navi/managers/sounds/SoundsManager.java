/*
 * Defines the contract for reading and changing the app's sound mode and for being told when it
 * changes, with the mode limited to three int constants.
 */
package com.brilabex.navi.managers.sounds;

import androidx.annotation.NonNull;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface SoundsManager {
	@Retention(RetentionPolicy.SOURCE)
	@interface SoundsState
	{
		int ENABLED = 0;
		int ALERTS_ONLY = 1;
		int DISABLED = 2;
	}

	interface SoundsManagerStateChangedListener {
		void onSoundStateChanged(@SoundsState int state);
	}

	void setSoundState(@SoundsState int state);

	@SoundsState
	int getSoundState();

	void addSoundsStateChangedListener(@NonNull SoundsManagerStateChangedListener callback);
}
