package com.brilabex.kit.notificationcenter.lastmileparking

import com.brilabex.sdk.places.Place

/**
 * Reports the parking places around the destination once the route gets near it.
 */
interface LastMileParkingManager {

    /**
     * Replaces the listener; null stops the reports.
     */
    fun setDestinationParkingChangedListener(listener: OnDestinationParkingChangedListener?)

    interface OnDestinationParkingChangedListener {
        /**
         * An empty list means there is no parking to offer (any more).
         */
        fun onDestinationParkingChanged(parkingPlaces: List<Place>)
    }
}
