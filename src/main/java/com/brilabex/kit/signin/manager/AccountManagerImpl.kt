/*
 * Implements the sign-in contract as a ViewModel that runs Brilabex, Google or Facebook sign-in
 * and maps each outcome to an AuthResult. bind must run first to set the activity and Google
 * client. Each authenticate call keeps its subscriber's emitter in a per-provider field. The
 * activity result passed to onActivityResult, or the Facebook callbacks registered in init, later
 * completes that emitter. Once a provider yields an email and token, an
 * AuthenticationOnlineStatusListener is registered and the token goes to the online manager, so
 * the final result comes from the online status.
 */
package com.brilabex.kit.signin.manager

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.annotation.VisibleForTesting
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel

import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.brilabex.kit.data.manager.PersistenceManager
import com.brilabex.kit.signin.manager.AccountManager.AuthResult
import com.brilabex.navi.utils.rx.RxUtils
import com.brilabex.sdk.online.OnlineManager

import io.reactivex.Single
import io.reactivex.SingleEmitter

import java.lang.ref.WeakReference

/**
 * onActivityResult uses this request code to pick out the Google sign-in result; every other code
 * goes to Facebook.
 */
private const val GOOGLE_SIGN_IN_REQUEST_CODE: Int = 141

open class AccountManagerImpl constructor(
        private val onlineManager: OnlineManager,
        private val fbLoginManager: LoginManager,
        private val fbCallbackManager: CallbackManager,
        private val persistenceManager: PersistenceManager
) : AccountManager, ViewModel(), FacebookCallback<LoginResult> {

    /**
     * Held weakly so this ViewModel does not keep the activity alive; bind sets these lateinit
     * fields, so it must run before any sign-in or logOut.
     */
    private lateinit var activityWeakReference: WeakReference<AppCompatActivity>
    private lateinit var googleSignInClient: GoogleSignInClient
    /**
     * Each field holds the emitter of the one pending sign-in for its provider; a new subscription
     * overwrites it, and doOnEvent clears it after a result or error.
     */
    private var googleLoginResultEmitter: SingleEmitter<AuthResult>? = null
    private var fbLoginResultEmitter: SingleEmitter<AuthResult>? = null

    init {
        // Facebook results reach onSuccess, onCancel and onError once fbCallbackManager gets them
        // from onActivityResult; onCleared undoes this registration.
        fbLoginManager.registerCallback(fbCallbackManager, this)
    }

    override fun onCleared() {
        fbLoginManager.unregisterCallback(fbCallbackManager)
        super.onCleared()
    }

    /**
     * Builds a Google client that requests the email and an ID token; a blank email or token later
     * yields UNKNOWN_ERROR.
     */
    fun bind(activity: AppCompatActivity, googleClientId: String) {
        val googleOptions = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .requestIdToken(googleClientId)
                .build()
        val googleClient = GoogleSignIn.getClient(activity, googleOptions)
        bind(activity, googleClient)
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    internal fun bind(activity: AppCompatActivity, googleSignInClient: GoogleSignInClient) {
        activityWeakReference = WeakReference(activity)
        this.googleSignInClient = googleSignInClient
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    internal open fun getFbMeRequest(accessToken: AccessToken?,
                                graphJSONObjectCallback: GraphRequest.GraphJSONObjectCallback?): GraphRequest =
            GraphRequest.newMeRequest(accessToken, graphJSONObjectCallback)

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    internal open fun getGoogleSignedInAccountFromIntent(activityResultData: Intent?): Task<GoogleSignInAccount> =
            GoogleSignIn.getSignedInAccountFromIntent(activityResultData)

    override fun getUserEmail(): String? = persistenceManager.userEmail

    /**
     * The listener is added before the online call, so a status change raised during that call is
     * not missed; the username is the email stored on success.
     */
    override fun authenticateWithBrilabexAccount(username: String, password: String): Single<AuthResult> {
        return Single.create<AuthResult> {
            startAuthenticationListener(username, it)
            onlineManager.authenticateWithBrilabexAccount(username, password)
        }
    }

    override fun authenticateWithGoogle(): Single<AuthResult> {
        return Single.create<AuthResult> {
            googleLoginResultEmitter = it

            // If the activity has been collected, nothing is launched and no result is emitted.
            activityWeakReference.get()?.startActivityForResult(
                    googleSignInClient.signInIntent, GOOGLE_SIGN_IN_REQUEST_CODE)
        }.doOnEvent { _, _ -> googleLoginResultEmitter = null }
    }

    override fun authenticateWithFacebook(): Single<AuthResult> {
        return Single.create<AuthResult> {
            fbLoginResultEmitter = it

            // The outcome comes back through onActivityResult to fbCallbackManager, then to the
            // FacebookCallback methods below.
            fbLoginManager.logInWithReadPermissions(activityWeakReference.get(), listOf("email"))
        }.doOnEvent { _, _ -> fbLoginResultEmitter = null }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            GOOGLE_SIGN_IN_REQUEST_CODE -> {
                handleGoogleSignInResult(resultCode, data)
            }
            else -> {
                fbCallbackManager.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    override fun logOut() {
        // Clears every provider session and the stored email, so getUserEmail then returns null;
        // this needs bind to have run, because googleSignInClient is lateinit.
        onlineManager.resetAuthentication()
        fbLoginManager.logOut()
        googleSignInClient.signOut()
        persistenceManager.userEmail = null
    }

    override fun onSuccess(loginResult: LoginResult?) {
        // Asks the Graph API for the user's email; the callback runs later, so
        // fbLoginResultEmitter is read at that point.
        val gRequest = getFbMeRequest(loginResult?.accessToken) { `object`, response ->
            response.error?.run {
                RxUtils.emitOnErrorSafe(fbLoginResultEmitter, exception)
                // Leaves the callback, so a failed request never starts online authentication.
                return@getFbMeRequest
            }

            // optString yields an empty string when the field is missing, and the blank check
            // below turns that into UNKNOWN_ERROR.
            val email = `object`.optString("email")
            val token = loginResult?.accessToken?.token

            if (email.isNullOrBlank() || token.isNullOrBlank()) {
                RxUtils.emitOnSuccessSafe(fbLoginResultEmitter, AuthResult.UNKNOWN_ERROR)
            } else {
                startAuthenticationListener(email, fbLoginResultEmitter)
                onlineManager.authenticateWithFacebookToken(token)
            }
        }

        val params = Bundle()
        params.putString("fields", "email")
        gRequest.parameters = params
        gRequest.executeAsync()
    }

    override fun onCancel() {
        RxUtils.emitOnSuccessSafe(fbLoginResultEmitter, AuthResult.CANCELLED)
    }

    override fun onError(error: FacebookException?) {
        RxUtils.emitOnErrorSafe(fbLoginResultEmitter, error)
    }

    private fun handleGoogleSignInResult(resultCode: Int, data: Intent?) {
        // Any result code other than RESULT_OK, such as the user backing out, is reported as
        // CANCELLED rather than as an error.
        if (resultCode == Activity.RESULT_OK) {
            try {
                val googleSignInAccountTask = getGoogleSignedInAccountFromIntent(data)
                if (googleSignInAccountTask.isSuccessful) {
                    val googleSignInAccount = googleSignInAccountTask.result
                    val email = googleSignInAccount?.email
                    val token = googleSignInAccount?.idToken
                    // For example, an account with an email but a null idToken gives
                    // UNKNOWN_ERROR; the token goes to the online manager only when both values
                    // are non-blank.
                    if (email.isNullOrBlank() || token.isNullOrBlank()) {
                        RxUtils.emitOnSuccessSafe(googleLoginResultEmitter, AuthResult.UNKNOWN_ERROR)
                    } else {
                        startAuthenticationListener(email, googleLoginResultEmitter)
                        onlineManager.authenticateWithGoogleToken(token)
                    }
                } else {
                    RxUtils.emitOnSuccessSafe(googleLoginResultEmitter, AuthResult.UNKNOWN_ERROR)
                }
            } catch (e: ApiException) {
                // An ApiException thrown here ends the Single with an error instead of an
                // AuthResult.
                RxUtils.emitOnErrorSafe(googleLoginResultEmitter, e)
            }
        } else {
            RxUtils.emitOnSuccessSafe(googleLoginResultEmitter, AuthResult.CANCELLED)
        }
    }

    private fun startAuthenticationListener(email: String, emitter: SingleEmitter<AuthResult>?) {
        AuthenticationOnlineStatusListener.setupAuthenticationStatusListener(
                email, emitter, persistenceManager, onlineManager)
    }
}
