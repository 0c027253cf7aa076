/*
 * Purchase-completion payload, valid once productId is zero or above; the -1 default marks a
 * missing id.
 */
package com.brilabex.navi.productserver.api.data

import com.google.gson.annotations.SerializedName

data class BuyDone(
    @SerializedName("productId")
    val id: Int = -1

) : Validator {
    override val isValid: Boolean get() = id > -1
}
