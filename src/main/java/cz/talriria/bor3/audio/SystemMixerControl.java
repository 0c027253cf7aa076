/*
 * Drives the device's stream volume through AudioManager instead of per-track gain. A volume in
 * the min to max range is scaled to the stream's integer index and read back as index divided by
 * the maximum index, while each track plays at full gain.
 */
package cz.talriria.bor3.audio;

import android.content.Context;
import android.media.AudioManager;
import android.media.AudioTrack;

import cz.talriria.bor3.BorApplication;

/**
 * Controls system mixer.
 */
public class SystemMixerControl extends AbstractMixerControl {
	private final int maxVolumeIndex;
	private final AudioManager audioManager;

	public SystemMixerControl(Context context) throws ServiceNotFoundException {
		Object serverance = BorApplication.getInstance().getSystemService(Context.AUDIO_SERVICE);
		if (serverance != null && serverance instanceof AudioManager)
			audioManager = (AudioManager) serverance;
		else
			throw new ServiceNotFoundException();
		maxVolumeIndex = audioManager.getStreamMaxVolume(STREAM_TYPE);

		baseInitOfMixer();
	}

	@Override
	public void updateVolume(AudioTrack audioTrack) {
		audioTrack.setStereoVolume(maxVolume, maxVolume);
	}

	@Override
	public void setVolume(float volume) {
		if (volume < minVolume || volume > maxVolume)
			throw new IllegalArgumentException("Volume out of range <" + minVolume + ", " + maxVolume + ">.");
		float oldVolume = this.getVolume();
		// The value read back is already rounded to index steps, so an equal request changes
		// nothing.
		if (oldVolume == volume)
			return;
		// With a maximum index of 15 and volume 0.5, 7.5 rounds to 8.
		int systemVolumeValue = Math.round(maxVolumeIndex*volume);
		audioManager.setStreamVolume(STREAM_TYPE, systemVolumeValue, 0);
	}

	@Override
	public float getVolume() {
		 int volumeValue = audioManager.getStreamVolume(STREAM_TYPE);
		 // Index 8 of 15 reads back as about 0.533, so a set value may not return unchanged.
		 return (float) volumeValue / maxVolumeIndex;
	}

	public AudioManager getAudioManager() {
		return audioManager;
	}
}
