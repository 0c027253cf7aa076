/*
 * Specializes the multi-result view model for search. The SearchRequest supplies the button setup,
 * pin factory and visibility flags, and every other dependency passes straight through to
 * MultiResultFragmentViewModel. At construction it hands three selection signals, taken from
 * inherited methods, to SearchDataModel, which tags them and merges them into the one stream that
 * SearchFragmentViewModel relays. A journey event is logged only for the default request kind.
 */
package com.brilabex.navi.search.viewmodels

import android.os.Bundle
import android.view.View
import com.brilabex.navi.analytics.JourneyAttributeProvider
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
import com.brilabex.navi.search.holders.ResultViewHolder
import com.brilabex.navi.utils.CountryNameFormatter
import com.brilabex.sdk.map.MapView
import io.reactivex.Maybe
import io.reactivex.Observable

/**
 * By default the results adapter is built from the same settings, country name formatter and
 * position client passed in here; a caller may pass a different adapter instead.
 */
open class SearchMultiResultFragmentViewModel(savedInstanceState: Bundle?,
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
                                              private val searchRequest: SearchRequest,
                                              resultsAdapter: ResultsAdapter = ResultsAdapter(settingsManager, countryNameFormatter, positionManagerClient))
    : MultiResultFragmentViewModel(savedInstanceState,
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
        searchText,
        results,
        resourcesManager,
        searchRequest.secondaryButtonsEnabled,
        searchRequest.mainButtonText,
        searchRequest.mainButtonIcon,
        mapPinFactory = searchRequest.pinBitmapFactory,
        resultsAdapter = resultsAdapter), ResultViewHolder.OnClickListener<PoiData> {

    // Main, secondary and assign-as-start selections reach the data model tagged 4, 5 and 6. If
    // the shared subject has already terminated, the first of these calls replaces it before
    // subscribing.
    init {
        searchDataModel.observePrimaryResult(onMainPoiDetailSignal())
        searchDataModel.observeSecondaryResult(onSecondaryPoiDetailSignal())
        searchDataModel.observeAssignAsStartResult(assignAsStartSignal())

        // Only SearchRequest.Default logs the "searched" journey attribute; other request kinds
        // log nothing here.
        if (searchRequest is SearchRequest.Default) {
            analyticsLogger.track("journey", JourneyAttributeProvider("searched"))
        }
    }

    // The request flag maps to VISIBLE or GONE, so a hidden assign-as-start control takes no
    // layout space.
    override fun getAssignAsStartVisibility() = if (searchRequest.showAssignAsStart) View.VISIBLE else View.GONE
}
