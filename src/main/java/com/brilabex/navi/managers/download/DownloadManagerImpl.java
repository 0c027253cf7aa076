/*
 * Manages map downloads on top of an SDK MapDownload object. It loads installed, offline,
 * continent and per-continent online lists, caching continents and online lists, and it starts
 * installs of whole maps or of single regions. It also receives install and uninstall callbacks as
 * the MapInstallListener that the constructor registers. The shared state is the wrapper objects
 * in the online cache and in installingMaps: callbacks find the matching wrapper, update it, move
 * maps between installingMaps and installedMaps, and report to status and downloading-maps
 * listeners. Selection totals read only the online cache, so they see only maps loaded through
 * loadOnlineMapListForContinent.
 */
package com.brilabex.navi.managers.download;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilabex.navi.analytics.MapDownloadAttributeProvider;
import com.brilabex.navi.interfaces.AnalyticsLogger;
import com.brilabex.navi.managers.MapEntryWrapper;
import com.brilabex.navi.managers.storage.StorageManager;
import com.brilabex.navi.managers.update.UpdateManager;
import com.brilabex.navi.utils.TextUtils;
import com.brilabex.navi.utils.rx.RxUtils;
import com.brilabex.sdk.OperationStatus;
import com.brilabex.sdk.map.MapDownload;
import com.brilabex.sdk.map.download.ContinentEntry;
import com.brilabex.sdk.map.download.MapEntry;
import com.brilabex.sdk.map.download.MapInstallListener;
import com.brilabex.sdk.map.download.MapListListener;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import timber.log.Timber;

public class DownloadManagerImpl implements DownloadManager, MapInstallListener {

    /**
     * Status passed with progress and install-start notifications, where the SDK has given no
     * result; a single shared instance built with result 0 and a null second argument.
     */
    private static final OperationStatus noStatus = new OperationStatus(0, null);

    /**
     * Continent cache filled by the first successful loadContinentList; while it is non-empty,
     * later calls answer from it without asking the SDK.
     */
    @NonNull
    private final List<ContinentEntry> continents = new ArrayList<>();
    /**
     * Online map lists keyed by continent id and kept for the object's lifetime; their wrappers
     * hold the selection flags that getSelectedMaps reads, and findMapEntryWrapper returns them to
     * install callbacks.
     */
    @NonNull
    private final Map<String, List<MapEntryWrapper>> onlineMapsByContinent = new HashMap<>();
    /**
     * A set, so registering one listener twice still yields a single call per change.
     */
    @NonNull
    private final Set<StatusChangedListener> statusChangedListeners = new HashSet<>();
    /**
     * A list, so a listener registered twice is called twice, and each unregister removes one
     * occurrence.
     */
    @NonNull
    private final List<DownloadingMapsListener> downloadingMapsListeners = new ArrayList<>();
    /**
     * Top-level maps being installed; for a country split the parent wrapper is stored rather than
     * the region, so size and progress sums walk its downloading sub-regions.
     */
    @NonNull
    private final Set<MapEntryWrapper> installingMaps = new HashSet<>();
    /**
     * Maps finished during the current batch, kept so getTotalProgress counts them as complete;
     * emptied once installingMaps becomes empty.
     */
    @NonNull
    private final Set<MapEntryWrapper> installedMaps = new HashSet<>();

    @NonNull
    private final AnalyticsLogger analyticsLogger;
    @NonNull
    private final MapDownload mapDownload;
    @NonNull
    private final StorageManager storageManager;
    @NonNull
    private final UpdateManager updateManager;

    public DownloadManagerImpl(@NonNull MapDownload mapDownload,
                               @NonNull StorageManager storageManager,
                               @NonNull AnalyticsLogger analyticsLogger,
                               @NonNull UpdateManager updateManager) {
        this.mapDownload = mapDownload;
        this.storageManager = storageManager;
        this.analyticsLogger = analyticsLogger;
        this.updateManager = updateManager;
        // Install callbacks reach this object from here on; nothing in this class removes the
        // registration.
        this.mapDownload.addMapInstallationListener(this);
    }

