/*
 * Store node holding text from the JSON "text" key; type is TEXT.
 */
package com.brilabex.navi.productserver.data

import com.google.gson.annotations.SerializedName

class TextEntity : StoreEntity() {
    @SerializedName("text")
    var text: String? = null

    @Type
    override val type: Int
        get() = TEXT
}
