/*
 * One store listing: a list id with its StoreEntity items; validity checks only that the id is
 * non-negative, not the list contents.
 */
package com.brilabex.navi.productserver.api.data

import com.google.gson.annotations.SerializedName
import com.brilabex.navi.productserver.data.StoreEntity

data class ListData(
    @SerializedName("list_id")
    val id: Int = -1,
    @SerializedName("list")
    var list: List<StoreEntity>

) : Validator {
    override val isValid: Boolean get() = id > -1
}