    @Override
    public List<MapEntryWrapper> loadInstalledMapsList() {
        // Wraps each SDK entry anew on every call, so the results are not the same objects as the
        // wrappers in onlineMapsByContinent.
        List<MapEntryWrapper> mapEntrys = new ArrayList<>();
        for (MapEntry mapEntry : mapDownload.getInstalledMapsList()) {
            mapEntrys.add(new MapEntryWrapper(mapEntry));
        }
        return mapEntrys;
    }

    @Override
    public Single<List<MapEntryWrapper>> loadOfflineMapList() {
        // getOfflineMaps runs on subscription, not when this method is called, and an exception it
        // throws becomes the Single's error.
        return Single.fromCallable(this::getOfflineMaps);
    }

    private List getOfflineMaps() throws Exception {
        // Starts from installingMaps so that maps still downloading appear as offline; duplicates
        // collapse according to MapEntryWrapper's equals and hashCode, and the result has no set
        // order.
        Set<MapEntryWrapper> mapEntrySet = new HashSet<>(installingMaps);
        for (MapEntry mapEntry : mapDownload.getInstalledMapsList()) {
            mapEntrySet.add(new MapEntryWrapper(mapEntry));
        }
        return new ArrayList<>(mapEntrySet);
    }

    @Override
    public Single<List<MapEntryWrapper>> loadAllMapsList() {
        // The emitter is handed to requestAllMaps once per subscription, so each subscriber adds
        // its own listener and sends its own loadAllMapsList request.
        return Single.create(this::requestAllMaps);
    }

    private void requestAllMaps(SingleEmitter emitter) throws Exception {
        final MapListListener listener = new MapListListener() {
            @Override
            public void onMapList(@NonNull List<MapEntry> mapList, @NonNull OperationStatus operationStatus) {
                int status = operationStatus.getResult();
                // Only a result of 1 counts as success; any other value becomes an error carrying
                // the number, for example "OperationStatus 3".
                if (status == 1) {
                    List<MapEntryWrapper> mapEntrys = new ArrayList<>();
                    for (MapEntry mapEntry : mapList) {
                        // Skip entries without an ISO code
                        if (!TextUtils.isEmpty(mapEntry.getIso())) {
                            mapEntrys.add(new MapEntryWrapper(mapEntry));
                        }
                    }
                    RxUtils.emitOnSuccessSafe(emitter, mapEntrys);
                } else {
                    RxUtils.emitOnErrorSafe(emitter, new RuntimeException("OperationStatus " + status));
                }
            }

            @Override
            public void onContinentList(@NonNull List<ContinentEntry> continentList, @NonNull OperationStatus operationStatus) {
                // not implemented
            }
        };

        // The listener and the cancel hook are in place before the request is sent, so an
        // immediate result is not missed, and disposing the subscription detaches the listener.
        mapDownload.addMapDownloadListener(listener);
        emitter.setCancellable(() -> {
            removeMapListener(listener);
        });
        mapDownload.loadAllMapsList();
    }

    private void removeMapListener(MapListListener listener) throws Exception {
        mapDownload.removeMapDownloadListener(listener);
    }

    @Override
    public void loadContinentList(@NonNull final ContinentCallback callback) {
        // A cache hit answers synchronously on the caller's thread; a miss answers later from the
        // SDK callback.
        if (!continents.isEmpty()) {
            callback.onContinentList(continents);
            return;
        }

        mapDownload.addMapDownloadListener(new MapListListener() {
            @Override
            public void onMapList(@NonNull List<MapEntry> mapList, @NonNull OperationStatus operationStatus) {
                // not implemented
            }

            @Override
            public void onContinentList(@NonNull List<ContinentEntry> continentList, @NonNull OperationStatus operationStatus) {
                // Removing itself first means this listener handles exactly one continent result;
                // calls made before that result arrives each add a listener and send a request.
                mapDownload.removeMapDownloadListener(this);
                int status = operationStatus.getResult();
                if (status == 1) {
                    continents.clear();
                    // The callback receives the cached list itself rather than a copy, so a caller
                    // that changes it changes the cache.
                    continents.addAll(continentList);
                    callback.onContinentList(continents);
                } else {
                    callback.onError(status);
                }
            }
        });
        mapDownload.loadContinentList();
    }

