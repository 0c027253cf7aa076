/*
 * Tells the client how to start a purchase: a transaction id plus either a store SKU or a web URL,
 * picked by the method string.
 */
package com.brilabex.navi.productserver.api.data

import com.google.gson.annotations.SerializedName

data class BuyPrepare(
    @SerializedName("transid")
    val transactionId: Long = -1,
    @SerializedName("method")
    val method: String,
    @SerializedName("storeid")
    val skuId: String? = null,
    @SerializedName("url")
    val url: String? = null

) : Validator {
    /**
     * Needs a non-negative transaction id and the field matching the method; e.g. method "webview"
     * with a blank url fails even if skuId is set.
     */
    override val isValid: Boolean get() {
        return transactionId > -1 && (method == METHOD_GOOGLE_PLAY && !skuId.isNullOrBlank()
                || method == METHOD_WEBVIEW && !url.isNullOrBlank())
    }

    companion object {
        const val METHOD_GOOGLE_PLAY = "store"
        const val METHOD_WEBVIEW = "webview"
    }
}
