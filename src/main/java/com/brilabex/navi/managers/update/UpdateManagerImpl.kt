/*
 * Runs one map update cycle on top of MapDownload and fans its events out to the registered
 * callbacks. checkForMapDataUpdate subscribes as install listener and starts the check. The result
 * fills mapEntryWrappers, which updateMaps then submits. Each finished install removes its
 * wrapper, and an empty set ends the cycle with success. Success, error, not-required or removal
 * of the last callback resets the flags, clears the set and unsubscribes the listener.
 */
package com.brilabex.navi.managers.update

import com.brilabex.navi.analytics.MapDownloadAttributeProvider
import com.brilabex.navi.interfaces.AnalyticsLogger
import com.brilabex.navi.managers.MapEntryWrapper
import com.brilabex.navi.managers.storage.StorageManager
import com.brilabex.sdk.OperationStatus
import com.brilabex.sdk.map.MapDownload
import com.brilabex.sdk.map.download.MapEntry
import com.brilabex.sdk.map.download.MapInstallListener

class UpdateManagerImpl(
    private val mapDownload: MapDownload,
    private val storageManager: StorageManager,
    private val analyticsLogger: AnalyticsLogger
) : UpdateManager, MapInstallListener {

    /**
     * Guards against a second check in the same cycle; only resetUpdateState clears it.
     */
    private var checkStarted = false
    /**
     * Set once updateMaps has submitted the pending maps, so repeated calls within a cycle do
     * nothing.
     */
    private var updateStarted = false

    private val callbacks = mutableSetOf<UpdateManager.UpdateMapsCallback>()
    /**
     * Maps still pending in this cycle. Entries leave as each install finishes, so the set also
     * tracks progress.
     */
    private val mapEntryWrappers = mutableSetOf<MapEntryWrapper>()

    override fun registerForMapDataUpdate(callback: UpdateManager.UpdateMapsCallback) {
        synchronized(this) {
            // Only a new subscriber is caught up, so one already in the set gets no duplicate
            // onUpdateReady.
            if (checkStarted && mapEntryWrappers.isNotEmpty() && !callbacks.contains(callback)) {
                // map entry wrapper set is not empty and callback was not registered immediately call back
                callback.onUpdateReady(mapEntryWrappers.toList(), updateStarted)
            }

            callbacks += callback
        }
    }

    override fun unregisterForMapDataUpdate(callback: UpdateManager.UpdateMapsCallback) {
        synchronized(this) {
            callbacks -= callback

            // Removing the last callback ends the cycle and drops the listener subscription, even
            // while an update is running.
            if (callbacks.isEmpty()) {
                // all listener are unregistered reset the state
                resetUpdateState()
            }
        }
    }

    override fun checkForMapDataUpdate() {
        synchronized(this) {
            if (!checkStarted) {
                // update was not requested yet, run the task.
                checkStarted = true

                mapDownload.addMapInstallationListener(this)
                mapDownload.checkForMapDataUpdate()
            } else {
                // data are already loaded
                if (mapEntryWrappers.isNotEmpty()) {
                    for (callback in callbacks) {
                        callback.onUpdateReady(mapEntryWrappers.toList(), updateStarted)
                    }
                }
            }
        }
    }

    override fun updateMaps() {
        synchronized(this) {
            if (!updateStarted) {
                updateStarted = true

                // Each wrapper is unwrapped to its MapEntry. The wrappers stay in the set until
                // their own install finishes.
                mapDownload.updateMaps(mapEntryWrappers.map(MapEntryWrapper::getMapEntry))

                // log update started event
                mapEntryWrappers.filter { !it.iso.isNullOrBlank() }.forEach { wrapper ->
                    analyticsLogger.track("map_download", MapDownloadAttributeProvider(
                            storageManager, wrapper, "update_started"))
                }
            }
        }
    }

    override fun onMapUpdateResult(operationStatus: OperationStatus) {
        // event notifying if the update has started or failed; result 1 means success
        if (operationStatus.result != 1) {
            notifyUpdateError(operationStatus.result)
        }
    }

    override fun onMapUpdateCheckFinished(list: List<MapEntry>, operationStatus: OperationStatus) {
        // result 1 means success
        if (operationStatus.result == 1) {
            // An empty result leaves the set empty, and the cycle then ends as not required.
            mapEntryWrappers.addAll(list.map(::MapEntryWrapper))

            if (mapEntryWrappers.isEmpty()) {
                notifyUpdateNotRequired()
            } else {
                // inform that map data can be updated
                for (callback in callbacks) {
                    callback.onUpdateReady(mapEntryWrappers.toList(), false)
                }
            }
        } else {
            // check failed release the update
            notifyUpdateError(operationStatus.result)
        }
    }

    private fun notifyUpdateNotRequired() {
        for (callback in callbacks) {
            callback.onUpdateNotRequired()
        }

        resetUpdateState()
    }

    private fun notifyUpdateSuccess() {
        for (callback in callbacks) {
            callback.onUpdateSuccess()
        }

        resetUpdateState()
    }

    private fun notifyUpdateError(@OperationStatus.Result resulCode: Int) {
        for (callback in callbacks) {
            callback.onUpdateError(resulCode)
        }

        resetUpdateState()
    }

    /**
     * Callbacks stay registered, so the same subscribers get the next cycle's events after another
     * checkForMapDataUpdate.
     */
    private fun resetUpdateState() {
        checkStarted = false
        updateStarted = false

        mapEntryWrappers.clear()

        mapDownload.removeMapInstallationListener(this)
    }

    override fun onMapInstallProgress(mapEntry: MapEntry, downloadedSize: Long, totalSize: Long) {
        findWrapper(mapEntry)?.let {
            it.downloadedSize = downloadedSize

            for (callback in callbacks) {
                callback.onUpdateProgress(it)
            }
        }
    }

    override fun onMapInstallFinished(mapEntry: MapEntry, operationStatus: OperationStatus) {
        findWrapper(mapEntry)?.let {
            // The wrapper takes the finished entry and leaves the pending set before callbacks see
            // it, so isMapUpdating is already false for it. Example: with three pending maps, the
            // third finish empties the set and triggers notifyUpdateSuccess.
            it.mapEntry = mapEntry
            mapEntryWrappers.remove(it)

            for (callback in callbacks) {
                callback.onUpdateProgress(it)
            }

            // track new update finished
            if (!it.iso.isNullOrBlank()) {
                analyticsLogger.track("map_download", MapDownloadAttributeProvider(
                        storageManager, it, "update_finished"))
            }

            if (mapEntryWrappers.isEmpty()) {
                notifyUpdateSuccess()
            }
        }
    }

    override fun onMapUninstallFinished(mapEntry: MapEntry, operationStatus: OperationStatus) {
        // empty by interface
    }

    /**
     * Matches by id, so any wrapper counts as updating while a pending entry has the same id.
     */
    override fun isMapUpdating(map: MapEntryWrapper) = mapEntryWrappers.any { it.id == map.id }

    private fun findWrapper(entry: MapEntry): MapEntryWrapper? {
        return mapEntryWrappers.find { it.id == entry.id }
    }
}
