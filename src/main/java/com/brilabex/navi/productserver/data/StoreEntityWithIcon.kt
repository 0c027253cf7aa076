/*
 * Adds a nullable icon string, read from JSON "icon", to subclasses.
 */
package com.brilabex.navi.productserver.data

import com.google.gson.annotations.SerializedName

abstract class StoreEntityWithIcon : StoreEntity() {
    @SerializedName("icon")
    var icon: String? = null
}
