/*
 * Waits on the online manager for the end of one authentication attempt and turns the status into
 * an AuthResult for the waiting emitter. It is created only through the companion, which registers
 * it at once. It stays registered until a status it handles arrives; then it removes itself and
 * emits, and on status 5 it also saves the email.
 */
package com.brilabex.kit.signin.manager

import com.brilabex.kit.data.manager.PersistenceManager
import com.brilabex.navi.utils.rx.RxUtils
import com.brilabex.sdk.online.OnlineManager

import io.reactivex.SingleEmitter

/**
 * This {@link OnlineManager.OnlineStatusListener} implementation listen for authentication result.
 * When result is known and then it removes listener from {@link OnlineManager}.
 */
class AuthenticationOnlineStatusListener private constructor(
        private val email: String,
        private val resultEmitter: SingleEmitter<AccountManager.AuthResult>?,
        private val persistenceManager: PersistenceManager,
        private val onlineManager: OnlineManager
) : OnlineManager.OnlineStatusListener {

    companion object {
        fun setupAuthenticationStatusListener(email: String,
                                              resultEmitter: SingleEmitter<AccountManager.AuthResult>?,
                                              persistenceManager: PersistenceManager,
                                              onlineManager: OnlineManager) {
            onlineManager.addOnlineStatusListener(
                    AuthenticationOnlineStatusListener(email, resultEmitter, persistenceManager, onlineManager))
        }
    }

    // Any other status leaves the listener registered
    override fun onStatusChanged(@OnlineManager.Status onlineStatus: Int) {
        when (onlineStatus) {
            5 -> {
                persistenceManager.userEmail = email
                finishAuthentication(AccountManager.AuthResult.SUCCESS)
            }
            // Unlike the invalid-credential case, status 0 leaves the stored email unchanged.
            0 -> {
                finishAuthentication(AccountManager.AuthResult.UNKNOWN_ERROR)
            }
            2, 4 -> {
                persistenceManager.userEmail = null  // reset email if credentials is invalid
                finishAuthentication(AccountManager.AuthResult.INVALID_CREDENTIALS)
            }
            1 -> {
                finishAuthentication(AccountManager.AuthResult.NETWORK_ERROR)
            }
        }
    }

    private fun finishAuthentication(result: AccountManager.AuthResult) {
        // Removal makes this listener one-shot: later status changes are not delivered to it, so
        // the emitter gets at most one result from here.
        onlineManager.removeOnlineStatusListener(this)  // remove this listener from online manager
        RxUtils.emitOnSuccessSafe(resultEmitter, result)
    }
}
