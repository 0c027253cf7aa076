/*
 * Throwable carrying an OperationStatus result code, raised through Rx emitters when an operation
 * reports a non-success result.
 */
package com.brilabex.sdk.rx;

import com.brilabex.sdk.OperationStatus;

public class OperationResultException extends Throwable {
	private final int result;

	public OperationResultException(@OperationStatus.Result int result) {
		this.result = result;
	}

	public int getResult() {
		return result;
	}
}
