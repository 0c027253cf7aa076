/*
 * Keeps a software volume level and applies it as a track's stereo gain only when updateVolume is
 * called, so the device's stream volume stays untouched.
 */
package cz.talriria.bor3.audio;

import android.media.AudioTrack;

import cz.talriria.bor3.Log;

/**
 * In application mixer control. Allow change mixer volume without changing hardware mixer volume.
 */
public class ApplicationMixerControl extends AbstractMixerControl {
	private static final Log sLog = new Log(ApplicationMixerControl.class.getSimpleName());
	// Current volume.
	private float volume;
	
	public ApplicationMixerControl() {
		baseInitOfMixer();
		// maxVolume is filled by baseInitOfMixer just above, so the call must come first or the
		// start volume would be zero.
		volume = maxVolume;
	}
	
	@Override
	public void updateVolume(AudioTrack audioTrack) {
		// Muting sends zero gain without overwriting the stored level, so unmuting restores the
		// previous volume on the next update.
		float actualVolume = isMuted ? 0 : volume;
		if (AudioTrack.ERROR_INVALID_OPERATION == audioTrack.setStereoVolume(actualVolume, actualVolume)) {
			sLog.e("AudioFeeder: failed to set volume");
		}
	}

	@Override
	public void setVolume(float volume) {
		if (volume < minVolume || volume > maxVolume)
			throw new IllegalArgumentException("Volume out of range <" + minVolume + ", " + maxVolume + ">.");
		this.volume = volume;
	}

	@Override
	public float getVolume() {
		return volume;
	}
}
