/*
 * Lists only those sub-regions of a country that are downloaded or downloading. The user can
 * cancel a running download or, after a confirmation dialog, uninstall a map. The class listens to
 * DownloadManager from construction until onCleared; each status change updates or removes the
 * matching row and may push an error snackbar. When the last row is removed, the screen asks to
 * close through the same observable that the navigation button uses.
 */
package com.brilabex.navi.managemaps.viewmodel

import android.content.DialogInterface
import androidx.databinding.Bindable
import com.brilabex.bindableviewmodel.BindableViewModel
import com.brilabex.navi.R
import com.brilabex.navi.managemaps.adapter.MapEntriesAdapter
import com.brilabex.navi.managemaps.adapter.OfflineMapEntriesAdapter
import com.brilabex.navi.managemaps.viewmodel.mapentry.MapEntryViewModel
import com.brilabex.navi.managers.MapEntryWrapper
import com.brilabex.navi.managers.download.DownloadManager
import com.brilabex.navi.utils.Components
import com.brilabex.navi.utils.FormattedString
import com.brilabex.navi.utils.TextUtils
import com.brilabex.navi.utils.rx.RxUtils
import com.brilabex.navi.utils.rx.SignalingObservable
import com.brilabex.sdk.OperationStatus
import io.reactivex.Observable

class OfflineCountrySplitMapFragmentViewModel(
    private val downloadManager: DownloadManager,
    private val parentMapEntry: MapEntryWrapper,
    @get:Bindable val adapter: MapEntriesAdapter = OfflineMapEntriesAdapter()
) : BindableViewModel(), MapEntryViewModel.OnClickListener, DownloadManager.StatusChangedListener {

    @get:Bindable
    val title: String
        get() = parentMapEntry.name

    private val showDialogEvents = SignalingObservable<Components.DialogFormattedMessageComponent>()
    private val downloadErrorEvents = SignalingObservable<Components.SnackBarComponent>()
    private val closeEvents = SignalingObservable<RxUtils.Notification>()

    init {
        adapter.setClickListener(this)
        downloadManager.registerStatusChangeListener(this)

        // The list is built only once, here; entries that start downloading later are not added,
        // because refreshMapEntry only touches rows that are already present.
        val items = mutableListOf<MapEntryWrapper>()
        parentMapEntry.subRegions.forEach {
            if (it.isDownloadedOrDownloading()) {
                items.add(it)
            }
        }
        adapter.setMapList(items)
    }

    override fun onItemClick(mapEntry: MapEntryWrapper) {
        // Status 5 cancels the download directly. Any other status opens a confirmation dialog
        // whose delete button calls uninstallMap and whose cancel button passes no listener.
        if (mapEntry.status == 5)
            downloadManager.cancelDownload(mapEntry)
        else
            showDialogEvents.onNext(
                Components.DialogFormattedMessageComponent(
                    R.string.delete_map_dialog_title,
                    FormattedString.from(R.string.delete_map_dialog_message, mapEntry.name),
                    R.string.delete,
                    DialogInterface.OnClickListener { _, _ -> downloadManager.uninstallMap(mapEntry) }, R.string.cancel, null
                )
            )
    }

    override fun onStatusChange(operationStatus: OperationStatus, updatedMapEntry: MapEntryWrapper) {
        // The row is refreshed before any message is chosen; results with no branch below show no
        // message.
        refreshMapEntry(updatedMapEntry)

        when (operationStatus.result) {
            4 -> showMessage(operationStatus.detail, R.string.network_disconnect_message)
            2, 6, 7, 8 -> showMessage(operationStatus.detail, R.string.server_error)
            5 -> showMessage(operationStatus.detail, R.string.connection_to_server_failed)
        }
    }

    override fun onCleared() {
        super.onCleared()

        downloadManager.unregisterStatusChangeListener(this)
    }

    fun onNavigationClick() {
        closeEvents.onNext(RxUtils.Notification.INSTANCE)
    }

    fun downloadError(): Observable<Components.SnackBarComponent> = downloadErrorEvents

    fun showDialog(): Observable<Components.DialogFormattedMessageComponent> = showDialogEvents

    fun close(): Observable<RxUtils.Notification> = closeEvents

    private fun refreshMapEntry(updatedMapEntry: MapEntryWrapper) {
        // For the first row whose id matches, an entry that is still downloaded or downloading is
        // swapped in with its old and new values; otherwise the row is removed. Example:
        // uninstalling the only listed region removes row 0, itemCount becomes 0 and a close
        // notification is pushed. Returning right after the match means at most one row changes
        // per update.
        adapter.mapList.forEachIndexed { index, mapEntryWrapper ->
            if (mapEntryWrapper.id == updatedMapEntry.id) {
                if (updatedMapEntry.isDownloadedOrDownloading()) {
                    adapter.itemChanged(index, mapEntryWrapper, updatedMapEntry)
                } else {
                    adapter.removeItem(index)
                    if (adapter.itemCount == 0) {
                        closeEvents.onNext(RxUtils.Notification.INSTANCE)
                    }
                }
                return
            }
        }
    }

    /**
     * Prefers the status detail and shows the string resource only when TextUtils.isEmpty reports
     * the detail empty.
     */
    private fun showMessage(message: String?, resId: Int) {
        downloadErrorEvents.onNext(Components.SnackBarComponent(
            if (TextUtils.isEmpty(message)) FormattedString.from(resId) else FormattedString.from(message!!))
        )
    }
}
