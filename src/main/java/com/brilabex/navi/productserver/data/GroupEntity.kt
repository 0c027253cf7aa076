/*
 * Store item with type code 4, whose JSON "data" array becomes a nested entity list.
 */
package com.brilabex.navi.productserver.data

import com.google.gson.annotations.SerializedName

class GroupEntity : StoreEntity() {
    @SerializedName("data")
    var items: List<StoreEntity>? = null

    override val type: Int get() = 4
}
