/*
 * Contract for buying through the web shop, which gives one EshopPurchase result per call as a
 * Single.
 */
package com.brilabex.navi.store.managers

import android.content.Context
import com.brilabex.navi.store.managers.data.EshopPurchase
import io.reactivex.Single

interface EshopBillingManager {

    fun buy(url: String, context: Context): Single<EshopPurchase>

}
