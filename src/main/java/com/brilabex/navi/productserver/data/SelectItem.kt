/*
 * Option in a SelectEntity list, pairing a nullable name and title.
 */
package com.brilabex.navi.productserver.data

import com.google.gson.annotations.SerializedName

data class SelectItem(
        @SerializedName("name") val name: String? = null,
        @SerializedName("title") val title: String? = null
)
