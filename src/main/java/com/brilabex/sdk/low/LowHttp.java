/*
 * Connects native code to HTTP requests, to downloads run by the system DownloadManager, and to an
 * optional RemoteControl. send hands a request and its native handle to a pool of 64 threads. The
 * worker reports data, a timeout or an error through the native callbacks, and each report goes
 * through lockRequestPtr so at most one reaches native code per request. Downloads are kept in
 * sDownloads, keyed by download id, and mirrored into DownloadInfoStorage. Only getSavedDownloads
 * and saveDownloadInfo create sDatabase, while download, close and the receiver use it unchecked,
 * so one of those must run first.
 */
package com.brilabex.sdk.low;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.annotation.Nullable;

import com.brilabex.sdk.context.BrilabexContext;
import com.brilabex.sdk.low.http.DownloadInfoStorage;
import com.brilabex.sdk.low.http.HttpDownload;
import com.brilabex.sdk.low.http.HttpRequest;
import com.brilabex.sdk.low.http.HttpResponse;
import com.brilabex.sdk.low.remote.RemoteControl;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class LowHttp {

	private final static int STATUS_TIMEOUT = 3;

	/**
	 * Keyed by the id each download was given. download moves an entry to its new key when the id
	 * changes.
	 */
	private static Map<Long, HttpDownload> sDownloads = new ConcurrentHashMap<>();
	private static DownloadInfoStorage sDatabase;
	/**
	 * At most 64 requests are sent at once; further ones wait in the pool's queue.
	 */
	private static ExecutorService sThreadPool = Executors.newFixedThreadPool(64);
	/**
	 * Ids that are not tracked in sDownloads are ignored, such as downloads started elsewhere or
	 * already closed. For tracked ones, the row is written again before the download is told it
	 * completed.
	 */
	private static BroadcastReceiver sReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			if (DownloadManager.ACTION_DOWNLOAD_COMPLETE.equals(intent.getAction())) {
				long downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1L);
				HttpDownload download = sDownloads.get(downloadId);
				if (download != null) {
					sDatabase.insert(downloadId, download.getUrl(), download.getDestination());
					download.completed(context, downloadId);
				}
			}
		}
	};
	/**
	 * Guards register and unregister, because Android throws IllegalArgumentException when
	 * unregistering a receiver that is not registered.
	 */
	private static boolean sReceiverRegistered;
	@Nullable
	private static RemoteControl sRemoteControl;

	private native static void DataReceived(long requestPtr, HttpResponse httpResponse, byte[] data);

	private native static void RequestError(long requestPtr, HttpResponse httpResponse);

	private native static void RequestTimeout(long requestPtr);

	private native static String GetResponseForRequest(String request);

	private native static void SendRemoteCommand(String command);

	public static void sendRemoteCommand(String command) {
		SendRemoteCommand(command);
	}

	public static String getResponseForRequest(String request) {
		return GetResponseForRequest(request);
	}

	/**
	 * Returns null instead of throwing when the HttpRequest constructor fails with IOException, so
	 * callers must check the result.
	 */
	private static HttpRequest createRequest(String url, String requestMethod) {
		try {
			return new HttpRequest(url, requestMethod);
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		}
	}

	private static void setProperty(HttpRequest request, String key, String value) {
		request.setRequestProperty(key, value);
	}

	/**
	 * A handle of 0 means there is no native request: nothing is sent and no callback is made. The
	 * handle is stored on the request so that lockRequestPtr can later claim it.
	 */
	private static void send(final HttpRequest request, final long requestPtr) {
		if (requestPtr == 0) {
			return;
		}
		request.setRequestPtr(requestPtr);
		sThreadPool.execute(() -> {
			HttpResponse response = null;
			try {
				response = request.send();
				byte[] content = response.getContentData();
				// Returns 0 if cancelWithTimeout already claimed the handle, in which case the
				// received data is dropped.
				long finalRequestPtr = lockRequestPtr(request);
				if (finalRequestPtr != 0) {
					DataReceived(finalRequestPtr, response, content);
				}
			} catch (SocketTimeoutException e) {
				e.printStackTrace();
				long finalRequestPtr = lockRequestPtr(request);
				if (finalRequestPtr != 0) {
					RequestTimeout(finalRequestPtr);
				}
			} catch (IOException e) {
				e.printStackTrace();
				long finalRequestPtr = lockRequestPtr(request);
				if (finalRequestPtr != 0) {
					// response is null if send() threw, and non-null if only reading the content
					// failed.
					RequestError(finalRequestPtr, response);
				}
			}
		});
	}

	/**
	 * Reads the handle and zeroes it under the request's monitor, so only the first of the worker
	 * and cancelWithTimeout gets a non-zero value. For example, if the worker finishes first and
	 * takes handle P, a later cancelWithTimeout gets 0 and reports nothing.
	 */
	private static long lockRequestPtr(HttpRequest request) {
		synchronized (request) {
			long ptr = request.getRequestPtr();
			request.setRequestPtr(0);
			return ptr;
		}
	}

	private static void cancel(HttpRequest request) {
		request.cancel();
	}

	/**
	 * The timeout is reported only if this call claims the handle first. cancel is called again in
	 * any case, so the request is cancelled even after a callback was delivered.
	 */
	private static void cancelWithTimeout(HttpRequest request) {
		long finalRequestPtr = lockRequestPtr(request);
		if (finalRequestPtr != 0) {
			request.cancel();
			RequestTimeout(finalRequestPtr);
		}
		request.cancel();
	}

	private static void setContent(HttpRequest request, byte[] bytes) {
		request.setContent(bytes);
	}

	private static void setTimeout(HttpRequest request, int milis) {
		request.setTimeout(milis);
	}

	/**
	 * Returns -1 both for a null response and when reading the code fails.
	 */
	private static int getResponseCode(HttpResponse response) {
		try {
			return (response != null) ? response.getResponseCode() : -1;
		} catch (IOException e) {
			e.printStackTrace();
		}
		return -1;
	}

	private static String getResponseMessage(HttpResponse response) {
		try {
			return (response != null) ? response.getResponseMessage() : "";
		} catch (IOException e) {
			e.printStackTrace();
		}
		return "";
	}

	/**
	 * Unlike its neighbours, this has no null check, so response must not be null.
	 */
	private static String getHeaderVariable(HttpResponse response, String key) {
		return response.getHeaderVariable(key);
	}

	private static byte[] readData(HttpResponse response) {
		try {
			return (response != null) ? response.getContentData() : null;
		} catch (IOException e) {
			e.printStackTrace();
		}
		return null;
	}

	private static void initDownloads() {
		// Registers the receiver again after deinitDownload unregistered it.
		if (!sReceiverRegistered) {
			BrilabexContext.getInstance().getContext().registerReceiver(sReceiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
			sReceiverRegistered = true;
		}
	}

	/**
	 * Returns the tracked download with the same url and destination if there is one. Otherwise it
	 * returns a new one, which is not added to sDownloads until download's callback gets an id.
	 */
	private static HttpDownload createDownload(String url, String filename) {
		for (Map.Entry<Long, HttpDownload> entry: sDownloads.entrySet()) {
			HttpDownload download = entry.getValue();
			if (download.getUrl().equals(url) && download.getDestination().equals(filename)) {
				return download;
			}
		}
		return new HttpDownload(url, filename);
	}

	private static boolean download(final HttpDownload download, long taskId, boolean force) {
		// oldId is captured before the call so it can be compared with the id the callback
		// receives. For example, old 5 and new 9 leave entry 9 and delete entry 5 and its row; an
		// oldId of 0 deletes nothing.
		final long oldId = download.getId();
		return download.download(taskId, id -> {
			sDownloads.put(id, download);
			sDatabase.insert(id, download.getUrl(), download.getDestination());
			if (oldId != 0 && oldId != id) {
				sDownloads.remove(oldId);
				sDatabase.delete(oldId);
			}
		});
	}

	/**
	 * Removes both the map entry and the stored row for the id passed to the callback.
	 */
	private static void close(HttpDownload download) {
		download.close(id -> {
			sDownloads.remove(id);
			sDatabase.delete(id);
		});
	}

	/**
	 * Copies the stored rows into the returned array and rebuilds an HttpDownload for each one
	 * with its stored id. These replace any tracked download under the same id.
	 */
	private static DownloadInfoStorage.DownloadInfo[] getSavedDownloads() {
		if (sDatabase == null) {
			sDatabase = new DownloadInfoStorage(BrilabexContext.getInstance().getContext());
		}
		List<DownloadInfoStorage.DownloadInfo> downloads = sDatabase.getDownloadInfo();
		DownloadInfoStorage.DownloadInfo[] infos = new DownloadInfoStorage.DownloadInfo[downloads.size()];
		downloads.toArray(infos);

		for (DownloadInfoStorage.DownloadInfo info: downloads) {
			HttpDownload download = new HttpDownload(info.url, info.destination);
			download.setId(info.id);
			sDownloads.put(info.id, download);
		}

		return infos;
	}

	private static void deinitDownload() {
		if (sReceiverRegistered) {
			BrilabexContext.getInstance().getContext().unregisterReceiver(sReceiver);
			sReceiverRegistered = false;
		}
		// Saving comes before clearing so the tracked downloads are still there to write.
		saveDownloadInfo();
		sDownloads.clear();
	}

	private static void saveDownloadInfo() {
		// An empty map returns early, so the storage is not created in that case.
		if (sDownloads.size() == 0) {
			return;
		}
		if (sDatabase == null) {
			sDatabase = new DownloadInfoStorage(BrilabexContext.getInstance().getContext());
		}
		for (Map.Entry<Long, HttpDownload> p: sDownloads.entrySet()) {
			HttpDownload download = p.getValue();
			sDatabase.insert(download.getId(), download.getUrl(), download.getDestination());
		}
	}

	public static void setRemoteControl(@Nullable RemoteControl remoteControl) {
		sRemoteControl = remoteControl;
	}

	/**
	 * This and the server methods below do nothing while no RemoteControl is set, or after
	 * setRemoteControl(null).
	 */
	private static void writeToWebSocket(String data) {
		if (sRemoteControl != null) {
			sRemoteControl.writeToWebSocket(data);
		}
	}

	private static void startHttpServer(int port) {
		if (sRemoteControl != null) {
			sRemoteControl.startHttpServer(port);
		}
	}

	private static void startWebsocketServer(int port) {
		if (sRemoteControl != null) {
			sRemoteControl.startWebsocketServer(port);
		}
	}

	private static void stopHttpServer() {
		if (sRemoteControl != null) {
			sRemoteControl.stopHttpServer();
		}
	}

	private static void stopWebsocketServer() {
		if (sRemoteControl != null) {
			sRemoteControl.stopWebsocketServer();
		}
	}
}
