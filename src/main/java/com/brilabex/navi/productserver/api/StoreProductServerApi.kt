/*
 * Retrofit interface for the store side of the product server. It covers product detail and list
 * lookups, purchase calls to buy, buyDone and buyCancel, and uploads of app info and settings.
 * Most POSTs are form encoded, with each argument sent as a named field, while the two app
 * endpoints send a converted body.
 */
package com.brilabex.navi.productserver.api

import com.brilabex.navi.productserver.api.data.AppInfoRequest
import com.brilabex.navi.productserver.api.data.AppSettingsRequest
import com.brilabex.navi.productserver.api.data.BuyCancelResponse
import com.brilabex.navi.productserver.api.data.BuyDoneResponse
import com.brilabex.navi.productserver.api.data.BuyPrepareResponse
import com.brilabex.navi.productserver.api.data.ListResponse
import com.brilabex.navi.productserver.api.data.ProductDetailResponse

import io.reactivex.Completable
import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT

interface StoreProductServerApi {

    @FormUrlEncoded
    @POST("c/api/detail")
    fun getProductDetail(@Field("id") productId: Int): Single<ProductDetailResponse>

    /**
     * The list id is fixed in the URL query string, so this GET takes no parameters.
     */
    @GET("c/api/list?id=preselected-maps")
    fun getPreselectedMaps(): Single<ListResponse>

    /**
     * This is an overload of the detail endpoint that sends a string alias in the same id field
     * instead of a numeric product id.
     */
    @FormUrlEncoded
    @POST("c/api/detail")
    fun getProductDetail(@Field("id") alias: String): Single<ProductDetailResponse>

    @FormUrlEncoded
    @POST("c/api/list")
    fun getList(@Field("id") id: Int): Single<ListResponse>

    @FormUrlEncoded
    @POST("c/api/buy")
    fun buyPrepare(@Field("id") productId: Int): Single<BuyPrepareResponse>

    /**
     * Retrofit omits a null form field, so a null transactionId sends only the receipt.
     */
    @FormUrlEncoded
    @POST("c/api/buyDone")
    fun buyDone(@Field("transid") transactionId: Long?, @Field("receipt") receipt: String): Single<BuyDoneResponse>

    /**
     * This overload completes a purchase by sending a product id instead of a receipt.
     */
    @FormUrlEncoded
    @POST("c/api/buyDone")
    fun buyDone(@Field("transid") transactionId: Long?, @Field("id") id: Int): Single<BuyDoneResponse>

    /**
     * Unlike buyDone, this call requires a transaction id.
     */
    @FormUrlEncoded
    @POST("c/api/buyCancel")
    fun buyCancel(@Field("transid") transactionId: Long): Single<BuyCancelResponse>

    /**
     * The request object is sent as the body through the configured converter.
     */
    @PUT("app/info")
    fun patchAppInfo(@Body appInfoRequest: AppInfoRequest): Completable

    @PATCH("app/settings")
    fun patchAppSettings(@Body appSettingsRequest: AppSettingsRequest): Completable
}
