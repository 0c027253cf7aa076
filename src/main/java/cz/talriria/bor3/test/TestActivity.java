/*
 * A manual test screen that inflates a layout by Config resource ids, writes AudioTrack's minimum
 * and maximum volume into a text field, and wires four buttons. One runs VoiceGuidanceTest on a
 * background thread, one opens BorMain, one ends the process, and one plays random noise while
 * fading its volume up and back down.
 */
package cz.talriria.bor3.test;

import android.app.Activity;
import android.content.Intent;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;

import cz.talriria.bor3.BorMain;
import cz.talriria.bor3.Log;
import cz.talriria.bor3.util.Config;

import java.lang.Thread.UncaughtExceptionHandler;
import java.util.Random;

public class TestActivity extends Activity {

	private Button voiceGuidanceTestButton;
	private Button bor30Button;
	private Button exitButton;
	private EditText logField;
	private Button testButton;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(Config.r_layout.test);

		voiceGuidanceTestButton = (Button) findViewById(Config.r_id.voiceGuidanceTestButton);
		voiceGuidanceTestButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View view) {
				runVoiceGuidanceTest();
			}
		});

		bor30Button = (Button) findViewById(Config.r_id.bor30Button);
		bor30Button.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View view) {
				Intent i = new Intent(TestActivity.this, BorMain.class);
				startActivity(i);
			}
		});
		
		exitButton = (Button) findViewById(Config.r_id.exitButton);
		exitButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
				// Called after finish(), this ends the whole process at once, so other activities
				// and threads stop with it.
				System.exit(0);
			}
		});

		logField = (EditText) findViewById(Config.r_id.logField);
		logField.append("min volume:");
		logField.append(String.valueOf(AudioTrack.getMinVolume()));
		logField.append("\nmax volume:");
		logField.append(String.valueOf(AudioTrack.getMaxVolume()));
		
		testButton = (Button) findViewById(Config.r_id.testButton);
		testButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// The track is mono, 16-bit, 44000 Hz, with a 64 KiB buffer; MODE_STREAM means the
				// samples arrive through repeated write calls from the player thread.
				final AudioTrack at = new AudioTrack(AudioManager.STREAM_MUSIC, 44000, AudioFormat.CHANNEL_CONFIGURATION_MONO, AudioFormat.ENCODING_PCM_16BIT, 64 * 1024, AudioTrack.MODE_STREAM);
				
				at.play();
				Thread player = new Thread(new Runnable() {
					@Override
					public void run() {
						int bufferSize = 1024;
						byte[] buffer = new byte[bufferSize];
						
						Random rand = new Random();
						// The 1024-byte buffer is filled once and then written over and over, so
						// the noise repeats every 512 samples (1024 bytes / 2 bytes per sample),
						// about 11.6 ms at 44000 Hz.
						rand.nextBytes(buffer); 
						
						// This loop ends only when the play state leaves PLAYING, which happens
						// when at.stop() runs below.
						while (at.getPlayState() == AudioTrack.PLAYSTATE_PLAYING)
							at.write(buffer, 0, bufferSize);
					}
				});
				player.start();
				
				try {
					// All of these sleeps run inside onClick, so the handler returns only after
					// about 3 s plus 100 × 50 ms up and 100 × 50 ms down, roughly 13 s in all.
					Thread.sleep(3000);
					float volume;
					// Volume climbs in steps of 0.01 from 0 to about 1.0, and the next loop starts
					// from that value.
					for (volume = 0; volume < 1.0; volume += 0.01) {
						at.setStereoVolume(volume, volume);
						Thread.sleep(50);
					}
					// fade back out from where the fade-in stopped
					for (; volume > 0.0; volume -= 0.01) {
						at.setStereoVolume(volume, volume);
						Thread.sleep(50);
					}
					
				} catch (InterruptedException e) {}
				
				// Stopping the track ends the writer loop, and join waits for that thread to
				// finish before the handler returns.
				at.stop();
				try {
					player.join();
				} catch (InterruptedException e) {}
			}
		});
	}

	private void runVoiceGuidanceTest() {
		Thread thread = new Thread(new VoiceGuidanceTest());
		// Failures in the test are logged and their stack trace printed, instead of going to the
		// thread's default handler.
		thread.setUncaughtExceptionHandler(new UncaughtExceptionHandler() {

			@Override
			public void uncaughtException(Thread thread, Throwable ex) {
				Log.v("TestActivity", "voice guidance test failed: " + ex);
				ex.printStackTrace();
			}
		});
		thread.start();
	}

	@Override
	protected void onPause() {
		super.onPause();
		Log.v("TestActivity", "onPause");
	}
	
	

}
