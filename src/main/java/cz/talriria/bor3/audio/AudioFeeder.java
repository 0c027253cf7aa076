package cz.talriria.bor3.audio;

import android.media.AudioTrack;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import cz.talriria.bor3.Log;

import java.util.LinkedHashSet;

import junit.framework.Assert;

/**
 * Supply sounds from sounder thread to audio track.
 */
public class AudioFeeder extends Handler {
	private static final Log sLog = new Log(AudioFeeder.class.getSimpleName());
	
	/**
	 * This message tells the feeder that a new sound is in sounder and ready to play.
	 */
	public static final int MESSAGE_NEW_SOUND = 1;
	/**
	 * This message tells the aplicatio quit.
	 */
	public static final int MESSAGE_QUIT = 2;
	/**
	 * This message tells the aplicatio that volume has changed.
	 */
	public static final int MESSAGE_UPDATE_VOLUME = 3;
	/**
	 * This message tells the application that it should stop playing audio.
	 */
	public static final int MESSAGE_STOP_PLAY = 4;
	
	/**
	 * Class for playing sounds.
	 */
	private AudioTrack audioTrack;
	
	public AudioFeeder(Looper looper) {
		super(looper);
	}

	@Override
	public void handleMessage(Message message) {
		switch (message.what) {
		case MESSAGE_NEW_SOUND:
			sLog.v("AudioFeeder: MESSAGE_NEW_SOUND");
			// A new sound is ignored while a track is playing; the queue is drained when the
			// current one finishes.
			if (audioTrack == null)
				onReadyToPlay();
			break;
		case MESSAGE_STOP_PLAY:
			sLog.d("AudioFeeder: MESSAGE_STOP_PLAY");
			if (audioTrack != null) {
				this.releaseAudioTrack();
			}
			break;
		case MESSAGE_QUIT:
			sLog.d("AudioFeeder: MESSAGE_QUIT");
			if (audioTrack != null) {
				this.releaseAudioTrack();
			}
			// Drops queued play requests so nothing runs against a released track before the
			// looper stops.
			removeMessages(MESSAGE_NEW_SOUND);
			getLooper().quit();
			break;
		default:
			sLog.w("AudioFeeder: unknown message code " + message.what);
		}
	}
	
	/**
	 * Listeners which want to know about feeder changes.
	 */
	private final LinkedHashSet<FeederChangeListener> changeListeners = new LinkedHashSet<FeederChangeListener>();
	
	/**
	 * Adds listener to listeners set.
	 * @param listener listener to add
	 * @return true if listener is not in listeners
	 */
	public boolean addFeederChangeListener(FeederChangeListener listener) {
		return changeListeners.add(listener);
	}
	
	/**
	 * Removes listener from listeners set.
	 * @param listener listener to remove
	 * @return true if listener was in listeners
	 */
	public boolean removeFeederChangeListener(FeederChangeListener listener) {
		return changeListeners.remove(listener);
	}
	
	/**
	 * Copies the whole buffer into a fresh static track sized to its capacity; the track stays
	 * held until the end check or a stop releases it.
	 */
	private void playStatic(final Sound sound, final MixerControl mixer) {
		sLog.v("AudioFeeder: playing sound in static mode.");
		final SoundFormat format = sound.getFormat();
		
		audioTrack = new AudioTrack(
				AbstractMixerControl.STREAM_TYPE,
				format.getSampleRateInHz(),
				format.getChannelConfig(),
				format.getAudioFormat(),
				sound.getData().capacity(),
				AudioTrack.MODE_STATIC);
		
		// Reads from the buffer's current position, so a buffer already read or sliced would
		// underflow.
		final byte[] data = new byte[sound.getData().capacity()];
		sound.getData().get(data, 0, data.length);

		// On a short write the track is released right away, and listeners are still told the
		// sound was written.
		if (data.length != audioTrack.write(data, 0, data.length)) {
			sLog.e("AudioFeeder: failed to write sound data");
			releaseAudioTrack();
			onSoundWritten();
			return;
		}
		mixer.updateVolume(audioTrack);

		// this is tricky
		// Static audio track after writing sound converts buffer into internally managed memory.
		// If we would be using the Java memory no exact playing time would be available making it unreliable.
		// So what we do, is that we set audio position notifications at the end of buffer
		// and we compute “latency”; after this listener is called latency is all we have left
		// (however, this works because we consider the loop to run always at equal iteration time = Looper)

		// drop any pending check left from the previous sound
		removeCallbacks(checkPlayingFinished);

		audioTrack.setPlaybackPositionUpdateListener(new AudioTrack.OnPlaybackPositionUpdateListener() {
			@Override
			public void onPeriodicNotification(AudioTrack audioTrack) {
				// do nothing
			}

			@Override
			public void onMarkerReached(AudioTrack audio) {
				// okay, time to wait for a buffer to be flushed; it will take some time, so let’s see
				// is it flushed in 50ms; because some devices will round the time by upper limit
				if (!postDelayed(checkPlayingFinished, (int) Math.ceil(data.length / format.getFrameSize() * 1000.0 / format.getSampleRateInHz()))) {
					sLog.e("AudioFeeder: failed to send finishing message into loop");
					releaseAudioTrack();
					onSoundWritten();
				}
			}
		});
		// this is a way, how to send notification when playback of data of static audio track finishes
		audioTrack.setNotificationMarkerPosition(1);
		audioTrack.play();
		// Listeners hear of the write before playback finishes; onReadyToPlay comes later from
		// onPlayFinished.
		onSoundWritten();
	}
	
