/*
 * Backs the first-run screen that asks whether the user wants to give an email, offering okay and
 * no thanks. Each choice is tracked with the analytics logger and then completes its own
 * Completable, leaving navigation to the observer. While alive it listens for download status
 * changes, registered in init and removed in onCleared, so the bound progress follows the ongoing
 * download.
 */
package com.brilabex.navi.frw.viewmodel

import androidx.databinding.Bindable

import com.brilabex.bindableviewmodel.BindableViewModel
import com.brilabex.navi.frw.analytics.FrwAttributeProvider
import com.brilabex.navi.frw.analytics.FrwAttributeProvider.FrwTrackingEvent.EMAIL_INTEREST
import com.brilabex.navi.frw.analytics.FrwAttributeProvider.FrwTrackingEvent.SHOWN
import com.brilabex.navi.frw.analytics.FrwAttributeProvider.FrwTrackingEvent.SKIP
import com.brilabex.navi.interfaces.AnalyticsLogger
import com.brilabex.navi.interfaces.BackPressedListener
import com.brilabex.navi.managers.MapEntryWrapper
import com.brilabex.navi.managers.download.DownloadManager
import com.brilabex.navi.utils.rx.RxUtils
import com.brilabex.navi.utils.rx.SignalingCompletable
import com.brilabex.navi.utils.rx.SignalingObservable
import com.brilabex.sdk.OperationStatus

import io.reactivex.Completable
import io.reactivex.Observable

class FrwMarketingFragmentViewModel(
    private val downloadManager: DownloadManager,
    private val analyticsLogger: AnalyticsLogger
) : BindableViewModel(), BackPressedListener, DownloadManager.StatusChangedListener {

    private val backPressedSignal = SignalingObservable<RxUtils.Notification>()
    private val noThanksSignal = SignalingCompletable()
    private val okaySignal = SignalingCompletable()

    init {
        downloadManager.registerStatusChangeListener(this)
        analyticsLogger.track("frw2_email1", FrwAttributeProvider(SHOWN))
    }

    val backPressed: Observable<RxUtils.Notification> = backPressedSignal

    val noThanks: Completable = noThanksSignal

    val okay: Completable = okaySignal

    override fun onCleared() {
        downloadManager.unregisterStatusChangeListener(this)
        super.onCleared()
    }

    /**
     * Any status change on any map refreshes the bound progress.
     */
    override fun onStatusChange(operationStatus: OperationStatus, mapEntry: MapEntryWrapper) {
        notifyPropertyChanged(88)
    }

    @get:Bindable
    val progress: Int
        get() = downloadManager.totalProgress

    /**
     * Consumes every back press and emits on backPressed instead.
     */
    override fun onBackPressed(): Boolean {
        backPressedSignal.onNext(RxUtils.Notification.INSTANCE)
        return true
    }

    /**
     * Skipping also records the map-view screen as shown here. On the okay path, the email view
     * model's agree records that event instead.
     */
    fun onNoThanksClicked() {
        analyticsLogger.track("frw2_email1", FrwAttributeProvider(SKIP))
        analyticsLogger.track("frw3_map_view", FrwAttributeProvider(SHOWN))
        noThanksSignal.onComplete()
    }

    /**
     * Tracks interest only; the map-view event is left to the email screen.
     */
    fun onOkayClicked() {
        analyticsLogger.track("frw2_email1", FrwAttributeProvider(EMAIL_INTEREST))
        okaySignal.onComplete()
    }
}
