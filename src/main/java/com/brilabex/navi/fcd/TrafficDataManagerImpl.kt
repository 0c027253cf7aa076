package com.brilabex.navi.fcd

import android.content.Context
import android.content.ServiceConnection

import androidx.fragment.app.FragmentManager

import com.brilabex.traffic.TrafficDataSDK
import com.brilabex.traffic.utils.consent.UserConsentManager

/**
 * Every SDK call is made with the context given here, so bind and unbind must run against the same
 * instance for the connection to match.
 */
class TrafficDataManagerImpl(val context: Context) : TrafficDataManager {

    /**
     * Initialize The FCD data update mechanisms.
     */
    override fun initialize() {
        TrafficDataSDK.initialize(context)
    }

    /**
     * Stops all FCD data update mechanisms.
     */
    override fun stop() {
        TrafficDataSDK.stop()
    }

    /**
     * Binds the [serviceConnection] to the service which handles the FCD data updates.
     *
     * The [serviceConnection] has to be unbound with [unbind] method.
     */
    override fun bind(serviceConnection: ServiceConnection) {
        TrafficDataSDK.bind(context, serviceConnection)
    }

    /**
     * Mirror method to [bind], should be called once during clean up or when the [serviceConnection] is no
     * longer needed.
     */
    override fun unbind(serviceConnection: ServiceConnection) {
        TrafficDataSDK.unbind(context, serviceConnection)
    }

    /**
     * Method to reset previously given user consent.
     */
    override fun revokeUserConsent(callback: (status: Int) -> Unit) {
        // The SDK answers asynchronously; the caller's callback receives the resulting status
        // rather than a return value.
        TrafficDataSDK.revokeUserConsent(object : TrafficDataSDK.UserConsentCallback {
            override fun onResult(@UserConsentManager.UserConsentStatus status: Int) {
                callback(status)
            }
        })
    }

    /**
     * Shows SDK consent dialog. User chose status will be returned in [callback]
     */
    override fun showConsentDialog(fragmentManager: FragmentManager, callback: (status: Int) -> Unit) {
        // The dialog can only be shown once the SDK has handed back a UserConsentManager, so the
        // display is deferred until that callback runs.
        requestUserConsentManager {
            // The same lazily built dialog data is reused on every call, so the screens are
            // constructed only once per process.
            it.showConsentDialog(fragmentManager, CONSENT_DIALOG_DATA, object : TrafficDataSDK.UserConsentCallback {
                override fun onResult(@UserConsentManager.UserConsentStatus status: Int) {
                    callback(status)
                }
            })
        }
    }

    /**
     * Get the current [UserConsentManager.UserConsentStatus]
     */
    @UserConsentManager.UserConsentStatus
    override fun isUserConsentGiven() = TrafficDataSDK.isUserConsentGiven()

    /**
     * Request [UserConsentManager] instance
     */
    private fun requestUserConsentManager(function: (UserConsentManager) -> Unit) {
        // Overrides the consumer-manager variant of onResult; the function runs only when the SDK
        // delivers a manager, not immediately.
        TrafficDataSDK.requestUserConsent(object : TrafficDataSDK.UserConsentCallback {
            override fun onResult(consentManager: UserConsentManager) {
                function.invoke(consentManager)
            }
        })
    }
}
