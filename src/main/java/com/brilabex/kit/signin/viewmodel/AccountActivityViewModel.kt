/*
 * Routes an account screen between its sign-in and profile views and lets it close. At
 * construction it picks the first destination from whether a user email is stored. After that it
 * relays later sign-in successes to openProfile and log-out successes to openSignIn, so the screen
 * switches on those events. Subscriptions to the two outside streams are held in disposables until
 * onCleared disposes them.
 */
package com.brilabex.kit.signin.viewmodel

import com.brilabex.bindableviewmodel.BindableViewModel
import com.brilabex.kit.signin.manager.AccountManager
import com.brilabex.navi.utils.TextUtils
import com.brilabex.navi.utils.rx.RxUtils.Notification
import com.brilabex.navi.utils.rx.SignalingCompletable
import com.brilabex.navi.utils.rx.SignalingObservable
import com.brilabex.navi.utils.rx.SignallingObserver

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable

class AccountActivityViewModel(accountManager: AccountManager, signInSuccess: Observable<Notification>, logOutSuccess: Observable<Notification>) : BindableViewModel() {
    private val closeActivitySignal = SignalingCompletable()
    private val openProfileSignal = SignalingObservable<Notification>()
    private val openSignInSignal = SignalingObservable<Notification>()

    val closeActivity: Completable = closeActivitySignal
    val openProfile: Observable<Notification> = openProfileSignal
    val openSignIn: Observable<Notification> = openSignInSignal

    private val disposables = CompositeDisposable()

    init {
        // The choice is made once here: an empty stored email emits openSignIn, and any other
        // value emits openProfile.
        if (TextUtils.isEmpty(accountManager.getUserEmail())) {
            openSignInSignal.onNext(Notification.INSTANCE)
        } else {
            openProfileSignal.onNext(Notification.INSTANCE)
        }

        // Each observer wraps one signal and is subscribed to the matching outside stream, so its
        // notifications pass on through that signal.
        disposables.add(SignallingObserver.of(openProfileSignal).also { signInSuccess.subscribe(it) })
        disposables.add(SignallingObserver.of(openSignInSignal).also { logOutSuccess.subscribe(it) })
    }

    override fun onCleared() {
        disposables.dispose()
        super.onCleared()
    }

    fun onNavigationClick() {
        closeActivitySignal.onComplete()
    }
}
