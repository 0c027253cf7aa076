/*
 * Wraps a result from one of five sources (search-manager item, recent, SDK place, stored place or
 * favorite) and defers turning it into PoiData until asked. Each constructor records a type tag
 * and only the fields its source needs. The lazy cache switches on that tag to pick the matching
 * conversion, and the resulting Single is cached, so the conversion runs at most once however many
 * callers subscribe through getPoiData.
 */
package com.brilabex.navi.search.data

import com.brilabex.navi.managers.persistence.model.Favorite
import com.brilabex.navi.managers.persistence.model.Place
import com.brilabex.navi.managers.persistence.model.Recent
import com.brilabex.navi.managers.search.SearchManager
import com.brilabex.navi.poidetail.PoiData
import com.brilabex.navi.search.results.SearchResultItem
import com.brilabex.navi.utils.favoriteResultToPoiData
import com.brilabex.navi.utils.placeResultToPoiData
import com.brilabex.navi.utils.recentResultToPoiData
import com.brilabex.navi.utils.searchResultToPoiData
import com.brilabex.navi.utils.sdkPlaceResultToPoiData
import com.brilabex.sdk.rx.places.RxPlaces
import io.reactivex.Single

class LazyPoiData {

    /**
     * Set by exactly one constructor; it decides which lateinit fields hold values and which
     * conversion the cache uses.
     */
    val type: Int

    /**
     * Only the field matching type is ever set; reading another throws
     * UninitializedPropertyAccessException, so each when branch must read its own field.
     */
    private lateinit var sdkPlaceResult: com.brilabex.sdk.places.Place
    private lateinit var searchResult: SearchResultItem<*>
    private lateinit var recentResult: Recent
    private lateinit var placeResult: Place
    private lateinit var favoriteResult: Favorite

    /**
     * Only the search-manager constructor sets searchManager; rxPlaces is set by every
     * constructor, though the SDK place branch ignores it.
     */
    private lateinit var searchManager: SearchManager
    private lateinit var rxPlaces: RxPlaces

    @Suppress("DEPRECATION")
    companion object {

        private const val DATA_TYPE_SEARCH_MANAGER = 0
        private const val DATA_TYPE_RECENT = 1
        private const val DATA_TYPE_SDK_PLACE = 2
        private const val DATA_TYPE_PLACE = 3
        private const val DATA_TYPE_FAVORITE = 4
    }

    constructor(searchManager: SearchManager, rxPlaces: RxPlaces, data: SearchResultItem<*>) {
        type = DATA_TYPE_SEARCH_MANAGER
        searchResult = data
        this.searchManager = searchManager
        this.rxPlaces = rxPlaces
    }

    constructor(data: Recent, rxPlaces: RxPlaces) {
        type = DATA_TYPE_RECENT
        recentResult = data
        this.rxPlaces = rxPlaces
    }

    constructor(data: com.brilabex.sdk.places.Place, rxPlaces: RxPlaces) {
        type = DATA_TYPE_SDK_PLACE
        sdkPlaceResult = data
        this.rxPlaces = rxPlaces
    }

    constructor(data: Place, rxPlaces: RxPlaces) {
        type = DATA_TYPE_PLACE
        placeResult = data
        this.rxPlaces = rxPlaces
    }

    constructor(data: Favorite, rxPlaces: RxPlaces) {
        type = DATA_TYPE_FAVORITE
        favoriteResult = data
        this.rxPlaces = rxPlaces
    }

    /**
     * Get cached PoiData source.
     * Conversion of all possible types is applied only once and then cached for next usage.
     */
    private val poiDataCache: Single<PoiData> by lazy {
        // For example, an instance built from a Favorite has type 4 and reaches
        // favoriteResultToPoiData; the else branch can't be reached through these constructors,
        // since each sets a listed tag.
        when (type) {
            DATA_TYPE_SEARCH_MANAGER ->
                searchResultToPoiData(searchManager, rxPlaces, searchResult)
            DATA_TYPE_RECENT ->
                recentResultToPoiData(rxPlaces, recentResult)
            DATA_TYPE_SDK_PLACE ->
                sdkPlaceResultToPoiData(sdkPlaceResult)
            DATA_TYPE_PLACE ->
                placeResultToPoiData(rxPlaces, placeResult)
            DATA_TYPE_FAVORITE ->
                favoriteResultToPoiData(rxPlaces, favoriteResult)
            else ->
                throw UnsupportedOperationException("Unknown conversion to PoiData")
        }.cache()
    }

    /**
     * Get PoiData Single given from given data source.
     * Conversion of all possible types is applied only once and then cached for next usage.
     *
     * @return poi data single
     */
    fun getPoiData(): Single<PoiData> = poiDataCache
}
