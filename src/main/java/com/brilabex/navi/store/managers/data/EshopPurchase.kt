/*
 * Models an e-shop purchase outcome: either canceled, or successful with a price and currency.
 */
package com.brilabex.navi.store.managers.data

import java.math.BigDecimal

sealed class EshopPurchase {
    object Canceled : EshopPurchase()

    data class Success(
            val price: BigDecimal,
            val currency: String
    ) : EshopPurchase()
}
