/*
 * Backs the profile screen: it exposes the stored email for binding, logs the user out and asks
 * the view to open a change-password link, sent as a string resource id rather than a URL.
 */
package com.brilabex.kit.signin.viewmodel

import androidx.databinding.Bindable

import com.brilabex.bindableviewmodel.BindableViewModel
import com.brilabex.kit.signin.R
import com.brilabex.kit.signin.manager.AccountManager
import com.brilabex.navi.utils.rx.SignalingCompletable
import com.brilabex.navi.utils.rx.SignalingObservable

import io.reactivex.Completable
import io.reactivex.Observable

class ProfileFragmentViewModel(private val accountManager: AccountManager) : BindableViewModel() {

    private val openUrlSignal = SignalingObservable<Int>()
    private val logOutSignal = SignalingCompletable()

    val openUrl: Observable<Int> = openUrlSignal
    val logOutSuccessful: Completable = logOutSignal

    /**
     * Read from accountManager on every get, so nothing is cached here.
     */
    @get:Bindable
    val userEmail: String?
        get() = accountManager.getUserEmail()

    fun onLogOutClicked() {
        accountManager.logOut()
        logOutSignal.onComplete()
    }

    fun onChangePasswordClicked() {
        openUrlSignal.onNext(R.string.url_change_password)
    }
}
