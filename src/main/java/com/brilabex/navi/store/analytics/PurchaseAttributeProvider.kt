/*
 * Supplies the attributes of one purchase to an analytics logger: the constructor keeps the
 * values, and fillAttributes copies them into the caller's map under the fixed keys in Property,
 * with SourceValue holding the values expected for source.
 */
package com.brilabex.navi.store.analytics

import com.brilabex.navi.interfaces.AnalyticsLogger
import java.math.BigDecimal

class PurchaseAttributeProvider(
    private val title: String?,
    private val productId: Int,
    private val price: BigDecimal,
    private val currency: String,
    private val source: String
) : AnalyticsLogger.AttributeProvider {

    interface SourceValue {
        companion object {
            const val IAP = "iap"
            const val WEBVIEW = "webview"
        }
    }

    interface Property {
        companion object {
            const val TITLE = "title"
            const val PRODUCT_ID = "product id (eshop)"
            const val PRICE = "price"
            const val CURRENCY = "currency"
            const val SOURCE = "source"
        }
    }

    override fun fillAttributes(attributes: MutableMap<String, Any>) {
        // The title is optional, so when it is null its key is left out of the map instead of
        // being written.
        title?.let { attributes[Property.TITLE] = it }
        attributes[Property.PRODUCT_ID] = productId
        attributes[Property.PRICE] = price
        attributes[Property.CURRENCY] = currency
        attributes[Property.SOURCE] = source
    }
}
