/*
 * Backs the offline-maps screen by keeping the adapter's list of downloaded and downloading maps
 * in step with the download manager, and by turning map-data update callbacks into the bindable
 * update button and its progress. Construction wires the adapter's clicks and registers with both
 * managers. Each onStart reloads the list off the main thread and asks the update manager to check
 * for updates. User actions are pushed onto the five signal observables, which the view reaches
 * through the show/open/close getters. downloadedSizes and sizeToUpdate, both in megabytes, are
 * shared by the update callbacks and reset together in resetUpdateState.
 */
package com.brilabex.navi.managemaps.viewmodel

import android.content.DialogInterface

import androidx.annotation.VisibleForTesting
import androidx.databinding.Bindable
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import com.brilabex.navi.R
import com.brilabex.navi.managemaps.adapter.OfflineMapEntriesAdapter
import com.brilabex.navi.managemaps.viewmodel.data.UpdateButtonData
import com.brilabex.navi.managemaps.viewmodel.mapentry.MapEntryViewModel
import com.brilabex.navi.managers.MapEntryWrapper
import com.brilabex.navi.managers.download.DownloadManager
import com.brilabex.navi.managers.update.UpdateManager
import com.brilabex.navi.utils.Components.DialogFormattedMessageComponent
import com.brilabex.navi.utils.Components.ToastComponent
import com.brilabex.navi.utils.FormattedString
import com.brilabex.navi.utils.UnitFormatUtils.DataSize
import com.brilabex.navi.utils.rx.RxUtils.Notification
import com.brilabex.navi.utils.rx.SignalingObservable
import com.brilabex.sdk.OperationStatus

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import timber.log.Timber

