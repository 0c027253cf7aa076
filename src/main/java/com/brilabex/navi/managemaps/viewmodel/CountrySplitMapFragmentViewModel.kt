/*
 * Shows a country's map entry, an all-regions heading and its sorted sub-regions in one list. Row
 * clicks become download, cancel or region-install requests after a free-space check. The class
 * registers with DownloadManager at construction and unregisters in onCleared; each status change
 * refreshes the matching row and may push an error snackbar. Space shortfalls, download errors and
 * close requests leave through separate observables, and subclasses can use downloadManager,
 * parentMapEntry and updateItem.
 */
package com.brilabex.navi.managemaps.viewmodel

import androidx.databinding.Bindable
import com.brilabex.bindableviewmodel.BindableViewModel
import com.brilabex.navi.R
import com.brilabex.navi.managemaps.adapter.CountrySplitMapAdapter
import com.brilabex.navi.managemaps.viewmodel.mapentry.MapEntryViewModel
import com.brilabex.navi.managers.MapEntryWrapper
import com.brilabex.navi.managers.download.DownloadManager
import com.brilabex.navi.managers.storage.StorageManager
import com.brilabex.navi.utils.Components
import com.brilabex.navi.utils.FormattedString
import com.brilabex.navi.utils.TextUtils
import com.brilabex.navi.utils.UnitFormatUtils
import com.brilabex.navi.utils.localeAwareSort
import com.brilabex.navi.utils.rx.RxUtils
import com.brilabex.navi.utils.rx.SignalingObservable
import com.brilabex.sdk.OperationStatus
import io.reactivex.Observable
import java.text.Collator

/**
 * The collator is used only once, to sort the sub-regions for the initial list.
 */
open class CountrySplitMapFragmentViewModel(
    protected val downloadManager: DownloadManager,
    private val storageManager: StorageManager,
    protected val parentMapEntry: MapEntryWrapper,
    @get:Bindable val adapter: CountrySplitMapAdapter = CountrySplitMapAdapter(),
    collator: Collator = Collator.getInstance()
) : BindableViewModel(), MapEntryViewModel.OnClickListener, DownloadManager.StatusChangedListener {

    @get:Bindable
    val title: String
        get() = parentMapEntry.name

    private val notEnoughSpaceEvents = SignalingObservable<Components.SnackBarComponent>()
    private val downloadErrorEvents = SignalingObservable<Components.SnackBarComponent>()
    private val closeEvents = SignalingObservable<RxUtils.Notification>()

    init {
        adapter.onClickListener = this
        downloadManager.registerStatusChangeListener(this)

        // The list mixes types: index 0 is the parent entry, index 1 is the all-regions string,
        // and sub-regions follow from index 2.
        val mapEntries = mutableListOf<Any>()
        mapEntries.add(parentMapEntry)
        mapEntries.add(FormattedString.from(R.string.all_regions))

        val subRegions = parentMapEntry.subRegions.toMutableList()
        // Only a copy is sorted, so parentMapEntry.subRegions keeps its own order.
        subRegions.localeAwareSort(collator)
        mapEntries.addAll(subRegions)

        adapter.items = mapEntries
    }

    override fun onItemClick(mapEntry: MapEntryWrapper) {
        with(mapEntry) {
            // Statuses 4, 1 and 2 do nothing on click, 5 cancels, and every other status starts an
            // install.
            when (status) {
                4, 1, 2 -> {
                }
                5 -> {
                    // For a country split, each sub-region is cancelled in turn instead of the
                    // entry itself.
                    if (isCountrySplit) {
                        subRegions.forEach {
                            downloadManager.cancelDownload(it)
                        }
                    } else {
                        downloadManager.cancelDownload(this)
                    }

                }
                else -> {
                    val mapSize = totalSize
                    val freeSpace = storageManager.getAvailableSpaceInBytes()
                    // Example: a totalSize of 500,000,000 bytes with 400,000,000 free fails this
                    // check, and the 100,000,000-byte shortfall is converted to megabytes for the
                    // snackbar text. Equal values pass.
                    if (mapSize <= freeSpace) {
                        // A region is installed together with its parent entry; any other entry is
                        // installed on its own.
                        if (isRegion) {
                            downloadManager.installRegion(parentMapEntry, this)
                        } else {
                            downloadManager.installMap(this)
                        }
                    } else {
                        notEnoughSpaceEvents.onNext(
                            Components.SnackBarComponent(
                                FormattedString.from(
                                    R.string.not_enough_space_message,
                                    UnitFormatUtils.DataSize.convertBytesToMegaBytes(mapSize - freeSpace)
                                )
                            )
                        )
                    }
                }
            }
        }
    }

    override fun onStatusChange(operationStatus: OperationStatus, updatedMapEntry: MapEntryWrapper) {
        // The row is refreshed for every result, before any message is chosen.
        updateItem(updatedMapEntry)

        when (operationStatus.result) {
            4 -> showMessage(operationStatus.detail, R.string.network_disconnect_message)
            2, 6, 7, 8 -> showMessage(operationStatus.detail, R.string.server_error)
            5 -> showMessage(operationStatus.detail, R.string.connection_to_server_failed)
            else -> {
                // other results need no message, the list item is refreshed above
            }
        }
    }

    override fun onCleared() {
        super.onCleared()

        downloadManager.unregisterStatusChangeListener(this)
    }

    fun onNavigationClick() {
        closeEvents.onNext(RxUtils.Notification.INSTANCE)
    }

    fun notEnoughSpace(): Observable<Components.SnackBarComponent> = notEnoughSpaceEvents

    fun downloadError(): Observable<Components.SnackBarComponent> = downloadErrorEvents

    fun close(): Observable<RxUtils.Notification> = closeEvents

    protected fun updateItem(updatedMapEntry: MapEntryWrapper) {
        // Only MapEntryWrapper items are compared, so the heading string is skipped. The first id
        // match is refreshed and the scan stops there; an id with no matching row changes nothing.
        for (i in adapter.items.withIndex()) {
            if (i.value is MapEntryWrapper) {
                if ((i.value as MapEntryWrapper).id == updatedMapEntry.id) {
                    adapter.itemChanged(i.index)
                    break
                }
            }
        }
    }

    /**
     * Uses the status detail as the snackbar text and falls back to the string resource only when
     * TextUtils.isEmpty reports the detail empty.
     */
    private fun showMessage(message: String?, resId: Int) {
        downloadErrorEvents.onNext(Components.SnackBarComponent(
            if (TextUtils.isEmpty(message)) FormattedString.from(resId) else FormattedString.from(message!!))
        )
    }
}
