/*
 * Drives the sign-in screen by collecting the typed email and password, checking them, and
 * starting one of three account-manager authentications. While a request runs, the bindable
 * authenticating flag is true. A result clears it and then either completes signInSuccessful or
 * emits a toast message. Link buttons only emit string resource ids on openUrl. Running requests
 * are held in disposables and cleared in onCleared.
 */
package com.brilabex.kit.signin.viewmodel

import androidx.annotation.StringRes
import androidx.core.util.PatternsCompat
import androidx.databinding.Bindable

import com.brilabex.bindableviewmodel.BindableViewModel
import com.brilabex.kit.signin.BR
import com.brilabex.kit.signin.R
import com.brilabex.kit.signin.manager.AccountManager
import com.brilabex.kit.signin.manager.AccountManager.AuthResult
import com.brilabex.navi.utils.Components.ToastComponent
import com.brilabex.navi.utils.TextUtils
import com.brilabex.navi.utils.rx.SignalingCompletable
import com.brilabex.navi.utils.rx.SignalingObservable

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable

import timber.log.Timber

class SignInFragmentViewModel(private val accountManager: AccountManager) : BindableViewModel() {

    private val openUrlSignal = SignalingObservable<Int>()
    private val showMessageSignal = SignalingObservable<ToastComponent>()
    private val signInSuccessfulSignal = SignalingCompletable()

    private val disposables = CompositeDisposable()

    val openUrl: Observable<Int> = openUrlSignal
    val showMessage: Observable<ToastComponent> = showMessageSignal
    val signInSuccessful: Completable = signInSuccessfulSignal

    /**
     * Updated only through onEmailChanged and onPasswordChanged, and setting them sends no binding
     * notification.
     */
    var email: String = ""
        private set
    var password: String = ""
        private set

    @get:Bindable
    var authenticating: Boolean = false
        /**
         * Notifies BR.authenticating on each set so bound views refresh.
         */
        private set(value) {
            field = value
            notifyPropertyChanged(BR.authenticating)
        }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }

    fun onEmailChanged(email: CharSequence) {
        this.email = email.toString()
    }

    fun onPasswordChanged(password: CharSequence) {
        this.password = password.toString()
    }

    fun onBrilabexLoginClicked() {
        when {
            TextUtils.isEmpty(email) -> showToast(R.string.email_is_required)
            !PatternsCompat.EMAIL_ADDRESS.matcher(email).matches() -> showToast(R.string.login_in_email_format)
            TextUtils.isEmpty(password) -> showToast(R.string.password_is_required)
            else -> {
                authenticating = true
                // A result goes to onBrilabexLoginResult, and an error is only logged through
                // Timber.
                disposables.add(accountManager.authenticateWithBrilabexAccount(email, password)
                        .subscribe(
                                ActionConsumer<AuthResult>(::onBrilabexLoginResult),
                                ActionConsumer<Throwable>(Timber::e)
                        )
                )
            }
        }
    }

    fun onForgotPasswordClicked() {
        openUrlSignal.onNext(R.string.url_forgot_password)
    }

    fun onCreateAccountClicked() {
        openUrlSignal.onNext(R.string.url_create_account)
    }

    fun onGoogleLoginClicked() {
        authenticating = true
        // No field validation runs here, and the result goes to the handler shared with Facebook
        // sign-in.
        disposables.add(accountManager.authenticateWithGoogle()
                .subscribe(
                        ActionConsumer<AuthResult>(::onFbGoogleLoginResult),
                        ActionConsumer<Throwable>(Timber::e)
                )
        )
    }

    fun onFacebookLoginClicked() {
        authenticating = true
        disposables.add(accountManager.authenticateWithFacebook()
                .subscribe(
                        ActionConsumer<AuthResult>(::onFbGoogleLoginResult),
                        ActionConsumer<Throwable>(Timber::e)
                )
        )
    }

    /**
     * Only a resource id travels, with the flag set to false, so looking up the text is left to
     * the observer.
     */
    private fun showToast(@StringRes titleResId: Int) {
        showMessageSignal.onNext(ToastComponent(titleResId, false))
    }

    private fun onBrilabexLoginResult(result: AuthResult) {
        // Cleared before the when block, so the flag is false for every result; CANCELLED shows
        // nothing.
        authenticating = false
        when (result) {
            AuthResult.SUCCESS -> signInSuccessfulSignal.onComplete()
            AuthResult.INVALID_CREDENTIALS -> showToast(R.string.email_or_password_invalid)
            AuthResult.NETWORK_ERROR -> showToast(R.string.no_internet_connection_description)
            AuthResult.UNKNOWN_ERROR -> showToast(R.string.sorry_something_went_wrong)
            AuthResult.CANCELLED -> {
            }
        }
    }

    /**
     * Same as onBrilabexLoginResult except that INVALID_CREDENTIALS shows the generic sorry
     * message rather than the email-or-password one.
     */
    private fun onFbGoogleLoginResult(result: AuthResult) {
        authenticating = false
        when (result) {
            AuthResult.SUCCESS -> signInSuccessfulSignal.onComplete()
            AuthResult.INVALID_CREDENTIALS -> showToast(R.string.sorry_something_went_wrong)
            AuthResult.NETWORK_ERROR -> showToast(R.string.no_internet_connection_description)
            AuthResult.UNKNOWN_ERROR -> showToast(R.string.sorry_something_went_wrong)
            AuthResult.CANCELLED -> {
            }
        }
    }
}
