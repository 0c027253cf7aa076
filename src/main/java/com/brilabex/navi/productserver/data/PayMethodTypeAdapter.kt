/*
 * Gson adapter that reads one JSON object and maps its payMethod string to a PayMethod singleton,
 * skipping every other key. Writing to JSON always throws.
 */
package com.brilabex.navi.productserver.data

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

class PayMethodTypeAdapter : TypeAdapter<PayMethod>() {
    override fun write(out: JsonWriter?, value: PayMethod?) =
        throw RuntimeException("PayMethod is not prepared to write into JSON")

    override fun read(jsonReader: JsonReader?): PayMethod {
        var payMethod: PayMethod? = null
        jsonReader?.let { reader ->
            reader.beginObject()
            while (reader.hasNext()) {
                when (reader.nextName()) {
                    "payMethod" -> {
                        val type: String? = reader.nextString()
                        // An unknown string resets payMethod to null, so with a repeated key the
                        // last value decides. For example, "google-play" followed by "paypal" ends
                        // in the exception.
                        payMethod = when (type) {
                            "google-play" -> PayMethod.GooglePlay
                            "eshop-creditcard" -> PayMethod.Eshop
                            else -> null
                        }
                    }
                    else -> reader.skipValue()
                }
            }
            reader.endObject()
        }
        // A null reader, a missing payMethod key or an unknown value all reach this throw.
        return payMethod ?: throw RuntimeException("Unsupported pay method")
    }

}
