/*
 * Base of the store tree nodes, holding the id, name and title shared by every subclass. Each
 * subclass reports one of the Int codes below as its type.
 */
package com.brilabex.navi.productserver.data

import com.google.gson.annotations.SerializedName

abstract class StoreEntity {

    @SerializedName("id")
    var id: Int? = null

    @SerializedName("name")
    var name: String? = null

    @SerializedName("title")
    var title: String? = null


    /**
     * Getter-only in the shown subclasses, so there is no backing field for Gson to read or write.
     */
    @Type
    abstract val type: Int

    companion object {
        const val FOLDER = 0
        const val PRODUCT = 1
        const val PACKAGE = 2
        const val COMPONENT = 3
        const val GROUP = 4
        const val TEXT = 5
        const val BUTTON = 6
        const val IMAGE = 7
        const val SELECT = 8
    }
}
