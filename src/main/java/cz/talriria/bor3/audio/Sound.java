package cz.talriria.bor3.audio;

import java.nio.ByteBuffer;

/**
 * Represents audio signal in byte buffer.
 */
public class Sound {
	/**
	 * Data is kept as given; AudioFeeder reads it through its position.
	 */
	private SoundFormat format;
	private ByteBuffer data;
	
	public Sound(SoundFormat format, ByteBuffer data) {
		this.format = format;
		this.data = data;
	}
	
	public ByteBuffer getData() {
		return data;
	}
	
	/**
	 * Returns sound format.
	 * @return {@link SoundFormat}
	 */
	public SoundFormat getFormat() {
		return format;
	}
}
