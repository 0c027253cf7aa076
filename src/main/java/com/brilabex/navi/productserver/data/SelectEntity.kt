/*
 * Store node carrying one "value" string and a list of SelectItem options read from the JSON
 * "data" key; its type is SELECT.
 */
package com.brilabex.navi.productserver.data

import com.google.gson.annotations.SerializedName

class SelectEntity : StoreEntityWithIcon() {

    @SerializedName("value")
    var value: String? = null

    @SerializedName("data")
    var items: List<SelectItem>? = null

    @Type
    override val type: Int
        get() = SELECT

    companion object {
        const val TYPE_CURRENCY = "currency"
        const val TYPE_REGION = "region"
    }
}
