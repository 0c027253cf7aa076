/*
 * Gson model for the features response, where data.features is a list of items that each carry a
 * url. Every field is nullable, so JSON keys that are absent are left as null.
 */
package com.brilabex.navi.managers.sygictravel.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class BrilabexTravelFeatures {

    @Expose
    @SerializedName("data")
    var data: Data? = null

    inner class Data {

        @Expose
        @SerializedName("features")
        var features: List<Feature>? = null
    }

    inner class Feature {

        @Expose
        @SerializedName("url")
        var url: String? = null
    }
}
