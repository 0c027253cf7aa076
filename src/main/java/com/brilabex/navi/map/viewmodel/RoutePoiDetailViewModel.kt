/*
 * Extends the map POI detail screen with a waypoint action on button id 2: its icon, text and
 * colors depend on whether the shown POI is already a waypoint, and a click removes it from or
 * adds it to the current route. The changed plan is recomputed through the navigation manager,
 * each resulting RouteInfo is published on newRouteInfoComputed(), and the detail view object is
 * cleared. Every other button id goes to the parent class.
 */
package com.brilabex.navi.map.viewmodel

import androidx.lifecycle.LifecycleObserver
import com.google.gson.Gson
import com.brilabex.kit.poidetail.R
import com.brilabex.navi.interfaces.AnalyticsLogger
import com.brilabex.navi.managers.network.ConnectivityManager
import com.brilabex.navi.managers.persistence.FavoritesManager
import com.brilabex.navi.managers.persistence.PlacesManager
import com.brilabex.navi.managers.poidetail.ExtendedPoiResultManager
import com.brilabex.navi.managers.positionchange.PositionManagerClient
import com.brilabex.navi.managers.settings.SettingsManager
import com.brilabex.navi.managers.sygictravel.BrilabexTravelManager
import com.brilabex.navi.map.MapDataModel
import com.brilabex.navi.navigation.NavigationManagerClient
import com.brilabex.navi.poidetail.ExtendedPoiData
import com.brilabex.navi.poidetail.PoiData
import com.brilabex.navi.poidetail.model.ViewObjectModel
import com.brilabex.navi.utils.CountryNameFormatter
import com.brilabex.navi.utils.addWaypointToRoute
import com.brilabex.navi.utils.removeWaypointFromRoute
import com.brilabex.navi.utils.rx.SignalingObservable
import com.brilabex.navi.utils.toWaypointPayload
import com.brilabex.sdk.map.MapView
import com.brilabex.sdk.route.RouteInfo
import io.reactivex.disposables.Disposable
import timber.log.Timber

open class RoutePoiDetailViewModel(positionManagerClient: PositionManagerClient,
                              settingsManager: SettingsManager,
                              countryNameFormatter: CountryNameFormatter,
                              favoritesManager: FavoritesManager,
                              connectivityManager: ConnectivityManager,
                              placesManager: PlacesManager,
                              analyticsLogger: AnalyticsLogger,
                              navigationManagerClient: NavigationManagerClient,
                              brilabexTravelManager: BrilabexTravelManager,
                              private val viewObjectModel: ViewObjectModel,
                              poiResultManager: ExtendedPoiResultManager,
                              mapDataModel: MapDataModel,
                              private val gson: Gson
) : MapPoiDetailViewModel(positionManagerClient, settingsManager, countryNameFormatter, favoritesManager, connectivityManager, placesManager, analyticsLogger, navigationManagerClient, brilabexTravelManager, viewObjectModel, poiResultManager, mapDataModel), LifecycleObserver, SettingsManager.OnSettingsChangedListener {

    /**
     * Subscription to the latest route recomputation, disposed in onCleared.
     */
    private var routeDisposable: Disposable? = null

    /**
     * Emits each route recomputed after a waypoint change.
     */
    private val newRouteInfoSignal = SignalingObservable<RouteInfo>()

    /**
     * When the POI is already a waypoint, button 2 shows the delete icon, remove text and error
     * color; otherwise the plus icon, add text and accent color.
     */
    override fun getButtonIcon(buttonId: Int): Int = when (buttonId) {
        2 -> if (poiDataInternal.isWaypoint) R.drawable.ic_delete else R.drawable.ic_plus_big
        else -> super.getButtonIcon(buttonId)
    }

    override fun getButtonText(buttonId: Int): Int = when (buttonId) {
        2 -> if (poiDataInternal.isWaypoint) R.string.remove_waypoint else R.string.add_as_waypoint
        else -> super.getButtonText(buttonId)
    }

    override fun getButtonColor(buttonId: Int): Int = when (buttonId) {
        2 -> R.color.invert
        else -> super.getButtonColor(buttonId)
    }

    override fun onButtonClick(buttonId: Int) = when (buttonId) {
        2 -> performMainAction()
        else -> super.onButtonClick(buttonId)
    }

    override fun getButtonTextColor(buttonId: Int): Int = when (buttonId) {
        2 -> if (poiDataInternal.isWaypoint) R.color.error else R.color.colorAccent
        else -> super.getButtonTextColor(buttonId)
    }

    /**
     * Returns early when no POI is loaded. Removal works from the coordinates alone, while adding
     * also needs a payload, so a POI that is not yet a waypoint must be a PoiData or the cast
     * throws.
     */
    private fun performMainAction() {
        val waypointPoiData = poiDataInternal
        if (waypointPoiData == ExtendedPoiData.EMPTY) {
            return
        }
        val newRoutePlan = if (waypointPoiData.isWaypoint) {
            removeWaypointFromRoute(navigationManagerClient, waypointPoiData.coordinates)
        } else {
            addWaypointToRoute(navigationManagerClient, waypointPoiData.coordinates, (waypointPoiData as PoiData).toWaypointPayload(), gson)
        }

        // A null plan leaves the route unchanged and nothing is recomputed; the view object is
        // cleared either way.
        if (newRoutePlan != null) {
            // Recomputation errors are only logged; successful results go to newRouteInfoSignal.
            routeDisposable = navigationManagerClient.setRouteForNavigation(newRoutePlan).subscribe({ routeDataComputed ->
                newRouteInfoSignal.onNext(routeDataComputed)
            }) { it -> Timber.e(it) }
        }
        viewObjectModel.clearViewObject()
    }

    fun newRouteInfoComputed(): SignalingObservable<RouteInfo> = newRouteInfoSignal

    /**
     * Disposes the pending recomputation before the parent's cleanup runs.
     */
    override fun onCleared(mapView: MapView?) {
        routeDisposable?.dispose()
        super.onCleared(mapView)
    }
}
