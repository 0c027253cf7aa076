package com.brilabex.navi.managers.fcdservice

import androidx.lifecycle.DefaultLifecycleObserver

/**
 * Follows the map screen's lifecycle: while the screen is away, the traffic data service keeps
 * collecting in the foreground with its notification.
 */
interface FcdServiceManager : DefaultLifecycleObserver {
    /**
     * Starts the traffic data SDK while traffic tracking is on in the settings, and starts or
     * stops it whenever that setting changes.
     */
    fun initialize()
}
