package cz.talriria.bor3.audio;

/**
 * Exception thrown if {@link Sound} has invalid format.
 */
public class FormatException extends Exception {
	private static final long serialVersionUID = -2449524724507476671L;
	
	/**
	 * Thrown by SoundFormat for a rate of zero or less, or an unsupported channel or encoding.
	 */
	public FormatException() {
		super();
	}
	
	public FormatException(String message) {
		super(message);
	}
	
}
