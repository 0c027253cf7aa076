/*
 * Request body describing the client app (SDK and app version, build, resolution, dpi and icon);
 * every field is nullable and defaults to null.
 */
package com.brilabex.navi.productserver.api.data

import com.google.gson.annotations.SerializedName

data class AppInfoRequest(
    @SerializedName("sdk_version")
    val sdkVersion: String? = null,
    @SerializedName("version")
    val version: String? = null,
    @SerializedName("build")
    val build: Int? = null,
    @SerializedName("resolution")
    val resolution: String? = null,
    @SerializedName("dpi")
    val dpi: Int? = null,
    @SerializedName("icon")
    val icon: Int? = null
)
