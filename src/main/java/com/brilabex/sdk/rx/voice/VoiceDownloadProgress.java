package com.brilabex.sdk.rx.voice;

import com.brilabex.sdk.voice.VoiceEntry;

/**
 * One immutable progress sample of a voice install, with the values exactly as the install
 * listener reports them.
 */
public class VoiceDownloadProgress {
	private final VoiceEntry voiceEntry;
	private final long maximum;
	private final long progress;

	public VoiceDownloadProgress(VoiceEntry voiceEntry, long maximum, long progress) {
		this.voiceEntry = voiceEntry;
		this.maximum = maximum;
		this.progress = progress;
	}

	public VoiceEntry getVoiceEntry() {
		return voiceEntry;
	}

	public long getMaximum() {
		return maximum;
	}

	public long getProgress() {
		return progress;
	}
}
