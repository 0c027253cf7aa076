package com.brilabex.sdk.low.sound;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.TelephonyManager;

/**
 * Plays raw 16-bit PCM through one AudioTrack and stops output while a phone call is not idle.
 */
public class Sound
{
	private final Context mContext;
	private final AudioManager mAudioManager;
	private AudioTrack mAudioTrack;
	private long mExpectedEndTime = 0;
	private int mStreamType = AudioManager.STREAM_MUSIC;
	private BroadcastReceiver mCallStateReceiver;
	private boolean mIsInCall;
	/**
	 * Reaching the marker set in play() clears mExpectedEndTime and wakes stop(), which waits on
	 * this object.
	 */
	private AudioTrack.OnPlaybackPositionUpdateListener mPositionUpdateListener = new AudioTrack.OnPlaybackPositionUpdateListener()
	{
		@Override
		public void onMarkerReached(AudioTrack audioTrack)
		{
			synchronized(Sound.this)
			{
				mExpectedEndTime = 0;
				Sound.this.notify();
			}
		}

		@Override
		public void onPeriodicNotification(AudioTrack audioTrack)
		{
		}
	};

	public Sound(Context context)
	{
		super();
		mContext = context;
		mAudioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);

		// Every phone state other than idle, including a missing extra, counts as in-call and cuts
		// playback at once.
		mCallStateReceiver = new BroadcastReceiver()
		{
			@Override
			public void onReceive(Context context, Intent intent)
			{
				String state = intent.getStringExtra(TelephonyManager.EXTRA_STATE);
				if (TelephonyManager.EXTRA_STATE_IDLE.equals(state))
				{
					mIsInCall = false;
				} else
				{
					mIsInCall = true;
					stopImmediately();
				}
			}
		};
	}

	public void init()
	{
		// init() and deinit() must come in pairs: unregistering a receiver that was never
		// registered throws.
		mContext.registerReceiver(mCallStateReceiver, new IntentFilter(TelephonyManager.ACTION_PHONE_STATE_CHANGED));
	}

	public void deinit()
	{
		mContext.unregisterReceiver(mCallStateReceiver);
	}


	/**
	 * Sets sound output parameters.
	 *
	 * @param sampleRate the source sample rate expressed in Hz.
	 * @param numChannels the number of audio channels (1 or 2).
	 * @param streamType see {@link android.media.AudioTrack#AudioTrack(int streamType, int sampleRateInHz, int channelConfig, int audioFormat, int bufferSizeInBytes, int mode)} for possible values. Should be from {@link LowSound#getAudioStreamType(boolean)}
	 * @return true if succeeded, false otherwise.
	 */
	public boolean setParams(int sampleRate, int numChannels, int streamType)
	{
		int config;

		switch (numChannels)
		{
		case 1:
			config = AudioFormat.CHANNEL_OUT_MONO;
			break;
		case 2:
			config = AudioFormat.CHANNEL_OUT_STEREO;
			break;
		default:
			config = AudioFormat.CHANNEL_OUT_DEFAULT;
			break;
		}

		// The stream type is stored even when the existing track is kept, because play() uses it
		// to request audio focus.
		mStreamType = streamType;

		if (mAudioTrack != null)
		{
			// A track that already matches all three parameters is reused, so calling this
			// repeatedly with the same values costs nothing.
			if (mAudioTrack.getStreamType() == streamType &&
			    mAudioTrack.getSampleRate() == sampleRate &&
			    mAudioTrack.getChannelConfiguration() == config)
				return true;
		}

		if (mAudioTrack != null && mAudioTrack.getState() != AudioTrack.PLAYSTATE_PLAYING)
			mAudioTrack.release(); //Try to release before create new

		try
		{
			// 16-bit PCM with a 16384-byte buffer. In stream mode, write() blocks until the data
			// fits into this buffer.
			mAudioTrack = new AudioTrack(streamType, sampleRate, config, AudioFormat.ENCODING_PCM_16BIT,
			                             16384, AudioTrack.MODE_STREAM);
			return true;
		} catch (Exception e)
		{
			e.printStackTrace();
			return false;
		}
	}

	/**
	 * Write buffer to the device for playback.
	 *
	 * @param buffer buffer with raw PCM.
	 * @param size size to be written.
	 */
	public void write(byte[] buffer, int size)
	{
		// During a call the data is dropped silently, not queued.
		if (mAudioTrack == null || mIsInCall)
			return;

		int writeOffset = 0;
		while (writeOffset < size)
		{
			final int written  = mAudioTrack.write(buffer, writeOffset, size - writeOffset);

			// A zero or negative (error) write clears the expected end so that a waiting stop()
			// returns instead of timing out.
			if (written <= 0)
			{
				synchronized(this)
				{
					mExpectedEndTime = 0;
					Sound.this.notify();
				}
				return;
			}

			writeOffset += written;
		}
	}

	/**
	 * Call before start write().
	 *
	 * @param bytes Number of bytes to be written.
	 */
	public void play(int bytes)
	{
		if (mAudioTrack == null)
			return;

		if (mAudioTrack.getState() == AudioTrack.STATE_INITIALIZED)
		{
			mAudioTrack.play();

			// The byte count is turned into frames and then milliseconds: 44100 bytes of mono
			// 16-bit audio at 22050 Hz is 22050 frames, or 1000 ms.
			int delay = (int) ((float) (bytes / (2 * mAudioTrack.getChannelCount())) / (float) mAudioTrack.getSampleRate() * 1000.0f);

			synchronized(this)
			{
				mExpectedEndTime = SystemClock.elapsedRealtime() + delay;
			}

			mAudioManager.requestAudioFocus(null, mStreamType, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK);
			mAudioTrack.setPlaybackPositionUpdateListener(mPositionUpdateListener);
			// The marker is in frames and uses the same count as the delay, so onMarkerReached
			// fires after the last frame has played.
			mAudioTrack.setNotificationMarkerPosition(bytes / (2 * mAudioTrack.getChannelCount()));
		}
	}

	/**
	 * Stops playing the audio data, waits till all data are sent to device.
	 */
	public void stop()
	{
		if (mAudioTrack == null)
			return;

		if (mAudioTrack.getState() == AudioTrack.STATE_INITIALIZED)
		{
			synchronized (this)
			{
				// Was not playback complete notified yet?
				while (mExpectedEndTime != 0)
				{
					try
					{
						// Waits at most one second past the expected end. If the marker never
						// fires, the end is cleared anyway and the loop exits.
						long timeout = mExpectedEndTime + 1000 - SystemClock.elapsedRealtime();
						if (0 < timeout)
							wait(timeout); // Wait till mExpectedEndTime then set it 0 and notify()
						mExpectedEndTime = 0;
					}catch (InterruptedException e)
					{
						e.printStackTrace();
					}
				}
			}
			mAudioTrack.stop();
			mAudioManager.abandonAudioFocus(null);
		}
	}

	/**
	 * Stops playing the audio data, doesn't wait till all data are sent to device.
	 */
	public void stopImmediately()
	{
		if (mAudioTrack == null)
			return;

		if (mAudioTrack.getState() == AudioTrack.STATE_INITIALIZED)
		{
			mAudioTrack.stop();
			mAudioTrack.flush();
			mAudioManager.abandonAudioFocus(null);
		}
	}

	/**
	 * Allows forcing of Speaker.
	 * @param forceSpeaker true if speaker should be forced.
	 */
	public void forceSpeaker(boolean forceSpeaker)
	{
		if (mAudioManager != null)
		{
			// Update audio environment
			if (forceSpeaker)
				mAudioManager.setMode(AudioManager.MODE_IN_CALL); // Pick the right audio environment
			else
				mAudioManager.setMode(AudioManager.MODE_NORMAL);

			// Set the speak setting
			mAudioManager.setSpeakerphoneOn(forceSpeaker);
		}
	}
}
