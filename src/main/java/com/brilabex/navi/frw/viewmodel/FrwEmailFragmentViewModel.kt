/*
 * Backs the first-run email screen: it validates the typed address, records it with the analytics
 * logger, posts it to the product server in the background and signals the fragment to move on.
 * Text changes arrive through onEmailChanged and onNameChanged and are kept in fields that
 * onAgreeClicked reads. As a download status listener, registered at creation and removed in
 * onCleared, it refreshes the bound progress on each status change. Back, skip and agree are
 * reported only through signals, leaving navigation to their observers.
 */
package com.brilabex.navi.frw.viewmodel

import androidx.core.util.PatternsCompat
import androidx.databinding.Bindable

import com.brilabex.bindableviewmodel.BindableViewModel
import com.brilabex.navi.R
import com.brilabex.navi.frw.analytics.FrwAttributeProvider
import com.brilabex.navi.frw.analytics.FrwAttributeProvider.FrwTrackingEvent.EMAIL_ENTERED
import com.brilabex.navi.frw.analytics.FrwAttributeProvider.FrwTrackingEvent.SHOWN
import com.brilabex.navi.frw.analytics.FrwAttributeProvider.FrwTrackingEvent.SKIP
import com.brilabex.navi.interfaces.AnalyticsLogger
import com.brilabex.navi.interfaces.BackPressedListener
import com.brilabex.navi.managers.MapEntryWrapper
import com.brilabex.navi.managers.download.DownloadManager
import com.brilabex.navi.productserver.api.ProductServerApi
import com.brilabex.navi.productserver.api.data.MailRequest
import com.brilabex.navi.utils.FormattedString
import com.brilabex.navi.utils.TextUtils
import com.brilabex.navi.utils.rx.RxUtils
import com.brilabex.navi.utils.rx.SignalingCompletable
import com.brilabex.navi.utils.rx.SignalingObservable
import com.brilabex.sdk.OperationStatus

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import timber.log.Timber

class FrwEmailFragmentViewModel(
        private val productServerApi: ProductServerApi,
        private val analyticsLogger: AnalyticsLogger,
        private val downloadManager: DownloadManager
)
    : BindableViewModel(), BackPressedListener, DownloadManager.StatusChangedListener {

    /**
     * Holds the pending mail upload so that a repeat agree or onCleared can dispose it.
     */
    private var disposable: Disposable? = null
    private var email: String = ""
    private var name: String = ""

    private val backPressedSignal = SignalingObservable<RxUtils.Notification>()
    private val skipSignal = SignalingCompletable()
    private val agreeSignal = SignalingCompletable()

    init {
        analyticsLogger.track("frw2_email2", FrwAttributeProvider(SHOWN))
        downloadManager.registerStatusChangeListener(this)

    }

    override fun onStatusChange(operationStatus: OperationStatus, mapEntry: MapEntryWrapper) {
        notifyPropertyChanged(88)
    }

    @get:Bindable
    var error: FormattedString = FormattedString.empty()
        /**
         * The setter notifies the binding on every assignment, even when the value is unchanged.
         */
        private set(value) {
            field = value
            notifyPropertyChanged(294)
        }

    /**
     * Read from the download manager each time the binding asks, so it refreshes only after a
     * notify from onStatusChange.
     */
    @get:Bindable
    val progress
        get() = downloadManager.totalProgress

    val backPressed: Observable<RxUtils.Notification> = backPressedSignal

    val skip: Completable = skipSignal

    val agree: Completable = agreeSignal

    /**
     * Returning true consumes the back press; the observer of backPressed decides what happens
     * next.
     */
    override fun onBackPressed(): Boolean {
        backPressedSignal.onNext(RxUtils.Notification.INSTANCE)
        return true
    }

    fun onSkipClicked() {
        analyticsLogger.track("frw2_email2", FrwAttributeProvider(SKIP))
        skipSignal.onComplete()
    }

    fun onAgreeClicked() {
        // Empty is checked first, then the platform email pattern. A blank field shows the
        // required message, while "john" shows the invalid message; either way nothing is sent or
        // tracked.
        if (TextUtils.isEmpty(email)) {
            error = FormattedString.from(R.string.email_is_required)
            return
        } else if (!PatternsCompat.EMAIL_ADDRESS.matcher(email).matches()) {
            error = FormattedString.from(R.string.invalid_email)
            return
        }
        // The name is stored even if empty, since only the email is validated.
        analyticsLogger.update(object : AnalyticsLogger.AttributeProvider {
            override fun fillAttributes(attributes: MutableMap<String, Any>) {
                attributes["email"] = email
                attributes["FRW name"] = name
            }
        })

        // Any earlier upload still in flight is cancelled before a new one starts.
        disposable?.dispose()
        disposable = productServerApi.postMail(MailRequest(email, name, "frw"))
                .subscribeOn(Schedulers.io())
                .doOnError(Timber::e)
                .subscribe({}, {})
        // Agree completes right away, without waiting for the server to answer.
        agreeSignal.onComplete()

        analyticsLogger.track("frw2_email2", FrwAttributeProvider(EMAIL_ENTERED))
        analyticsLogger.track("frw3_map_view", FrwAttributeProvider(SHOWN))
    }

    fun onEmailChanged(charSequence: CharSequence) {
        // Any shown error clears as soon as the user edits the address.
        error = FormattedString.empty()
        email = charSequence.toString()
    }

    fun onNameChanged(charSequence: CharSequence) {
        name = charSequence.toString()
    }

    override fun onCleared() {
        // Stops the download manager from calling back into a cleared view model; the pending
        // upload is disposed too.
        downloadManager.unregisterStatusChangeListener(this)
        disposable?.dispose()
        super.onCleared()
    }
}
