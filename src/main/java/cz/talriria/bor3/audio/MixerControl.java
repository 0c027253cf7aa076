package cz.talriria.bor3.audio;

import android.media.AudioTrack;

public interface MixerControl {
	/**
	 * Update volume on {@code audioTrack}
	 * @param audioTrack
	 */
	void updateVolume(AudioTrack audioTrack);
	/**
	 * Change mixer volume.
	 * @param volume new volume value.
	 * @throws IllegalArgumentException if volume does not fit between min and max volume.
	 */
	void setVolume(float volume);
	/**
	 * @return current volume
	 */
	float getVolume();
	/**
	 * Controls muting.
	 * @param muted if true will set volume to 0. If value is false, volume will be increased to {@code oldVolume}
	 */
	void setMuted(boolean muted);
	/**
	 * @return true if volume is muted.
	 */
	boolean isMuted();
	/**
	 * Set the type of streamed sounds.
	 * Default: {@link AudioManager#STREAM_MUSIC}
	 * @param streamType {@link AudioManager#STREAM_MUSIC}, {@link AudioManager#STREAM_ALARM}, {@link AudioManager#STREAM_NOTIFICATION}, {@link AudioManager#STREAM_RING}, {@link AudioManager#STREAM_SYSTEM}.
	 *          See {@link AudioManager}.
	 */
	void setStreamType(int streamType);
	/**
	 * @return type of streamed sounds
	 */
	int getStreamType();
}
