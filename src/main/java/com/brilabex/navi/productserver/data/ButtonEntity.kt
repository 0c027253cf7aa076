/*
 * Store item with type code 6. Its JSON action and url strings go into nullable fields, and the
 * companion holds the known action values to compare action against.
 */
package com.brilabex.navi.productserver.data

import com.google.gson.annotations.SerializedName

class ButtonEntity : StoreEntityWithIcon() {
    @SerializedName("action")
    var action: String? = null

    @SerializedName("url")
    var url: String? = null

    override val type: Int get() = 6

    companion object {
        const val ACTION_ACTIVATE = "activate"
        const val ACTION_GO_TO_URL = "goto-url"
        const val ACTION_RESTORE = "restore"
    }
}
