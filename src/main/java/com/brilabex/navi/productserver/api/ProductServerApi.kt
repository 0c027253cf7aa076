/*
 * Retrofit interface for the product server, covering a promo screen query and a mail submission.
 * Both return Rx types, so nothing is sent until the caller subscribes.
 */
package com.brilabex.navi.productserver.api

import com.brilabex.navi.productserver.api.data.MailRequest
import com.brilabex.navi.productserver.api.data.PromoResponse

import io.reactivex.Completable
import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface ProductServerApi {

    /**
     * Omitted arguments default to null, and Retrofit drops null query parameters; so a call with
     * no arguments sends only platform=android.
     */
    @GET("c/api/screens")
    fun getPromo(@Query("type") type: String? = null,
                 @Query("license") license: String? = null,
                 @Query("trial") trial: String? = null,
                 @Query("lang") lang: String? = null,
                 @Query("devid") devid: String? = null,
                 @Query("version") version: String? = null,
                 @Query("package") packageName: String? = null,
                 @Query("platform") platform: String = "android"): Single<PromoResponse>

    /**
     * The request object becomes the body through the converter configured on the Retrofit
     * instance.
     */
    @POST("c/api/mail")
    fun postMail(@Body mailRequest: MailRequest): Completable
}