class OfflineMapsFragmentViewModel @JvmOverloads constructor(
        private val downloadManager: DownloadManager,
        private val updateManager: UpdateManager,
        @get:Bindable val adapter: OfflineMapEntriesAdapter = OfflineMapEntriesAdapter()
) : BaseManageMapsFragmentViewModel(), DefaultLifecycleObserver, MapEntryViewModel.OnClickListener,
    DownloadManager.StatusChangedListener, UpdateManager.UpdateMapsCallback {

    private val continentScreenSignal = SignalingObservable<Notification>()
    private val toastSignal = SignalingObservable<ToastComponent>()
    private val dialogSignal = SignalingObservable<DialogFormattedMessageComponent>()
    private val closeSignal = SignalingObservable<Notification>()
    private val countrySplitSignal = SignalingObservable<MapEntryWrapper>()

    private val disposables = CompositeDisposable()
    /**
     * Holds the megabytes downloaded per map in the current update. onUpdateProgress only tracks
     * maps that onUpdateReady has put here.
     */
    private val downloadedSizes = mutableMapOf<MapEntryWrapper, Long>()

    @get:Bindable
    var updateButtonData: UpdateButtonData? = null
        @VisibleForTesting
        set

    /**
     * True for any non-null button data, whether the update is only offered or already running.
     */
    @get:Bindable
    val isUpdateAvailable
        get() = updateButtonData != null

    @get:Bindable
    var sizeToUpdate: Long = 0
        @VisibleForTesting
        set

    /**
     * Download status listening is undone in onCleared. Update callbacks are undone in
     * resetUpdateState, and init is the only place that registers for them.
     */
    init {
        adapter.setClickListener(this)
        downloadManager.registerStatusChangeListener(this)
        updateManager.registerForMapDataUpdate(this)
    }

    override fun onStart(owner: LifecycleOwner) {
        loadOfflineMaps()
        updateManager.checkForMapDataUpdate()
    }

    override fun onItemClick(mapEntry: MapEntryWrapper) {
        // The checks run in this order, so any update state blocks every other click action, and
        // country-split entries open their sub-list instead of being cancelled or deleted.
        if (isUpdateAvailable) {
            toastSignal.onNext(ToastComponent(R.string.update_in_progress))
        } else if (mapEntry.isCountrySplit) {
            countrySplitSignal.onNext(mapEntry)
        } else if (mapEntry.status == 5) {
            // status 5: the map is still downloading, so the click cancels it
            downloadManager.cancelDownload(mapEntry)
        } else {
            // Asks for confirmation first. The map is uninstalled only from the positive button,
            // and cancel does nothing.
            dialogSignal.onNext(DialogFormattedMessageComponent(
                    R.string.delete_map_dialog_title, FormattedString.from(R.string.delete_map_dialog_message,
                    mapEntry.name),
                    R.string.delete, DialogInterface.OnClickListener { _, _ -> downloadManager.uninstallMap(mapEntry) },
                    R.string.cancel, null))
        }
    }

    override fun onActionButtonClick() {
        downloadMaps()
    }

    /**
     * Only the first adapter row with a matching id is handled, and the method returns right after
     * it. A matched row whose map is neither downloaded nor downloading is removed, and an emptied
     * list switches displayedViewIndex to 2. Otherwise the row is refreshed in place.
     */
    override fun onStatusChange(operationStatus: OperationStatus, updatedMapEntry: MapEntryWrapper) {
        adapter.mapList.forEachIndexed { index, mapEntry ->
            if (mapEntry.id == updatedMapEntry.id) {
                if (!updatedMapEntry.isDownloadedOrDownloading) {
                    adapter.removeItem(index)
                    if (adapter.itemCount == 0) {
                        displayedViewIndex = 2
                        notifyPropertyChanged(158)
                    }
                } else {
                    adapter.itemChanged(index, mapEntry, updatedMapEntry)
                }
                return
            }
        }
        // An unmatched map is added at the top only when it is downloaded or downloading and is
        // not a region, so region entries never appear as new rows.
        if (updatedMapEntry.isDownloadedOrDownloading && !updatedMapEntry.isRegion) {
            adapter.insertItem(0, updatedMapEntry)
            displayedViewIndex = 1
            notifyPropertyChanged(158)
        }
    }

    override fun onUpdateReady(newMapsToUpdate: List<MapEntryWrapper>, isAlreadyRunning: Boolean) {
        downloadedSizes.clear()
        if (newMapsToUpdate.isEmpty()) {
            sizeToUpdate = 0
            updateButtonData = null
        } else {
            // Sums totalSize in bytes over all maps and converts to megabytes once. For example,
            // 300 MB and 100 MB give 400.
            sizeToUpdate = DataSize.convertBytesToMegaBytes(newMapsToUpdate.asSequence().map { it.totalSize }.sum())
            updateButtonData = if (isAlreadyRunning) {
                // When the update is already running, current downloads are recorded so the button
                // resumes at the real percentage instead of zero.
                downloadedSizes.putAll(newMapsToUpdate.map { mapEntry ->
                    mapEntry to DataSize.convertBytesToMegaBytes(mapEntry.downloadedSize)
                })
                createProgressButtonData()
            } else {
                downloadedSizes.putAll(newMapsToUpdate.map { mapEntry ->
                    mapEntry to 0L
                })
                // progress 101 marks an update that is available but not started
                UpdateButtonData(R.string.update_maps, R.drawable.ic_download, 101)
            }
        }
        notifyUpdateChanged()
    }

    override fun onUpdateProgress(mapEntry: MapEntryWrapper) {
        // Progress for maps outside the current update is ignored. The check uses the map's own
        // key equality.
        if (downloadedSizes.containsKey(mapEntry)) {
            val downloadedSize = DataSize.convertBytesToMegaBytes(mapEntry.downloadedSize)
            downloadedSizes[mapEntry] = downloadedSize
            updateButtonData = createProgressButtonData()
            notifyPropertyChanged(236)
        }
    }

    /**
     * Error and success both reset the button and unregister from update callbacks, so no further
     * update events reach this view model.
     */
    override fun onUpdateError(errorCode: Int) {
        Timber.e("Maps update failed $errorCode")
        resetUpdateState()
    }

    override fun onUpdateSuccess() {
        Timber.d("Maps update success, total size $sizeToUpdate (MB), items count ${downloadedSizes.size}")
        resetUpdateState()
    }

    override fun onUpdateNotRequired() {
        Timber.d("Check completed without items to update.")
    }

    @VisibleForTesting
    fun onOfflineMapList(offlineMaps: List<MapEntryWrapper>) {
        // An empty result leaves the adapter's previous list in place and only switches the
        // displayed view. notifyChange refreshes every binding.
        if (offlineMaps.isEmpty()) {
            displayedViewIndex = 2
        } else {
            displayedViewIndex = 1
            adapter.mapList = offlineMaps
        }
        notifyChange()
    }

    @VisibleForTesting
    fun downloadMaps() {
        continentScreenSignal.onNext(Notification.INSTANCE)
    }

    fun onUpdateButtonClicked() {
        // The update starts only from the offered state. Taps on a progress button never call
        // updateMaps.
        if (updateButtonData?.progress == 101) {
            updateManager.updateMaps()
            updateButtonData = UpdateButtonData()
            notifyUpdateChanged()
        }
    }

    fun onNavigationClick() {
        closeSignal.onNext(Notification.INSTANCE)
    }

    fun showContinentScreen(): Observable<Notification> {
        return continentScreenSignal
    }

    fun showToast(): Observable<ToastComponent> {
        return toastSignal
    }

    fun showDialog(): Observable<DialogFormattedMessageComponent> {
        return dialogSignal
    }

    fun close(): Observable<Notification> {
        return closeSignal
    }

    fun openCountrySplitMap(): Observable<MapEntryWrapper> {
        return countrySplitSignal
    }

    /**
     * Stops download listening, drops the pending list load and clears the update state, which
     * also unregisters update callbacks.
     */
    override fun onCleared() {
        super.onCleared()
        downloadManager.unregisterStatusChangeListener(this)
        disposables.clear()
        resetUpdateState()
    }

    private fun resetUpdateState() {
        updateManager.unregisterForMapDataUpdate(this)
        downloadedSizes.clear()
        sizeToUpdate = 0
        updateButtonData = null
        notifyChange()
    }

    @VisibleForTesting
    private fun loadOfflineMaps() {
        // Loads on the io scheduler and delivers to onOfflineMapList on the main thread. Errors
        // are only logged, and the list stays as it was.
        disposables.add(downloadManager.loadOfflineMapList()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::onOfflineMapList, Timber::e))
    }

    private fun createProgressButtonData(): UpdateButtonData? {
        return if (sizeToUpdate > 0) {
            // Uses Long math with truncating division. For example, 100 + 50 MB downloaded of 400
            // MB gives 150 * 100 / 400 = 37.
            val progress = (downloadedSizes.values.sum() * 100 / sizeToUpdate).toInt()
            UpdateButtonData(progress = progress)
        } else {
            // A zero total yields no button, which avoids dividing by zero and hides the update
            // state.
            null
        }
    }

    // refreshes the data-binding properties tied to the update state
    private fun notifyUpdateChanged() {
        notifyPropertyChanged(195)
        notifyPropertyChanged(236)
        notifyPropertyChanged(310)
    }

}
