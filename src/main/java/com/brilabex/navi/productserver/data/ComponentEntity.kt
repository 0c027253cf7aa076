/*
 * Store item with type code 3, carrying an optional region string.
 */
package com.brilabex.navi.productserver.data

import com.google.gson.annotations.SerializedName

class ComponentEntity : StoreEntity() {
    @SerializedName("region")
    var region: String? = null

    override val type: Int get() = 3
}
