package com.brilabex.navi.managers.download;

import androidx.annotation.NonNull;

import com.brilabex.navi.managers.MapEntryWrapper;
import com.brilabex.sdk.OperationStatus;
import com.brilabex.sdk.map.download.ContinentEntry;

import io.reactivex.Single;

import java.util.List;

/**
 * This class manage downloads of maps.
 */
public interface DownloadManager {

    /**
     * This callback is used to notify about completition of loading function.
     */
    interface OnlineMapCallback {
        /**
         * The list is non-null; an empty list means no maps, while failures arrive through onError
         * instead.
         */
        void onOnlineMapList(@NonNull List<MapEntryWrapper> list);
        /**
         * Receives an OperationStatus result code rather than an exception; presumably only one of
         * the two callbacks fires per request.
         */
        void onError(@OperationStatus.Result int error);
    }

    interface ContinentCallback {
        /**
         * Non-null list of continents; errors come only through onError with an OperationStatus
         * result code.
         */
        void onContinentList(@NonNull List<ContinentEntry> list);
        void onError(@OperationStatus.Result int error);
    }

    /**
     * This callback is used to notify that status of operation has changed.
     */
    interface StatusChangedListener {
        /**
         * Both arguments are non-null; the status belongs to the given map entry, so listeners
         * must not assume it describes the whole queue.
         */
        void onStatusChange(@NonNull OperationStatus status, @NonNull MapEntryWrapper mapEntryWrapper);
    }

    /**
     * This listener is used to notify that list of downloading maps has changed. For example after adding or removing map.
     */
    interface DownloadingMapsListener {
        /**
         * Receives the complete current list after each change, not the added or removed item
         * alone, so listeners should replace rather than merge.
         */
        void onDownloadingMapsChange(@NonNull List<MapEntryWrapper> items);
    }

    /**
     * Retruns list of all maps including online map list.
     */
    Single<List<MapEntryWrapper>> loadAllMapsList();

    /**
     * Retruns list of just offline (installed) maps.
     */
    Single<List<MapEntryWrapper>> loadOfflineMapList();

    /**
     * Returns list of installed maps.
     */
    List<MapEntryWrapper> loadInstalledMapsList();

    /**
     * Returns list of online map.
     */
    void loadOnlineMapListForContinent(@NonNull ContinentEntry continent, @NonNull OnlineMapCallback callback);

    /**
     * Returns list of continents.
     */
    void loadContinentList(@NonNull ContinentCallback callback);

    /**
     * Returns list of selected maps witch wait in queue to be installed.
     */
    List<MapEntryWrapper> getSelectedMaps();

    /**
     *  Returns list of currently downloading maps and maps witch wait in queue to be downloaded.
     */
    List<MapEntryWrapper> getDownloadingMaps();

    /**
     * Returns total progress of download.
     */
    int getTotalProgress();

    /**
     * Request to remove registered map.
     */
    void uninstallMap(@NonNull MapEntryWrapper mapEntry);

    /**
     * Request to install map.
     */
    void installMap(@NonNull MapEntryWrapper mapEntry);

    /**
     * Request to install parent map with downloaded maps.
     */
    void installRegion(@NonNull MapEntryWrapper parentMap, @NonNull MapEntryWrapper downloadedMap);

    /**
     * Request to install all selected maps.
     */
    void installSelectedMaps();

    /**
     * Cancel download, update or uninstall map request.
     */
    void cancelDownload(@NonNull MapEntryWrapper mapEntry);

    /**
     * Register to receive notifications about status changes in downloading progress.
     */
    void registerStatusChangeListener(@NonNull StatusChangedListener listener);

    /**
     * Unregister listener for notifications about status changes in downloading progress.
     */
    void unregisterStatusChangeListener(@NonNull StatusChangedListener listener);

    /**
     * Register to receive notifications about downloading maps list changes.
     */
    void registerDownloadingMapsListener(@NonNull DownloadingMapsListener listener);

    /**
     * Unregister listener for downloading maps list changes.
     */
    void unregisterDownloadingMapsListener(@NonNull DownloadingMapsListener listener);

    /**
     * Returns size of all selected maps in Bytes.
     */
    long getSelectedMapsSize();

    /**
     * Returns total size of all downloading maps in Bytes.
     */
    long getTotalDownloadingSizeInBytes();
}