    @Override
    public void loadOnlineMapListForContinent(@NonNull final ContinentEntry continentEntry, @NonNull final OnlineMapCallback callback) {
        final String id = continentEntry.getId();
        // Failures are not cached, so a later call asks again; an empty successful list is cached
        // and is not requested again.
        if (onlineMapsByContinent.containsKey(id)) {
            callback.onOnlineMapList(onlineMapsByContinent.get(id));
            return;
        }
        // A map list result does not name its continent, so each load asks a MapDownload of its
        // own, whose only map list result is the one for this continent.
        final MapDownload mapDownload = new MapDownload();
        mapDownload.addMapDownloadListener(new MapListListener() {
            @Override
            public void onMapList(@NonNull List<MapEntry> mapList, @NonNull OperationStatus operationStatus) {
                // Inside this listener, mapDownload is the local instance, not the field, so
                // install callbacks never arrive through it.
                mapDownload.removeMapDownloadListener(this);
                final int status = operationStatus.getResult();
                if (status == 1) {
                    final List<MapEntryWrapper> mapEntries = new ArrayList<>();
                    for (MapEntry map : mapList) {
                        // Skip entries without an ISO code
                        if (!TextUtils.isEmpty(map.getIso())) {
                            mapEntries.add(new MapEntryWrapper(map));
                        }
                    }
                    // Stored before the callback runs, so a callback that asks for the same
                    // continent again gets a cache hit.
                    onlineMapsByContinent.put(id, mapEntries);
                    callback.onOnlineMapList(mapEntries);
                } else {
                    callback.onError(status);
                }
            }

            @Override
            public void onContinentList(@NonNull List<ContinentEntry> continentList, @NonNull OperationStatus operationStatus) {
                // not implemented
            }
        });
        mapDownload.loadMapList(continentEntry);
    }

    @Override
    public void installMap(@NonNull MapEntryWrapper map) {
        Timber.d("installMap(map): %s", map);
        // Regions must go through installRegion; this check throws before any state is changed.
        if (map.isRegion()) {
            throw new RuntimeException("installRegion(parent, region) should be used for region installing");
        }

        // Added before the SDK call, so progress for this entry, even when reported during the
        // call, resolves to this wrapper instead of a new one.
        installingMaps.add(map);

        mapDownload.installMap(map.getMapEntry());
        // Resetting the size and notifying lets listeners show a fresh start; for a split, each
        // sub-region not already downloaded or downloading is reset and announced too, while the
        // others keep their progress.
        map.setDownloadedSize(0);
        notifyStatusChange(noStatus, map);
        if (map.isCountrySplit()) {
            for (MapEntryWrapper region : map.getSubRegions()) {
                if (!region.isDownloadedOrDownloading()) {
                    region.setDownloadedSize(0);
                    notifyStatusChange(noStatus, region);
                }
            }
        }
        // Downloading-maps listeners are told last, after installingMaps has grown.
        analyticsLogger.track("map_download", new MapDownloadAttributeProvider(storageManager, map, "started"));
        notifyDownloadingMapsChange();
    }

    @Override
    public void installRegion(@NonNull MapEntryWrapper parent, @NonNull MapEntryWrapper map) {
        Timber.d("installMap(parent, region): %s, %s", parent, map);
        if (!map.isRegion()) {
            throw new RuntimeException("installMap(map) should be used for map installing");
        }

        // The parent is tracked instead of the region, so a split with several regions downloading
        // appears once in the set, and adding it again has no effect.
        installingMaps.add(parent);

        mapDownload.installMap(map.getMapEntry());
        map.setDownloadedSize(0);
        notifyStatusChange(noStatus, map);
        analyticsLogger.track("map_download", new MapDownloadAttributeProvider(storageManager, map, "started"));
    }

    @Override
    public void installSelectedMaps() {
        // getSelectedMaps returns a split when any of its regions is selected; here only those
        // selected regions are installed and cleared, and the split's own flag is neither read nor
        // changed.
        for (MapEntryWrapper mapEntry : getSelectedMaps()) {
            if (mapEntry.isCountrySplit()) {
                for (MapEntryWrapper region : mapEntry.getSubRegions()) {
                    if (region.isSelected()) {
                        installRegion(mapEntry, region);
                        region.setSelected(false);
                    }
                }
            } else {
                installMap(mapEntry);
                // Clearing the flag after each install keeps a second call from installing the
                // same map again.
                mapEntry.setSelected(false);
            }
        }
    }

