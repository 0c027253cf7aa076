/*
 * Adapts the shared online maps list to the first-run flow, where the user picks maps and then
 * proceeds. Item clicks open a country's split view, toggle selection for entries in status 3, or
 * defer to the base class, and every non-split click raises a property-change notification.
 * onNextClick checks whether the connection is a data network. If it is, it emits a dialog
 * description on dataNetworkWarning whose positive button runs loadMapList; otherwise it runs
 * loadMapList at once. loadMapList installs the selected maps, marks first run as completed, emits
 * on next and logs an analytics event.
 */
package com.brilabex.navi.frw.viewmodel

import android.content.DialogInterface
import android.os.Bundle

import androidx.databinding.Bindable

import com.brilabex.kit.data.manager.PersistenceManager
import com.brilabex.navi.R
import com.brilabex.navi.frw.analytics.FrwAttributeProvider
import com.brilabex.navi.interfaces.AnalyticsLogger
import com.brilabex.navi.managemaps.adapter.MapEntriesAdapter
import com.brilabex.navi.managemaps.viewmodel.OnlineMapsFragmentViewModel
import com.brilabex.navi.managers.MapEntryWrapper
import com.brilabex.navi.managers.download.DownloadManager
import com.brilabex.navi.managers.network.ConnectivityManager
import com.brilabex.navi.managers.storage.StorageManager
import com.brilabex.navi.utils.Components.DialogFormattedMessageComponent
import com.brilabex.navi.utils.FormattedString
import com.brilabex.navi.utils.UnitFormatUtils
import com.brilabex.navi.utils.rx.RxUtils
import com.brilabex.navi.utils.rx.SignalingObservable
import com.brilabex.sdk.OperationStatus

import io.reactivex.Observable

class FrwOnlineMapsFragmentViewModel(private val persistenceManager: PersistenceManager,
									 private val connectivityManager: ConnectivityManager,
									 downloadManager: DownloadManager,
									 storageManager: StorageManager,
									 private val analyticsLogger: AnalyticsLogger,
									 arguments: Bundle,
									 adapter: MapEntriesAdapter = MapEntriesAdapter()) :
		OnlineMapsFragmentViewModel(downloadManager, storageManager, arguments, adapter) {

	/**
	 * The emitter stays private and is exposed as a plain Observable, so subscribers can listen
	 * but cannot emit.
	 */
	private val nextSignal = SignalingObservable<RxUtils.Notification>()
	val next: Observable<RxUtils.Notification> = nextSignal

	private val dataNetworkWarningSignal = SignalingObservable<DialogFormattedMessageComponent>()
	val dataNetworkWarning: SignalingObservable<DialogFormattedMessageComponent> = dataNetworkWarningSignal

	override fun onItemClick(mapEntry: MapEntryWrapper) {
		// Country-split entries only open their split view and raise no property-change
		// notification.
		if (mapEntry.isCountrySplit) {
			openCountrySplitMapSignal.onNext(mapEntry)
		} else {
			// entries in status 3 are only toggled for selection instead of being handled by the base class
			if (mapEntry.status == 3) {
				mapEntry.isSelected = !mapEntry.isSelected
				// After isSelected is flipped, the row is refreshed.
				updateItem(mapEntry)
			} else {
				super.onItemClick(mapEntry)
			}
			notifyPropertyChanged(232)
		}
	}

	fun onNextClick() {
		// On a data network nothing is installed until the dialog's positive button is pressed,
		// and cancel has no action of its own.
		if (connectivityManager.isDataNetwork) {
			val message =
					FormattedString.from(R.string.data_download_text, UnitFormatUtils.DataSize.convertBytesToMegaBytes(downloadManager.getSelectedMapsSize()))
			val acceptListener = DialogInterface.OnClickListener { _, _ ->
				loadMapList()
			}

			dataNetworkWarningSignal.onNext(DialogFormattedMessageComponent(
				title = R.string.data_download, message = message,
				positiveButtonText = R.string.proceed_anyway, positiveButtonAction = acceptListener,
				negativeButtonText = R.string.cancel, negativeButtonAction = null))
		} else {
			loadMapList()
		}
	}

	private fun loadMapList() {
		// The steps run in order: install, mark first run done, notify subscribers, log.
		downloadManager.installSelectedMaps()
		persistenceManager.setFrwCompleted(true)
		nextSignal.onNext(RxUtils.Notification.INSTANCE)
		analyticsLogger.track("frw1_country_detection", FrwAttributeProvider(FrwAttributeProvider.FrwTrackingEvent.DOWNLOAD))
	}

	@get:Bindable
	val nextEnabled: Boolean
		get() {
			// Stays true while anything is selected or still downloading; for example, an empty
			// selection with one map downloading still enables it.
			return downloadManager.selectedMaps.isNotEmpty() || downloadManager.downloadingMaps.isNotEmpty()
		}

	override fun onStatusChange(operationStatus: OperationStatus, updatedMapEntry: MapEntryWrapper) {
		// Base handling runs first, so listeners reacting to the notification see the updated
		// state.
		super.onStatusChange(operationStatus, updatedMapEntry)
		notifyPropertyChanged(232)
	}
}
