/*
 * Turns a label and a point into a POI features request. It widens the point into a small bounding
 * box, sends the request through the Retrofit API and subscribes on the IO scheduler.
 */
package com.brilabex.navi.managers.sygictravel

import com.brilabex.navi.managers.sygictravel.model.BrilabexTravelFeatures
import com.brilabex.sdk.position.GeoCoordinates
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

internal class BrilabexTravelManagerImpl(
        private val travelDataApi: BrilabexTravelDataApi
) : BrilabexTravelManager {

    /**
     * The box extends 0.002 degrees each way: a point at 48.15, 17.10 gives a box from about
     * 48.148, 17.098 to 48.152, 17.102.
     */
    override fun getPoiFeatures(label: String, coordinates: GeoCoordinates): Single<BrilabexTravelFeatures> {

        /* Bounding box containing geocoordinates. Value should be separated by comma in following order:
        * minLatitude, minLongitude, maxLatitude, maxLongitude */
        val location = "${coordinates.latitude - 2.0E-03},${coordinates.longitude - 2.0E-03}," +
                "${coordinates.latitude + 2.0E-03},${coordinates.longitude + 2.0E-03}"

        // subscribeOn moves the network call onto the IO scheduler, and the thread that observes
        // the result is left to the caller.
        return travelDataApi.getFeatures(BrilabexTravelType.POI.value, label, location)
                .subscribeOn(Schedulers.io())
    }

}
