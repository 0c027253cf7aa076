package cz.talriria.bor3.audio;

import android.media.AudioManager;
import android.media.AudioTrack;

/**
 * Abstract mixer class. Contains methods for mute, stream type setting.
 */
public abstract class AbstractMixerControl implements MixerControl {
	public static final int MIN_VOLUME_INDEX = 0;

	/**
	 * Stream type for {@link android.media.AudioTrack} init. List of possible
	 * types see here: http://developer.android.com/reference/android/media/AudioManager.html
	 */
	public static int STREAM_TYPE = AudioManager.STREAM_MUSIC;

	/**
	 * Shared by every mixer instance; filled from the AudioTrack gain range each time
	 * baseInitOfMixer runs.
	 */
	public static float maxVolume;
	public static float minVolume;

	protected boolean isMuted = false;

	/**
	 * Must run before volumes are checked, because setVolume compares against these static bounds.
	 */
	public void baseInitOfMixer() {
		maxVolume = AudioTrack.getMaxVolume();
		minVolume = AudioTrack.getMinVolume();

		isMuted = false;
	}
	
	@Override
	public void setMuted(boolean muted) {
		isMuted = muted;
	}
	
	@Override
	public boolean isMuted() {
		return isMuted;
	}

	@Override
	public void setStreamType(int streamType) {
		// Static, so it changes the stream type for every mixer and for every AudioTrack created
		// afterwards.
		STREAM_TYPE = streamType;
	}

	@Override
	public int getStreamType() {
		return STREAM_TYPE;
	}
}
