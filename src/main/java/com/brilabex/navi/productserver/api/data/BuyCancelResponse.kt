/*
 * Cancel-purchase reply that is valid only when result is 0; the -9 default makes a reply without
 * that field invalid.
 */
package com.brilabex.navi.productserver.api.data

import com.google.gson.annotations.SerializedName

class BuyCancelResponse(
    @SerializedName("result")
    val result: Int = -9

) : Validator {
    override val isValid: Boolean get() = result == 0
}