    @Override
    public long getSelectedMapsSize() {
        // Mirrors installSelectedMaps: selected regions for a split, the full size otherwise. For
        // example, selected regions of 100 and 50 plus a plain map of 300 give 450.
        long sizeSum = 0L;
        for (MapEntryWrapper mapEntry : getSelectedMaps()) {
            if (mapEntry.isCountrySplit()) {
                for (MapEntryWrapper region : mapEntry.getSubRegions()) {
                    if (region.isSelected()) {
                        sizeSum += region.getTotalSize();
                    }
                }
            } else {
                sizeSum += mapEntry.getTotalSize();
            }
        }

        return sizeSum;
    }

    @Override
    public void uninstallMap(@NonNull MapEntryWrapper map) {
        Timber.d("uninstallMap: %s", map);
        // The result arrives later through onMapUninstallFinished; no local state changes here.
        mapDownload.uninstallMap(map.getMapEntry());
    }

    @Override
    public void cancelDownload(@NonNull MapEntryWrapper map) {
        Timber.d("cancelDownload: %s", map);
        // Only forwards to the SDK; this method changes no local state itself.
        mapDownload.cancelDownload(map.getMapEntry());
    }

    @Override
    public void registerStatusChangeListener(@NonNull StatusChangedListener listener) {
        statusChangedListeners.add(listener);
    }

    @Override
    public void unregisterStatusChangeListener(@NonNull StatusChangedListener listener) {
        statusChangedListeners.remove(listener);
    }

    @Override
    public long getTotalDownloadingSizeInBytes() {
        long total = 0L;
        // For splits, only regions still downloading count, so finished regions drop out while the
        // split stays in installingMaps.
        for (MapEntryWrapper map : installingMaps) {
            if (map.isCountrySplit()) {
                for (MapEntryWrapper region : map.getSubRegions()) {
                    if (region.isDownloading()) {
                        total += region.getTotalSize();
                    }
                }
            } else {
                total += map.getTotalSize();
            }
        }
        return total;
    }

    @Override
    public int getTotalProgress() {
        // Installing maps add their downloaded share and installed maps add their full size. For
        // example, a map at 30 of 200 plus an installed map of 100 gives 100 * 130 / 300 = 43.
        long totalSize = 0L;
        long downloadedSize = 0L;

        for (MapEntryWrapper map : installingMaps) {
            if (map.isCountrySplit()) {
                for (MapEntryWrapper region : map.getSubRegions()) {
                    if (region.isDownloading()) {
                        totalSize += region.getTotalSize();
                        downloadedSize += region.getDownloadedSize();
                    }
                }
            } else {
                totalSize += map.getTotalSize();
                downloadedSize += map.getDownloadedSize();
            }
        }
        for (MapEntryWrapper map : installedMaps) {
            if (map.isCountrySplit()) {
                for (MapEntryWrapper region : map.getSubRegions()) {
                    if (region.isDownloaded()) {
                        totalSize += region.getTotalSize();
                        downloadedSize += region.getTotalSize();
                    }
                }
            } else {
                totalSize += map.getTotalSize();
                downloadedSize += map.getTotalSize();
            }
        }
        // The multiply comes before the divide, in long arithmetic, so truncation happens only at
        // the end; with nothing tracked, totalSize is 0 and the result is 100.
        return (int) (totalSize > 0 ? 100 * downloadedSize / totalSize : 100);
    }

    @Override
    public List<MapEntryWrapper> getSelectedMaps() {
        // A set, so a split is added only once; the break stops at its first selected region, and
        // the result has no set order.
        Set<MapEntryWrapper> selectedMaps = new HashSet<>();
        for (Map.Entry<String, List<MapEntryWrapper>> continentMapsEntry : onlineMapsByContinent.entrySet()) {
            for (MapEntryWrapper mapEntry : continentMapsEntry.getValue()) {
                if (mapEntry.isSelected()) {
                    selectedMaps.add(mapEntry);
                } else if (mapEntry.isCountrySplit()) {
                    for (MapEntryWrapper region : mapEntry.getSubRegions()) {
                        if (region.isSelected()) {
                            selectedMaps.add(mapEntry);
                            break;
                        }
                    }
                }
            }
        }
        return new ArrayList<>(selectedMaps);
    }

