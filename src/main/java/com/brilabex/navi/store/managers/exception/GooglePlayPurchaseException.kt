/*
 * Exception that carries the integer billing response code from a failed Google Play purchase.
 */
package com.brilabex.navi.store.managers.exception

class GooglePlayPurchaseException(val billingResponse: Int)
    : RuntimeException("GooglePlay billing response: $billingResponse")
