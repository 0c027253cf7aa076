/*
 * Promo reply pairing a type string with an optional Promo payload.
 */
package com.brilabex.navi.productserver.api.data

import com.google.gson.annotations.SerializedName
import com.brilabex.navi.productserver.api.exception.ResponseErrorCodeException
import com.brilabex.navi.productserver.data.Promo

data class PromoResponse(
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("data")
    val data: Promo? = null
) {
    /**
     * Unwraps the payload and throws ResponseErrorCodeException when data is null, so callers
     * always get a non-null Promo.
     */
    fun getPromo(): Promo = data ?: throw ResponseErrorCodeException("Promo response is null")
}
