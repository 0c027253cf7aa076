/*
 * Runs the first-run welcome screen, which tries to detect one map to offer for download. On
 * construction it logs a shown event, pairs a preselected map id from the store with the full map
 * list, and keeps the entry whose id matches. The result sets detectedMapEntry and a button index:
 * 1 when a match is found, 2 when none is found or loading fails or times out. The bindable
 * properties read that index, and chooseMapButtonVisibility shows its button only for index 1. A
 * download click passes through a data-network confirmation before installDetectedMap completes
 * next, and all subscriptions are released in onCleared.
 */
package com.brilabex.navi.frw.viewmodel

import android.content.DialogInterface
import android.view.View

import androidx.databinding.Bindable

import com.brilabex.bindableviewmodel.BindableViewModel
import com.brilabex.kit.data.manager.PersistenceManager
import com.brilabex.navi.R
import com.brilabex.navi.frw.analytics.FrwAttributeProvider
import com.brilabex.navi.interfaces.AnalyticsLogger
import com.brilabex.navi.interfaces.BackPressedListener
import com.brilabex.navi.managers.MapEntryWrapper
import com.brilabex.navi.managers.download.DownloadManager
import com.brilabex.navi.managers.network.ConnectivityManager
import com.brilabex.navi.store.managers.StoreManager
import com.brilabex.navi.utils.Components.DialogFormattedMessageComponent
import com.brilabex.navi.utils.FormattedString
import com.brilabex.navi.utils.UnitFormatUtils
import com.brilabex.navi.utils.rx.plusAssign
import com.brilabex.navi.utils.rx.RxUtils
import com.brilabex.navi.utils.rx.SignalingCompletable
import com.brilabex.navi.utils.rx.SignalingObservable

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import timber.log.Timber

