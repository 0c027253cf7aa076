/*
 * Downloads a URL into a local file through the Android DownloadManager and reports progress,
 * completion, errors and cancellation to native code through a stored pointer. download() builds
 * the request, then a worker thread enqueues it (or reuses a known id) and polls its status every
 * 100 ms until the download succeeds, fails or its row is gone. mIdLock guards the download id and
 * the cancel flag, and mPtrLock guards the native pointer. After DownloadError, DownloadFinished
 * or DownloadCanceled the pointer is set to 0, so later callbacks are skipped.
 */
package com.brilabex.sdk.low.http;

import android.app.DownloadManager;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.brilabex.sdk.context.BrilabexContext;

import java.io.File;

public class HttpDownload {

    private final String mUrl;
    private final String mDestination;

    /**
     * An id of 0 means nothing is enqueued yet; a nonzero id given through setId before download()
     * makes startDownload check that download instead of enqueuing a new one.
     */
    private long mDownloadId = 0;
    private final Object mIdLock = new Object();

    private long mDownloadPtr;
    private final Object mPtrLock = new Object();

    /**
     * Set by close() under mIdLock; startDownload reads it under the same lock, so a close that
     * runs before the worker thread stops the enqueue.
     */
    private boolean mCanceled = false;

    public HttpDownload(String url, String destination) {
        mUrl = url;
        mDestination = destination;
    }

    public String getUrl() {
        return mUrl;
    }

    public String getDestination() {
        return mDestination;
    }

    /**
     * Returns false only when the download service is unavailable; true means the worker thread
     * was started, and the outcome arrives later through the native callbacks.
     */
    public boolean download(long downloadPtr, StartedCallback callback) {
        mDownloadPtr = downloadPtr;
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(mUrl));
        request.setDestinationUri(Uri.fromFile(new File(mDestination)));

        Context context = BrilabexContext.getInstance().getContext();
        DownloadManager downloadManager = (DownloadManager)context.getSystemService(Context.DOWNLOAD_SERVICE);
        if(downloadManager == null) {
            return false;
        }

        HttpDownload download = this;
        new Thread(() -> {
            if(!download.startDownload(callback, request, downloadManager))
                return;

            final DownloadManager.Query query = new DownloadManager.Query();
            query.setFilterById(download.mDownloadId);
            // Polling stops when update() returns false: the query gives no row, or the status is
            // successful or failed.
            while(download.update(downloadManager, query)) {
                try {
                    // An interrupt is only printed, and polling goes on.
                    Thread.sleep(100);
                }
                catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }).start();
        return true;
    }

    public long getId() {
        synchronized (mIdLock) {
            return mDownloadId;
        }
    }

    public void setId(long id) {
        synchronized (mIdLock) {
            mDownloadId = id;
        }
    }

    /**
     * With a known id, SUCCESSFUL reports the download finished and skips enqueuing, FAILED clears
     * the id so a new request is enqueued, and pending, running or paused keep the id for polling.
     * A missing row reads as FAILED, so a stale id is replaced. Any exception, such as one from
     * enqueue, is sent to native code as ERROR_UNKNOWN.
     */
    private boolean startDownload(StartedCallback callback, DownloadManager.Request request, DownloadManager downloadManager) {
        try {
            synchronized (mIdLock) {
                if (mDownloadId != 0) {
                    int downloadStatus = getDownloadStatus(downloadManager, mDownloadId);
                    if (downloadStatus == DownloadManager.STATUS_SUCCESSFUL) {
                        downloadFinished(true);
                        return false;
                    }

                    if (downloadStatus == DownloadManager.STATUS_FAILED) {
                        mDownloadId = 0;
                    }
                }

                if (mCanceled) {
                    return false;
                }

                if (mDownloadId == 0) {
                    mDownloadId = downloadManager.enqueue(request);
                }
            }
            // Called outside the lock, with either the reused or the newly enqueued id.
            callback.onStart(mDownloadId);
            return true;
        }
        catch(Exception ex) {
            ex.printStackTrace();
            synchronized (mPtrLock) {
                if (mDownloadPtr != 0) {
                    DownloadError(mDownloadPtr, DownloadManager.ERROR_UNKNOWN);
                }
                mDownloadPtr = 0;
                return false;
            }
        }
    }

