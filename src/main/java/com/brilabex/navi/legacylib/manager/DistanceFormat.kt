/*
 * Lists distance unit choices, each paired with the string id that legacy preferences stored.
 */
package com.brilabex.navi.legacylib.manager

internal enum class DistanceFormat(private val legacyId: String) {
    MILES_YARDS("0"),
    KILOMETERS("1"),
    MILES_FEETS("2");

    fun getLegacyId(): String {
        return legacyId
    }
}
