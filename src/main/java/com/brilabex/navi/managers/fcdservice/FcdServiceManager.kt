package com.brilabex.navi.managers.fcdservice

import androidx.lifecycle.DefaultLifecycleObserver

/**
 * Follows the map screen's lifecycle: while the screen is away, the traffic data service keeps
 * collecting in the foreground with its notification.
 */
interface FcdServiceManager : DefaultLifecycleObserver
