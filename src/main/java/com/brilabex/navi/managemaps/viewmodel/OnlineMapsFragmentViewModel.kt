/*
 * Loads the online map list for one continent taken from the fragment arguments and shows it
 * through the adapter. While loading, displayedViewIndex switches from the progress view to the
 * list. Row clicks lead to one of four outcomes: a country split is opened, a download is
 * cancelled, a map is installed, or a shortage of storage is reported. Download status callbacks
 * refresh the matching row and raise error snackbars. The listener is registered in init and
 * removed in onCleared. Events reach the view only through the Observable accessors at the end.
 */
package com.brilabex.navi.managemaps.viewmodel

import android.os.Bundle
import androidx.annotation.StringRes
import androidx.databinding.Bindable
import com.brilabex.navi.R
import com.brilabex.navi.managemaps.adapter.MapEntriesAdapter
import com.brilabex.navi.managemaps.viewmodel.mapentry.MapEntryViewModel
import com.brilabex.navi.managers.MapEntryWrapper
import com.brilabex.navi.managers.download.DownloadManager
import com.brilabex.navi.managers.storage.StorageManager
import com.brilabex.navi.utils.Components
import com.brilabex.navi.utils.FormattedString
import com.brilabex.navi.utils.TextUtils
import com.brilabex.navi.utils.UnitFormatUtils
import com.brilabex.navi.utils.rx.RxUtils
import com.brilabex.navi.utils.rx.SignalingObservable
import com.brilabex.sdk.OperationStatus
import com.brilabex.sdk.map.download.ContinentEntry
import io.reactivex.Observable

open class OnlineMapsFragmentViewModel @JvmOverloads constructor(
    protected val downloadManager: DownloadManager,
    private val storageManager: StorageManager,
    arguments: Bundle,
    @get:Bindable
    val adapter: MapEntriesAdapter = MapEntriesAdapter()
) : BaseManageMapsFragmentViewModel(), MapEntryViewModel.OnClickListener, DownloadManager.StatusChangedListener {

    /**
     * Read once in init from the "continent_wrapper" parcelable, and reused by every reload.
     */
    private val continent: ContinentEntry

    /**
     * One-shot event streams. The view subscribes to them through the accessors below, and the
     * protected one can also be emitted from subclasses.
     */
    private val notEnoughSpaceSignal = SignalingObservable<Components.SnackBarComponent>()
    private val downloadErrorSignal = SignalingObservable<Components.SnackBarComponent>()
    private val closeSignal = SignalingObservable<RxUtils.Notification>()
    protected val openCountrySplitMapSignal = SignalingObservable<MapEntryWrapper>()

    /**
     * The continent must be assigned before loadMapList runs, because the request passes it. A
     * missing argument makes construction fail with IllegalArgumentException.
     */
    init {
        continent = arguments.getParcelable("continent_wrapper")
            ?: throw IllegalArgumentException("Continent is required!")
        adapter.setClickListener(this)
        downloadManager.registerStatusChangeListener(this)
        loadMapList()
    }

    /**
     * Finds the row by id with a linear scan and replaces only the first match. The adapter
     * receives both the old and the new entry. An unknown id changes nothing.
     */
    protected fun updateItem(updatedMapEntry: MapEntryWrapper) {
        for ((index, mapEntry) in adapter.getMapList().withIndex()) {
            if (mapEntry.id == updatedMapEntry.id) {
                adapter.itemChanged(index, mapEntry, updatedMapEntry)
                break
            }
        }
    }

    /**
     * The row is refreshed for every status, even without an error. Result codes 2, 6, 7 and 8
     * fall back to the server error text, 4 to the network disconnect text and 5 to the connection
     * failure text. Any other code shows no message.
     */
    override fun onStatusChange(operationStatus: OperationStatus, updatedMapEntry: MapEntryWrapper) {
        updateItem(updatedMapEntry)
        when (operationStatus.result) {
            2, 6, 7, 8 -> {
                showErrorMessage(operationStatus.detail, R.string.server_error)
            }
            4 -> {
                showErrorMessage(operationStatus.detail, R.string.network_disconnect_message)
            }
            5 -> {
                showErrorMessage(operationStatus.detail, R.string.connection_to_server_failed)
            }
            else -> {
            }
        }
    }

    /**
     * Country split entries are checked first, so they never start a download. Statuses 4, 1 and 2
     * are ignored, and status 5 cancels.
     */
    override fun onItemClick(mapEntry: MapEntryWrapper) {
        when {
            mapEntry.isCountrySplit -> openCountrySplitMapSignal.onNext(mapEntry)
            mapEntry.status == 4 ||
                    mapEntry.status == 1 ||
                    mapEntry.status == 2 -> {
            }
            mapEntry.status == 5 -> downloadManager.cancelDownload(mapEntry)
            else -> {
                // This is the shortfall in bytes. For example, with totalSize 500 MB and 800 MB
                // free, the result is -300 MB, so the map is installed. With 200 MB free, the
                // result is 300 MB, and that amount is shown in megabytes.
                val remainingSpaceInBytes = mapEntry.totalSize - storageManager.availableSpaceInBytes
                if (remainingSpaceInBytes <= 0) {
                    downloadManager.installMap(mapEntry)
                } else {
                    val remainingSpace = UnitFormatUtils.DataSize.convertBytesToMegaBytes(remainingSpaceInBytes)
                    val formattedString = FormattedString.from(R.string.not_enough_space_message, remainingSpace)
                    notEnoughSpaceSignal.onNext(Components.SnackBarComponent(formattedString))
                }
            }
        }
    }

    /**
     * Retry simply repeats the whole load.
     */
    override fun onActionButtonClick() {
        loadMapList()
    }

    /**
     * The trailing notifyChange publishes the progress state. Once the list arrives, the callback
     * switches to the list and notifies again. Errors are passed to the inherited handleOnError.
     */
    private fun loadMapList() {
        displayedViewIndex = 0 /* progress */
        downloadManager.loadOnlineMapListForContinent(continent,
            object : DownloadManager.OnlineMapCallback {
                override fun onOnlineMapList(onlineMaps: List<MapEntryWrapper>) {
                    adapter.setMapList(onlineMaps)
                    displayedViewIndex = 1 /* recyclerview */
                    notifyChange()
                }

                override fun onError(@OperationStatus.Result errorCode: Int) {
                    handleOnError(errorCode)
                }
            })
        notifyChange()
    }

    fun onNavigationClick() {
        closeSignal.onNext(RxUtils.Notification.INSTANCE)
    }

    /**
     * Unregistering stops status callbacks from reaching a cleared view model.
     */
    override fun onCleared() {
        super.onCleared()
        downloadManager.unregisterStatusChangeListener(this)
    }

    /**
     * The detail text from the status is preferred. The `s!!` is reached only when
     * TextUtils.isEmpty(s) returned false.
     */
    private fun showErrorMessage(s: String?, @StringRes defaultMessageId: Int) {
        val errorMessage =
            if (TextUtils.isEmpty(s)) FormattedString.from(defaultMessageId) else FormattedString.from(s!!)
        downloadErrorSignal.onNext(Components.SnackBarComponent(errorMessage))
    }

    /**
     * The signals are exposed as plain Observables, so callers can subscribe but cannot emit.
     */
    fun downloadError(): Observable<Components.SnackBarComponent> = downloadErrorSignal

    fun notEnoughSpace(): Observable<Components.SnackBarComponent> = notEnoughSpaceSignal

    fun close(): Observable<RxUtils.Notification> = closeSignal

    fun openCountrySplitMap(): Observable<MapEntryWrapper> = openCountrySplitMapSignal
}
