/*
 * Throwable holding the OperationStatus result code of a map install that finished with any result
 * other than success.
 */
package com.brilabex.sdk.rx.map;

import com.brilabex.sdk.OperationStatus;

public class MapInstallationResultException extends Throwable {
	private final int result;

	public MapInstallationResultException(@OperationStatus.Result int result) {
		this.result = result;
	}

	public @OperationStatus.Result int getResult() {
		return result;
	}

}
