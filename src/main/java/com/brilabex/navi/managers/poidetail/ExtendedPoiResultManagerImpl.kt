/*
 * Resolves a map view object or a PoiInfo to POI data through the inherited loadPoiData, then
 * makes sure the result is extended. If the loader already produced ExtendedPoiData, it is passed
 * through unchanged. Otherwise extendedPoiDataManager adds the favorite, home, work and waypoint
 * flags.
 */
package com.brilabex.navi.managers.poidetail

import com.brilabex.navi.poidetail.ExtendedPoiData
import com.brilabex.navi.poidetail.PoiData
import com.brilabex.sdk.map.`object`.ViewObject
import com.brilabex.sdk.places.Places
import com.brilabex.sdk.places.PoiInfo
import com.brilabex.sdk.search.ReverseGeocoder
import io.reactivex.Single

class ExtendedPoiResultManagerImpl(places: Places,
                                   reverseGeocoder: ReverseGeocoder,
                                   private val extendedPoiDataManager: ExtendedPoiDataManager)
    : PoiResultManagerImpl(places, reverseGeocoder), ExtendedPoiResultManager {

    override fun loadExtendedPoiData(viewObject: ViewObject?): Single<ExtendedPoiData> {
        return loadPoiData(viewObject).flatMap { poiData ->
            (poiData as? ExtendedPoiData)?.let {
                Single.just(it)
            } ?: extendedPoiDataManager.loadExtendedPoiData(poiData)
        }
    }

    override fun loadExtendedPoiData(poiInfo: PoiInfo?): Single<ExtendedPoiData> {
        return loadPoiData(poiInfo).flatMap { poiData ->
            (poiData as? ExtendedPoiData)?.let {
                Single.just(it)
            } ?: extendedPoiDataManager.loadExtendedPoiData(poiData)
        }
    }
}
