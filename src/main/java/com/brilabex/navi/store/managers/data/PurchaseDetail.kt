/*
 * Holds a purchase's price, currency code and source, with a second constructor that converts
 * micro-unit amounts.
 */
package com.brilabex.navi.store.managers.data

import java.math.BigDecimal

data class PurchaseDetail(
        val price: BigDecimal,
        val currencyCode: String,
        val purchaseSource: String
) {
    constructor(
            priceAmountMicros: Long,
            currencyCode: String,
            purchaseSource: String
    ) : this(
            when { priceAmountMicros <= 0L -> BigDecimal.ZERO
                else -> BigDecimal(priceAmountMicros).divide(BigDecimal(1000000))
            },
            currencyCode,
            purchaseSource
    )
}
