/*
 * Gson-mapped promotion data; all parameters have defaults, so absent keys keep them, e.g.
 * showPage false.
 */
package com.brilabex.navi.productserver.data

import com.google.gson.annotations.SerializedName

data class Promo(
    @SerializedName("url")
    val url: String? = null,
    @SerializedName("params")
    val params: String? = null,
    @SerializedName("tag")
    val tag: String? = null,
    @SerializedName("showPage")
    val showPage: Boolean = false
)
