/*
 * Retrofit interface for the features endpoint. Its path is relative to the module's base URL, its
 * arguments become the type, query and bounds query parameters, and the response arrives as an
 * RxJava Single.
 */
package com.brilabex.navi.managers.sygictravel

import com.brilabex.navi.managers.sygictravel.model.BrilabexTravelFeatures
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query

interface BrilabexTravelDataApi {

    @GET("en/features")
    fun getFeatures(@Query("type") type: String, @Query("query") query: String, @Query("bounds") location: String): Single<BrilabexTravelFeatures>
}
