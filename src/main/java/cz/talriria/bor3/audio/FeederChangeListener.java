package cz.talriria.bor3.audio;

/**
 * Interface that send notification from audio feeder.
 */
interface FeederChangeListener {
	/**
	 * Notifies that feeder is ready to write or play.
	 */
	void onReadyToPlay();
	/**
	 * Notifies that the sound has been written to the audio track.
	 */
	void onSoundWritten();
}
