/*
 * Place-search variant of the multi-result view model that forwards every constructor argument
 * unchanged to SearchMultiResultFragmentViewModel. When no adapter is given, it builds a default
 * ResultsAdapter from the settings, the country name formatter and the position client. Its only
 * added behavior hides map geometry group 13 while the screen is started and shows it again on
 * stop. Both changes go through updateGeometryVisibility, which subscribes to the inherited map
 * source and applies the flag to each emitted MapView.
 */
package com.brilabex.navi.search.viewmodels

import android.annotation.SuppressLint
import android.os.Bundle

import androidx.lifecycle.LifecycleOwner

import com.brilabex.navi.interfaces.AnalyticsLogger
import com.brilabex.navi.managers.camera.CameraManager
import com.brilabex.navi.managers.network.ConnectivityManager
import com.brilabex.navi.managers.persistence.FavoritesManager
import com.brilabex.navi.managers.persistence.PlacesManager
import com.brilabex.navi.managers.persistence.RecentsManager
import com.brilabex.navi.managers.poidetail.ExtendedPoiDataManager
import com.brilabex.navi.managers.positionchange.PositionManagerClient
import com.brilabex.navi.managers.resources.ResourcesManager
import com.brilabex.navi.managers.settings.SettingsManager
import com.brilabex.navi.managers.sygictravel.BrilabexTravelManager
import com.brilabex.navi.navigation.NavigationManagerClient
import com.brilabex.navi.poidetail.PoiData
import com.brilabex.navi.poidetail.model.ViewObjectModel
import com.brilabex.navi.search.ResultsAdapter
import com.brilabex.navi.search.SearchRequest
import com.brilabex.navi.utils.CountryNameFormatter
import com.brilabex.sdk.map.MapView

import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.functions.Consumer

import timber.log.Timber

open class PlaceSearchMultiResultFragmentViewModel(savedInstanceState: Bundle?,
                                                   cameraManager: CameraManager,
                                                   mapDataModel: MapView.MapDataModel,
                                                   settingsManager: SettingsManager,
                                                   countryNameFormatter: CountryNameFormatter,
                                                   favoritesManager: FavoritesManager,
                                                   placesManager: PlacesManager,
                                                   navigationManagerClient: NavigationManagerClient,
                                                   analyticsLogger: AnalyticsLogger,
                                                   positionManagerClient: PositionManagerClient,
                                                   recentsManager: RecentsManager,
                                                   extendedPoiDataManager: ExtendedPoiDataManager,
                                                   connectivityManager: ConnectivityManager,
                                                   brilabexTravelManager: BrilabexTravelManager,
                                                   viewObjectModel: ViewObjectModel,
                                                   searchDataModel: SearchDataModel,
                                                   searchText: Maybe<String>,
                                                   results: Observable<PoiData>,
                                                   resourcesManager: ResourcesManager,
                                                   searchRequest: SearchRequest,
                                                   resultsAdapter: ResultsAdapter = ResultsAdapter(settingsManager, countryNameFormatter, positionManagerClient)
) : SearchMultiResultFragmentViewModel(
        savedInstanceState,
        cameraManager,
        mapDataModel,
        settingsManager,
        countryNameFormatter,
        favoritesManager,
        placesManager,
        navigationManagerClient,
        analyticsLogger,
        positionManagerClient,
        recentsManager,
        extendedPoiDataManager,
        connectivityManager,
        brilabexTravelManager,
        viewObjectModel,
        searchDataModel,
        searchText,
        results,
        resourcesManager,
        searchRequest,
        resultsAdapter) {

    // Both lifecycle overrides call super first, so base-class handling runs before the map change
    // is requested.
    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        updateGeometryVisibility(false)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        // Reverses the change made in onStart, so the group is visible again once this screen
        // stops.
        updateGeometryVisibility(true)
    }

    @SuppressLint("RxLeakedSubscription")
    private fun updateGeometryVisibility(visible: Boolean) {
        // Errors from the map stream are handed to Timber.e instead of being thrown.
        map.subscribe(GeometryVisibilityConsumer(visible), Consumer<Throwable>(Timber::e))
    }

    // Nested rather than inner, so it captures only the visibility flag and not the view model. T
    // is unchecked and accept casts each item to MapView, so the map source must emit MapView
    // instances.
    private class GeometryVisibilityConsumer<T>(private val visible: Boolean) : Consumer<T> {
        override fun accept(t: T) {
            applyGeometryVisibility(t as MapView)
        }

        fun applyGeometryVisibility(view: MapView) {
            try {
                // Catching IllegalStateException keeps a map that rejects the call from
                // propagating the failure out of the consumer.
                view.setGeometryGroupVisibility(13, visible)
            } catch (e: IllegalStateException) {
                // Ignored.
            }
        }
    }
}
