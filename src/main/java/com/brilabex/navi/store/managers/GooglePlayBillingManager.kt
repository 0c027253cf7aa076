/*
 * Contract over Google Play in-app billing. It can look up one product, list owned purchases, buy
 * a product from an Activity and consume a purchase, each returned as a Single or a Completable.
 */
package com.brilabex.navi.store.managers

import android.app.Activity
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.brilabex.navi.store.managers.data.GooglePlayPurchase
import io.reactivex.Completable
import io.reactivex.Single

interface GooglePlayBillingManager {

    fun skuDetails(skuId: String): Single<SkuDetails>

    fun purchases(): Single<List<Purchase>>

    fun buy(skuId: String, activity: Activity): Single<GooglePlayPurchase>

    fun consume(purchase: Purchase): Completable

}
