/*
 * Mail request body with a required email and type and an optional name.
 */
package com.brilabex.navi.productserver.api.data

import com.google.gson.annotations.SerializedName

data class MailRequest(
    @SerializedName("email")
    val email: String,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("type")
    val type: String
)
