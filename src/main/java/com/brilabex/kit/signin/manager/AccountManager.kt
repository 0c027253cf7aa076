/*
 * Declares the sign-in contract: three ways to authenticate, each a Single reporting an
 * AuthResult, plus log-out and access to the stored email.
 */
package com.brilabex.kit.signin.manager

import android.content.Intent

import io.reactivex.Single

interface AccountManager {

    enum class AuthResult {
        SUCCESS,
        CANCELLED,
        INVALID_CREDENTIALS,
        NETWORK_ERROR,
        UNKNOWN_ERROR
    }

    fun authenticateWithBrilabexAccount(username: String, password: String): Single<AuthResult>

    fun authenticateWithGoogle(): Single<AuthResult>

    fun authenticateWithFacebook(): Single<AuthResult>

    /**
     * Must receive the hosting activity's results so that pending Google or Facebook sign-ins can
     * complete.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)

    fun logOut()

    fun getUserEmail(): String?

}
