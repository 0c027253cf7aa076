/*
 * Enriches a basic POI record with flags for whether it is a saved favorite, the home or work
 * place, or a waypoint of the current route. Home and work come from placesManager streams
 * subscribed in the constructor and are cached in fields. Until those streams emit, no POI counts
 * as home or work. The favorites lookup is asynchronous, and the other checks run synchronously
 * inside its flatMap against that cached state.
 */
package com.brilabex.navi.managers.poidetail

import com.brilabex.navi.managers.persistence.FavoritesManager
import com.brilabex.navi.managers.persistence.PlacesManager
import com.brilabex.navi.managers.persistence.model.Place
import com.brilabex.navi.navigation.NavigationManagerClient
import com.brilabex.navi.poidetail.ExtendedPoiData
import com.brilabex.navi.poidetail.PoiData
import io.reactivex.Single

class ExtendedPoiDataManagerImpl(private val favoritesManager: FavoritesManager,
                                 private val navigationManagerClient: NavigationManagerClient,
                                 placesManager: PlacesManager) : ExtendedPoiDataManager {

    /**
     * Replaced on every emission; Place.INVALID is stored as null so a cleared place never
     * matches.
     */
    private var homePlace: Place? = null
    private var workPlace: Place? = null

    init {
        placesManager.home.subscribe {
            homePlace = if (it == Place.INVALID) null else it
        }
        placesManager.work.subscribe {
            workPlace = if (it == Place.INVALID) null else it
        }
    }

    override fun loadExtendedPoiData(poiData: PoiData): Single<ExtendedPoiData> {
        return favoritesManager.favoriteByCoordinates(poiData.coordinates.latitude, poiData.coordinates.longitude).flatMap { favoritesList ->
            ExtendedPoiData(poiData).apply {
                // Only the first favorite at these coordinates is attached; an empty list leaves
                // favorite unset.
                favoritesList.firstOrNull()?.let { favorite = it }
                if (homePlace?.let { home ->
                    home.coordinates == poiData.coordinates
                } == true) {
                    isHome = true
                }
                if (workPlace?.let { work ->
                    work.coordinates == poiData.coordinates
                } == true) {
                    isWork = true
                }
                // only waypoints of type 2 are matched against the poi
                if (navigationManagerClient.currentRouteWaypoints.filter { it.type == 2 }.any {
                    // Either position of the waypoint may match, each compared with == against the
                    // POI coordinates.
                    it.originalPosition == poiData.coordinates || it.navigablePosition == poiData.coordinates
                }) {
                    isWaypoint = true
                }
            }.run {
                Single.just(this)
            }
        }
    }
}
