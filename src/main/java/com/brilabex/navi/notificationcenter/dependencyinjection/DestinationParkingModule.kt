/*
 * Supplies the last-mile parking pieces. One NavigationDestinationModel is shared as a singleton,
 * and the parking manager built from it depends on a feature flag. When the flag is off, a
 * do-nothing manager is returned.
 */
package com.brilabex.navi.notificationcenter.dependencyinjection

import com.brilabex.kit.notificationcenter.lastmileparking.LastMileParkingManager
import com.brilabex.kit.notificationcenter.lastmileparking.LastMileParkingManagerImpl
import com.brilabex.navi.feature.BrilabexFeatures
import com.brilabex.navi.navigation.RouteInfoClient
import com.brilabex.navi.navigation.destination.NavigationDestinationModel
import com.brilabex.sdk.rx.places.RxPlaces
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class DestinationParkingModule {

    /**
     * Singleton, so the parking manager and any other consumer see the same destination model
     * instance.
     */
    @Provides
    @Singleton
    fun provideDestinationParkingModel(): NavigationDestinationModel {
        return NavigationDestinationModel()
    }

    @Provides
    fun provideLastMileParkingManager(
        routeInfoClient: RouteInfoClient,
        rxPlaces: RxPlaces,
        destinationParkingModel: NavigationDestinationModel
    ): LastMileParkingManager {
        // The flag is read each time this provider runs, so the result follows the flag's state at
        // injection time.
        return if (BrilabexFeatures.FEATURE_LAST_MILE_PARKING.isActive()) {
            LastMileParkingManagerImpl(routeInfoClient, rxPlaces, destinationParkingModel)
        } else {
            // No-op manager: registered listeners are dropped, so no parking changes are ever
            // reported.
            object : LastMileParkingManager {
                override fun setDestinationParkingChangedListener(listener: LastMileParkingManager.OnDestinationParkingChangedListener?) {
                }
            }
        }
    }
}