class FrwWelcomeViewModel(storeManager: StoreManager,
						  private val downloadManager: DownloadManager,
						  private val connectivityManager: ConnectivityManager,
						  private val persistenceManager: PersistenceManager,
						  private val analyticsLogger: AnalyticsLogger
) : BindableViewModel(), BackPressedListener {
	private val backPressedSignal = SignalingObservable<RxUtils.Notification>()
	val backPressed: Observable<RxUtils.Notification> = backPressedSignal

	private val selectMapSignal = SignalingObservable<RxUtils.Notification>()
	val selectMap: Observable<RxUtils.Notification> = selectMapSignal

	/**
	 * Signals by completing rather than emitting an item, so subscribers get a terminal event once
	 * the detected map's install is started.
	 */
	private val nextCompletableSignal = SignalingCompletable()
	val next: Completable = nextCompletableSignal

	private val dataNetworkWarningSignal = SignalingObservable<DialogFormattedMessageComponent>()
	val dataNetworkWarning: SignalingObservable<DialogFormattedMessageComponent> = dataNetworkWarningSignal

	@get:Bindable
	var displayedButtonIndex: Int = 0
		private set

	/**
	 * Stays null until detection finds a match; the download dialog and the install step do
	 * nothing while it is null.
	 */
	private var detectedMapEntry: MapEntryWrapper? = null
	private val disposables = CompositeDisposable()

	init {
		analyticsLogger.track("frw1_country_detection", FrwAttributeProvider(FrwAttributeProvider.FrwTrackingEvent.SHOWN))

		// zip waits for both sources, and an error from either or a 10-second timeout goes to the
		// error handler. Ids are compared as strings, so a preselected id of 42 matches an entry
		// whose id is "42".
		disposables += Single
				.zip(
						storeManager.getPreselectedMapId(),
						downloadManager.loadAllMapsList(),
						BiFunction<Int, List<MapEntryWrapper>, List<MapEntryWrapper>> { mapId, mapsList ->
							mapsList.filter { it.id == mapId.toString() }
						}
				)
				.timeout(10, TimeUnit.SECONDS, Schedulers.computation())
				.subscribeOn(Schedulers.io())
				.subscribe({ list ->
					val detectedMapEntry = list.firstOrNull()
					this.detectedMapEntry = detectedMapEntry
					notifyPropertyChanged(216)
					setDisplayedButtonIndex(if (detectedMapEntry == null) {
						analyticsLogger.track("frw1_country_detection",
								FrwAttributeProvider(FrwAttributeProvider.FrwTrackingEvent.FAILED))
						2
					} else {
						analyticsLogger.track("frw1_country_detection",
								FrwAttributeProvider(FrwAttributeProvider.FrwTrackingEvent.SUCCESSFUL))
						1
					})
				}, { throwable ->

					if (connectivityManager.isNetworkAvailable()) {
						analyticsLogger.track("frw1_country_detection",
								FrwAttributeProvider(FrwAttributeProvider.FrwTrackingEvent.FAILED))
					} else {
						analyticsLogger.track("frw1_country_detection",
								FrwAttributeProvider(FrwAttributeProvider.FrwTrackingEvent.OFFLINE))
					}
					Timber.e(throwable)
					setDisplayedButtonIndex(2)
				})

		// The restore call runs independently of detection, and its result is ignored apart from
		// logging errors.
		disposables += storeManager.restore().subscribe({}) { Timber.e(it) }
	}

	/**
	 * Both detection outcomes pass through here, so the index and its two dependent notifications
	 * always change together.
	 */
	private fun setDisplayedButtonIndex(index: Int) {
		displayedButtonIndex = index
		notifyPropertyChanged(285)
		notifyPropertyChanged(178)
	}

	@get:Bindable
	val detectedMapTitle: FormattedString
		get() {
			return detectedMapEntry?.let {
				// Hair spaces replace the plain spaces around " - " in the name, and the size is
				// the entry's totalSize converted from bytes to megabytes; with no entry the title
				// is empty.
				FormattedString.from(R.string.map_title_with_size, it.name.replace(" - ", "\u200a-\u200a"),
						UnitFormatUtils.DataSize.convertBytesToMegaBytes(it.totalSize))
			} ?: FormattedString.empty()
		}

	@get:Bindable
	val chooseMapButtonVisibility: Int
		get() {
			// Index 0 or 2 hides the button.
			return if (displayedButtonIndex == 1) View.VISIBLE else View.GONE
		}

	override fun onBackPressed(): Boolean {
		// Returning true consumes the back press; the host reacts through backPressed.
		backPressedSignal.onNext(RxUtils.Notification.INSTANCE)
		return true
	}


	fun onDownloadMapButtonClicked() {
		// On a data network with no detected entry, nothing happens. The DOWNLOAD event is only
		// logged on the non-data path.
		if (connectivityManager.isDataNetwork) {
			detectedMapEntry?.run {
				val message =
					FormattedString.from(R.string.data_download_text, UnitFormatUtils.DataSize.convertBytesToMegaBytes(totalSize))
				// The positive button installs directly, without logging a DOWNLOAD event.
				val acceptListener = DialogInterface.OnClickListener { _, _ ->
					installDetectedMap()
				}

				dataNetworkWarningSignal.onNext(DialogFormattedMessageComponent(
					title = R.string.data_download,
					message = message,
					positiveButtonText = R.string.proceed_anyway, positiveButtonAction = acceptListener,
					negativeButtonText = R.string.cancel, negativeButtonAction = null))
			}
		} else {
			analyticsLogger.track("frw1_country_detection", FrwAttributeProvider(FrwAttributeProvider.FrwTrackingEvent.DOWNLOAD))
			installDetectedMap()
		}
	}

	private fun installDetectedMap() {
		// The map is installed before first run is marked done and next completes.
		detectedMapEntry?.let {
			downloadManager.installMap(it)
			persistenceManager.setFrwCompleted(true)
			nextCompletableSignal.onComplete()
		}
	}

	fun onChooseMapButtonClicked() {
		// Navigation to map selection is left to whoever subscribes to selectMap.
		analyticsLogger.track("frw1_country_detection", FrwAttributeProvider(FrwAttributeProvider.FrwTrackingEvent.CHOOSE_MAP))
		selectMapSignal.onNext(RxUtils.Notification.INSTANCE)
	}

	override fun onCleared() {
		// Disposing before super.onCleared stops a pending detection from updating this model
		// after it is cleared.
		disposables.dispose()
		super.onCleared()
	}
}
