/*
 * Closed set of payment channels as singletons, decoded by PayMethodTypeAdapter.
 */
package com.brilabex.navi.productserver.data

sealed class PayMethod {
    object GooglePlay : PayMethod()
    object Eshop : PayMethod()
}
