/*
 * Contract for looking up travel features matching a label near a coordinate, delivered as an
 * RxJava Single.
 */
package com.brilabex.navi.managers.sygictravel

import com.brilabex.navi.managers.sygictravel.model.BrilabexTravelFeatures
import com.brilabex.sdk.position.GeoCoordinates
import io.reactivex.Single

interface BrilabexTravelManager {

    fun getPoiFeatures(label: String, coordinates: GeoCoordinates): Single<BrilabexTravelFeatures>
}
