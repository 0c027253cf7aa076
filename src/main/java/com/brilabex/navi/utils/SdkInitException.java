package com.brilabex.navi.utils;

/**
 * Unchecked exception for failures while initialising the SDK.
 */
public class SdkInitException extends RuntimeException {

	/**
	 * Constructs a new instance of {@code SdkInitException} with the current stack trace and the specified detail
	 * message.
	 *
	 * @param detailMessage the detail message for this exception.
	 */
	public SdkInitException(String detailMessage) {
		super(detailMessage);
	}
}
