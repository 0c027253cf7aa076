/*
 * Store item with type code 7, holding an optional file string.
 */
package com.brilabex.navi.productserver.data

import com.google.gson.annotations.SerializedName

class ImageEntity : StoreEntity() {
    @SerializedName("file")
    var file: String? = null

    override val type: Int get() = 7
}
