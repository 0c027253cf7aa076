/*
 * Immutable progress snapshot for one map install: the bytes downloaded so far and the total byte
 * count, as passed to the install listener.
 */
package com.brilabex.sdk.rx.map;

public class MapInstallProgressEvent {
	private final long bytesDownloaded;
	private final long totalBytes;

	public MapInstallProgressEvent(long bytesDownloaded, long totalBytes) {
		this.bytesDownloaded = bytesDownloaded;
		this.totalBytes = totalBytes;
	}

	public long getBytesDownloaded() {
		return bytesDownloaded;
	}

	public long getTotalBytes() {
		return totalBytes;
	}
}
