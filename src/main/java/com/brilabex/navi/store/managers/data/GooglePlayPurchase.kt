/*
 * Pairs a Play Billing response code with the purchase it returned, if there was one.
 */
package com.brilabex.navi.store.managers.data

import com.android.billingclient.api.Purchase

data class GooglePlayPurchase(
        val responseCode: Int,
        val purchase: Purchase? = null
)
