package cz.talriria.bor3.test;

import cz.talriria.bor3.audio.Speech;

/**
 * Manual voice guidance check: a speech feeder plays the sounds the native core has queued.
 */
public class VoiceGuidanceTest implements Runnable {

	@Override
	public void run() {
		Speech speech = new Speech();
		speech.notifySoundAdded();
	}
}