    private boolean update(DownloadManager downloadManager, DownloadManager.Query query) {
        Cursor cursor = downloadManager.query(query);
        if (cursor == null || !cursor.moveToFirst()) {
            return false;
        }

        if(!processStatus(cursor)) {
            cursor.close();
            return false;
        }

        // A negative total means the size is not known yet, so no progress is sent; for example
        // 300 of 1000 bytes sends DownloadProgress(ptr, 300, 1000).
        int sizeSoFar = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
        int totalSize = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
        cursor.close();
        if (totalSize >= 0) {
            synchronized (mPtrLock) {
                if (mDownloadPtr != 0) {
                    DownloadProgress(mDownloadPtr, sizeSoFar, totalSize);
                }
            }
        }
        return true;
    }

    /**
     * Treats a null cursor or an empty result as STATUS_FAILED, which makes startDownload drop the
     * id.
     */
    private int getDownloadStatus(DownloadManager downloadManager, long downloadId) {
        final DownloadManager.Query query = new DownloadManager.Query();
        query.setFilterById(downloadId);
        Cursor cursor = downloadManager.query(query);
        if (cursor == null) {
            return DownloadManager.STATUS_FAILED;
        }

        if (!cursor.moveToFirst()) {
            cursor.close();
            return DownloadManager.STATUS_FAILED;
        }

        int status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
        cursor.close();
        return status;
    }

    /**
     * Returns false for the two final states. A successful download sends no native call here;
     * finishing is reported through downloadFinished(). A failure passes the manager's reason
     * column as the error code.
     */
    private boolean processStatus(Cursor cursor) {
        int status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
        switch (status) {
            case DownloadManager.STATUS_SUCCESSFUL:
                return false;
            case DownloadManager.STATUS_FAILED:
                synchronized (mPtrLock) {
                    if (mDownloadPtr != 0) {
                        int reason = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_REASON));
                        DownloadError(mDownloadPtr, reason);
                    }

                    mDownloadPtr = 0;
                    return false;
                }
        }
        return true;
    }

    /**
     * Runs on its own thread. If nothing was enqueued yet it only sets the flag and returns
     * without calling the callback; otherwise it removes the download from the manager and passes
     * its id to onCancel. No native callback is made here.
     */
    public void close(CanceledCallback callback) {
        HttpDownload download = this;
        new Thread(() -> {
            synchronized (download.mIdLock) {
                download.mCanceled = true;
                if (download.mDownloadId == 0) {
                    return;
                }
            }

            Context context = BrilabexContext.getInstance().getContext();
            DownloadManager downloadManager = (DownloadManager)context.getSystemService(Context.DOWNLOAD_SERVICE);
            if(downloadManager != null) {
                downloadManager.remove(download.mDownloadId);
            }
            callback.onCancel(download.mDownloadId);
        }).start();
    }

    /**
     * ok sends DownloadFinished, otherwise DownloadCanceled; because the pointer is then set to 0,
     * repeated calls do nothing.
     */
    public void downloadFinished(boolean ok) {
        synchronized (mPtrLock) {
            if (mDownloadPtr == 0) {
                return;
            }

            if(ok) {
                DownloadFinished(mDownloadPtr);
            }
            else {
                DownloadCanceled(mDownloadPtr);
            }
            mDownloadPtr = 0;
        }
    }

    /**
     * Success means the downloaded byte count equals the total: 1000 of 1000 reports finished,
     * while 400 of 1000 or a missing row reports canceled.
     */
    public void completed(Context context, long downloadId) {
        DownloadManager downloadManager = (DownloadManager)context.getSystemService(Context.DOWNLOAD_SERVICE);
        DownloadManager.Query query = new DownloadManager.Query();
        query.setFilterById(downloadId);
        Cursor cursor = downloadManager.query(query);
        if (!cursor.moveToFirst()) {
            cursor.close();
            downloadFinished(false);
            return;
        }
        int sizeSoFar = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
        int totalSize = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
        downloadFinished(sizeSoFar == totalSize);
        cursor.close();
    }

    public interface StartedCallback {
        void onStart(long id);
    }

    public interface CanceledCallback {
        void onCancel(long id);
    }

    /**
     * Static, so native code identifies the target download only by the pointer.
     */
    private static native void DownloadProgress(long ptr, long sizeSoFar, long totalSize);

    private static native void DownloadFinished(long ptr);

    private static native void DownloadError(long ptr, int errCode);

    private static native void DownloadCanceled(long ptr);
}
