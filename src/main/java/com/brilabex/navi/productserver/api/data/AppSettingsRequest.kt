/*
 * Request body holding language, currency and region settings; every field is optional and
 * defaults to null.
 */
package com.brilabex.navi.productserver.api.data

import com.google.gson.annotations.SerializedName

data class AppSettingsRequest(
    @SerializedName("language")
    val language: String? = null,
    @SerializedName("currency")
    val currency: String? = null,
    @SerializedName("region")
    val region: String? = null
)
