/*
 * Wraps a server reply as an integer result code plus a payload that can check itself, both read
 * from the JSON keys "result" and "data". Callers read the payload only through the data getter,
 * which throws ResponseErrorCodeException unless the code is ERROR_NONE and the payload is present
 * and valid.
 */
package com.brilabex.navi.productserver.api.data

import com.google.gson.annotations.SerializedName
import com.brilabex.navi.productserver.api.exception.ERROR_NONE
import com.brilabex.navi.productserver.api.exception.ResponseErrorCodeException
import com.brilabex.navi.productserver.api.exception.UNSPECIFIED_ERROR

abstract class StoreResponse<T : Validator>(
    @SerializedName("result")
    val result: Int = UNSPECIFIED_ERROR,
    @SerializedName("data")
    private val rawData: T? = null
) : Validator {
    /**
     * Null data with a zero result is reported by message, not by code, so a caller sees errorCode
     * stay ERROR_NONE in that case.
     */
    val data: T
        get() = when {
            result != ERROR_NONE -> throw ResponseErrorCodeException(result)
            rawData == null -> throw ResponseErrorCodeException("Required data are null")
            // Reached only with result zero and non-null rawData, so the failing check is
            // rawData.isValid, and the thrown errorCode is ERROR_NONE.
            !isValid -> throw ResponseErrorCodeException(result)
            else -> rawData
        }

    override val isValid
        get() = result == ERROR_NONE && rawData != null && rawData.isValid

    override fun toString(): String {
        return "${this::class.java.simpleName}(result=$result, data=$rawData)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing runtime classes makes two different subclasses unequal even with the same
        // result and payload.
        if (other?.javaClass != javaClass) return false

        other as StoreResponse<*>

        if (result != other.result) return false
        if (rawData != other.rawData) return false

        return true
    }

    override fun hashCode(): Int {
        var result1 = result
        // A null payload adds 0, so two instances that are equal under equals also share a hash.
        result1 = 31 * result1 + (rawData?.hashCode() ?: 0)
        return result1
    }

}