    @Override
    public List<MapEntryWrapper> getDownloadingMaps() {
        // Installing maps come first, then maps finished in the current batch.
        List<MapEntryWrapper> downloadingMaps = new ArrayList<>();
        downloadingMaps.addAll(installingMaps);
        downloadingMaps.addAll(installedMaps);
        return downloadingMaps;
    }

    @Override
    public void onMapUpdateCheckFinished(@NonNull List<MapEntry> list, @NonNull OperationStatus operationStatus) {
        // not implemented
    }

    @Override
    public void onMapUpdateResult(@NonNull OperationStatus operationStatus) {
        // not implemented
    }

    @Override
    public void onMapInstallProgress(@NonNull MapEntry mapEntry, long progress, long total) {
        Timber.d("onMapInstallProgress id: %s, iso: %s, downloadedSize: %s, totalSize: %s",
                mapEntry.getId(), mapEntry.getIso(), progress, total);
        // An unknown entry without an ISO code is ignored. An unknown non-region entry gets a new
        // wrapper that joins installingMaps, so installs started elsewhere are counted. An unknown
        // region gets a fresh wrapper on every event and is only announced, not tracked.
        MapEntryWrapper map = findMapEntryWrapper(mapEntry);
        if (map == null) {
            if (TextUtils.isEmpty(mapEntry.getIso())) {
                return;
            }
            map = new MapEntryWrapper(mapEntry);
            if (!map.isRegion()) {
                installingMaps.add(map);
            }
        }
        map.setDownloadedSize(progress);
        notifyStatusChange(noStatus, map);
    }

    @Override
    public void onMapInstallFinished(@NonNull MapEntry mapEntry, @NonNull OperationStatus operationStatus) {
        Timber.d("onMapInstallFinished id: %s, iso: %s, result: %s",
                mapEntry.getId(), mapEntry.getIso(), operationStatus.getResult());
        MapEntryWrapper map = findMapEntryWrapper(mapEntry);
        // An entry that no wrapper matches produces no notification, set change or analytics
        // event.
        if (map == null) {
            return;
        }
        // Adopts the SDK's final entry, so the status checks below see the post-install state.
        map.setMapEntry(mapEntry);

        if (map.isRegion()) {
            MapEntryWrapper countrySplit = findParentWrapper(map);
            if (countrySplit != null) {
                int downloadingCount = 0;
                int installedCount = 0;
                for (MapEntryWrapper region : countrySplit.getSubRegions()) {
                    if (region.isDownloading()) {
                        downloadingCount++;
                    }
                    if (region.isDownloaded()) {
                        installedCount++;
                    }
                }
                // The parent leaves installingMaps only once none of its regions reports
                // downloading. For example, with region A done and B still running, the count is 1
                // and the split stays; when B ends, the count is 0 and the override is 1 because A
                // is downloaded.
                if (downloadingCount == 0) {
                    // Mark as finished only once no sub-region is downloading any more
                    installingMaps.remove(countrySplit);
                    installedMaps.add(countrySplit);
                    if (installedCount > 0) {
                        countrySplit.setStatusOverride(1);
                    } else {
                        countrySplit.clearStatusOverride();
                    }
                    notifyStatusChange(noStatus, countrySplit);
                }
            }
        } else {
            installingMaps.remove(map);
        }

        // When the batch ends, installedMaps is emptied, so progress returns to 100 and
        // getDownloadingMaps becomes empty until the next install; until then only successful
        // non-region maps are kept as complete.
        if (installingMaps.isEmpty()) {
            installedMaps.clear();
        } else if (operationStatus.getResult() == 1) {
                if (!map.isRegion()) {
                    installedMaps.add(map);
                }
        }


        // These notifications carry the SDK's own status, unlike progress notifications, which use
        // noStatus.
        notifyStatusChange(operationStatus, map);
        notifyDownloadingMapsChange();
        // The finished analytics event is skipped for maps that the update manager reports as
        // updating.
        if (!updateManager.isMapUpdating(map)) {
            analyticsLogger.track("map_download", new MapDownloadAttributeProvider(storageManager, map, "finished"));
        }
    }

