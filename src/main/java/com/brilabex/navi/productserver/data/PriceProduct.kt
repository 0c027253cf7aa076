/*
 * Mutable store id and price strings, shared by ProductDetail.
 */
package com.brilabex.navi.productserver.data

interface PriceProduct {
    var storeId: String?
    var price: String?
}
