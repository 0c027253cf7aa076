/*
 * Gson-mapped product node of the store tree, with every field nullable and filled from the JSON
 * key in its annotation. Price and strike-through price stay strings as sent. Its type code is
 * always PRODUCT, and hasLicense depends on which License subclass the Gson adapter produced.
 */
package com.brilabex.navi.productserver.data

import com.google.gson.annotations.SerializedName

class ProductEntity : StoreEntityWithIcon(), PriceProduct {

    @SerializedName("desc")
    var description: String? = null

    @SerializedName("storeid")
    override var storeId: String? = null

    @SerializedName("price")
    override var price: String? = null

    @SerializedName("strikethroughPrice")
    var originalPrice: String? = null

    @SerializedName("discount")
    var discount: Int? = null

    @SerializedName("purchase")
    var purchase: String? = null

    @SerializedName("license")
    var license: License? = null

    @SerializedName("status")
    var status: String? = null

    @SerializedName("update")
    var update: Int? = null

    /**
     * True only for ActiveLicense or SubscribedLicense instances; null or any other License
     * subtype counts as unlicensed.
     */
    fun hasLicense() = license != null && (license is ActiveLicense || license is SubscribedLicense)

    @Type
    override val type: Int
        get() = PRODUCT

}
