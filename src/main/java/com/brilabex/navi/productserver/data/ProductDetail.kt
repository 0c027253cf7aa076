/*
 * Product record filled from JSON keys that differ from the property names, such as "desc" and
 * "strikethroughPrice". License is the only constructor parameter without a default. Through
 * PriceProduct, storeId and price stay mutable after decoding.
 */
package com.brilabex.navi.productserver.data

import com.google.gson.annotations.SerializedName
import com.brilabex.navi.productserver.api.data.Validator

data class ProductDetail(
    @SerializedName("id")
    val id: Int = -1,

    @SerializedName("title")
    val title: String? = null,

    @SerializedName("desc")
    val description: String? = null,

    @SerializedName("icon")
    val iconUrl: String? = null,

    @SerializedName("storeid")
    override var storeId: String? = null,

    @SerializedName("price")
    override var price: String? = null,

    @SerializedName("strikethroughPrice")
    val originalPrice: String? = null,

    @SerializedName("text")
    val text: String? = null,

    @SerializedName("gallery")
    val gallery: List<GalleryItem> = emptyList(),

    @SerializedName("license")
    val license: License,

    @SerializedName("payMethods")
    var payMethods: List<PayMethod>? = emptyList()
) : Validator, PriceProduct {

    /**
     * Only id is checked. The -1 default marks a missing id, so an id of 0 passes even with a null
     * title or price.
     */
    override val isValid
        get() = id > -1

    /**
     * One gallery picture, where both the image URL and the title may be null.
     */
    data class GalleryItem(
        @SerializedName("url")
        val imageUrl: String? = null,

        @SerializedName("title")
        val title: String? = null
    )
}
