/*
 * Runs an AudioFeeder on its own handler thread and listens to it. Whenever the feeder is ready,
 * it drains every queued native buffer, joins them into one byte array and hands that to the
 * feeder as a single sound with the application's mixer. Calls from other threads only post
 * messages to the feeder.
 */
package cz.talriria.bor3.audio;

import android.os.HandlerThread;

import cz.talriria.bor3.BorApplication;
import cz.talriria.bor3.Log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;

import junit.framework.Assert;

public class Speech implements FeederChangeListener {
	private static final String THREAD_NAME = "BOR30 Audio feeder";
	private static final Log sLog = new Log(Speech.class.getSimpleName());
	
	private HandlerThread thread;
	private AudioFeeder feeder;
	
	public Speech() {
		this.thread = new HandlerThread(THREAD_NAME);
		this.thread.start();
		// The thread must be started first, because the feeder is bound to its looper and so every
		// listener callback runs on that thread.
		this.feeder = new AudioFeeder(thread.getLooper());
		this.feeder.addFeederChangeListener(this);
	}

	public void stop() {
		this.feeder.stopPlay();
	}

	public void notifySoundAdded() {
		this.feeder.notifySoundAdded();
	}

	protected void exit() throws InterruptedException {
		this.feeder.exit();
	}

	private void tryPlayNext() {
		Assert.assertEquals(Thread.currentThread().getId(), this.feeder.getThreadId());
		
		final ByteArrayOutputStream inputData = new ByteArrayOutputStream();
		SoundFormat format = null; 
		ByteBuffer data = fetch();
		
		// fetch reads the head buffer and pop drops it, so each path pops before the next fetch.
		// Otherwise the same buffer would be read again and again. The format is read only once
		// per batch.
		while (data != null) {
			if (format == null) {
				try {
					format = new SoundFormat(
							this.getSampleRate(),
							this.getChannelConfiguration(),
							this.getAudioFormat()
							);
				} catch (FormatException e) {
					sLog.e("Invalid sound format.");
					pop();
					data = fetch();
					continue;
				}
			}
			try {
				byte[] d = new byte[data.capacity()];
				data.get(d);
				inputData.write(d);
			} catch (IOException e) {
				sLog.e("Error while concatenating sounds.");
			}

			pop();
			data = fetch();
		}
		// If nothing was collected, no track is created, so the next notifySoundAdded triggers
		// another drain.
		if (inputData.size() > 0)
			this.feeder.play(new Sound(format, ByteBuffer.wrap(inputData.toByteArray())), this.getMixerControl());
	}

	@Override
	public void onReadyToPlay() {
		Assert.assertEquals(Thread.currentThread().getId(), this.feeder.getThreadId());
		this.tryPlayNext();
	}

	@Override
	public void onSoundWritten() {
		Assert.assertEquals(Thread.currentThread().getId(), this.feeder.getThreadId());
	}

	private MixerControl getMixerControl() {
		return BorApplication.getInstance().getMixerControl();
	}

	private native int getSampleRate();
	private native ByteBuffer fetch();
	private native int getAudioFormat();
	private native int getChannelConfiguration();
	private native void pop();
}
