/*
 * Declares the traffic-data operations: starting and stopping updates, binding and unbinding
 * service connections, and reading, requesting or revoking user consent, with consent results
 * reported as integer status codes.
 */
package com.brilabex.navi.fcd

import android.content.ServiceConnection

import androidx.fragment.app.FragmentManager

import com.brilabex.traffic.utils.consent.UserConsentManager

interface TrafficDataManager {
    fun initialize()
    fun stop()
    fun bind(serviceConnection: ServiceConnection)
    fun unbind(serviceConnection: ServiceConnection)
    fun revokeUserConsent(callback: (status: Int) -> Unit)
    fun showConsentDialog(fragmentManager: FragmentManager, callback: (status: Int) -> Unit)
    @UserConsentManager.UserConsentStatus
    fun isUserConsentGiven(): Int
}