	/**
	 * Play sound.
	 * @param sound	{@link Sound} to play
	 * @param mixer volume control
	 */
	public void play(Sound sound, MixerControl mixer) {
		// Must run on the feeder thread, because the track and its callbacks belong to that
		// looper.
		Assert.assertEquals(Thread.currentThread().getId(), getThreadId());
		this.playStatic(sound, mixer);
	}

	/**
	 * Exits this feeder. This method must be called from other thread.
	 * @throws InterruptedException
	 */
	public void exit() throws InterruptedException {
		// Joining from the feeder thread itself would deadlock, hence the check.
		Assert.assertTrue(Thread.currentThread().getId() != getThreadId());
		sendEmptyMessage(MESSAGE_QUIT);
		// Blocks until the looper thread has processed QUIT and ended.
		getLooper().getThread().join();
	}
	
	/**
	 * Sends message to feeder to stop playing.
	 */
	public void stopPlay() {
		this.sendEmptyMessage(MESSAGE_STOP_PLAY);
	}
	
	/**
	 * Sends message to feeder to play new sound.
	 */
	public void notifySoundAdded() {
		this.sendEmptyMessage(MESSAGE_NEW_SOUND);
	}
	
	public long getThreadId() {
		return getLooper().getThread().getId();
	}

	/**
	 * Notify all listeners.
	 */
	private void onReadyToPlay() {
		for (FeederChangeListener listener: changeListeners) {
			listener.onReadyToPlay();
		}
	}

	/**
	 * Notify all listeners.
	 */
	private void onSoundWritten() {
		for (FeederChangeListener listener: changeListeners) {
			listener.onSoundWritten();
		}
	}

	/**
	 * Stops and releases audio track. Must be called in feeder thread.
	 */
	private void releaseAudioTrack() {
		Assert.assertTrue(Thread.currentThread().getId() == getThreadId());
		// Cancels the pending end check so it never touches a null track.
		removeCallbacks(checkPlayingFinished);
		audioTrack.stop();
		audioTrack.release();
		audioTrack = null;
	}
	
	/**
	 * When currently played sound is finished this method sends notification to listeners and release
	 * audio track.
	 */
	private void onPlayFinished() {
		sLog.v("AudioFeeder: play finished");
		releaseAudioTrack();
		onReadyToPlay();
	}
	
	/**
	 * Runnable that will be placed into looper to check the buffer is actually playing. For that it requires latency of the buffer.
	 */
	private final Runnable checkPlayingFinished = new Runnable() {
		@Override
		public void run() {
			Log.v("be-on-road", "Check finished");
			try {
				// because of playback resolution of sample
				int oldFrame = audioTrack.getPlaybackHeadPosition();
				// Blocks the feeder thread for 50 ms, delaying any other queued message.
				Thread.sleep(50, 0);
				int newFrame = audioTrack.getPlaybackHeadPosition();
				// it was 50ms and if the position is same, assume it has stopped (if you experience problem with dragging recordings, increase the playback latency)
				if (oldFrame == newFrame) {
					onPlayFinished();
				} else {
					AudioFeeder.this.postDelayed(this, 100);
				}
			} catch (InterruptedException e) {
				AudioFeeder.this.postDelayed(this, 100);
			}
		}
	};
}