    @Override
    public void onMapUninstallFinished(@NonNull MapEntry mapEntry, @NonNull OperationStatus operationStatus) {
        Timber.d("onMapUninstallFinished id: %s, iso: %s, result: %s",
                mapEntry.getId(), mapEntry.getIso(), operationStatus.getResult());
        // Unknown entries still get a wrapper so listeners hear about them; neither installingMaps
        // nor installedMaps is changed here.
        MapEntryWrapper map = findMapEntryWrapper(mapEntry);
        if (map == null) {
            map = new MapEntryWrapper(mapEntry);
        } else {
            map.setMapEntry(mapEntry);
        }

        if (map.isRegion()) {
            // For a region, the parent's override is set to 0 and the parent is announced before
            // the region.
            MapEntryWrapper countrySplit = findParentWrapper(map);
            if (countrySplit != null) {
                countrySplit.setStatusOverride(0);
                notifyStatusChange(noStatus, countrySplit);
            }
        }

        notifyStatusChange(operationStatus, map);
    }

    private void notifyStatusChange(OperationStatus status, @NonNull MapEntryWrapper map) {
        // Iterates over a copy, so a listener can unregister itself during its callback without a
        // ConcurrentModificationException.
        for (StatusChangedListener listener : new ArrayList<>(statusChangedListeners)) {
            listener.onStatusChange(status, map);
        }
    }

    @Nullable
    private MapEntryWrapper findMapEntryWrapper(@NonNull MapEntry mapEntry) {
        List<List<MapEntryWrapper>> mapEntryLists = new ArrayList<>();
        mapEntryLists.add(new ArrayList<>(installingMaps));
        mapEntryLists.addAll(onlineMapsByContinent.values());

        for (List<MapEntryWrapper> mapEntryWrapperList : mapEntryLists) {
            for (MapEntryWrapper mapEntryWrapper : mapEntryWrapperList) {
                if (!TextUtils.isEmpty(mapEntry.getRegion())) {
                    if (mapEntry.getIso().equals(mapEntryWrapper.getIso())) {
                        for (MapEntryWrapper region : mapEntryWrapper.getSubRegions()) {
                            if (region.getId().equals(mapEntry.getId())) {
                                return region;
                            }
                        }
                    }
                } else if (mapEntryWrapper.getId().equals(mapEntry.getId())) {
                    return mapEntryWrapper;
                }
            }
        }
        return null;
    }

    @Nullable
    private MapEntryWrapper findParentWrapper(@NonNull MapEntryWrapper region) {
        List<List<MapEntryWrapper>> mapEntryLists = new ArrayList<>();
        mapEntryLists.add(new ArrayList<>(installingMaps));
        mapEntryLists.addAll(onlineMapsByContinent.values());

        for (List<MapEntryWrapper> mapEntryWrapperList : mapEntryLists) {
            for (MapEntryWrapper mapEntryWrapper : mapEntryWrapperList) {
                if (mapEntryWrapper.isCountrySplit() && mapEntryWrapper.getIso().equals(region.getIso())) {
                    return mapEntryWrapper;
                }
            }
        }
        return null;
    }

    @Override
    protected void finalize() throws Throwable {
        try {
            mapDownload.destroy();
        } finally {
            super.finalize();
        }
    }

    @Override
    public void registerDownloadingMapsListener(@NonNull DownloadingMapsListener listener) {
        downloadingMapsListeners.add(listener);
    }

    @Override
    public void unregisterDownloadingMapsListener(@NonNull DownloadingMapsListener listener) {
        downloadingMapsListeners.remove(listener);
    }

    private void notifyDownloadingMapsChange() {
        // Builds the list only when someone listens; every listener gets the same list instance,
        // and iterating over a copy lets listeners unregister during the callback.
        if (downloadingMapsListeners.size() > 0) {
            List<MapEntryWrapper> downloadingMaps = getDownloadingMaps();
            for (DownloadingMapsListener listener : new ArrayList<>(downloadingMapsListeners)) {
                listener.onDownloadingMapsChange(downloadingMaps);
            }
        }
    }
}
