/*
 * Static wrapper around one Sound instance. init creates it once and initializes it, and deinit
 * releases it and clears the field. Every other call does nothing while no instance exists, and
 * setParams returns false in that case.
 */
package com.brilabex.sdk.low;

import android.media.AudioManager;

import com.brilabex.sdk.context.BrilabexContext;
import com.brilabex.sdk.low.sound.Sound;

public class LowSound {
	private static Sound sSound;

	private static void init() {
		if (sSound == null)
			sSound = new Sound(BrilabexContext.getInstance().getContext());
		// init runs on every call, even when the instance already existed.
		sSound.init();
	}

	private static void deinit() {
		if (sSound != null) {
			sSound.deinit();
		}
		sSound = null;
	}

	private static boolean setParams(int channelCount, int sampleRate) {
		if (sSound == null)
			return false;

		// Passing false always selects STREAM_MUSIC for playback parameters.
		int type = getAudioStreamType(false);
		return sSound.setParams(channelCount, sampleRate, type);
	}

	private static void play(int queue) {
		if (sSound != null) {
			sSound.play(queue);
		}
	}

	private static void write(byte[] pcm, int millis) {
		if (sSound != null) {
			sSound.write(pcm, millis);
		}
	}

	private static void stop() {
		if (sSound != null) {
			sSound.stop();
		}
	}

	private static void stopImmediately() {
		if (sSound != null) {
			sSound.stopImmediately();
		}
	}

	private static void forceSpeaker(boolean forceSpeaker) {
		if (sSound != null) {
			sSound.forceSpeaker(forceSpeaker);
		}
	}

	/**
	 * Returns the type of audio stream used for audio playback.
	 * @param ignoreActivityStatus if {@code true}, {@link android.media.AudioManager#STREAM_VOICE_CALL} is returned,
	 *                             otherwise {@link android.media.AudioManager#STREAM_MUSIC}.
	 * @return {@link android.media.AudioManager AudioManager} type of audio stream.
	 */
	public static int getAudioStreamType(boolean ignoreActivityStatus) {
		return ignoreActivityStatus ? AudioManager.STREAM_VOICE_CALL : AudioManager.STREAM_MUSIC;
	}
}
