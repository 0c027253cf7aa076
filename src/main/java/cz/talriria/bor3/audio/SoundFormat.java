package cz.talriria.bor3.audio;

import android.media.AudioFormat;
import android.media.AudioTrack;

/**
 * Class describes sound format.
 */
public class SoundFormat {
	private int sampleRateInHz;
	private int channelConfig;
	private int audioFormat;
	
	/**
	 * @param sampleRateInHz	{@link #sampleRateInHz}
	 * @param channelConfig		{@link #channelConfig}
	 * @param audioFormat		{@link #audioFormat}
	 * @throws FormatException 
	 */
	public SoundFormat(int sampleRateInHz, int channelConfig, int audioFormat) throws FormatException {
		// The rate must be positive; frame duration math divides by it.
		if (sampleRateInHz <= 0)
			throw new FormatException("Rate is less or equal zero.");
		// Only mono or stereo with 8- or 16-bit PCM is accepted, so getFrameSize never hits its
		// default cases for objects built here.
		switch(channelConfig) {
		case AudioFormat.CHANNEL_CONFIGURATION_MONO:
		case AudioFormat.CHANNEL_CONFIGURATION_STEREO:
			switch (audioFormat) {
			case AudioFormat.ENCODING_PCM_16BIT:
			case AudioFormat.ENCODING_PCM_8BIT:
				break;
			default:
				throw new FormatException("Unknown audio format" + audioFormat + ".");
			}
			break;
		default:
			throw new FormatException("Unknown channel configuration " + channelConfig + ".");
		}

		this.sampleRateInHz = sampleRateInHz;
		this.channelConfig = channelConfig;
		this.audioFormat = audioFormat;
	}
	
	public SoundFormat(AudioTrack audioTrack) throws FormatException {
		this(audioTrack.getSampleRate(), audioTrack.getChannelConfiguration(), audioTrack.getAudioFormat());
	}

	/**
	 * Returns audio format of this sound.
	 * @return Sound audio format
	 */
	public int getAudioFormat() {
		return audioFormat;
	}

	/**
	 * Returns channels configuration.
	 * @return channel configuration
	 */
	public int getChannelConfig() {
		return channelConfig;
	}

	/**
	 * Returns sample rate in Hz.
	 * @return sample rate in Hz
	 */
	public int getSampleRateInHz() {
		return sampleRateInHz;
	}
	
	/**
	 * Bytes per frame: channels times bytes per sample. Example: stereo 16-bit gives 4, mono 8-bit
	 * gives 1.
	 */
	public int getFrameSize() {
		int result = 1;

		switch (this.channelConfig) {
			case AudioFormat.CHANNEL_CONFIGURATION_MONO:
				break;
			case AudioFormat.CHANNEL_CONFIGURATION_STEREO:
				result *= 2;
				break;
			default:
				throw new RuntimeException("Unknown channel configuration " + this.channelConfig + ".");
		}

		switch (this.audioFormat) {
			case AudioFormat.ENCODING_PCM_16BIT:
				result *= 2;
				break;
			case AudioFormat.ENCODING_PCM_8BIT:
				break;
			default:
				throw new RuntimeException("Unknown audio format" + this.audioFormat + ".");
		}

		return result;
	}
}
