/*
 * Gates app start behind a splash screen and turns the outcome into signals that the screen
 * observes. On each start it waits for both a one-second timer and the SDK-initialized stream;
 * success completes openApp, while failure is logged and leads to a recovery path. With no network
 * it shows an indefinite snackbar and registers a connectivity listener that completes restartApp
 * once a connection appears; otherwise it shows a dialog offering restart or close. The startup
 * subscription is dropped on stop and on clear.
 */
package com.brilabex.navi.splashscreen.viewmodel

import android.content.DialogInterface

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel

import com.google.android.material.snackbar.Snackbar
import com.brilabex.kit.data.manager.PersistenceManager
import com.brilabex.navi.R
import com.brilabex.navi.interfaces.ConnectivityChangedListener
import com.brilabex.navi.managers.network.ConnectivityManager
import com.brilabex.navi.utils.Components
import com.brilabex.navi.utils.FormattedString
import com.brilabex.navi.utils.rx.RxUtils
import com.brilabex.navi.utils.rx.SignalingCompletable
import com.brilabex.navi.utils.rx.SignalingObservable

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import timber.log.Timber

class SplashScreenViewModel(
        private val connectivityManager: ConnectivityManager,
        persistenceManager: PersistenceManager,
        private val sdkInitializedObservable: Observable<RxUtils.Notification>
) : ViewModel(), DefaultLifecycleObserver, ConnectivityChangedListener {

    /**
     * These getters read the signal fields declared below only when called, so field order does
     * not matter here.
     */
    val openApp: Completable
        get() = openAppSignal

    val restartApp: Completable
        get() = restartAppSignal

    val closeApp: Completable
        get() = closeAppSignal

    val showSnackBar: Observable<Components.SnackBarComponent>
        get() = snackBarSignal

    val showDialog: Observable<Components.DialogComponent>
        get() = dialogSignal

    private var startupDisposable: Disposable? = null
    private val openAppSignal = SignalingCompletable()
    private val restartAppSignal = SignalingCompletable()
    private val closeAppSignal = SignalingCompletable()
    private val snackBarSignal = SignalingObservable<Components.SnackBarComponent>()
    private val dialogSignal = SignalingObservable<Components.DialogComponent>()

    init {
        // The opened count grows only when wasFrwCompleted() is true, and once per view model
        // creation.
        if (persistenceManager.wasFrwCompleted()) {
            persistenceManager.incrementAppOpenedCount()
        }
    }

    override fun onStart(owner: LifecycleOwner) {
        // Any earlier attempt is disposed first so a second onStart does not leave two pipelines
        // running; after a stop, the one-second wait starts over.
        startupDisposable?.dispose()
        // zip pairs the single timer tick with the first SDK notification, so openApp completes no
        // sooner than one second in. For example, an SDK signal at 0.3 s gives completion at 1 s,
        // and a signal at 2 s gives completion at 2 s.
        startupDisposable = Observable.zip(
                Observable.timer(1L, TimeUnit.SECONDS, Schedulers.computation()),
                sdkInitializedObservable,
                SdkInitializedZipper.instance)
                .subscribe({
                    openAppSignal.onComplete()
                }, {
                    Timber.e(it)
                    showConnectionError()
                })
    }

    override fun onStop(owner: LifecycleOwner) {
        startupDisposable?.dispose()
    }

    override fun onCleared() {
        startupDisposable?.dispose()
        connectivityManager.unregisterConnectivityChangedListener(this)
        super.onCleared()
    }

    override fun onConnectionChanged(connectionType: Int) {
        // 0 means no connection
        if (connectionType != 0) {
            restartAppSignal.onComplete()
        }
    }

    private fun showConnectionError() {
        if (!connectivityManager.isNetworkAvailable) {
            snackBarSignal.onNext(Components.SnackBarComponent(FormattedString.from(R.string.connection_needed), Snackbar.LENGTH_INDEFINITE))
            // The listener stays registered until onCleared, so every later nonzero connection
            // change calls restartAppSignal.onComplete again.
            connectivityManager.registerConnectivityChangedListener(this)
        } else {
            dialogSignal.onNext(Components.DialogComponent(R.string.sorry_something_went_wrong,
                    R.string.sdk_error_message,
                    R.string.restart,
                    DialogInterface.OnClickListener { _, _ -> restartAppSignal.onComplete() },
                    R.string.close_app,
                    DialogInterface.OnClickListener { _, _ -> closeAppSignal.onComplete() },
                    false))
        }
    }

    private class SdkInitializedZipper : BiFunction<Long, RxUtils.Notification, RxUtils.Notification> {
        /**
         * The timer tick is dropped and the SDK notification passes through.
         */
        override fun apply(tick: Long, sdkInitialized: RxUtils.Notification): RxUtils.Notification = sdkInitialized

        companion object {
            val instance = SdkInitializedZipper()
        }
    }
}
