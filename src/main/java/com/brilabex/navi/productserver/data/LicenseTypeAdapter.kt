/*
 * Gson adapter that maps a license JSON string to one of three License subclasses and refuses to
 * serialize. The reader must stand on a string value, and any other string throws, so a new
 * license value needs its own branch here.
 */
package com.brilabex.navi.productserver.data

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

class LicenseTypeAdapter : TypeAdapter<License>() {
    override fun write(out: JsonWriter?, value: License?) =
        throw RuntimeException("License is not prepared to write into JSON")

    override fun read(jsonReader: JsonReader?): License {
        // A null reader gives a null type, which falls through to the else branch and throws.
        val type: String? = jsonReader?.nextString()
        return when (type) {
            "active" -> ActiveLicense()
            "subscribed" -> SubscribedLicense()
            "none" -> NoneLicense()
            else -> throw RuntimeException("Unsupported license type")
        }
    }
}
