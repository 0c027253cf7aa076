/*
 * Drives the first-run screen where the user picks regions of a split country, building on the
 * shared country-split view model. Clicks on entries with status 3 are handled here as selection
 * toggles that keep parent and region choices consistent; other statuses go to the base class.
 * Next either emits a mobile-data warning dialog on dataNetworkWarning or goes straight to
 * completeFrw, which installs the selected maps, marks first run as done and emits on next.
 * nextEnabled tells the binding whether anything is selected or downloading.
 */
package com.brilabex.navi.frw.viewmodel

import android.content.DialogInterface

import androidx.databinding.Bindable

import com.brilabex.kit.data.manager.PersistenceManager
import com.brilabex.navi.R
import com.brilabex.navi.managemaps.adapter.CountrySplitMapAdapter
import com.brilabex.navi.managemaps.viewmodel.CountrySplitMapFragmentViewModel
import com.brilabex.navi.managers.MapEntryWrapper
import com.brilabex.navi.managers.download.DownloadManager
import com.brilabex.navi.managers.network.ConnectivityManager
import com.brilabex.navi.managers.storage.StorageManager
import com.brilabex.navi.utils.Components
import com.brilabex.navi.utils.FormattedString
import com.brilabex.navi.utils.UnitFormatUtils
import com.brilabex.navi.utils.rx.RxUtils
import com.brilabex.navi.utils.rx.SignalingObservable

import io.reactivex.Observable

class FrwCountrySplitMapFragmentViewModel(
        private val persistenceManager: PersistenceManager,
        private val connectivityManager: ConnectivityManager,
        downloadManager: DownloadManager,
        storageManager: StorageManager,
        parentMapEntry: MapEntryWrapper,
        adapter: CountrySplitMapAdapter = CountrySplitMapAdapter()
) : CountrySplitMapFragmentViewModel(downloadManager, storageManager, parentMapEntry, adapter) {

    /**
     * Emits each time completeFrw runs; the fragment observes it through next.
     */
    private val nextSignal = SignalingObservable<RxUtils.Notification>()
    private val dataNetworkWarningSignal = SignalingObservable<Components.DialogFormattedMessageComponent>()

    val next: Observable<RxUtils.Notification>
        get() = nextSignal

    /**
     * Exposed as the signal itself, not narrowed to Observable like next.
     */
    val dataNetworkWarning = dataNetworkWarningSignal

    override fun onItemClick(mapEntry: MapEntryWrapper) {
        if (mapEntry.status == 3) {
            if (mapEntry.isCountrySplit) {
                // (De)select all regions in a tree sub leaf
                mapEntry.subRegions.forEach {
                    // Children take the opposite of the parent's current state, which is read
                    // before the parent is toggled below. For example, an unselected country
                    // selects all its regions and then becomes selected itself.
                    it.isSelected = !mapEntry.isSelected
                    updateItem(it)
                }
            } else if (mapEntry.isRegion && mapEntry.isSelected) {
                // Deselect parent map if/when its region was not the one requested
                parentMapEntry.isSelected = false
                updateItem(parentMapEntry)
            }

            // Finally, select clicked item
            mapEntry.isSelected = !mapEntry.isSelected
            updateItem(mapEntry)

            // Next button enabled state needs to be reevaluated based on selected state
            notifyPropertyChanged(232)
        } else {
            // Other statuses are handled by base view model
            super.onItemClick(mapEntry)
        }
    }

    fun onNextClick() {
        // On a data network the install waits for the user's choice in the dialog. Cancel has a
        // null listener, so nothing is installed on that path.
        if (connectivityManager.isDataNetwork) {
            dataNetworkWarningSignal.onNext(
                    Components.DialogFormattedMessageComponent(
                            R.string.data_download,
                            FormattedString.from(
                                    R.string.data_download_text,
                                    UnitFormatUtils.DataSize.convertBytesToMegaBytes(downloadManager.selectedMapsSize)
                            ),
                            R.string.proceed_anyway,
                            DialogInterface.OnClickListener { _, _ ->
                                completeFrw()
                            },
                            R.string.cancel,
                            null
                    )
            )
        } else {
            completeFrw()
        }
    }

    /**
     * Maps are installed and the flag is persisted before next fires, so a screen reacting to next
     * already sees first run completed.
     */
    private fun completeFrw() {
        downloadManager.installSelectedMaps()
        persistenceManager.setFrwCompleted(true)
        nextSignal.onNext(RxUtils.Notification.INSTANCE)
    }

    /**
     * True when maps are selected or already downloading, so Next stays enabled even if every
     * selection is cleared while a download runs.
     */
    @get:Bindable
    val nextEnabled: Boolean
        get() = downloadManager.selectedMaps.isNotEmpty() || downloadManager.downloadingMaps.isNotEmpty()
}
